package nj.haojing.jywuwei.usercenter.tree.entity.response;

import java.util.List;

/**
 * The planting strategies (ways to earn growth value).
 */
public class StrategyDtoListResp {
    private List<StrategyListBean> strategyList;

    public List<StrategyListBean> getStrategyList() {
        return strategyList;
    }

    /**
     * score is text: the adapter passes it to TextView.setText as it is.
     */
    public static class StrategyListBean {
        private String remark;
        private String score;

        public String getRemark() {
            return remark;
        }

        public String getScore() {
            return score;
        }
    }
}
