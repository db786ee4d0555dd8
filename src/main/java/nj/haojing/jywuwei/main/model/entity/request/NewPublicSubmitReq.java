/*
 * Carries a new submission: a type value, a photo URL, text content and the submitting user's id,
 * all Strings stored as set and null until assigned.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class NewPublicSubmitReq {
    private String needType2;
    /**
     * A single String, not a collection, so at most one URL value is held unless the caller packs
     * several into it.
     */
    private String photoUrl;
    private String pubContent;
    private String userId;

    public String getNeedType2() {
        return needType2;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPubContent() {
        return pubContent;
    }

    public String getUserId() {
        return userId;
    }

    public void setNeedType2(String needType2) {
        this.needType2 = needType2;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPubContent(String pubContent) {
        this.pubContent = pubContent;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
