/*
 * Holds the full detail of one shared item: its name, description, photo list, counts, score and
 * several status strings. Compared with ShareBarProductResp.ShareBarItem, it keeps a list of
 * photos instead of one, plus itemClass, receiveAddr, receiveNum and receiveStatu. Values are
 * stored as given with no parsing, and isClickedLike is the only method that derives anything.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.response;

import java.util.List;

public class ShareBarDetailResp {
    /**
     * companyCod : xx公司1
     * companyName :
     * isLike : 1
     * itemClass :
     * itemContent : 商品描述1
     * itemId : IT201607250000016
     * itemName : 捐赠商品1
     * photoUrls : ["files/server/upload/20160727/1469621647919070934.jpg"]
     * receiveAddr :
     * receiveNum : 1
     * receiveStatu :
     * receiveStatue : 0
     * score : 2.8
     * shareStatue : 0
     * shareStatus : 2
     * surplusNum : 10
     * totalNum : 10
     * ups : 20
     * userId :
     * userName :
     */

    private String companyCod;
    private String companyName;
    private String isLike;
    private String itemClass;
    private String itemContent;
    private String itemId;
    private String itemName;
    /**
     * The field is photoUrls, but its accessors are named getPhotoUrl and setPhotoUrl. They still
     * read and write the whole list.
     */
    private List<String> photoUrls;
    private String receiveAddr;
    private String receiveNum;
    /**
     * receiveStatu and receiveStatue are two separate fields with separate accessors, and setting
     * one never changes the other.
     */
    private String receiveStatu;
    private String receiveStatue;
    /**
     * score, surplusNum, totalNum and ups are text, such as "2.8" or "10" in the sample.
     * Arithmetic needs parsing, and score needs a decimal parse because it has a fraction.
     */
    private String score;
    private String shareStatue;
    /**
     * shareStatue and shareStatus are likewise separate strings, and the sample gives them
     * different values, "0" and "2".
     */
    private String shareStatus;
    private String surplusNum;
    private String totalNum;
    private String ups;
    private String userId;
    private String userName;

    public String getCompanyCod() {
        return companyCod;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getItemClass() {
        return itemClass;
    }

    public String getItemContent() {
        return itemContent;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Returns the stored list reference, not a copy, and may be null if never set.
     */
    public List<String> getPhotoUrl() {
        return photoUrls;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public String getReceiveStatu() {
        return receiveStatu;
    }

    public String getReceiveStatue() {
        return receiveStatue;
    }

    public String getScore() {
        return score;
    }

    public String getShareStatue() {
        return shareStatue;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public String getSurplusNum() {
        return surplusNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getUps() {
        return ups;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * True only for the exact string "1". "0", null or any other text gives false, and calling
     * equals on the literal first keeps null from throwing. The sample's isLike "1" yields true.
     */
    public boolean isClickedLike() {
        return "1".equals(isLike);
    }

    public void setCompanyCod(String companyCod) {
        this.companyCod = companyCod;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * This value is what isClickedLike reads next, and no other field is touched.
     */
    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPhotoUrl(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setReceiveStatu(String receiveStatu) {
        this.receiveStatu = receiveStatu;
    }

    public void setReceiveStatue(String receiveStatue) {
        this.receiveStatue = receiveStatue;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShareStatue(String shareStatue) {
        this.shareStatue = shareStatue;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setSurplusNum(String surplusNum) {
        this.surplusNum = surplusNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setUps(String ups) {
        this.ups = ups;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
