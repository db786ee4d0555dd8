/*
 * Holds one page of records together with its paging counters: the outer class keeps page, limit,
 * totalCount, totalPages and a list of ItemsBean entries. Each entry carries a long set of String,
 * int and untyped Object values, and may carry its own PageBoundsBean. Every member is a plain
 * getter or setter that reads or replaces one field, so no value is checked, computed or kept
 * consistent with another. Values go in through the setters and come out through the getters, with
 * no required call order. Until a setter runs, int fields read 0, the boolean reads false and
 * every reference field reads null.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

/**
 * Outer container. No constructor is declared, so Java supplies a public no-argument one; an
 * instance starts empty and is filled field by field through the setters below.
 */
public class FragmentStarsBean {

    /**
     * Page number exactly as the caller passed it to setPage; nothing checks its sign or whether
     * it lies within 1..totalPages, so 0 or a negative value is stored as is.
     */
    private int page;
    /**
     * Page size, stored apart from the item list, so items.size() can differ from limit, for
     * example a page holding 3 entries under a limit of 10.
     */
    private int limit;
    /**
     * As an int, an unset count reads 0, which cannot be told apart from a real count of zero, and
     * no count above Integer.MAX_VALUE can be held.
     */
    private int totalCount;
    /**
     * No code links this field to totalCount and limit: setting totalCount to 45 and limit to 10
     * leaves totalPages at 0 until setTotalPages(5) is called, so readers must not assume the
     * values agree.
     */
    private int totalPages;
    /**
     * Entries of this page; the field stays null until setItems runs, so iterating getItems() on
     * an unfilled instance without a null check throws NullPointerException.
     */
    private List<ItemsBean> items;

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the returned list
     * changes what this object holds.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Setters in the outer class store each value exactly as given; none validates a range or
     * updates a related field.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Setting totalPages leaves totalCount and page untouched, and page may later be set beyond
     * totalPages without any error.
     */
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getItems(); passing null clears the entries.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One entry of the page. Being a static nested class, it can be created without a
     * FragmentStarsBean instance and keeps no link back to any container that lists it.
     */
    public static class ItemsBean {

        /**
         * String-typed identifiers like this one must be compared with equals rather than ==, and
         * an unset value is null rather than an empty string.
         */
        private String articleId;
        /**
         * Fields typed Object accept any value a setter is given; a reader must test with
         * instanceof before casting, since a cast to the wrong type throws ClassCastException at
         * run time.
         */
        private Object articleType;
        private String articleTags;
        private String imgNewFileName;
        private String userId;
        private String addUserId;
        private String addUserName;
        private Object ueImg;
        /**
         * Times such as addTime, beginTime and endTime are held as raw strings; nothing here
         * parses or checks them, and no code relates beginTime to endTime.
         */
        private String addTime;
        private String imgOriFileName;
        private String imgAppPath;
        private String fileNewFileName;
        private String videoNewFileName;
        private String videoAppPath;
        private String auditState;
        private String auditStateString;
        /**
         * articleState is an int, so it reads 0 when never set, whereas String state fields such
         * as auditState read null; code reading both kinds must treat the unset case differently
         * for each.
         */
        private int articleState;
        /**
         * ariticleContentTxt and articleContent are separate fields with separate accessors;
         * setting one leaves the other unchanged.
         */
        private String ariticleContentTxt;
        private Object scoreType;
        /**
         * visit is a plain int with no bounds check: adding 1 to Integer.MAX_VALUE before calling
         * setVisit stores Integer.MIN_VALUE, and a negative value is accepted as is.
         */
        private int visit;
        private String columnEditType;
        /**
         * istop is an int while isSlide is a String, so flags in this class are not held in one
         * type; read each through its own getter's type.
         */
        private int istop;
        private String columns;
        private String imgMonth;
        private String site;
        private String subSite;
        /**
         * articleImgList, articleFileList, articleVideoList, recomendList and roleList are typed
         * Object rather than List, so a reader must check the runtime type before iterating any of
         * them.
         */
        private Object articleImgList;
        private Object articleFileList;
        private Object articleVideoList;
        private Object articleUrl;
        private String articleContent;
        private Object articleResource;
        private Object topUserId;
        private Object topUserName;
        private Object topTime;
        private int topChangeState;
        private String articleTitle;
        private String columnId;
        private String subColumnId;
        private Object articleContentObject;
        private String summary;
        private String siteId;
        private String subSiteId;
        private Object recomendList;
        private String beginTime;
        private String endTime;
        private String urlPath;
        private String columnImagePath;
        /**
         * The image path fields are independent strings; nothing copies coverImagePath into
         * checkedCoverImagePath or slideImagePath into checkedSlideImagePath, so each pair stays
         * in step only through the setter calls made.
         */
        private String coverImagePath;
        private String slideImagePath;
        private String checkedCoverImagePath;
        private String checkedSlideImagePath;
        private String slideOldName;
        private String imgFileInfo;
        private String recommendationState;
        private String isSlide;
        private String recomendSiteId;
        /**
         * subColumn and subColumnId are separate fields, as are columns and columnId, and no
         * setter updates one from the other.
         */
        private String subColumn;
        private String fileFileInfo;
        private String fileUrlPath;
        private String fileOriFileName;
        private String fileAppPath;
        private String videoFileInfo;
        private String videoUrlPath;
        private String videoOriFileName;
        /**
         * likes and comments hold only counts as ints; comments stores a number, not any comment
         * records.
         */
        private int likes;
        private int comments;
        /**
         * doState, author, isRecommendArticle and columnUrl are typed Object like the fields
         * above, with null as their unset value.
         */
        private Object doState;
        private Object author;
        private Object isRecommendArticle;
        private Object columnUrl;
        private String roleId;
        private Object roleList;
        /**
         * Each entry may carry its own paging bounds; this is null unless setPageBounds is called,
         * and nothing ties its page or limit to the outer page and limit.
         */
        private PageBoundsBean pageBounds;

        public String getArticleId() {
            return articleId;
        }

        public Object getArticleType() {
            return articleType;
        }

        public String getArticleTags() {
            return articleTags;
        }

        public String getImgNewFileName() {
            return imgNewFileName;
        }

        public String getUserId() {
            return userId;
        }

        public String getAddUserId() {
            return addUserId;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public Object getUeImg() {
            return ueImg;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getImgOriFileName() {
            return imgOriFileName;
        }

        public String getImgAppPath() {
            return imgAppPath;
        }

        public String getFileNewFileName() {
            return fileNewFileName;
        }

        public String getVideoNewFileName() {
            return videoNewFileName;
        }

        public String getVideoAppPath() {
            return videoAppPath;
        }

        public String getAuditState() {
            return auditState;
        }

        public String getAuditStateString() {
            return auditStateString;
        }

        public int getArticleState() {
            return articleState;
        }

        public String getAriticleContentTxt() {
            return ariticleContentTxt;
        }

        public Object getScoreType() {
            return scoreType;
        }

        public int getVisit() {
            return visit;
        }

        public String getColumnEditType() {
            return columnEditType;
        }

        /**
         * Returns the primitive directly, so there is no null case; an entry whose istop was never
         * set reports 0.
         */
        public int getIstop() {
            return istop;
        }

        public String getColumns() {
            return columns;
        }

        public String getImgMonth() {
            return imgMonth;
        }

        public String getSite() {
            return site;
        }

        public String getSubSite() {
            return subSite;
        }

        /**
         * Returns whatever object was stored, with no cast or copy; any type check is left to the
         * caller.
         */
        public Object getArticleImgList() {
            return articleImgList;
        }

        public Object getArticleFileList() {
            return articleFileList;
        }

        public Object getArticleVideoList() {
            return articleVideoList;
        }

        public Object getArticleUrl() {
            return articleUrl;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public Object getArticleResource() {
            return articleResource;
        }

        public Object getTopUserId() {
            return topUserId;
        }

        public Object getTopUserName() {
            return topUserName;
        }

        public Object getTopTime() {
            return topTime;
        }

        public int getTopChangeState() {
            return topChangeState;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getColumnId() {
            return columnId;
        }

        public String getSubColumnId() {
            return subColumnId;
        }

        public Object getArticleContentObject() {
            return articleContentObject;
        }

        public String getSummary() {
            return summary;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getSubSiteId() {
            return subSiteId;
        }

        public Object getRecomendList() {
            return recomendList;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public String getColumnImagePath() {
            return columnImagePath;
        }

        public String getCoverImagePath() {
            return coverImagePath;
        }

        public String getSlideImagePath() {
            return slideImagePath;
        }

        public String getCheckedCoverImagePath() {
            return checkedCoverImagePath;
        }

        public String getCheckedSlideImagePath() {
            return checkedSlideImagePath;
        }

        public String getSlideOldName() {
            return slideOldName;
        }

        public String getImgFileInfo() {
            return imgFileInfo;
        }

        public String getRecommendationState() {
            return recommendationState;
        }

        public String getIsSlide() {
            return isSlide;
        }

        public String getRecomendSiteId() {
            return recomendSiteId;
        }

        public String getSubColumn() {
            return subColumn;
        }

        public String getFileFileInfo() {
            return fileFileInfo;
        }

        public String getFileUrlPath() {
            return fileUrlPath;
        }

        public String getFileOriFileName() {
            return fileOriFileName;
        }

        public String getFileAppPath() {
            return fileAppPath;
        }

        public String getVideoFileInfo() {
            return videoFileInfo;
        }

        public String getVideoUrlPath() {
            return videoUrlPath;
        }

        public String getVideoOriFileName() {
            return videoOriFileName;
        }

        public int getLikes() {
            return likes;
        }

        public int getComments() {
            return comments;
        }

        public Object getDoState() {
            return doState;
        }

        public Object getAuthor() {
            return author;
        }

        public Object getIsRecommendArticle() {
            return isRecommendArticle;
        }

        public Object getColumnUrl() {
            return columnUrl;
        }

        public String getRoleId() {
            return roleId;
        }

        public Object getRoleList() {
            return roleList;
        }

        /**
         * Returns the held nested object itself, so calling setters on the result changes this
         * entry's bounds directly.
         */
        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        /**
         * Each setter below replaces one field and nothing else; none rejects null, trims strings
         * or touches another field, so a series of setter calls can be made in any order.
         */
        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setArticleType(Object articleType) {
            this.articleType = articleType;
        }

        public void setArticleTags(String articleTags) {
            this.articleTags = articleTags;
        }

        public void setImgNewFileName(String imgNewFileName) {
            this.imgNewFileName = imgNewFileName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setAddUserId(String addUserId) {
            this.addUserId = addUserId;
        }

        public void setAddUserName(String addUserName) {
            this.addUserName = addUserName;
        }

        public void setUeImg(Object ueImg) {
            this.ueImg = ueImg;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setImgOriFileName(String imgOriFileName) {
            this.imgOriFileName = imgOriFileName;
        }

        public void setImgAppPath(String imgAppPath) {
            this.imgAppPath = imgAppPath;
        }

        public void setFileNewFileName(String fileNewFileName) {
            this.fileNewFileName = fileNewFileName;
        }

        public void setVideoNewFileName(String videoNewFileName) {
            this.videoNewFileName = videoNewFileName;
        }

        public void setVideoAppPath(String videoAppPath) {
            this.videoAppPath = videoAppPath;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public void setAuditStateString(String auditStateString) {
            this.auditStateString = auditStateString;
        }

        public void setArticleState(int articleState) {
            this.articleState = articleState;
        }

        public void setAriticleContentTxt(String ariticleContentTxt) {
            this.ariticleContentTxt = ariticleContentTxt;
        }

        public void setScoreType(Object scoreType) {
            this.scoreType = scoreType;
        }

        public void setVisit(int visit) {
            this.visit = visit;
        }

        public void setColumnEditType(String columnEditType) {
            this.columnEditType = columnEditType;
        }

        public void setIstop(int istop) {
            this.istop = istop;
        }

        public void setColumns(String columns) {
            this.columns = columns;
        }

        public void setImgMonth(String imgMonth) {
            this.imgMonth = imgMonth;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSubSite(String subSite) {
            this.subSite = subSite;
        }

        public void setArticleImgList(Object articleImgList) {
            this.articleImgList = articleImgList;
        }

        public void setArticleFileList(Object articleFileList) {
            this.articleFileList = articleFileList;
        }

        public void setArticleVideoList(Object articleVideoList) {
            this.articleVideoList = articleVideoList;
        }

        public void setArticleUrl(Object articleUrl) {
            this.articleUrl = articleUrl;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        public void setArticleResource(Object articleResource) {
            this.articleResource = articleResource;
        }

        public void setTopUserId(Object topUserId) {
            this.topUserId = topUserId;
        }

        public void setTopUserName(Object topUserName) {
            this.topUserName = topUserName;
        }

        public void setTopTime(Object topTime) {
            this.topTime = topTime;
        }

        public void setTopChangeState(int topChangeState) {
            this.topChangeState = topChangeState;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public void setSubColumnId(String subColumnId) {
            this.subColumnId = subColumnId;
        }

        public void setArticleContentObject(Object articleContentObject) {
            this.articleContentObject = articleContentObject;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public void setSubSiteId(String subSiteId) {
            this.subSiteId = subSiteId;
        }

        public void setRecomendList(Object recomendList) {
            this.recomendList = recomendList;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }

        public void setColumnImagePath(String columnImagePath) {
            this.columnImagePath = columnImagePath;
        }

        public void setCoverImagePath(String coverImagePath) {
            this.coverImagePath = coverImagePath;
        }

        public void setSlideImagePath(String slideImagePath) {
            this.slideImagePath = slideImagePath;
        }

        public void setCheckedCoverImagePath(String checkedCoverImagePath) {
            this.checkedCoverImagePath = checkedCoverImagePath;
        }

        public void setCheckedSlideImagePath(String checkedSlideImagePath) {
            this.checkedSlideImagePath = checkedSlideImagePath;
        }

        public void setSlideOldName(String slideOldName) {
            this.slideOldName = slideOldName;
        }

        public void setImgFileInfo(String imgFileInfo) {
            this.imgFileInfo = imgFileInfo;
        }

        public void setRecommendationState(String recommendationState) {
            this.recommendationState = recommendationState;
        }

        public void setIsSlide(String isSlide) {
            this.isSlide = isSlide;
        }

        public void setRecomendSiteId(String recomendSiteId) {
            this.recomendSiteId = recomendSiteId;
        }

        public void setSubColumn(String subColumn) {
            this.subColumn = subColumn;
        }

        public void setFileFileInfo(String fileFileInfo) {
            this.fileFileInfo = fileFileInfo;
        }

        public void setFileUrlPath(String fileUrlPath) {
            this.fileUrlPath = fileUrlPath;
        }

        public void setFileOriFileName(String fileOriFileName) {
            this.fileOriFileName = fileOriFileName;
        }

        public void setFileAppPath(String fileAppPath) {
            this.fileAppPath = fileAppPath;
        }

        public void setVideoFileInfo(String videoFileInfo) {
            this.videoFileInfo = videoFileInfo;
        }

        public void setVideoUrlPath(String videoUrlPath) {
            this.videoUrlPath = videoUrlPath;
        }

        public void setVideoOriFileName(String videoOriFileName) {
            this.videoOriFileName = videoOriFileName;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setDoState(Object doState) {
            this.doState = doState;
        }

        public void setAuthor(Object author) {
            this.author = author;
        }

        public void setIsRecommendArticle(Object isRecommendArticle) {
            this.isRecommendArticle = isRecommendArticle;
        }

        public void setColumnUrl(Object columnUrl) {
            this.columnUrl = columnUrl;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRoleList(Object roleList) {
            this.roleList = roleList;
        }

        /**
         * Stores the given reference without copying; if two entries receive the same
         * PageBoundsBean, a change made through one entry is seen through the other.
         */
        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        /**
         * Paging bounds attached to an entry. Nothing here computes offset from page and limit:
         * page 3 with limit 10 leaves offset at 0 until setOffset stores a value.
         */
        public static class PageBoundsBean {

            private int page;
            private int limit;
            private int offset;
            /**
             * Defaults to false; its getter uses the JavaBeans is-prefix form for boolean
             * properties.
             */
            private boolean containsTotalCount;
            /**
             * Typed Object, so it may hold any value or null; check its runtime type before use.
             */
            private Object asyncTotalCount;
            /**
             * Declared as List<?>, so elements read back are known only as Object, and only null
             * can be added through this reference.
             */
            private List<?> orders;

            public int getPage() {
                return page;
            }

            public int getLimit() {
                return limit;
            }

            public int getOffset() {
                return offset;
            }

            public boolean isContainsTotalCount() {
                return containsTotalCount;
            }

            public Object getAsyncTotalCount() {
                return asyncTotalCount;
            }

            public List<?> getOrders() {
                return orders;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            /**
             * Accepts any int, including a negative one, with no check against page or limit.
             */
            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setContainsTotalCount(boolean containsTotalCount) {
                this.containsTotalCount = containsTotalCount;
            }

            public void setAsyncTotalCount(Object asyncTotalCount) {
                this.asyncTotalCount = asyncTotalCount;
            }

            /**
             * Stores the caller's list reference as is; a list of any element type is accepted.
             */
            public void setOrders(List<?> orders) {
                this.orders = orders;
            }
        }
    }
}
