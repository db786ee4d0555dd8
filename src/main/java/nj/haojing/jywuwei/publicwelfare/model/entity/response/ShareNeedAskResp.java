package nj.haojing.jywuwei.publicwelfare.model.entity.response;

/**
 * Reply of share/leaveMsg. code "00000" means success.
 */
public class ShareNeedAskResp {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
