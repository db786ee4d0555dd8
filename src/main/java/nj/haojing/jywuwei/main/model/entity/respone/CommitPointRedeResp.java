package nj.haojing.jywuwei.main.model.entity.respone;

/**
 * Reply of bank/exchangeGoods. state is "success", "fail" (msg shown) or "1".."5" (fixed messages).
 */
public class CommitPointRedeResp {
    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
