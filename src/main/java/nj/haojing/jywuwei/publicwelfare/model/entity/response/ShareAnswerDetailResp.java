/*
 * Carries one question-and-answer record as flat strings: the asked text and asker fields, the
 * answer text and answerer fields, and the state and disstatus values. It has no nested types and
 * does nothing beyond storing and returning each value, so an unset field reads as null.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.response;

/**
 * Unlike ShareAskMeResp.ItemsBean, this class has no isReply helper. Callers reading state must
 * compare the string themselves, for example "1".equals(getState()), which is false for null.
 */
public class ShareAnswerDetailResp {
    /**
     * addTime :
     * answerContent : rcyzky
     * answerTime :
     * answerUserId :
     * answerUserName :
     * askContent : 怎么失败了
     * askId : 55
     * askSiteId :
     * askUserId :
     * askUserName :
     * disstatus :
     * state :
     */

    private String addTime;
    private String answerContent;
    private String answerTime;
    private String answerUserId;
    private String answerUserName;
    private String askContent;
    /**
     * askId is kept as text, for example "55" in the sample. Comparing ids needs equals, not ==,
     * and numeric ordering needs parsing.
     */
    private String askId;
    private String askSiteId;
    private String askUserId;
    private String askUserName;
    private String disstatus;
    private String state;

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

    public String getAskUserId() {
        return askUserId;
    }

    public String getAskUserName() {
        return askUserName;
    }

    public String getDisstatus() {
        return disstatus;
    }

    /**
     * State values are plain strings here, and nothing restricts them to a fixed set.
     */
    public String getState() {
        return state;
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
}
