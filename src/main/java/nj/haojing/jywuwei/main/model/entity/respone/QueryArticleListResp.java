/*
 * Holds one page of an article list response: four paging values and a list of article records,
 * each a QueryArticleBean. Every value is kept as a String and only passes through plain getters
 * and setters, so any parsing of counts or page numbers happens in callers. Nothing is validated
 * or defaulted, and a field stays null until its setter runs.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

public class QueryArticleListResp {

    /**
     * Paging values stay Strings as received. Callers that need arithmetic, such as comparing page
     * with totalPages, must parse them and handle null or non-numeric text themselves.
     */
    private String totalCount;
    private String page;
    private String limit;
    private String totalPages;
    /**
     * Null until setItems is called. The getter returns the stored list itself, so changes made
     * through it also show up in this object.
     */
    private List<QueryArticleBean> items;

    public List<QueryArticleBean> getItems() {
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
     * Stores the caller's list by reference, with no copy and no null check.
     */
    public void setItems(List<QueryArticleBean> items) {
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
     * One article entry in items, declared static so it can be created without an outer response
     * instance. All 23 fields are Strings with no defaults, including the ones that read as
     * counts.
     */
    public static class QueryArticleBean {

        private String addTime;
        private String addUserId;
        private String addUserName;
        /**
         * Kept apart from articleContent. The two are set and read independently, and nothing here
         * keeps them in step.
         */
        private String ariticleContentTxt;
        private String articleContent;
        private String articleId;
        private String articleState;
        private String articleTags;
        private String articleTitle;
        /**
         * auditState and auditStateString are separate fields, so setting one does not update the
         * other.
         */
        private String auditState;
        private String auditStateString;
        private String columnId;
        private String columns;
        private String comments;
        /**
         * Image paths are held exactly as set. Building a full address from them, if needed, is
         * left to callers.
         */
        private String coverImagePath;
        private String istop;
        /**
         * likes, like comments and visit, is a String, so a missing value reads as null rather
         * than zero.
         */
        private String likes;
        private String recommendationState;
        private String site;
        private String siteId;
        private String slideImagePath;
        private String summary;
        private String visit;

        public String getAddTime() {
            return addTime;
        }

        public String getAddUserId() {
            return addUserId;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public String getAriticleContentTxt() {
            return ariticleContentTxt;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public String getArticleId() {
            return articleId;
        }

        public String getArticleState() {
            return articleState;
        }

        public String getArticleTags() {
            return articleTags;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getAuditState() {
            return auditState;
        }

        public String getAuditStateString() {
            return auditStateString;
        }

        public String getColumnId() {
            return columnId;
        }

        public String getColumns() {
            return columns;
        }

        public String getComments() {
            return comments;
        }

        public String getCoverImagePath() {
            return coverImagePath;
        }

        public String getIstop() {
            return istop;
        }

        public String getLikes() {
            return likes;
        }

        public String getRecommendationState() {
            return recommendationState;
        }

        public String getSite() {
            return site;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getSlideImagePath() {
            return slideImagePath;
        }

        public String getSummary() {
            return summary;
        }

        public String getVisit() {
            return visit;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddUserId(String addUserId) {
            this.addUserId = addUserId;
        }

        public void setAddUserName(String addUserName) {
            this.addUserName = addUserName;
        }

        public void setAriticleContentTxt(String ariticleContentTxt) {
            this.ariticleContentTxt = ariticleContentTxt;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setArticleState(String articleState) {
            this.articleState = articleState;
        }

        public void setArticleTags(String articleTags) {
            this.articleTags = articleTags;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public void setAuditStateString(String auditStateString) {
            this.auditStateString = auditStateString;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public void setColumns(String columns) {
            this.columns = columns;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setCoverImagePath(String coverImagePath) {
            this.coverImagePath = coverImagePath;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setRecommendationState(String recommendationState) {
            this.recommendationState = recommendationState;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public void setSlideImagePath(String slideImagePath) {
            this.slideImagePath = slideImagePath;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }
    }
}
