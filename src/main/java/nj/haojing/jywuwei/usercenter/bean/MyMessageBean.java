package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * The user's notices (fastjson): {"noticeslist":{"items":[...]}}. Each item is read as a to-do row.
 */
public class MyMessageBean {
    private NoticeslistBean noticeslist;

    public NoticeslistBean getNoticeslist() {
        return noticeslist;
    }

    public void setNoticeslist(NoticeslistBean noticeslist) {
        this.noticeslist = noticeslist;
    }

    /**
     * One page of notices.
     */
    public static class NoticeslistBean {
        private List<MyWorkBean.TodoBean.ItemsBean> items;

        public List<MyWorkBean.TodoBean.ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<MyWorkBean.TodoBean.ItemsBean> items) {
            this.items = items;
        }
    }
}
