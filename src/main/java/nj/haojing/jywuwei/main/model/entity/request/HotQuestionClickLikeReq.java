/*
 * Request body for a like: the question's askId and the liking user's userId.
 */
package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of edu/updateAskAnswerOrgUpsByAskId (like a question).
 */
public class HotQuestionClickLikeReq {
    private String askId;
    private String userId;

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
