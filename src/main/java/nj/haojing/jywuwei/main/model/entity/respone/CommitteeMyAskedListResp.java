/*
 * Holds one page of a list of asked questions. Four paging values sit beside a list of ItemsBean
 * records, and each record carries the question, its answer, its counters and its file and image
 * details. Every value is stored as a String, including counts and page numbers, so a caller that
 * does arithmetic must parse it first and handle null, because nothing here assigns defaults.
 * Objects are filled through the setters and read through the getters. No method checks or derives
 * anything, so the data is only as consistent as whatever set it.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

public class CommitteeMyAskedListResp {

    /**
     * The paging values are text, not numbers. A limit of "10" with a totalCount of "25" gives
     * three pages only if the caller parses both and divides rounding up. totalPages is stored as
     * given and is never computed from the other two here.
     */
    private String limit;
    private String page;
    private String totalCount;
    private String totalPages;

    /**
     * Stays null until setItems runs, and nothing here replaces null with an empty list, so check
     * for null before iterating.
     */
    private List<ItemsBean> items;

    /**
     * Returns the stored list itself, not a copy, so adding to it or removing from it changes this
     * object's page.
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

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show up here too.
     */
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
     * One question record. It is flat: the ask, its answer, counters, audit and change details,
     * and the file and image attachments all sit as sibling String fields with no nested objects.
     */
    public static class ItemsBean {
        private String addTime;
        /**
         * allNum, answerNum and quickAnswerNum hold counts as text. For example, answerNum "3"
         * must go through Integer.parseInt before it can be compared, and parseInt throws
         * NumberFormatException on null or on a blank value.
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
         * askIdList is a single String rather than a java.util.List, and so are fileList, imgList
         * and siteList below. Whatever several entries they carry must be split by the caller,
         * because this class never parses them.
         */
        private String askIdList;
        private String askSiteId;
        private String askSiteName;
        private String askTitle;
        private String askType;
        private String askTypeName;
        private String askUserId;
        private String askUserName;
        /**
         * auditState and state are separate fields with no link between them in this class, so
         * setting one never changes the other.
         */
        private String auditState;
        /**
         * changeReason and changeTime are set independently, and nothing here requires a reason
         * whenever a time is set.
         */
        private String changeReason;
        private String changeTime;
        private String dateType;
        /**
         * The file fields are split across two blocks of declarations: fileAppPath, fileFileInfo
         * and fileList here, and fileNewFileName, fileOriFileName and fileUrlPath further down.
         * Each has its own getter and setter.
         */
        private String fileAppPath;
        private String fileFileInfo;
        private String fileList;
        private String state;

        /**
         * toType, toUserId and toUserName are set one at a time, so any of the three can be filled
         * while the others stay null.
         */
        private String toType;
        private String toUserId;
        private String toUserName;
        private String type;
        private String siteList;
        private String fileNewFileName;
        private String fileOriFileName;
        private String fileUrlPath;
        /**
         * urlPath is distinct from fileUrlPath. Both are kept, and neither is derived from the
         * other.
         */
        private String urlPath;

        /**
         * quickAnswerNum and quickAnswerPer are a second counter pair beside answerNum and
         * answerPer, and they too are stored as raw text.
         */
        private String quickAnswerNum;
        private String quickAnswerPer;
        /**
         * The img fields parallel the file fields and add imgMonth. Like every other field, they
         * start as null and are never validated.
         */
        private String imgAppPath;
        private String imgFileInfo;
        private String imgList;
        private String imgMonth;
        private String imgNewFileName;
        private String imgOriFileName;

        /**
         * The accessors are listed alphabetically, not in declaration order. Each returns its
         * field unchanged, null included.
         */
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
         * Setters store their argument as it is, including null or an empty string. There is no
         * trimming or format check, so a time in addTime keeps whatever format it was given.
         */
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

        public void setType(String type) {
            this.type = type;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }
    }
}
