/*
 * Carries a new question: its title, content and site id, the asker's id and name, and the id and
 * name of the intended answerer. All seven are Strings, stored as given and null until set.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class SubmitQuestionReq {

    /**
     * answerUserId and answerUserName are set independently, so nothing keeps the id and the name
     * consistent.
     */
    private String answerUserId;
    private String answerUserName;
    private String askContent;
    /**
     * Held as text with no lookup or check against any known site list.
     */
    private String askSiteId;
    private String askTitle;
    /**
     * The asker's id and name are independent fields, like the answerer pair.
     */
    private String askUserId;
    private String askUserName;

    public String getAnswerUserId() {
        return answerUserId;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public String getAskContent() {
        return askContent;
    }

    public String getAskSiteId() {
        return askSiteId;
    }

    public String getAskTitle() {
        return askTitle;
    }

    public String getAskUserId() {
        return askUserId;
    }

    public String getAskUserName() {
        return askUserName;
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

    public void setAskSiteId(String askSiteId) {
        this.askSiteId = askSiteId;
    }

    public void setAskTitle(String askTitle) {
        this.askTitle = askTitle;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    public void setAskUserName(String askUserName) {
        this.askUserName = askUserName;
    }
}
