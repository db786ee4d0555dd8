/*
 * Holds one page of wish records as plain mutable state. The outer object keeps the paging
 * counters and a list of ItemsBean entries, and each entry has its own flat set of fields plus a
 * nested PageBoundsBean. Data enters only through the setters and leaves only through the getters,
 * with no calculation, validation or cross-checking in between. The getters return the same
 * references the setters stored, so a list or object passed in stays shared with whoever supplied
 * it. No call order is required, and a field that was never set reads as its Java default.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * Paging envelope around the item list. The four counters are independent ints, so nothing ties
 * totalPages to totalCount and limit. For example, with limit 10 and totalCount 25, this class
 * still reports totalPages as 0 until someone calls setTotalPages(3).
 */
public class MyWishBean {

    /**
     * Reads 0 when never set, which looks the same as an explicit 0, so callers cannot tell
     * "unset" from "zero" through this field.
     */
    private int limit;
    /**
     * Stored exactly as given; nothing here decides whether page numbering starts at 0 or 1.
     */
    private int page;
    private int totalCount;
    private int totalPages;
    /**
     * Null until setItems is called, so code that iterates it must handle null as well as an empty
     * list.
     */
    private List<ItemsBean> items;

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
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean's contents.
     */
    public List<ItemsBean> getItems() {
        return items;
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
     * Keeps the caller's reference, so later changes the caller makes to that list show up through
     * getItems. Passing null is accepted and clears the list.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One wish record. It is a static nested class, so new MyWishBean.ItemsBean() works without an
     * outer instance, and it keeps no link back to the MyWishBean whose list holds it. It does not
     * override equals or hashCode, so two items with identical field values still compare unequal
     * and hash separately.
     */
    public static class ItemsBean {

        private String addPersonId;
        /**
         * Declared as Object rather than String, so a value of any runtime type can be stored
         * here. The same holds for every Object-typed field in this class, and readers must check
         * the actual type before casting.
         */
        private Object addPersonName;
        /**
         * Kept as text and never parsed; no date handling happens anywhere in this class.
         */
        private String addTime;
        private Object addTimeString;
        private Object address;
        private String addressName;
        private Object annex;
        /**
         * claimConfirmCount, claimCount and claimNum are separate primitives set one by one. No
         * relationship between them is enforced, so any combination of values, including
         * negatives, can be stored.
         */
        private int claimConfirmCount;
        private int claimCount;
        private Object claimCountRemark;
        private int claimNum;
        private Object claimPersonId;
        private String claimPersonName;
        private String claimPersonPhone;
        private String claimPersonRemark;
        private Object claimTime;
        private Object claims;
        private Object community;
        private Object confirmTime;
        private String content;
        private int days;
        private Object endTime;
        private Object evaTime;
        /**
         * imgAppPath, imgMonth, imgNewFileName and imgOriFileName are four separate strings. No
         * path or URL is built from them here, and the Object-typed imgUrl is set on its own.
         */
        private String imgAppPath;
        private String imgMonth;
        private String imgNewFileName;
        private String imgOriFileName;
        private Object imgUrl;
        private Object isAddUser;
        private Object isClaim;
        private Object lx;
        private String orgCode;
        private Object orgCodeSerarch;
        /**
         * Null unless setPageBounds is called. Its limit and page are stored apart from the outer
         * MyWishBean counters, so the two sets may disagree.
         */
        private PageBoundsBean pageBounds;
        private String phone;
        /**
         * A separate Object field that is not derived from phone; setting one leaves the other
         * unchanged.
         */
        private Object phoneSecret;
        private String photoUrl;
        private int publishNum;
        private String remark;
        private int satisfyNum;
        private int searchType;
        private Object serverAddressCode;
        private Object serverAddressName;
        private Object serverPersonId;
        private Object serverPersonName;
        private Object serverPersonPhone;
        private Object serverType;
        private Object siteId;
        private Object siteName;
        private int sort;
        private Object spType;
        private Object startTime;
        /**
         * state and its text stateName are stored independently, so setting one does not update
         * the other. status and statusText follow the same rule.
         */
        private int state;
        private String stateName;
        private int status;
        private String statusText;
        private Object street;
        private int time;
        private int type;
        private Object updatePersonId;
        private Object updateTime;
        private int ups;
        private Object userId;
        private Object userName;
        private int userResource;
        private Object village;
        private Object vowClaimList;
        /**
         * Held as a String. Because the class has no equals of its own, matching items by this id
         * means comparing the strings with String.equals, not comparing the items.
         */
        private String vowId;
        private Object vowOffer;
        private Object vowOfferName;
        private String vowPersonName;
        private String vowType;
        private Object vowUrl;

        /**
         * Each getter below returns its field exactly as stored, with no defaulting. An unset
         * String or Object reads null and an unset int reads 0.
         */
        public String getAddPersonId() {
            return addPersonId;
        }

        public Object getAddPersonName() {
            return addPersonName;
        }

        public String getAddTime() {
            return addTime;
        }

        public Object getAddTimeString() {
            return addTimeString;
        }

        public Object getAddress() {
            return address;
        }

        public String getAddressName() {
            return addressName;
        }

        public Object getAnnex() {
            return annex;
        }

        public int getClaimConfirmCount() {
            return claimConfirmCount;
        }

        public int getClaimCount() {
            return claimCount;
        }

        public Object getClaimCountRemark() {
            return claimCountRemark;
        }

        public int getClaimNum() {
            return claimNum;
        }

        public Object getClaimPersonId() {
            return claimPersonId;
        }

        public String getClaimPersonName() {
            return claimPersonName;
        }

        public String getClaimPersonPhone() {
            return claimPersonPhone;
        }

        public String getClaimPersonRemark() {
            return claimPersonRemark;
        }

        public Object getClaimTime() {
            return claimTime;
        }

        public Object getClaims() {
            return claims;
        }

        public Object getCommunity() {
            return community;
        }

        public Object getConfirmTime() {
            return confirmTime;
        }

        public String getContent() {
            return content;
        }

        public int getDays() {
            return days;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getEvaTime() {
            return evaTime;
        }

        public String getImgAppPath() {
            return imgAppPath;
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

        public Object getImgUrl() {
            return imgUrl;
        }

        public Object getIsAddUser() {
            return isAddUser;
        }

        public Object getIsClaim() {
            return isClaim;
        }

        public Object getLx() {
            return lx;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public Object getOrgCodeSerarch() {
            return orgCodeSerarch;
        }

        /**
         * Returns the stored instance, so calling a setter on the result changes this item's
         * paging bounds directly.
         */
        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        public String getPhone() {
            return phone;
        }

        public Object getPhoneSecret() {
            return phoneSecret;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public int getPublishNum() {
            return publishNum;
        }

        public String getRemark() {
            return remark;
        }

        public int getSatisfyNum() {
            return satisfyNum;
        }

        public int getSearchType() {
            return searchType;
        }

        public Object getServerAddressCode() {
            return serverAddressCode;
        }

        public Object getServerAddressName() {
            return serverAddressName;
        }

        public Object getServerPersonId() {
            return serverPersonId;
        }

        public Object getServerPersonName() {
            return serverPersonName;
        }

        public Object getServerPersonPhone() {
            return serverPersonPhone;
        }

        public Object getServerType() {
            return serverType;
        }

        public Object getSiteId() {
            return siteId;
        }

        public Object getSiteName() {
            return siteName;
        }

        public int getSort() {
            return sort;
        }

        public Object getSpType() {
            return spType;
        }

        public Object getStartTime() {
            return startTime;
        }

        public int getState() {
            return state;
        }

        public String getStateName() {
            return stateName;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusText() {
            return statusText;
        }

        public Object getStreet() {
            return street;
        }

        public int getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public Object getUpdatePersonId() {
            return updatePersonId;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public int getUps() {
            return ups;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getUserName() {
            return userName;
        }

        public int getUserResource() {
            return userResource;
        }

        public Object getVillage() {
            return village;
        }

        public Object getVowClaimList() {
            return vowClaimList;
        }

        public String getVowId() {
            return vowId;
        }

        public Object getVowOffer() {
            return vowOffer;
        }

        public Object getVowOfferName() {
            return vowOfferName;
        }

        public String getVowPersonName() {
            return vowPersonName;
        }

        public String getVowType() {
            return vowType;
        }

        public Object getVowUrl() {
            return vowUrl;
        }

        /**
         * Each setter below assigns without checks. Null, empty strings and negative numbers are
         * all accepted and simply replace the previous value.
         */
        public void setAddPersonId(String addPersonId) {
            this.addPersonId = addPersonId;
        }

        public void setAddPersonName(Object addPersonName) {
            this.addPersonName = addPersonName;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAddTimeString(Object addTimeString) {
            this.addTimeString = addTimeString;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public void setAnnex(Object annex) {
            this.annex = annex;
        }

        public void setClaimConfirmCount(int claimConfirmCount) {
            this.claimConfirmCount = claimConfirmCount;
        }

        public void setClaimCount(int claimCount) {
            this.claimCount = claimCount;
        }

        public void setClaimCountRemark(Object claimCountRemark) {
            this.claimCountRemark = claimCountRemark;
        }

        public void setClaimNum(int claimNum) {
            this.claimNum = claimNum;
        }

        public void setClaimPersonId(Object claimPersonId) {
            this.claimPersonId = claimPersonId;
        }

        public void setClaimPersonName(String claimPersonName) {
            this.claimPersonName = claimPersonName;
        }

        public void setClaimPersonPhone(String claimPersonPhone) {
            this.claimPersonPhone = claimPersonPhone;
        }

        public void setClaimPersonRemark(String claimPersonRemark) {
            this.claimPersonRemark = claimPersonRemark;
        }

        public void setClaimTime(Object claimTime) {
            this.claimTime = claimTime;
        }

        public void setClaims(Object claims) {
            this.claims = claims;
        }

        public void setCommunity(Object community) {
            this.community = community;
        }

        public void setConfirmTime(Object confirmTime) {
            this.confirmTime = confirmTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setEvaTime(Object evaTime) {
            this.evaTime = evaTime;
        }

        public void setImgAppPath(String imgAppPath) {
            this.imgAppPath = imgAppPath;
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

        public void setImgUrl(Object imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsAddUser(Object isAddUser) {
            this.isAddUser = isAddUser;
        }

        public void setIsClaim(Object isClaim) {
            this.isClaim = isClaim;
        }

        public void setLx(Object lx) {
            this.lx = lx;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public void setOrgCodeSerarch(Object orgCodeSerarch) {
            this.orgCodeSerarch = orgCodeSerarch;
        }

        /**
         * Stores the reference as given. The same PageBoundsBean passed to several items is
         * shared, so a change made through one item is seen by all of them.
         */
        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoneSecret(Object phoneSecret) {
            this.phoneSecret = phoneSecret;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setPublishNum(int publishNum) {
            this.publishNum = publishNum;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSatisfyNum(int satisfyNum) {
            this.satisfyNum = satisfyNum;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public void setServerAddressCode(Object serverAddressCode) {
            this.serverAddressCode = serverAddressCode;
        }

        public void setServerAddressName(Object serverAddressName) {
            this.serverAddressName = serverAddressName;
        }

        public void setServerPersonId(Object serverPersonId) {
            this.serverPersonId = serverPersonId;
        }

        public void setServerPersonName(Object serverPersonName) {
            this.serverPersonName = serverPersonName;
        }

        public void setServerPersonPhone(Object serverPersonPhone) {
            this.serverPersonPhone = serverPersonPhone;
        }

        public void setServerType(Object serverType) {
            this.serverType = serverType;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public void setSiteName(Object siteName) {
            this.siteName = siteName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSpType(Object spType) {
            this.spType = spType;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public void setStreet(Object street) {
            this.street = street;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdatePersonId(Object updatePersonId) {
            this.updatePersonId = updatePersonId;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUps(int ups) {
            this.ups = ups;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setUserResource(int userResource) {
            this.userResource = userResource;
        }

        public void setVillage(Object village) {
            this.village = village;
        }

        public void setVowClaimList(Object vowClaimList) {
            this.vowClaimList = vowClaimList;
        }

        public void setVowId(String vowId) {
            this.vowId = vowId;
        }

        public void setVowOffer(Object vowOffer) {
            this.vowOffer = vowOffer;
        }

        public void setVowOfferName(Object vowOfferName) {
            this.vowOfferName = vowOfferName;
        }

        public void setVowPersonName(String vowPersonName) {
            this.vowPersonName = vowPersonName;
        }

        public void setVowType(String vowType) {
            this.vowType = vowType;
        }

        public void setVowUrl(Object vowUrl) {
            this.vowUrl = vowUrl;
        }

        /**
         * Paging window attached to each item. offset and page are stored separately: calling
         * setPage(2) leaves offset unchanged, so a caller who expects offset 10 with limit 10 must
         * call setOffset(10) as well.
         */
        public static class PageBoundsBean {

            /**
             * Typed as Object, so its value may be of any type, or null when unset.
             */
            private Object asyncTotalCount;
            /**
             * A primitive boolean, so it reads false until set and can never be null.
             */
            private boolean containsTotalCount;
            private int limit;
            private int offset;
            private int page;
            /**
             * The wildcard element type means items read back as Object, and nothing except null
             * can be added through this reference.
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

            public List<?> getOrders() {
                return orders;
            }

            public int getPage() {
                return page;
            }

            /**
             * A boolean getter named with the "is" prefix under the JavaBeans convention; no
             * getContainsTotalCount exists.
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
             * Accepts a list of any element type and stores that reference unchanged.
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
