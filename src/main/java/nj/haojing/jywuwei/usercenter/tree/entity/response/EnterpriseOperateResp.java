package nj.haojing.jywuwei.usercenter.tree.entity.response;

/**
 * Reply of appuser/enterpriseOperate. state "1" means success; msg is shown either way.
 */
public class EnterpriseOperateResp {
    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
