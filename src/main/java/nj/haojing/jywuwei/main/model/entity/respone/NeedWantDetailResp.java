/*
 * Holds a single need record with no paging wrapper: publisher, site, content and time fields as
 * Strings, plus a list of picture address strings. Plain accessors store and return values
 * unchanged, so any field not set reads as null.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

public class NeedWantDetailResp {

    private String needId;
    private String needType2;
    /**
     * Kept as text, so leading zeros and symbols in the value are preserved exactly as set.
     */
    private String phoneCode;
    private String photoUrl;
    private String pubContent;
    /**
     * pubTime is unparsed text, so any comparing or formatting is left to the caller.
     */
    private String pubTime;
    private String remark;
    private String siteName;
    private String support;
    private String userId;
    private String userName;
    private String userPhoto;
    /**
     * Null until setCommentPicUrl is called. The list reference is kept rather than copied, and an
     * empty list is stored as is.
     */
    private List<String> commentPicUrl;

    public List<String> getCommentPicUrl() {
        return commentPicUrl;
    }

    public String getNeedId() {
        return needId;
    }

    public String getNeedType2() {
        return needType2;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPubContent() {
        return pubContent;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSupport() {
        return support;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setCommentPicUrl(List<String> commentPicUrl) {
        this.commentPicUrl = commentPicUrl;
    }

    public void setNeedId(String needId) {
        this.needId = needId;
    }

    public void setNeedType2(String needType2) {
        this.needType2 = needType2;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPubContent(String pubContent) {
        this.pubContent = pubContent;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
