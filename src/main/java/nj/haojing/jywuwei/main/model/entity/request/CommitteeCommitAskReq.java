/*
 * Carries a question submission as eight String properties, each with a getter and a setter.
 * Setters store values as given, with no trimming or checks, and any field left unset stays null.
 * Dates, states and targets are all plain text that the caller formats and reads.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class CommitteeCommitAskReq {

    /**
     * Kept as text, with no date parsing or format check, so the caller chooses the format and
     * keeps it consistent with what the receiver expects.
     */
    private String addTime;
    private String askContent;
    private String askTitle;
    private String askUserId;
    private String askUserName;
    /**
     * A bare string with no default; unlike the response beans, this request derives no flag from
     * it.
     */
    private String state;
    /**
     * toType and toUserId are independent fields; nothing here requires them to be set together or
     * checks that they agree.
     */
    private String toType;
    private String toUserId;

    public String getAddTime() {
        return addTime;
    }

    public String getAskContent() {
        return askContent;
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

    public String getState() {
        return state;
    }

    public String getToType() {
        return toType;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAskContent(String askContent) {
        this.askContent = askContent;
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

    public void setState(String state) {
        this.state = state;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
