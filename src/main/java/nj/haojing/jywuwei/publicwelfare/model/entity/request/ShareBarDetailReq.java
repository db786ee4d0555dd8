/*
 * Holds the item id and the user id for a shared item's detail request; there are setters only.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

/**
 * Body of share/queryServerShareDetail.
 */
public class ShareBarDetailReq {
    private String itemId;
    private String userId;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
