/*
 * Holds one page of article records together with the paging figures that came with it: the item
 * list, the page size, the page number and the total counts. Each record is an ItemsBean. It
 * carries article text, audit and recommendation status, counters, site and column placement, and
 * details for image, file and video attachments, plus its own PageBoundsBean with offset, limit
 * and ordering values. No method computes or checks anything. Every getter returns exactly what
 * its setter last stored, so unset numbers read 0, unset booleans false and unset references null.
 * The outer paging figures and each record's paging block are not kept in step by anything here;
 * whoever fills them must keep them consistent.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

public class NewPlatformAdapterBean {

    /**
     * Kept by reference: getItems returns the very list passed to setItems, so edits made through
     * either side are seen by both. It is null until setItems is called, so callers iterating it
     * must handle null as well as an empty list.
     */
    private List<ItemsBean> items;
    /**
     * limit, page, totalCount and totalPages are each set on their own. Nothing derives totalPages
     * from totalCount and limit: with totalCount 25 and limit 10, the value 3 only appears if the
     * caller stores it. An unset field reads 0, which cannot be told apart from a real zero.
     */
    private int limit;
    private int page;
    private int totalCount;
    private int totalPages;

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
     * One article record. Most fields are plain strings and the counters and some flags are ints.
     * A number of fields are declared Object, so they accept any value including null, and a
     * reader must check the runtime type before casting. The only typed collection is photosList.
     */
    public static class ItemsBean {

        //发布标题
        private String articleTitle;
        //发布内容
        private String articleContent;
        /**
         * Held apart from articleContent. Neither value is derived from the other, so setting one
         * leaves the other as it was.
         */
        private String ariticleContentTxt;
        //审核状态
        private String auditState;
        /**
         * Stored beside auditState with no link between the two; setAuditState does not update
         * this text and setting this does not change auditState.
         */
        private String auditStateString;

        //阅读量
        private int visit;
        //点赞量
        private int likes;
        //评论量
        private int comments;
        /**
         * An int flag, whereas isSlide below is a String, so top and slide checks need different
         * kinds of comparison. An unset value reads 0.
         */
        private int istop;
        private String site;
        private String subSite;
        //用户id
        private String addUserId;
        //作者名称
        private String addUserName;
        /**
         * The time fields on this record are plain strings. No format is enforced, and comparing
         * or sorting them goes by text, not by time.
         */
        private String topTime;
        //发布时间
        private String addTime;
        /**
         * String-typed flag. When never set it reads null, not false or an empty string, so a
         * check must handle null first.
         */
        private String isSlide;
        private String slideImagePath;
        private String coverImagePath;
        /**
         * The checked cover and slide paths are separate values. They are not copied from
         * coverImagePath or slideImagePath, and setting those leaves these unchanged.
         */
        private String checkedCoverImagePath;
        private String checkedSlideImagePath;
        private String roleId;

        /**
         * Record identifier. Nothing in this class checks it for null or for uniqueness among the
         * items of a page.
         */
        private String articleId;

        /**
         * author, recomendList and roleList are declared Object, so this class fixes no structure
         * for them; the stored value comes back untyped.
         */
        private Object author;
        private Object recomendList;
        private Object roleList;
        //推荐
        private Object isRecommendArticle;
        /**
         * recomendSiteId and recommendationState are strings kept independently of the
         * Object-typed isRecommendArticle field above; none of the three is updated when another
         * is set.
         */
        private String recomendSiteId;
        private String recommendationState;
        /**
         * Returned by reference, like the outer items list, and null until set. It is the only
         * typed list on the record.
         */
        private List<String> photosList;
        /**
         * The image, file and video lists are typed Object even though photosList is a
         * List<String>, so readers cannot assume they hold lists at all.
         */
        private Object articleImgList;
        private Object articleFileList;
        /**
         * The img, file and video field groups each describe one kind of attachment (file info,
         * new name, original name, paths). Each field is set on its own, so a partly filled group
         * is possible.
         */
        private String imgFileInfo;
        private String imgNewFileName;
        private String imgOriFileName;
        private String imgMonth;
        private String imgAppPath;
        private Object articleVideoList;
        private String articleTags;
        //scoreType:0没点赞  1 点赞
        private Object scoreType;
        private Object swallUserId;
        private Object topUserId;
        private Object articleType;
        private Object articleUrl;
        private String urlPath;
        private String slideOldName;
        /**
         * articleState, itemType and topChangeState are ints, so 0 is both the unset value and a
         * possible real state.
         */
        private int articleState;
        private int itemType;
        private Object columnUrl;
        private Object articleResource;
        private int topChangeState;
        private String columnImagePath;
        private Object doState;
        /**
         * beginTime and endTime are free strings. Nothing checks that begin comes before end or
         * that either one parses.
         */
        private String beginTime;
        private String endTime;
        /**
         * Object-typed and held separately from the string content fields, so it may disagree with
         * articleContent.
         */
        private Object articleContentObject;
        private String columnEditType;
        private String columnId;
        /**
         * columns and subColumn are stored beside columnId and subColumnId. Nothing keeps a name
         * paired with its id.
         */
        private String columns;
        private String fileAppPath;
        private String fileFileInfo;
        private String fileNewFileName;
        private String fileOriFileName;
        private String fileUrlPath;
        private String siteId;
        private String subColumn;
        private String subColumnId;
        private String subSiteId;
        private String summary;
        private Object topUserName;
        private Object ueImg;
        /**
         * A separate field from addUserId; the two are not linked in this class.
         */
        private String userId;
        private String videoAppPath;
        private String videoFileInfo;
        private String videoNewFileName;
        private String videoOriFileName;
        private String videoUrlPath;

        /**
         * Per-record paging block. It is not tied to the outer limit and page fields, so the two
         * sets of values can differ.
         */
        private PageBoundsBean pageBounds;


        public String getArticleTitle() {
            return articleTitle;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public String getAuditState() {
            return auditState;
        }

        public int getVisit() {
            return visit;
        }

        public int getLikes() {
            return likes;
        }

        public int getComments() {
            return comments;
        }

        public int getIstop() {
            return istop;
        }

        public String getSite() {
            return site;
        }

        public String getSubSite() {
            return subSite;
        }

        public String getAddUserId() {
            return addUserId;
        }

        public String getAddUserName() {
            return addUserName;
        }

        public String getTopTime() {
            return topTime;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getIsSlide() {
            return isSlide;
        }

        public String getSlideImagePath() {
            return slideImagePath;
        }

        public String getCoverImagePath() {
            return coverImagePath;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public void setVisit(int visit) {
            this.visit = visit;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setIstop(int istop) {
            this.istop = istop;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSubSite(String subSite) {
            this.subSite = subSite;
        }

        public void setAddUserId(String addUserId) {
            this.addUserId = addUserId;
        }

        public void setAddUserName(String addUserName) {
            this.addUserName = addUserName;
        }

        public void setTopTime(String topTime) {
            this.topTime = topTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setIsSlide(String isSlide) {
            this.isSlide = isSlide;
        }

        public void setSlideImagePath(String slideImagePath) {
            this.slideImagePath = slideImagePath;
        }

        public void setCoverImagePath(String coverImagePath) {
            this.coverImagePath = coverImagePath;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public Object getAuthor() {
            return author;
        }

        public void setAuthor(Object author) {
            this.author = author;
        }

        public Object getRecomendList() {
            return recomendList;
        }

        public void setRecomendList(Object recomendList) {
            this.recomendList = recomendList;
        }



        public Object getRoleList() {
            return roleList;
        }

        public void setRoleList(Object roleList) {
            this.roleList = roleList;
        }

        public Object getIsRecommendArticle() {
            return isRecommendArticle;
        }

        public void setIsRecommendArticle(Object isRecommendArticle) {
            this.isRecommendArticle = isRecommendArticle;
        }

        public String getRecomendSiteId() {
            return recomendSiteId;
        }

        public void setRecomendSiteId(String recomendSiteId) {
            this.recomendSiteId = recomendSiteId;
        }

        public String getRecommendationState() {
            return recommendationState;
        }

        public void setRecommendationState(String recommendationState) {
            this.recommendationState = recommendationState;
        }

        public List<String> getPhotosList() {
            return photosList;
        }

        public void setPhotosList(List<String> photosList) {
            this.photosList = photosList;
        }

        public Object getArticleImgList() {
            return articleImgList;
        }

        public void setArticleImgList(Object articleImgList) {
            this.articleImgList = articleImgList;
        }

        public Object getArticleFileList() {
            return articleFileList;
        }

        public void setArticleFileList(Object articleFileList) {
            this.articleFileList = articleFileList;
        }

        public String getImgFileInfo() {
            return imgFileInfo;
        }

        public void setImgFileInfo(String imgFileInfo) {
            this.imgFileInfo = imgFileInfo;
        }

        public String getImgNewFileName() {
            return imgNewFileName;
        }

        public void setImgNewFileName(String imgNewFileName) {
            this.imgNewFileName = imgNewFileName;
        }

        public String getImgOriFileName() {
            return imgOriFileName;
        }

        public void setImgOriFileName(String imgOriFileName) {
            this.imgOriFileName = imgOriFileName;
        }

        public String getImgMonth() {
            return imgMonth;
        }

        public void setImgMonth(String imgMonth) {
            this.imgMonth = imgMonth;
        }

        public String getImgAppPath() {
            return imgAppPath;
        }

        public void setImgAppPath(String imgAppPath) {
            this.imgAppPath = imgAppPath;
        }

        public Object getArticleVideoList() {
            return articleVideoList;
        }

        public void setArticleVideoList(Object articleVideoList) {
            this.articleVideoList = articleVideoList;
        }

        public String getArticleTags() {
            return articleTags;
        }

        public void setArticleTags(String articleTags) {
            this.articleTags = articleTags;
        }

        /**
         * Returns the raw Object. The 0/1 meaning noted on the field is not enforced, so the
         * caller must handle other types, other values or null.
         */
        public Object getScoreType() {
            return scoreType;
        }

        public void setScoreType(Object scoreType) {
            this.scoreType = scoreType;
        }

        public Object getSwallUserId() {
            return swallUserId;
        }

        public void setSwallUserId(Object swallUserId) {
            this.swallUserId = swallUserId;
        }

        public Object getTopUserId() {
            return topUserId;
        }

        public void setTopUserId(Object topUserId) {
            this.topUserId = topUserId;
        }

        public Object getArticleType() {
            return articleType;
        }

        public void setArticleType(Object articleType) {
            this.articleType = articleType;
        }

        public Object getArticleUrl() {
            return articleUrl;
        }

        public void setArticleUrl(Object articleUrl) {
            this.articleUrl = articleUrl;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }

        public String getSlideOldName() {
            return slideOldName;
        }

        public void setSlideOldName(String slideOldName) {
            this.slideOldName = slideOldName;
        }

        public int getArticleState() {
            return articleState;
        }

        public void setArticleState(int articleState) {
            this.articleState = articleState;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        public Object getColumnUrl() {
            return columnUrl;
        }

        public void setColumnUrl(Object columnUrl) {
            this.columnUrl = columnUrl;
        }

        public Object getArticleResource() {
            return articleResource;
        }

        public void setArticleResource(Object articleResource) {
            this.articleResource = articleResource;
        }

        public int getTopChangeState() {
            return topChangeState;
        }

        public void setTopChangeState(int topChangeState) {
            this.topChangeState = topChangeState;
        }

        public String getColumnImagePath() {
            return columnImagePath;
        }

        public void setColumnImagePath(String columnImagePath) {
            this.columnImagePath = columnImagePath;
        }

        public Object getDoState() {
            return doState;
        }

        public void setDoState(Object doState) {
            this.doState = doState;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getAuditStateString() {
            return auditStateString;
        }

        public void setAuditStateString(String auditStateString) {
            this.auditStateString = auditStateString;
        }

        public String getAriticleContentTxt() {
            return ariticleContentTxt;
        }

        public void setAriticleContentTxt(String ariticleContentTxt) {
            this.ariticleContentTxt = ariticleContentTxt;
        }

        public String getCheckedCoverImagePath() {
            return checkedCoverImagePath;
        }

        public void setCheckedCoverImagePath(String checkedCoverImagePath) {
            this.checkedCoverImagePath = checkedCoverImagePath;
        }

        public String getCheckedSlideImagePath() {
            return checkedSlideImagePath;
        }

        public void setCheckedSlideImagePath(String checkedSlideImagePath) {
            this.checkedSlideImagePath = checkedSlideImagePath;
        }

        public Object getArticleContentObject() {
            return articleContentObject;
        }

        public void setArticleContentObject(Object articleContentObject) {
            this.articleContentObject = articleContentObject;
        }

        public String getColumnEditType() {
            return columnEditType;
        }

        public void setColumnEditType(String columnEditType) {
            this.columnEditType = columnEditType;
        }

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public String getColumns() {
            return columns;
        }

        public void setColumns(String columns) {
            this.columns = columns;
        }

        public String getFileAppPath() {
            return fileAppPath;
        }

        public void setFileAppPath(String fileAppPath) {
            this.fileAppPath = fileAppPath;
        }

        public String getFileFileInfo() {
            return fileFileInfo;
        }

        public void setFileFileInfo(String fileFileInfo) {
            this.fileFileInfo = fileFileInfo;
        }

        public String getFileNewFileName() {
            return fileNewFileName;
        }

        public void setFileNewFileName(String fileNewFileName) {
            this.fileNewFileName = fileNewFileName;
        }

        public String getFileOriFileName() {
            return fileOriFileName;
        }

        public void setFileOriFileName(String fileOriFileName) {
            this.fileOriFileName = fileOriFileName;
        }

        public String getFileUrlPath() {
            return fileUrlPath;
        }

        public void setFileUrlPath(String fileUrlPath) {
            this.fileUrlPath = fileUrlPath;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getSubColumn() {
            return subColumn;
        }

        public void setSubColumn(String subColumn) {
            this.subColumn = subColumn;
        }

        public String getSubColumnId() {
            return subColumnId;
        }

        public void setSubColumnId(String subColumnId) {
            this.subColumnId = subColumnId;
        }

        public String getSubSiteId() {
            return subSiteId;
        }

        public void setSubSiteId(String subSiteId) {
            this.subSiteId = subSiteId;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public Object getTopUserName() {
            return topUserName;
        }

        public void setTopUserName(Object topUserName) {
            this.topUserName = topUserName;
        }

        public Object getUeImg() {
            return ueImg;
        }

        public void setUeImg(Object ueImg) {
            this.ueImg = ueImg;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getVideoAppPath() {
            return videoAppPath;
        }

        public void setVideoAppPath(String videoAppPath) {
            this.videoAppPath = videoAppPath;
        }

        public String getVideoFileInfo() {
            return videoFileInfo;
        }

        public void setVideoFileInfo(String videoFileInfo) {
            this.videoFileInfo = videoFileInfo;
        }

        public String getVideoNewFileName() {
            return videoNewFileName;
        }

        public void setVideoNewFileName(String videoNewFileName) {
            this.videoNewFileName = videoNewFileName;
        }

        public String getVideoOriFileName() {
            return videoOriFileName;
        }

        public void setVideoOriFileName(String videoOriFileName) {
            this.videoOriFileName = videoOriFileName;
        }

        public String getVideoUrlPath() {
            return videoUrlPath;
        }

        public void setVideoUrlPath(String videoUrlPath) {
            this.videoUrlPath = videoUrlPath;
        }

        /**
         * Nested type of ItemsBean. PlatformTitleBean declares its own PageBoundsBean with the
         * same fields, but they are different classes and one cannot be assigned to the other.
         */
        public static class PageBoundsBean {
            /**
             * Typed Object, so its concrete type depends on whoever stores it.
             */
            private Object asyncTotalCount;
            private int limit;
            /**
             * Stored as given, not computed from page and limit, so callers must keep offset, page
             * and limit consistent themselves.
             */
            private int offset;
            private int page;
            /**
             * Reads false when never set.
             */
            private boolean containsTotalCount;
            /**
             * Because of the wildcard type, elements read back only as Object, and nothing but
             * null can be added through this reference.
             */
            private List<?> orders;

            public Object getAsyncTotalCount() {
                return asyncTotalCount;
            }

            public void setAsyncTotalCount(Object asyncTotalCount) {
                this.asyncTotalCount = asyncTotalCount;
            }

            public int getLimit() {
                return limit;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public boolean isContainsTotalCount() {
                return containsTotalCount;
            }

            public void setContainsTotalCount(boolean containsTotalCount) {
                this.containsTotalCount = containsTotalCount;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<?> getOrders() {
                return orders;
            }

            public void setOrders(List<?> orders) {
                this.orders = orders;
            }
        }
    }
}
