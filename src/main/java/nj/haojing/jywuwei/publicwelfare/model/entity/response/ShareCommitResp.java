package nj.haojing.jywuwei.publicwelfare.model.entity.response;

/**
 * Reply of share/myReply. code "00000" means success.
 */
public class ShareCommitResp {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
