package nj.haojing.jywuwei.main.model.entity.respone;

/**
 * Reply of bank/evaluateGoods. state is "success", "1" (too early) or "2" (already rated).
 */
public class EvaluateGoodsResp {
    private String state;

    public String getState() {
        return state;
    }
}
