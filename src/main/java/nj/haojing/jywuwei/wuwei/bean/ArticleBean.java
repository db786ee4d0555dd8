/*
 * Holds one article record as a mutable data object. Each private field is reached through a plain
 * setter and getter pair that stores or returns the value unchanged, with no validation,
 * conversion or derived state. Reference fields stay null until set and int fields stay 0, so an
 * unset count reads the same as a real zero. Several fields are typed Object or List<?>, so they
 * accept any value shape and leave interpretation to the caller. Paging values sit in the nested
 * PageBoundsBean, which follows the same store-and-return pattern.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists. An instance starts empty
 * and is filled field by field through the setters, and nothing checks that any field was ever
 * set.
 */
public class ArticleBean {

    /**
     * Times are kept as raw strings and nothing here parses or compares them. Their format is
     * whatever the caller supplied, and addTime, beginTime, endTime and topTime can disagree
     * without any error.
     */
    private String addTime;
    /**
     * Declared as Object rather than a concrete type, so any value fits. Code reading it must test
     * its runtime type before casting, and a wrong cast fails only at that point, not when the
     * value is stored.
     */
    private Object addUserId;
    private String addUserName;
    /**
     * The field spells ariticle and its accessors copy that spelling, so under JavaBeans naming
     * the property is ariticleContentTxt. Renaming the field without its getter and setter, or the
     * reverse, breaks the pairing.
     */
    private String ariticleContentTxt;
    /**
     * articleContent, ariticleContentTxt and articleContentObject have no link between them.
     * Setting one leaves the other two as they were, so each must be set on its own.
     */
    private String articleContent;
    private Object articleContentObject;
    /**
     * The wildcard List<?> accepts a list of any element type. Elements come out as Object, and no
     * non-null element can be added through this reference.
     */
    private List<?> articleFileList;
    private String articleId;
    private List<?> articleImgList;
    private String articleResource;
    /**
     * Stored as an int that defaults to 0 when never set. No range is enforced, and this class
     * gives no meaning to any particular number.
     */
    private int articleState;
    private String articleTags;
    private String articleTitle;
    private Object articleType;
    private Object articleUrl;
    private List<?> articleVideoList;
    /**
     * auditState and auditStateString are separate fields, and setting one does not update the
     * other, so the two can drift apart.
     */
    private String auditState;
    private String auditStateString;
    private String author;
    private String beginTime;
    private String checkedCoverImagePath;
    private String checkedSlideImagePath;
    private String columnEditType;
    private String columnId;
    private Object columnImagePath;
    private Object columnUrl;
    private String columns;
    /**
     * comments, likes and visit are plain int counts. Their setters store any int, negatives
     * included, with no range check.
     */
    private int comments;
    private String coverImagePath;
    private Object doState;
    private String endTime;
    /**
     * The file and video groups each hold AppPath, FileInfo, NewFileName, OriFileName and UrlPath
     * strings, while the img group has imgMonth and no UrlPath field. None of these strings is
     * tied to articleFileList, articleImgList or articleVideoList.
     */
    private String fileAppPath;
    private String fileFileInfo;
    private String fileNewFileName;
    private String fileOriFileName;
    private String fileUrlPath;
    private String imgAppPath;
    private String imgFileInfo;
    private String imgMonth;
    private String imgNewFileName;
    private String imgOriFileName;
    private Object isRecommendArticle;
    /**
     * isSlide is a String, not a boolean, so its getter is getIsSlide rather than isSlide. Any
     * text can be stored here, not only true or false.
     */
    private String isSlide;
    /**
     * istop is an int read through getIstop. Because 0 is its default, an unset istop cannot be
     * told apart from one explicitly set to 0.
     */
    private int istop;
    private int likes;
    /**
     * Refers to ArticleBean.PageBoundsBean, a different class from the identically shaped
     * PageBoundsBean nested inside ArticleContent, so an instance of one cannot be assigned here.
     * Stays null until setPageBounds is called.
     */
    private PageBoundsBean pageBounds;
    /**
     * recomendList and recomendSiteId use the spelling recomend, while recommendationState uses
     * recommendation. The accessor names follow each field exactly, so any lookup by property name
     * must use these spellings.
     */
    private Object recomendList;
    private String recomendSiteId;
    private String recommendationState;
    private String roleId;
    private Object roleList;
    private Object scoreType;
    private String site;
    private String siteId;
    private String slideImagePath;
    private String slideOldName;
    private String subColumn;
    private String subColumnId;
    private String subSite;
    private String subSiteId;
    private String summary;
    /**
     * topChangeState, topTime, topUserId and topUserName are independent fields. Changing one
     * leaves the rest as they were.
     */
    private int topChangeState;
    private String topTime;
    private Object topUserId;
    private Object topUserName;
    private Object ueImg;
    private String urlPath;
    private String userId;
    private String videoAppPath;
    private String videoFileInfo;
    private String videoNewFileName;
    private String videoOriFileName;
    private String videoUrlPath;
    private int visit;

    /**
     * Each setter replaces its field with the given argument, null included, without any check.
     */
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddUserId(Object addUserId) {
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

    public void setArticleContentObject(Object articleContentObject) {
        this.articleContentObject = articleContentObject;
    }

    public void setArticleFileList(List<?> articleFileList) {
        this.articleFileList = articleFileList;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleImgList(List<?> articleImgList) {
        this.articleImgList = articleImgList;
    }

    public void setArticleResource(String articleResource) {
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

    public void setArticleVideoList(List<?> articleVideoList) {
        this.articleVideoList = articleVideoList;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public void setAuditStateString(String auditStateString) {
        this.auditStateString = auditStateString;
    }

    public void setAuthor(String author) {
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

    public void setColumnImagePath(Object columnImagePath) {
        this.columnImagePath = columnImagePath;
    }

    public void setColumnUrl(Object columnUrl) {
        this.columnUrl = columnUrl;
    }

    public void setColumns(String columns) {
        this.columns = columns;
    }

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

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * Stores the reference as given, so later changes made to that PageBoundsBean through another
     * reference show up through getPageBounds too.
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

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public void setTopUserId(Object topUserId) {
        this.topUserId = topUserId;
    }

    public void setTopUserName(Object topUserName) {
        this.topUserName = topUserName;
    }

    public void setUeImg(Object ueImg) {
        this.ueImg = ueImg;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public void setVisit(int visit) {
        this.visit = visit;
    }

    public String getAddTime() {
        return addTime;
    }

    public Object getAddUserId() {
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

    public Object getArticleContentObject() {
        return articleContentObject;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that mutates it also changes what
     * later calls return. getArticleImgList and getArticleVideoList behave the same way.
     */
    public List<?> getArticleFileList() {
        return articleFileList;
    }

    public String getArticleId() {
        return articleId;
    }

    public List<?> getArticleImgList() {
        return articleImgList;
    }

    public String getArticleResource() {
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

    public List<?> getArticleVideoList() {
        return articleVideoList;
    }

    public String getAuditState() {
        return auditState;
    }

    public String getAuditStateString() {
        return auditStateString;
    }

    public String getAuthor() {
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

    public Object getColumnImagePath() {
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

    public int getIstop() {
        return istop;
    }

    public int getLikes() {
        return likes;
    }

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

    public String getTopTime() {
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

    public int getVisit() {
        return visit;
    }

    /**
     * Declared static, so it can be created and filled without an ArticleBean instance. It only
     * stores paging values and computes nothing from them.
     */
    public static class PageBoundsBean {
        /**
         * asyncTotalCount is an Object and may be null. containsTotalCount beside it is a
         * primitive and cannot be null.
         */
        private Object asyncTotalCount;
        /**
         * Defaults to false, and its getter uses the JavaBeans is-prefix (isContainsTotalCount),
         * unlike the get-prefixed accessors of the other fields.
         */
        private boolean containsTotalCount;
        /**
         * limit, offset and page are stored independently and none is derived from the others. For
         * example, calling setPage(3) with limit 10 leaves offset at whatever it was (0 if never
         * set), not 20.
         */
        private int limit;
        private int offset;
        /**
         * The element type of orders is not fixed here, so callers read its elements as Object.
         * getOrders returns this same list.
         */
        private List<?> orders;
        private int page;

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

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public Object getAsyncTotalCount() {
            return asyncTotalCount;
        }

        public boolean isContainsTotalCount() {
            return containsTotalCount;
        }

        public int getLimit() {
            return limit;
        }

        public int getOffset() {
            return offset;
        }

        public List<?> getOrders() {
            return orders;
        }

        public int getPage() {
            return page;
        }
    }
}
