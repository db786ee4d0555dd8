/*
 * Response of the plant history call: a list of entries, each with a count, a tree name and a tree
 * photo.
 */
package nj.haojing.jywuwei.usercenter.tree.entity.response;

import java.util.List;

public class ServerPlantHistoryDtoListResp {


    /**
     * Null unless set, which callers must distinguish from an empty list before iterating.
     */
    private List<HistoryListBean> historyList;

    public List<HistoryListBean> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryListBean> historyList) {
        this.historyList = historyList;
    }


    public static class HistoryListBean {

        /**
         * An int, so an entry without a num reads as 0.
         */
        private int num;
        private String treeName;
        private String treePhoto;

        public int getNum() {
            return num;
        }

        public String getTreeName() {
            return treeName;
        }

        public String getTreePhoto() {
            return treePhoto;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setTreeName(String treeName) {
            this.treeName = treeName;
        }

        public void setTreePhoto(String treePhoto) {
            this.treePhoto = treePhoto;
        }
    }
}
