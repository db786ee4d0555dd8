/*
 * Holds what a join request needs: product, user, the existing group to join, and the quantity,
 * all as text.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

/**
 * Body of product/saveServerGroupJoinv2 (join a group buy).
 */
public class GoSpellBody {
    private String productId;
    private String userId;
    private String groupId;
    /**
     * The quantity is a String, so a count of two is set as "2".
     */
    private String buyNum;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }
}
