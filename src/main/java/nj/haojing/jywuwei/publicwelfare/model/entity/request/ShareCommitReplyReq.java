/*
 * Request body for commitMyReply: the reply text and the id of the question being answered, both
 * plain Strings.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

public class ShareCommitReplyReq {

    private String answerContent;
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
