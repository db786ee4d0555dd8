/*
 * Request body for wantReservation, naming the app site, the item, the user and a surplus count,
 * all as Strings.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

public class WantReservationReq {
    private String appSiteId;
    private String itemId;
    /**
     * surplusNum is text, not a number, so any count must be converted to a String before it is
     * set.
     */
    private String surplusNum ;
    private String userId;

    public String getAppSiteId() {
        return appSiteId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSurplusNum() {
        return surplusNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppSiteId(String appSiteId) {
        this.appSiteId = appSiteId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSurplusNum(String surplusNum) {
        this.surplusNum = surplusNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
