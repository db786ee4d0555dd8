/*
 * Holds one page of listed records as plain mutable state: four page counters, a list of ItemsBean
 * entries, and for each entry an optional nested PageBoundsBean. No method computes, checks or
 * converts anything. Every getter returns its field as it stands, and every setter overwrites that
 * field with its argument, null included. Callers fill an instance through the setters and read it
 * back later, so any agreement between the counters, the items and the nested bounds is left to
 * whoever sets them. Until set, int fields read 0, the boolean reads false and reference fields
 * read null.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts empty. Nothing ties
 * totalPages to totalCount and limit: with totalCount 45 and limit 10, totalPages still reads 0
 * until setTotalPages is called with 5 or any other value.
 */
public class FragmentPlatformBean {

    /**
     * A plain int with no range check, so negative values are stored as given.
     */
    private int totalCount;
    private int page;
    /**
     * Separate from the limit inside each item's PageBoundsBean; setting one never changes the
     * other.
     */
    private int limit;
    private int totalPages;
    /**
     * Null until setItems is called, so iterating getItems() on a fresh instance throws
     * NullPointerException unless the caller checks first.
     */
    private List<ItemsBean> items;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * what this bean holds.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getItems. Passing null resets the field to its starting state.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * A static nested class, so it can be built as new FragmentPlatformBean.ItemsBean() without an
     * outer instance. An item keeps no link back to the page object that lists it.
     */
    public static class ItemsBean {

        /**
         * Identifier-like values are kept as String, so they compare with equals rather than ==,
         * and no format is checked.
         */
        private String articleId;
        private String articleTitle;
        private String subColumnId;
        private String subColumn;
        private String columnId;
        private String columns;
        private String columnImagePath;
        private String siteId;
        private String site;
        private String subSiteId;
        private String subSite;
        private String userId;
        private String articleContent;
        /**
         * Independent of articleContent; setting one leaves the other unchanged, so callers that
         * want both filled must set both.
         */
        private String ariticleContentTxt;
        private String addTime;
        private String columnEditType;
        /**
         * A String, unlike the int istop below. Checks against it need string comparison, and null
         * is possible until set.
         */
        private String isSlide;
        /**
         * Object-typed fields accept any value. Readers must cast what they get back, and a cast
         * to the wrong type throws ClassCastException at the reader, not here.
         */
        private Object columnUrl;
        private Object articleResource;
        private String summary;
        /**
         * An int, so an unset item reads 0 and cannot be told apart from one explicitly set to 0.
         */
        private int istop;
        private Object topTime;
        private Object topUserName;
        private Object topUserId;
        private String articleTags;
        private Object author;
        /**
         * The file, image and video lists are typed Object, not List. Callers have to check the
         * runtime type before treating them as collections.
         */
        private Object articleFileList;
        private Object articleImgList;
        private Object articleVideoList;
        private Object scoreType;
        private Object articleType;
        private Object articleUrl;
        /**
         * The comments, visit and likes counters are plain ints with no bounds. Negative values
         * are stored, and incrementing past Integer.MAX_VALUE in caller code wraps to a negative
         * number.
         */
        private int comments;
        private int visit;
        private int likes;
        private String addUserId;
        private String addUserName;
        private String recommendationState;
        private int topChangeState;
        /**
         * auditState and auditStateString are separate fields; updating one does not update the
         * other.
         */
        private String auditState;
        private String auditStateString;
        private Object articleContentObject;
        private String beginTime;
        private String endTime;
        private String roleId;
        private Object roleList;
        private Object recomendList;
        private Object isRecommendArticle;
        private Object ueImg;
        /**
         * Null unless setPageBounds is called; it is the only field of this class with a nested
         * bean type.
         */
        private PageBoundsBean pageBounds;
        private String recomendSiteId;
        private Object doState;
        private int articleState;
        /**
         * The plain and checked cover/slide path fields are four independent Strings; none is
         * filled from another.
         */
        private String coverImagePath;
        private String slideImagePath;
        private String urlPath;
        private String slideOldName;
        /**
         * The img, file and video name, path and info fields form three parallel groups. Setters
         * store each value alone and never derive one field from another.
         */
        private String imgNewFileName;
        private String imgOriFileName;
        private String fileNewFileName;
        private String fileUrlPath;
        private String checkedSlideImagePath;
        private String checkedCoverImagePath;
        private String videoNewFileName;
        private String videoOriFileName;
        private String videoUrlPath;
        private String imgAppPath;
        private String imgMonth;
        private String imgFileInfo;
        private String fileOriFileName;
        private String fileAppPath;
        private String fileFileInfo;
        private String videoAppPath;
        private String videoFileInfo;

        public String getAddTime() {
            return addTime;
        }

        public String getAddUserId() {
            return addUserId;
        }

        public String getAddUserName() {
            return addUserName;
        }

        /**
         * The accessor pair matches the field spelling exactly, so renaming either side changes
         * the property name callers use.
         */
        public String getAriticleContentTxt() {
            return ariticleContentTxt;
        }

        public String getArticleContent() {
            return articleContent;
        }

        /**
         * Returns whatever was stored, with no conversion to or from the String in articleContent.
         */
        public Object getArticleContentObject() {
            return articleContentObject;
        }

        public Object getArticleFileList() {
            return articleFileList;
        }

        public String getArticleId() {
            return articleId;
        }

        public Object getArticleImgList() {
            return articleImgList;
        }

        public Object getArticleResource() {
            return articleResource;
        }

        public int getArticleState() {
            return articleState;
        }

        public String getArticleTags() {
            return articleTags;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public Object getArticleType() {
            return articleType;
        }

        public Object getArticleUrl() {
            return articleUrl;
        }

        public Object getArticleVideoList() {
            return articleVideoList;
        }

        public String getAuditState() {
            return auditState;
        }

        public String getAuditStateString() {
            return auditStateString;
        }

        public Object getAuthor() {
            return author;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getCheckedCoverImagePath() {
            return checkedCoverImagePath;
        }

        public String getCheckedSlideImagePath() {
            return checkedSlideImagePath;
        }

        public String getColumnEditType() {
            return columnEditType;
        }

        public String getColumnId() {
            return columnId;
        }

        public String getColumnImagePath() {
            return columnImagePath;
        }

        public Object getColumnUrl() {
            return columnUrl;
        }

        public String getColumns() {
            return columns;
        }

        public int getComments() {
            return comments;
        }

        public String getCoverImagePath() {
            return coverImagePath;
        }

        public Object getDoState() {
            return doState;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFileAppPath() {
            return fileAppPath;
        }

        public String getFileFileInfo() {
            return fileFileInfo;
        }

        public String getFileNewFileName() {
            return fileNewFileName;
        }

        public String getFileOriFileName() {
            return fileOriFileName;
        }

        public String getFileUrlPath() {
            return fileUrlPath;
        }

        public String getImgAppPath() {
            return imgAppPath;
        }

        public String getImgFileInfo() {
            return imgFileInfo;
        }

        public String getImgMonth() {
            return imgMonth;
        }

        public String getImgNewFileName() {
            return imgNewFileName;
        }

        public String getImgOriFileName() {
            return imgOriFileName;
        }

        public Object getIsRecommendArticle() {
            return isRecommendArticle;
        }

        public String getIsSlide() {
            return isSlide;
        }

        /**
         * Returns 0 for an item whose setIstop was never called.
         */
        public int getIstop() {
            return istop;
        }

        public int getLikes() {
            return likes;
        }

        /**
         * Returns the same PageBoundsBean reference that was stored, so calling its setters
         * through the result changes this item's bounds.
         */
        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        public Object getRecomendList() {
            return recomendList;
        }

        public String getRecomendSiteId() {
            return recomendSiteId;
        }

        public String getRecommendationState() {
            return recommendationState;
        }

        public String getRoleId() {
            return roleId;
        }

        public Object getRoleList() {
            return roleList;
        }

        public Object getScoreType() {
            return scoreType;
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

        public String getSlideOldName() {
            return slideOldName;
        }

        public String getSubColumn() {
            return subColumn;
        }

        public String getSubColumnId() {
            return subColumnId;
        }

        public String getSubSite() {
            return subSite;
        }

        public String getSubSiteId() {
            return subSiteId;
        }

        public String getSummary() {
            return summary;
        }

        public int getTopChangeState() {
            return topChangeState;
        }

        public Object getTopTime() {
            return topTime;
        }

        public Object getTopUserId() {
            return topUserId;
        }

        public Object getTopUserName() {
            return topUserName;
        }

        public Object getUeImg() {
            return ueImg;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public String getUserId() {
            return userId;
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

        /**
         * Stores the text as given; articleContent is left untouched.
         */
        public void setAriticleContentTxt(String ariticleContentTxt) {
            this.ariticleContentTxt = ariticleContentTxt;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        public void setArticleContentObject(Object articleContentObject) {
            this.articleContentObject = articleContentObject;
        }

        public void setArticleFileList(Object articleFileList) {
            this.articleFileList = articleFileList;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setArticleImgList(Object articleImgList) {
            this.articleImgList = articleImgList;
        }

        public void setArticleResource(Object articleResource) {
            this.articleResource = articleResource;
        }

        public void setArticleState(int articleState) {
            this.articleState = articleState;
        }

        public void setArticleTags(String articleTags) {
            this.articleTags = articleTags;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public void setArticleType(Object articleType) {
            this.articleType = articleType;
        }

        public void setArticleUrl(Object articleUrl) {
            this.articleUrl = articleUrl;
        }

        public void setArticleVideoList(Object articleVideoList) {
            this.articleVideoList = articleVideoList;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public void setAuditStateString(String auditStateString) {
            this.auditStateString = auditStateString;
        }

        public void setAuthor(Object author) {
            this.author = author;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCheckedCoverImagePath(String checkedCoverImagePath) {
            this.checkedCoverImagePath = checkedCoverImagePath;
        }

        public void setCheckedSlideImagePath(String checkedSlideImagePath) {
            this.checkedSlideImagePath = checkedSlideImagePath;
        }

        public void setColumnEditType(String columnEditType) {
            this.columnEditType = columnEditType;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public void setColumnImagePath(String columnImagePath) {
            this.columnImagePath = columnImagePath;
        }

        public void setColumnUrl(Object columnUrl) {
            this.columnUrl = columnUrl;
        }

        public void setColumns(String columns) {
            this.columns = columns;
        }

        /**
         * Accepts any int, including negative values, without adjustment.
         */
        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setCoverImagePath(String coverImagePath) {
            this.coverImagePath = coverImagePath;
        }

        public void setDoState(Object doState) {
            this.doState = doState;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFileAppPath(String fileAppPath) {
            this.fileAppPath = fileAppPath;
        }

        public void setFileFileInfo(String fileFileInfo) {
            this.fileFileInfo = fileFileInfo;
        }

        public void setFileNewFileName(String fileNewFileName) {
            this.fileNewFileName = fileNewFileName;
        }

        public void setFileOriFileName(String fileOriFileName) {
            this.fileOriFileName = fileOriFileName;
        }

        public void setFileUrlPath(String fileUrlPath) {
            this.fileUrlPath = fileUrlPath;
        }

        public void setImgAppPath(String imgAppPath) {
            this.imgAppPath = imgAppPath;
        }

        public void setImgFileInfo(String imgFileInfo) {
            this.imgFileInfo = imgFileInfo;
        }

        public void setImgMonth(String imgMonth) {
            this.imgMonth = imgMonth;
        }

        public void setImgNewFileName(String imgNewFileName) {
            this.imgNewFileName = imgNewFileName;
        }

        public void setImgOriFileName(String imgOriFileName) {
            this.imgOriFileName = imgOriFileName;
        }

        public void setIsRecommendArticle(Object isRecommendArticle) {
            this.isRecommendArticle = isRecommendArticle;
        }

        public void setIsSlide(String isSlide) {
            this.isSlide = isSlide;
        }

        /**
         * Stores the int as given; nothing limits it to particular values.
         */
        public void setIstop(int istop) {
            this.istop = istop;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        /**
         * Stores the reference, so if one PageBoundsBean is passed to several items, a change made
         * through any of them shows in all.
         */
        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        public void setRecomendList(Object recomendList) {
            this.recomendList = recomendList;
        }

        public void setRecomendSiteId(String recomendSiteId) {
            this.recomendSiteId = recomendSiteId;
        }

        public void setRecommendationState(String recommendationState) {
            this.recommendationState = recommendationState;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRoleList(Object roleList) {
            this.roleList = roleList;
        }

        public void setScoreType(Object scoreType) {
            this.scoreType = scoreType;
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

        public void setSlideOldName(String slideOldName) {
            this.slideOldName = slideOldName;
        }

        public void setSubColumn(String subColumn) {
            this.subColumn = subColumn;
        }

        public void setSubColumnId(String subColumnId) {
            this.subColumnId = subColumnId;
        }

        public void setSubSite(String subSite) {
            this.subSite = subSite;
        }

        public void setSubSiteId(String subSiteId) {
            this.subSiteId = subSiteId;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTopChangeState(int topChangeState) {
            this.topChangeState = topChangeState;
        }

        public void setTopTime(Object topTime) {
            this.topTime = topTime;
        }

        public void setTopUserId(Object topUserId) {
            this.topUserId = topUserId;
        }

        public void setTopUserName(Object topUserName) {
            this.topUserName = topUserName;
        }

        /**
         * Any object or null is accepted; readers must cast it themselves.
         */
        public void setUeImg(Object ueImg) {
            this.ueImg = ueImg;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * The video accessors sit after the other setters, but member order has no effect in Java.
         * They read and write their fields like every other pair.
         */
        public String getVideoAppPath() {
            return videoAppPath;
        }

        public String getVideoFileInfo() {
            return videoFileInfo;
        }

        public String getVideoNewFileName() {
            return videoNewFileName;
        }

        public String getVideoOriFileName() {
            return videoOriFileName;
        }

        public String getVideoUrlPath() {
            return videoUrlPath;
        }

        public void setVideoAppPath(String videoAppPath) {
            this.videoAppPath = videoAppPath;
        }

        public void setVideoFileInfo(String videoFileInfo) {
            this.videoFileInfo = videoFileInfo;
        }

        public void setVideoNewFileName(String videoNewFileName) {
            this.videoNewFileName = videoNewFileName;
        }

        public void setVideoOriFileName(String videoOriFileName) {
            this.videoOriFileName = videoOriFileName;
        }

        public void setVideoUrlPath(String videoUrlPath) {
            this.videoUrlPath = videoUrlPath;
        }

        /**
         * Defaults to 0, like the other int counters, until setVisit is called.
         */
        public int getVisit() {
            return visit;
        }

        public void setVisit(int visit) {
            this.visit = visit;
        }

        /**
         * Static and nested inside ItemsBean, so it is created as new
         * FragmentPlatformBean.ItemsBean.PageBoundsBean(). It holds no reference to its item.
         */
        public static class PageBoundsBean {

            /**
             * Not derived from page and limit. With page 3 and limit 10, offset stays at whatever
             * was last set, 0 on a new instance, rather than becoming 20.
             */
            private int offset;
            /**
             * Separate from the outer page's limit field; the two can hold different numbers.
             */
            private int limit;
            private int page;
            /**
             * A primitive boolean, so it reads false until set and can never be null.
             */
            private boolean containsTotalCount;
            /**
             * Typed Object, unlike the int totalCount of the outer bean. A reader must check for
             * null and cast.
             */
            private Object asyncTotalCount;
            /**
             * The wildcard type means elements read through getOrders come back as Object, and
             * callers cannot add typed elements through that reference.
             */
            private List<?> orders;

            public Object getAsyncTotalCount() {
                return asyncTotalCount;
            }

            public int getLimit() {
                return limit;
            }

            public int getOffset() {
                return offset;
            }

            /**
             * Returns the stored list directly, or null if setOrders was never called.
             */
            public List<?> getOrders() {
                return orders;
            }

            public int getPage() {
                return page;
            }

            /**
             * Uses the is prefix that the JavaBeans convention gives primitive boolean getters.
             */
            public boolean isContainsTotalCount() {
                return containsTotalCount;
            }

            public void setAsyncTotalCount(Object asyncTotalCount) {
                this.asyncTotalCount = asyncTotalCount;
            }

            public void setContainsTotalCount(boolean containsTotalCount) {
                this.containsTotalCount = containsTotalCount;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            /**
             * Keeps the caller's list reference, so later changes to that list appear in
             * getOrders.
             */
            public void setOrders(List<?> orders) {
                this.orders = orders;
            }

            public void setPage(int page) {
                this.page = page;
            }
        }
    }
}
