/*
 * Holds a page of the caller's own question entries plus paging strings, in the same shape as
 * ShareAskMeResp. Unlike that class, neither this class nor its ItemsBean implements Serializable,
 * and its ItemsBean has no isReply method, so state is available only as the raw string. Values
 * are stored and returned unchanged, with no checks.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.response;

import java.util.List;

/**
 * Its nested type is also named ItemsBean. Code that uses both this class and ShareAskMeResp must
 * qualify the name, as ShareMyAskedResp.ItemsBean, to pick the right one.
 */
public class ShareMyAskedResp {
    /**
     * items : [{"addTime":"","answerContent":"","answerTime":"","answerUserId":"","answerUserName":"","askContent":"怎么办啊","askId":"57","askSiteId":"","askUserId":"","askUserName":"","disstatus":"","state":"2"}]
     * limit : 10
     * page : 1
     * totalCount : 1
     * totalPages : 1
     */

    private String limit;
    private String page;
    private String totalCount;
    private String totalPages;
    /**
     * addTime :
     * answerContent :
     * answerTime :
     * answerUserId :
     * answerUserName :
     * askContent : 怎么办啊
     * askId : 57
     * askSiteId :
     * askUserId :
     * askUserName :
     * disstatus :
     * state : 2
     */

    private List<ItemsBean> items;

    /**
     * Returns the stored list reference, so edits through it change this object. It is null if
     * never set.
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
     * Its fields match ShareAskMeResp.ItemsBean one for one, but the two types are unrelated, so
     * converting between them means copying each field.
     */
    public static class ItemsBean {
        private String addTime;
        /**
         * In the sample, the answer fields are empty strings rather than null, so checks for no
         * answer need to cover both.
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
        /**
         * state is raw text. The sample holds "2", which the isReply method in ShareAskMeResp
         * would report as false because it tests only for "1".
         */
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

        /**
         * Returns the stored text unchanged. Compare it by calling equals on a literal, as in
         * "2".equals(getState()), so that a null state gives false rather than an exception.
         */
        public String getState() {
            return state;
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

        public void setState(String state) {
            this.state = state;
        }
    }
}
