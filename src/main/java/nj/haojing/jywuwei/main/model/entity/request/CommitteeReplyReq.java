/*
 * Carries an answer to an existing question: the answer text, who answered, the id of the question
 * being answered, and a state string. All five are Strings that start as null and are stored
 * exactly as set.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class CommitteeReplyReq {

    private String answerContent;
    private String answerUserId;
    private String answerUserName;
    /**
     * Links this answer to its question; it is never checked here, so a null or stale id passes
     * straight through to whoever sends the request.
     */
    private String askId;
    /**
     * Free-form status text; this class gives it no meaning and tests no values.
     */
    private String state;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerUserId() {
        return answerUserId;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public String getAskId() {
        return askId;
    }

    public String getState() {
        return state;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerUserId(String answerUserId) {
        this.answerUserId = answerUserId;
    }

    public void setAnswerUserName(String answerUserName) {
        this.answerUserName = answerUserName;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
