/*
 * Holds one page of shared items as plain mutable state. Four int counters describe the page and
 * the totals, and a list carries the item records, each an ItemsBean. Every accessor reads or
 * writes only its own field, so nothing is validated, converted or derived, and the setters may be
 * called in any order. Ints start at 0 and references start at null until they are set. Several
 * item fields are typed Object, so a caller must check their runtime type before casting.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

public class MyShareBean {

    /**
     * limit, page, totalCount and totalPages are stored independently. For example, setting
     * totalCount to 25 with limit 10 does not make totalPages 3; it keeps whatever was last set,
     * or 0.
     */
    private int limit;
    private int page;
    private int totalCount;
    private int totalPages;
    /**
     * A bean whose setItems was never called returns null from getItems, not an empty list, so
     * callers must check for null before iterating.
     */
    private List<ItemsBean> items;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes to that list, or to the
     * list returned by getItems, change what this bean holds.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Describes one shared item. Being static, it can be built without an enclosing MyShareBean
     * and keeps no link back to the page that lists it.
     */
    public static class ItemsBean {

        private String companyCod;
        private String companyName;
        /**
         * isLike, itemContent, photoUrls, score, totalNum, userId and userName are typed Object
         * and accept any value, null included. Their getters return exactly what was set, with no
         * cast or conversion.
         */
        private Object isLike;
        private Object itemContent;
        private String itemId;
        private String itemName;
        private String photoUrl;
        private Object photoUrls;
        private String receiveId;
        /**
         * receiveNum, surplusNum and ups default to 0, so a value that was never set looks the
         * same as a real zero. Nothing here rejects negatives or relates surplusNum to receiveNum.
         */
        private int receiveNum;
        /**
         * receiveStatu (Object) and receiveStatue (int) are two separate fields with no link, so
         * writing one leaves the other unchanged. The same holds for shareStatue and shareStatus.
         */
        private Object receiveStatu;
        private int receiveStatue;
        private Object score;
        private int shareStatue;
        private Object shareStatus;
        private String shareType;
        private int surplusNum;
        private Object totalNum;
        private int ups;
        private Object userId;
        private Object userName;

        public String getCompanyCod() {
            return companyCod;
        }

        public void setCompanyCod(String companyCod) {
            this.companyCod = companyCod;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public Object getIsLike() {
            return isLike;
        }

        public void setIsLike(Object isLike) {
            this.isLike = isLike;
        }

        public Object getItemContent() {
            return itemContent;
        }

        public void setItemContent(Object itemContent) {
            this.itemContent = itemContent;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public Object getPhotoUrls() {
            return photoUrls;
        }

        public void setPhotoUrls(Object photoUrls) {
            this.photoUrls = photoUrls;
        }

        public String getReceiveId() {
            return receiveId;
        }

        public void setReceiveId(String receiveId) {
            this.receiveId = receiveId;
        }

        public int getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public Object getReceiveStatu() {
            return receiveStatu;
        }

        public void setReceiveStatu(Object receiveStatu) {
            this.receiveStatu = receiveStatu;
        }

        public int getReceiveStatue() {
            return receiveStatue;
        }

        public void setReceiveStatue(int receiveStatue) {
            this.receiveStatue = receiveStatue;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public int getShareStatue() {
            return shareStatue;
        }

        public void setShareStatue(int shareStatue) {
            this.shareStatue = shareStatue;
        }

        public Object getShareStatus() {
            return shareStatus;
        }

        public void setShareStatus(Object shareStatus) {
            this.shareStatus = shareStatus;
        }

        public String getShareType() {
            return shareType;
        }

        public void setShareType(String shareType) {
            this.shareType = shareType;
        }

        public int getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(int surplusNum) {
            this.surplusNum = surplusNum;
        }

        public Object getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Object totalNum) {
            this.totalNum = totalNum;
        }

        public int getUps() {
            return ups;
        }

        public void setUps(int ups) {
            this.ups = ups;
        }

        /**
         * userId is Object here, while the nested types in MyStarPersonBean declare it String, so
         * reading it back for use there needs a cast.
         */
        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }
    }
}
