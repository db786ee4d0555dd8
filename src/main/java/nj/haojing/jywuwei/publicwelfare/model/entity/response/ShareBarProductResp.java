/*
 * Holds one page of shared-item summaries with its paging values. Each ShareBarItem stores the
 * fields of one list entry as strings, including a single photoUrl, and offers isClickedLike as
 * its only derived check. The outer class only holds the list and the four paging strings, and it
 * neither validates nor computes any of them. Getters hand back stored references, so a list read
 * through getItems and then edited changes this object.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity.response;

import java.util.List;

/**
 * Entries are not de-duplicated. The sample holds two entries with the same itemId and both stay
 * in the list, so code keyed by itemId must handle repeats.
 */
public class ShareBarProductResp {
    /**
     * items : [{"companyCod":"xx公司1","companyName":"","isLike":"0","itemContent":"商品描述1","itemId":"IT201607250000016","itemName":"捐赠商品1","photoUrl":"files/server/upload/20160727/1469621647919070934.jpg","receiveStatue":"0","score":"2.8","shareStatue":"0","shareStatus":"2","surplusNum":"10","totalNum":"10","ups":"20","userId":"","userName":""},{"companyCod":"","companyName":"","isLike":"0","itemContent":"阿弥陀佛","itemId":"IT201607250000004","itemName":"捐赠商品2","photoUrl":"files/server/upload/20160727/1469621647919070934.jpg","receiveStatue":"0","score":"0.0","shareStatue":"0","shareStatus":"1","surplusNum":"10","totalNum":"10","ups":"122","userId":"","userName":""},{"companyCod":"","companyName":"","isLike":"0","itemContent":"阿弥陀佛","itemId":"IT201607250000004","itemName":"捐赠商品2","photoUrl":"files/server/upload/20160727/1469621647919070934.jpg","receiveStatue":"0","score":"0.0","shareStatue":"0","shareStatus":"1","surplusNum":"10","totalNum":"10","ups":"122","userId":"","userName":""}]
     * limit : 10
     * page : 1
     * totalCount : 3
     * totalPages : 1
     */

    private String limit;
    /**
     * Paging values are strings, such as "1" and "10" in the sample. Numeric comparison needs
     * parsing, and empty or null input makes Integer.parseInt throw.
     */
    private String page;
    private String totalCount;
    private String totalPages;
    /**
     * May be null when never set, so an empty page and an unset list are different states to the
     * caller.
     */
    private List<ShareBarItem> items;

    public List<ShareBarItem> getItems() {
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

    public void setItems(List<ShareBarItem> items) {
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
     * One list entry. Unlike ShareBarDetailResp, it keeps only one photoUrl string and has no
     * itemClass, receiveAddr, receiveNum or receiveStatu fields, so detail-only values cannot be
     * read from it.
     */
    public static class ShareBarItem {
        /**
         * companyCod : xx公司1
         * companyName :
         * isLike : 0
         * itemContent : 商品描述1
         * itemId : IT201607250000016
         * itemName : 捐赠商品1
         * photoUrl : files/server/upload/20160727/1469621647919070934.jpg
         * receiveStatue : 0
         * score : 2.8
         * shareStatue : 0
         * shareStatus : 2
         * surplusNum : 10
         * totalNum : 10
         * ups : 20
         * userId :
         * userName :
         */

        private String companyCod;
        private String companyName;
        /**
         * isLike is text, and it is "0" for every entry in the sample. Read it through
         * isClickedLike rather than comparing it by hand.
         */
        private String isLike;
        private String itemContent;
        private String itemId;
        private String itemName;
        private String photoUrl;
        private String receiveStatue;
        /**
         * score keeps a decimal string such as "2.8" or "0.0", while surplusNum, totalNum and ups
         * keep whole-number strings. None is checked, so a non-numeric value is stored as it is.
         */
        private String score;
        private String shareStatue;
        private String shareStatus;
        private String surplusNum;
        private String totalNum;
        private String ups;
        private String userId;
        private String userName;

        public String getCompanyCod() {
            return companyCod;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getReceiveStatue() {
            return receiveStatue;
        }

        public String getScore() {
            return score;
        }

        public String getShareStatue() {
            return shareStatue;
        }

        public String getShareStatus() {
            return shareStatus;
        }

        public String getSurplusNum() {
            return surplusNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getUps() {
            return ups;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * True only when isLike equals "1" exactly. Null, "0" or other text gives false without
         * throwing, because equals is called on the literal. Traced on the sample, isLike "0"
         * gives false for all three entries.
         */
        public boolean isClickedLike() {
            return "1".equals(isLike);
        }

        public void setCompanyCod(String companyCod) {
            this.companyCod = companyCod;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * isClickedLike reads this value on each call, so setting it to "1" makes the next
         * isClickedLike return true.
         */
        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setItemContent(String itemContent) {
            this.itemContent = itemContent;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setReceiveStatue(String receiveStatue) {
            this.receiveStatue = receiveStatue;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setShareStatue(String shareStatue) {
            this.shareStatue = shareStatue;
        }

        public void setShareStatus(String shareStatus) {
            this.shareStatus = shareStatus;
        }

        public void setSurplusNum(String surplusNum) {
            this.surplusNum = surplusNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public void setUps(String ups) {
            this.ups = ups;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
