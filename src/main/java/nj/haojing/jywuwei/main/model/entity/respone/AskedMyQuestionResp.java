/*
 * Models a paged list of question records: the top level holds the item list and four paging
 * strings, and ItemsBean holds one record's ask and answer fields. ItemsBean.isReply derives a
 * flag from the record's state on each call. Both classes implement Serializable so that a
 * response can be written out with its items, which also requires the List's runtime class to be
 * serializable.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.io.Serializable;
import java.util.List;

/**
 * Paging fields sit directly on this class, with no wrapper object or outer state field, unlike
 * CommitteeAskedMeListResp.
 */
public class AskedMyQuestionResp implements Serializable{

    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either side show up in the bean; the list is null until set.
     */
    private List<ItemsBean> items;
    /**
     * limit, page, totalCount and totalPages are text, never computed from items; for example page
     * "2" with limit "10" must be parsed before use.
     */
    private String limit;
    private String page;
    private String totalCount;
    private String totalPages;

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
     * One question record, with thirteen String fields that start as null and a derived isReply
     * flag.
     */
    public static class ItemsBean implements Serializable{

        private String addTime;
        private String answerContent;
        private String answerTime;
        private String answerUserId;
        private String askContent;
        private String askId;
        private String askSiteId;
        private String askTitle;
        private String askUserId;
        private String askUserName;
        /**
         * disstatus and ups are separate from state and have no effect on isReply.
         */
        private String disstatus;
        private String state;
        private String ups;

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

        public String getAskContent() {
            return askContent;
        }

        public String getAskId() {
            return askId;
        }

        public String getAskSiteId() {
            return askSiteId;
        }

        public String getAskTitle() {
            return askTitle;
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

        public String getUps() {
            return ups;
        }

        /**
         * Returns true only when state is exactly "0": "0" gives true, while "1", " 0" and null
         * give false. The literal is the receiver, so a null state gives false instead of
         * throwing. CommitteeAskedMeListResp.ListBean.ItemsBean.isReply tests "1", so a state
         * value must be read by the rule of the type it came from.
         */
        public boolean isReply() {
            return "0".equals(state);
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

        public void setAskContent(String askContent) {
            this.askContent = askContent;
        }

        public void setAskId(String askId) {
            this.askId = askId;
        }

        public void setAskSiteId(String askSiteId) {
            this.askSiteId = askSiteId;
        }

        public void setAskTitle(String askTitle) {
            this.askTitle = askTitle;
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
         * isReply reads this field on every call, so setState("0") makes it true at once.
         */
        public void setState(String state) {
            this.state = state;
        }

        public void setUps(String ups) {
            this.ups = ups;
        }
    }
}
