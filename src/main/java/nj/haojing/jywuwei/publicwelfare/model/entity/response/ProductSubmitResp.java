package nj.haojing.jywuwei.publicwelfare.model.entity.response;

/**
 * Reply of share/shareMyGood. state "success" means success.
 */
public class ProductSubmitResp {
    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
