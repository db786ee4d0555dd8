package nj.haojing.jywuwei.usercenter.tree.entity.response;

import java.util.List;

/**
 * One page of the user's growth records.
 */
public class ServerPlantRecordListPageResp {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One record: where the points came from, how many, and when (epoch milliseconds).
     */
    public static class ItemsBean {
        private String resource;
        private int score;
        private long addTime;

        public String getResource() {
            return resource;
        }

        public int getScore() {
            return score;
        }

        public long getAddTime() {
            return addTime;
        }
    }
}
