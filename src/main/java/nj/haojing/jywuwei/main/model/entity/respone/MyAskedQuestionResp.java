/*
 * Holds one page of asked-question records. The outer class stores paging values and a list of
 * ItemsBean records, each carrying question and answer fields as plain Strings. Setters store
 * values as given and getters return them unchanged, so unset fields read as null and numeric text
 * is left for callers to parse. Each record matches HotQuestionBean field for field, apart from
 * the extra answerUserName.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

/**
 * 我问过的问题
 */
public class MyAskedQuestionResp {

    /**
     * Paging values stay as text. Deciding whether another page exists means parsing page and
     * totalPages first; for example, "2" and "5" give 2 < 5. That parsing throws on null or
     * non-numeric text.
     */
    private String limit;
    private String page;
    private String totalCount;
    private String totalPages;
    /**
     * The list passed to setItems is kept and handed back by getItems without copying, so both
     * sides see later changes. It is null until set.
     */
    private List<ItemsBean> items;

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
     * Static nested class with only the default constructor, so all fourteen fields begin as null,
     * and no field is computed from another.
     */
    public static class ItemsBean {

        /**
         * Time values such as addTime and answerTime are raw strings with no format check, so any
         * sorting or date arithmetic needs the caller to parse them first.
         */
        private String addTime;
        private String answerContent;
        private String answerTime;
        private String answerUserId;
        private String answerUserName;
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
