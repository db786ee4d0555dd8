package nj.haojing.jywuwei.main.model.entity.respone;

/**
 * Reply of mobile/saveAsk. state "success" means success.
 */
public class CommitteeSubmitQuestionResp {
    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
