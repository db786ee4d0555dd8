package nj.haojing.jywuwei.main.model.entity.respone;

/**
 * Reply of need/saveServerNeed. state "00000" means success.
 */
public class NewPublicSubmitResp {
    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
