/*
 * Models a paged list of question records in three nested levels: the outer object holds a state
 * string and a ListBean, ListBean holds the item list and paging strings, and ItemsBean holds one
 * record. Each record carries flat String fields for the question, the answer, the addressee,
 * audit and change data, file and image data, and statistics, and isReply derives a flag from the
 * record's own state. All three classes implement Serializable, so a whole response can be written
 * out together, provided the List's runtime class is serializable too.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.io.Serializable;
import java.util.List;

/**
 * The outer state describes the response as a whole and is separate from each record's state; no
 * method here reads it.
 */
public class CommitteeAskedMeListResp implements Serializable{

    /**
     * Null until set, so a caller reaching items through getList().getItems() must check both
     * levels for null.
     */
    private ListBean list;
    private String state;

    public ListBean getList() {
        return list;
    }

    public String getState() {
        return state;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Holds one page of records and its paging numbers, which are not computed from items.
     */
    public static class ListBean implements Serializable {

        /**
         * The setter keeps the caller's reference and the getter returns that same reference, so
         * adding or removing entries through either changes what this bean holds; the list may
         * also be null or empty.
         */
        private List<ItemsBean> items;
        /**
         * Paging values are text, so they must be parsed before use; for example totalCount "25"
         * with limit "10" might pair with totalPages "3", but nothing here derives or checks that.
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
         * One record, with 43 fields that are all Strings, each null until set and stored without
         * checks, plus the isReply flag derived from state.
         */
        public static class ItemsBean implements Serializable{

            private String addTime;
            /**
             * allNum, answerNum, answerPer, quickAnswerNum and quickAnswerPer are text, so any
             * numeric or percentage form must be parsed by the caller.
             */
            private String allNum;
            private String answerContent;
            private String answerNum;
            private String answerPer;
            private String answerTime;
            private String answerUserId;
            private String answerUserName;
            private String askContent;
            private String askId;
            /**
             * askIdList, siteList, fileList and imgList are single Strings, not collections, so
             * several values arriving in one of them must be split by the caller.
             */
            private String askIdList;
            private String askSiteId;
            private String askSiteName;
            private String askTitle;
            /**
             * askType and askTypeName are independent, so nothing keeps the code and its display
             * name in step.
             */
            private String askType;
            private String askTypeName;
            private String askUserId;
            private String askUserName;
            /**
             * auditState is separate from state, and isReply does not consult it.
             */
            private String auditState;
            /**
             * changeReason and changeTime are plain text with no date parsing; both stay null
             * unless set.
             */
            private String changeReason;
            private String changeTime;
            private String dateType;
            /**
             * The file-prefixed fields form one group and the img-prefixed fields another. Each is
             * set on its own, so any combination may be present or null.
             */
            private String fileAppPath;
            private String fileFileInfo;
            private String fileList;
            private String fileNewFileName;
            private String fileOriFileName;
            private String fileUrlPath;
            private String imgAppPath;
            private String imgFileInfo;
            private String imgList;
            private String imgMonth;
            private String imgNewFileName;
            private String imgOriFileName;
            private String quickAnswerNum;
            private String quickAnswerPer;
            private String siteList;
            private String state;
            /**
             * toType, toUserId and toUserName describe the addressee independently of askUserId
             * and askUserName for the asker.
             */
            private String toType;
            private String toUserId;
            private String toUserName;
            /**
             * A type field separate from toType, askType and dateType; none of them affects
             * isReply.
             */
            private String type;
            private String urlPath;

            public String getAddTime() {
                return addTime;
            }

            public String getAllNum() {
                return allNum;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public String getAnswerNum() {
                return answerNum;
            }

            public String getAnswerPer() {
                return answerPer;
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

            public String getAskIdList() {
                return askIdList;
            }

            public String getAskSiteId() {
                return askSiteId;
            }

            public String getAskSiteName() {
                return askSiteName;
            }

            public String getAskTitle() {
                return askTitle;
            }

            public String getAskType() {
                return askType;
            }

            public String getAskTypeName() {
                return askTypeName;
            }

            public String getAskUserId() {
                return askUserId;
            }

            public String getAskUserName() {
                return askUserName;
            }

            public String getAuditState() {
                return auditState;
            }

            public String getChangeReason() {
                return changeReason;
            }

            public String getChangeTime() {
                return changeTime;
            }

            public String getDateType() {
                return dateType;
            }

            public String getFileAppPath() {
                return fileAppPath;
            }

            public String getFileFileInfo() {
                return fileFileInfo;
            }

            public String getFileList() {
                return fileList;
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

            public String getImgList() {
                return imgList;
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

            public String getQuickAnswerNum() {
                return quickAnswerNum;
            }

            public String getQuickAnswerPer() {
                return quickAnswerPer;
            }

            public String getSiteList() {
                return siteList;
            }

            public String getState() {
                return state;
            }

            public String getToType() {
                return toType;
            }

            public String getToUserId() {
                return toUserId;
            }

            public String getToUserName() {
                return toUserName;
            }

            public String getType() {
                return type;
            }

            public String getUrlPath() {
                return urlPath;
            }

            /**
             * Returns true only when state is exactly "1": "1" gives true, while "0", "01" and
             * null give false. Calling equals on the literal means a null state yields false
             * instead of throwing. This is the opposite literal from
             * AskedMyQuestionResp.ItemsBean.isReply, which tests "0".
             */
            public boolean isReply() {
                return "1".equals(state);
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAllNum(String allNum) {
                this.allNum = allNum;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public void setAnswerNum(String answerNum) {
                this.answerNum = answerNum;
            }

            public void setAnswerPer(String answerPer) {
                this.answerPer = answerPer;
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

            public void setAskIdList(String askIdList) {
                this.askIdList = askIdList;
            }

            public void setAskSiteId(String askSiteId) {
                this.askSiteId = askSiteId;
            }

            public void setAskSiteName(String askSiteName) {
                this.askSiteName = askSiteName;
            }

            public void setAskTitle(String askTitle) {
                this.askTitle = askTitle;
            }

            public void setAskType(String askType) {
                this.askType = askType;
            }

            public void setAskTypeName(String askTypeName) {
                this.askTypeName = askTypeName;
            }

            public void setAskUserId(String askUserId) {
                this.askUserId = askUserId;
            }

            public void setAskUserName(String askUserName) {
                this.askUserName = askUserName;
            }

            /**
             * Changing auditState leaves isReply unchanged, because only state feeds that flag.
             */
            public void setAuditState(String auditState) {
                this.auditState = auditState;
            }

            public void setChangeReason(String changeReason) {
                this.changeReason = changeReason;
            }

            public void setChangeTime(String changeTime) {
                this.changeTime = changeTime;
            }

            public void setDateType(String dateType) {
                this.dateType = dateType;
            }

            public void setFileAppPath(String fileAppPath) {
                this.fileAppPath = fileAppPath;
            }

            public void setFileFileInfo(String fileFileInfo) {
                this.fileFileInfo = fileFileInfo;
            }

            public void setFileList(String fileList) {
                this.fileList = fileList;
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

            public void setImgList(String imgList) {
                this.imgList = imgList;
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

            public void setQuickAnswerNum(String quickAnswerNum) {
                this.quickAnswerNum = quickAnswerNum;
            }

            public void setQuickAnswerPer(String quickAnswerPer) {
                this.quickAnswerPer = quickAnswerPer;
            }

            public void setSiteList(String siteList) {
                this.siteList = siteList;
            }

            /**
             * isReply reads this field on every call, so setState("1") makes it true at once and
             * any other value makes it false.
             */
            public void setState(String state) {
                this.state = state;
            }

            public void setToType(String toType) {
                this.toType = toType;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            /**
             * Setting type leaves every other field and isReply unchanged.
             */
            public void setType(String type) {
                this.type = type;
            }

            /**
             * Stored separately from fileUrlPath, so setting one leaves the other unchanged.
             */
            public void setUrlPath(String urlPath) {
                this.urlPath = urlPath;
            }
        }
    }
}
