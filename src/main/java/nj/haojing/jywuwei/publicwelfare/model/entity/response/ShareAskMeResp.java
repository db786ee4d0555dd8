/*
 * Holds a page of question entries with its paging values, where each entry may or may not carry
 * answer text. Both the outer class and the nested ItemsBean implement Serializable, so the whole
 * object, including its items, can be serialized as long as the stored List implementation is
 * serializable too. Each ItemsBean stores its values unchanged and adds one derived check,
 * isReply, which it computes from state on every call.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Paging values sit beside items but are not computed from it. In the sample, totalCount is 3 and
 * items has three entries, but they agree only because both arrived that way.
 */
public class ShareAskMeResp implements Serializable{

    /**
     * items : [{"addTime":"","answerContent":null,"answerTime":null,"answerUserId":null,"answerUserName":null,"askContent":"ceshisdfsdgfsghfasfew","askId":"45","askSiteId":"","askUserId":"","askUserName":null,"disstatus":null,"state":"0"},{"addTime":"","answerContent":null,"answerTime":null,"answerUserId":null,"answerUserName":null,"askContent":"ceshi你好","askId":"44","askSiteId":"","askUserId":"","askUserName":null,"disstatus":null,"state":"0"},{"addTime":"","answerContent":null,"answerTime":null,"answerUserId":null,"answerUserName":null,"askContent":"ceshiniha","askId":"43","askSiteId":"","askUserId":"","askUserName":null,"disstatus":null,"state":"0"}]
     * limit : 10
     * page : 1
     * totalCount : 3
     * totalPages : 1
     */

    private String limit;
    private String page;
    private String totalCount;
    private String totalPages;
    /**
     * addTime :
     * answerContent : null
     * answerTime : null
     * answerUserId : null
     * answerUserName : null
     * askContent : ceshisdfsdgfsghfasfew
     * askId : 45
     * askSiteId :
     * askUserId :
     * askUserName : null
     * disstatus : null
     * state : 0
     */

    private List<ItemsBean> items;

    /**
     * Returns the stored list reference, so callers that edit it change this object.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public String getLimit() {
        return limit;
    }

    public String getPage() {
        return page;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Static nested, so it needs no outer instance and can be built or serialized on its own.
     */
    public static class ItemsBean implements Serializable{
        private String addTime;
        /**
         * The answer fields can be null as well as empty, as the sample shows, so display code has
         * to check for both.
         */
        private String answerContent;
        private String answerTime;
        private String answerUserId;
        private String answerUserName;
        private String askContent;
        private String askId;
        private String askSiteId;
        private String askUserId;
        private String askUserName;
        private String disstatus;
        private String state;

        public String getAddTime() {
            return addTime;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        public String getAnswerUserId() {
            return answerUserId;
        }

        public String getAnswerUserName() {
            return answerUserName;
        }

        public String getAskContent() {
            return askContent;
        }

        public String getAskId() {
            return askId;
        }

        public String getAskSiteId() {
            return askSiteId;
        }

        public String getAskUserId() {
            return askUserId;
        }

        public String getAskUserName() {
            return askUserName;
        }

        public String getDisstatus() {
            return disstatus;
        }

        public String getState() {
            return state;
        }

        /**
         * True only when state is exactly the string "1". Calling equals on the literal keeps a
         * null state from throwing. Traced: state "0" as in the sample gives false, null gives
         * false, "1" gives true, and " 1" with a leading space gives false because no trimming is
         * done.
         */
        public boolean isReply() {
            return "1".equals(state);
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public void setAnswerUserId(String answerUserId) {
            this.answerUserId = answerUserId;
        }

        public void setAnswerUserName(String answerUserName) {
            this.answerUserName = answerUserName;
        }

        public void setAskContent(String askContent) {
            this.askContent = askContent;
        }

        public void setAskId(String askId) {
            this.askId = askId;
        }

        public void setAskSiteId(String askSiteId) {
            this.askSiteId = askSiteId;
        }

        public void setAskUserId(String askUserId) {
            this.askUserId = askUserId;
        }

        public void setAskUserName(String askUserName) {
            this.askUserName = askUserName;
        }

        public void setDisstatus(String disstatus) {
            this.disstatus = disstatus;
        }

        /**
         * Setting state changes what isReply returns, because isReply reads state on each call
         * instead of caching a result.
         */
        public void setState(String state) {
            this.state = state;
        }
    }
}
