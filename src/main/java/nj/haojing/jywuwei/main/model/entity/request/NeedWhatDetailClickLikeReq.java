/*
 * Request body for supporting a need: the needId plus the supporting user's userId and userName,
 * each set separately.
 */
package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of need/updateSupport (support a need).
 */
public class NeedWhatDetailClickLikeReq {
    private String userId;
    private String needId;
    private String userName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNeedId(String needId) {
        this.needId = needId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
