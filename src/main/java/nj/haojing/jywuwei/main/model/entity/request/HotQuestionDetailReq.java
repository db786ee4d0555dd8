/*
 * Request body fetching one question's details by its askId.
 */
package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of edu/findAskAnswerOrgByAskId.
 */
public class HotQuestionDetailReq {
    private String askId;

    public void setAskId(String askId) {
        this.askId = askId;
    }
}
