/*
 * Request body for shareLeaveMsg: a question about one item, with the question text, the item id
 * and both sides of the exchange, the asker and the answerer, each given by id and name.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.request;

public class ShareNeedAskReq {
    /**
     * The answerer's id and name are set separately from the asker's. Nothing here checks that the
     * two ids differ or that each id matches its name.
     */
    private String answerUserId;
    private String answerUserName;
    private String askContent;
    private String askUserId;
    private String askUserName;
    private String itemId;

    public String getAnswerUserId() {
        return answerUserId;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public String getAskContent() {
        return askContent;
    }

    public String getAskUserId() {
        return askUserId;
    }

    public String getAskUserName() {
        return askUserName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setAnswerUserId(String answerUserId) {
        this.answerUserId = answerUserId;
    }

    public void setAnswerUserName(String answerUserName) {
        this.answerUserName = answerUserName;
    }

    public void setAskContent(String askContent) {
        this.askContent = askContent;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    public void setAskUserName(String askUserName) {
        this.askUserName = askUserName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
