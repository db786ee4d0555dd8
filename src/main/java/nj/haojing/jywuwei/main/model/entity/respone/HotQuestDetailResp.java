/*
 * Holds one question and its answer as flat String fields: who asked, where and when, the answer
 * and who gave it, plus disstatus, state and ups. There is no logic: every getter returns exactly
 * what the matching setter last stored, or null before any set.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

public class HotQuestDetailResp {

    /**
     * addTime and answerTime keep whatever text they are given, so comparing them as times needs
     * parsing by the caller. They are set separately, so answerTime can stay null while addTime is
     * set.
     */
    private String addTime;
    private String answerContent;
    private String answerTime;
    private String answerUserId;
    private String answerUserName;
    private String askContent;
    private String askId;
    private String askSiteId;
    private String askTitle;
    private String askUserId;
    private String askUserName;
    /**
     * disstatus and state are separate values, and neither setter touches the other field.
     */
    private String disstatus;
    private String state;
    /**
     * ups is a count held as text. Incrementing it means parsing, for example "5" to 5, adding
     * one, and storing "6" back through setUps.
     */
    private String ups;

    public String getAddTime() {
        return addTime;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public String getAnswerUserId() {
        return answerUserId;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public String getAskContent() {
        return askContent;
    }

    public String getAskId() {
        return askId;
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

    public String getDisstatus() {
        return disstatus;
    }

    public String getState() {
        return state;
    }

    public String getUps() {
        return ups;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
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

    public void setAskId(String askId) {
        this.askId = askId;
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

    public void setDisstatus(String disstatus) {
        this.disstatus = disstatus;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUps(String ups) {
        this.ups = ups;
    }
}
