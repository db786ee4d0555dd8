/*
 * Carries a score type and a user id for a history query, both Strings that are null until set.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class PointHistoryReq {
    private String scoreType;
    private String userId;

    public String getScoreType() {
        return scoreType;
    }

    public String getUserId() {
        return userId;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
