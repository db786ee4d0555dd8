package nj.haojing.jywuwei.main.model.entity.respone;

/**
 * Reply of miniAPI/answerAsk. state "1" means success.
 */
public class CommitteeReplyResp {
    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
