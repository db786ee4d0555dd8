/*
 * Holds product, user and quantity for starting a group buy; unlike GoSpellBody it has no groupId.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

/**
 * Body of product/saveServerGroupBuyv2 (start a group buy).
 */
public class StartSpellBody {
    private String productId;
    private String userId;
    /**
     * The quantity is text, so a count of one is set as "1".
     */
    private String buyNum;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }
}
