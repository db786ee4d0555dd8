/*
 * Request body for postShareMyGood: fifteen String fields describing a shared item and the user
 * sharing it, each with a plain getter and setter. No field is validated or derived from another,
 * so every value must be set by the caller in the form the endpoint takes.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

public class ProductSubmitReq {
    /**
     * Two cover image paths are kept, checkedCoverImagePath and coverImagePath. They are set
     * independently, and nothing here ties one to the other.
     */
    private String checkedCoverImagePath;
    private String companyCode;
    private String coverImagePath;
    /**
     * itemClass is free text in this class. No list of allowed values is checked before sending.
     */
    private String itemClass;
    private String itemContent;
    private String itemName;
    private String reciverAddr;
    /**
     * score, surplusNum and totalNum hold numbers as Strings. No numeric range, and no ordering
     * between surplusNum and totalNum, is enforced here, so callers must convert counts to text
     * before setting them.
     */
    private String score;
    /**
     * shareStatus is a plain String with no fixed set of values defined in this class.
     */
    private String shareStatus;
    private String surplusNum;
    private String totalNum;
    private String urlPath;
    private String userId;
    private String userOrganizations;
    private String userPhone;

    public String getCheckedCoverImagePath() {
        return checkedCoverImagePath;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCoverImagePath() {
        return coverImagePath;
    }

    public String getItemClass() {
        return itemClass;
    }

    public String getItemContent() {
        return itemContent;
    }

    public String getItemName() {
        return itemName;
    }

    public String getReciverAddr() {
        return reciverAddr;
    }

    public String getScore() {
        return score;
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

    public String getUrlPath() {
        return urlPath;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserOrganizations() {
        return userOrganizations;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setCheckedCoverImagePath(String checkedCoverImagePath) {
        this.checkedCoverImagePath = checkedCoverImagePath;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setReciverAddr(String reciverAddr) {
        this.reciverAddr = reciverAddr;
    }

    public void setScore(String score) {
        this.score = score;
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

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserOrganizations(String userOrganizations) {
        this.userOrganizations = userOrganizations;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
