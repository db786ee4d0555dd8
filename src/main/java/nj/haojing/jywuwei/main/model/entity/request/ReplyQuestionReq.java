/*
 * Carries an answer's text and the id of the question it belongs to, as two Strings stored exactly
 * as set.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class ReplyQuestionReq {

    private String answerContent;
    /**
     * Not checked for presence, so an unset id stays null.
     */
    private String askId;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAskId() {
        return askId;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }
}
