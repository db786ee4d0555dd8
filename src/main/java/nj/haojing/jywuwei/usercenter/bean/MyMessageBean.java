package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * The user's notices (fastjson): {"noticeslist":{"items":[...]}}. Only the number of items is read.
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
        private List<Object> items;

        public List<Object> getItems() {
            return items;
        }

        public void setItems(List<Object> items) {
            this.items = items;
        }
    }
}
