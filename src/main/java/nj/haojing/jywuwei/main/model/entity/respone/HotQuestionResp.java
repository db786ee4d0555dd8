/*
 * Holds one page of question-and-answer records. The outer class keeps paging values and a list of
 * HotQuestionBean entries, and each entry is a flat set of ask and answer fields. Every field is a
 * String reached through plain getters and setters with no checks or conversions. Numeric values
 * such as page or totalCount must therefore be parsed by the caller, and any field never set reads
 * as null.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

public class HotQuestionResp {

    /**
     * Paging values are kept as text exactly as set. For example, a totalPages of "3" must go
     * through Integer.parseInt before it can be compared with page, and a null or non-numeric
     * value makes that conversion throw.
     */
    private String limit;
    private String page;
    private String totalCount;
    private String totalPages;
    /**
     * Null until setItems is called, so callers that iterate it need a null check; an empty list
     * is stored as given.
     */
    private List<HotQuestionBean> items;

    public List<HotQuestionBean> getItems() {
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

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getItems, and changes made through getItems show in the caller's list.
     */
    public void setItems(List<HotQuestionBean> items) {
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
     * Static nested class, so instances need no outer HotQuestionResp and can be built on their
     * own. Only the default constructor exists, leaving all thirteen fields null until their
     * setters run.
     */
    public static class HotQuestionBean {

        /**
         * Time values are plain strings with no parsing or format check, so ordering by addTime or
         * answerTime depends on whatever text the setters received.
         */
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

        public void setState(String state) {
            this.state = state;
        }

        public void setUps(String ups) {
            this.ups = ups;
        }
    }
}
