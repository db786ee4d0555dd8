/*
 * Request body for saving a plant, pairing the chosen tree's ID with the user's ID.
 */
package nj.haojing.jywuwei.usercenter.tree.entity.request;

public class SaveServerPlantReq {

    public String treeId;
    public String userId;

    public String getTreeId() {
        return treeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTreeId(String treeId) {
        this.treeId = treeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
