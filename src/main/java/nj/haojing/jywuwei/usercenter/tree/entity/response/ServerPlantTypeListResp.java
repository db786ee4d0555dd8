package nj.haojing.jywuwei.usercenter.tree.entity.response;

import java.util.List;

/**
 * The tree types that can be planted.
 */
public class ServerPlantTypeListResp {
    private List<TypeListBean> typeList;

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    /**
     * treePhoto is a path relative to the upload folder; minScore is the growth value the tree
     * needs.
     */
    public static class TypeListBean {
        private String treeId;
        private String treeName;
        private String treePhoto;
        private int minScore;

        public String getTreeId() {
            return treeId;
        }

        public String getTreeName() {
            return treeName;
        }

        public String getTreePhoto() {
            return treePhoto;
        }

        public int getMinScore() {
            return minScore;
        }
    }
}
