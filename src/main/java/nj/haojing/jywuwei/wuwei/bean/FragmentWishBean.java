/*
 * Holds one page of list results as plain data: the outer object carries paging counts and a list
 * of ItemsBean entries, and each entry carries its own many fields plus a nested PageBoundsBean.
 * No method computes, checks or converts anything, because each getter returns the field as stored
 * and each setter overwrites it. Primitive fields read as 0 or false and reference fields as null
 * until set, so callers must allow for null items, null Object fields and zero counts. Nothing
 * requires calls in a set order, and nothing makes the paging fields agree.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

public class FragmentWishBean {

    /**
     * This is the total across all pages and is set apart from items, so the list size may differ
     * from it; nothing here compares the two.
     */
    private int totalCount;
    /**
     * The page and limit values are plain ints with no range check, so 0 or negative values are
     * kept exactly as given.
     */
    private int page;
    /**
     * This is not compared with the size of items: a list longer than limit is stored without
     * complaint.
     */
    private int limit;
    /**
     * This is stored as given and never derived: with totalCount 45 and limit 10 it still returns
     * whatever was set, not a computed 5. A caller who wants it from the other two must compute
     * it.
     */
    private int totalPages;
    /**
     * This stays null until setItems runs, so callers must check it before iterating.
     */
    private List<ItemsBean> items;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows through this
     * object.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Keeps the reference it is passed without copying it, so later changes the caller makes to
     * that list appear here; null is accepted.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One entry of the items list. It is static nested, so it can be created without a
     * FragmentWishBean instance.
     */
    public static class ItemsBean {

        private String vowId;
        private String orgCode;
        private String addressName;
        private String phone;
        private String vowPersonName;
        /**
         * Fields typed Object, such as this one, hold any value set into them. Reading one as a
         * specific type needs a cast, which throws ClassCastException if the stored value is of
         * another type.
         */
        private Object userId;
        /**
         * Int fields like this default to 0 when never set, so 0 cannot be told apart from a
         * missing value.
         */
        private int userResource;
        private Object serverType;
        /**
         * The type, state and status fields are separate ints with no constraints: any int,
         * negatives included, is stored as given.
         */
        private int type;
        private int state;
        /**
         * This time field is an int while confirmTime below is a long; values beyond the int range
         * fit only the latter.
         */
        private int time;
        /**
         * This is a String that stays null until set; no trimming or length limit is applied.
         */
        private String content;
        private int status;
        private Object statusText;
        private int sort;
        private String addPersonId;
        /**
         * This addTime is a String, whereas addTimeString further down is an Object. They are
         * separate fields, and setting one leaves the other unchanged.
         */
        private String addTime;
        private Object siteId;
        private Object startTime;
        private Object endTime;
        private Object street;
        private Object community;
        private Object village;
        private Object lx;
        private Object serverPersonId;
        private Object serverPersonName;
        private Object serverPersonPhone;
        private Object imgUrl;
        private Object claimTime;
        private Object evaTime;
        private Object updateTime;
        private Object addPersonName;
        private Object updatePersonId;
        private Object isClaim;
        private Object isAddUser;
        private Object spType;
        private Object address;
        private Object serverAddressCode;
        private Object serverAddressName;
        private Object annex;
        private Object orgCodeSerarch;
        private int searchType;
        private String remark;
        private int days;
        /**
         * The claimCount, claimConfirmCount and claimNum fields are three independent ints.
         * Nothing keeps them in step, so raising one leaves the others as they were.
         */
        private int claimCount;
        private Object claimCountRemark;
        private int claimConfirmCount;
        /**
         * This String is held apart from the int state, and nothing here keeps stateName matching
         * state.
         */
        private String stateName;
        private Object claims;
        /**
         * Because this is a long, it can hold values past Integer.MAX_VALUE (2147483647); it
         * defaults to 0 when unset.
         */
        private long confirmTime;
        private Object vowUrl;
        /**
         * This photoUrl is typed String while vowUrl above is Object; the two are independent
         * fields.
         */
        private String photoUrl;
        private Object userName;
        private Object vowOffer;
        private Object vowOfferName;
        private Object vowClaimList;
        private Object claimPersonId;
        private Object claimPersonName;
        private Object claimPersonPhone;
        private Object addTimeString;
        private Object claimPersonRemark;
        private Object siteName;
        private Object phoneSecret;
        private int claimNum;
        /**
         * The four img strings are set separately and never combined here, so a caller building a
         * path from them must join them itself.
         */
        private String imgOriFileName;
        private String imgNewFileName;
        private String imgAppPath;
        private String imgMonth;
        /**
         * This is null until set. It is a single nested object rather than a list and is reached
         * through getPageBounds.
         */
        private PageBoundsBean pageBounds;
        /**
         * The publishNum, satisfyNum and ups fields are independent ints that default to 0;
         * nothing here increments them or ties them to other counts.
         */
        private int publishNum;
        private int satisfyNum;
        private int ups;

        public String getVowId() {
            return vowId;
        }

        public void setVowId(String vowId) {
            this.vowId = vowId;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getVowPersonName() {
            return vowPersonName;
        }

        public void setVowPersonName(String vowPersonName) {
            this.vowPersonName = vowPersonName;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public int getUserResource() {
            return userResource;
        }

        public void setUserResource(int userResource) {
            this.userResource = userResource;
        }

        public Object getServerType() {
            return serverType;
        }

        public void setServerType(Object serverType) {
            this.serverType = serverType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getStatusText() {
            return statusText;
        }

        public void setStatusText(Object statusText) {
            this.statusText = statusText;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getAddPersonId() {
            return addPersonId;
        }

        public void setAddPersonId(String addPersonId) {
            this.addPersonId = addPersonId;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public Object getSiteId() {
            return siteId;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getStreet() {
            return street;
        }

        public void setStreet(Object street) {
            this.street = street;
        }

        public Object getCommunity() {
            return community;
        }

        public void setCommunity(Object community) {
            this.community = community;
        }

        public Object getVillage() {
            return village;
        }

        public void setVillage(Object village) {
            this.village = village;
        }

        public Object getLx() {
            return lx;
        }

        public void setLx(Object lx) {
            this.lx = lx;
        }

        public Object getServerPersonId() {
            return serverPersonId;
        }

        public void setServerPersonId(Object serverPersonId) {
            this.serverPersonId = serverPersonId;
        }

        public Object getServerPersonName() {
            return serverPersonName;
        }

        public void setServerPersonName(Object serverPersonName) {
            this.serverPersonName = serverPersonName;
        }

        public Object getServerPersonPhone() {
            return serverPersonPhone;
        }

        public void setServerPersonPhone(Object serverPersonPhone) {
            this.serverPersonPhone = serverPersonPhone;
        }

        public Object getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(Object imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Object getClaimTime() {
            return claimTime;
        }

        public void setClaimTime(Object claimTime) {
            this.claimTime = claimTime;
        }

        public Object getEvaTime() {
            return evaTime;
        }

        public void setEvaTime(Object evaTime) {
            this.evaTime = evaTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getAddPersonName() {
            return addPersonName;
        }

        public void setAddPersonName(Object addPersonName) {
            this.addPersonName = addPersonName;
        }

        public Object getUpdatePersonId() {
            return updatePersonId;
        }

        public void setUpdatePersonId(Object updatePersonId) {
            this.updatePersonId = updatePersonId;
        }

        public Object getIsClaim() {
            return isClaim;
        }

        public void setIsClaim(Object isClaim) {
            this.isClaim = isClaim;
        }

        public Object getIsAddUser() {
            return isAddUser;
        }

        public void setIsAddUser(Object isAddUser) {
            this.isAddUser = isAddUser;
        }

        public Object getSpType() {
            return spType;
        }

        public void setSpType(Object spType) {
            this.spType = spType;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getServerAddressCode() {
            return serverAddressCode;
        }

        public void setServerAddressCode(Object serverAddressCode) {
            this.serverAddressCode = serverAddressCode;
        }

        public Object getServerAddressName() {
            return serverAddressName;
        }

        public void setServerAddressName(Object serverAddressName) {
            this.serverAddressName = serverAddressName;
        }

        public Object getAnnex() {
            return annex;
        }

        public void setAnnex(Object annex) {
            this.annex = annex;
        }

        public Object getOrgCodeSerarch() {
            return orgCodeSerarch;
        }

        public void setOrgCodeSerarch(Object orgCodeSerarch) {
            this.orgCodeSerarch = orgCodeSerarch;
        }

        public int getSearchType() {
            return searchType;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getClaimCount() {
            return claimCount;
        }

        public void setClaimCount(int claimCount) {
            this.claimCount = claimCount;
        }

        public Object getClaimCountRemark() {
            return claimCountRemark;
        }

        public void setClaimCountRemark(Object claimCountRemark) {
            this.claimCountRemark = claimCountRemark;
        }

        public int getClaimConfirmCount() {
            return claimConfirmCount;
        }

        public void setClaimConfirmCount(int claimConfirmCount) {
            this.claimConfirmCount = claimConfirmCount;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public Object getClaims() {
            return claims;
        }

        public void setClaims(Object claims) {
            this.claims = claims;
        }

        /**
         * Returns a long, so assigning the result to an int needs an explicit cast, which drops
         * the high bits of large values.
         */
        public long getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(long confirmTime) {
            this.confirmTime = confirmTime;
        }

        public Object getVowUrl() {
            return vowUrl;
        }

        public void setVowUrl(Object vowUrl) {
            this.vowUrl = vowUrl;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getVowOffer() {
            return vowOffer;
        }

        public void setVowOffer(Object vowOffer) {
            this.vowOffer = vowOffer;
        }

        public Object getVowOfferName() {
            return vowOfferName;
        }

        public void setVowOfferName(Object vowOfferName) {
            this.vowOfferName = vowOfferName;
        }

        public Object getVowClaimList() {
            return vowClaimList;
        }

        public void setVowClaimList(Object vowClaimList) {
            this.vowClaimList = vowClaimList;
        }

        public Object getClaimPersonId() {
            return claimPersonId;
        }

        public void setClaimPersonId(Object claimPersonId) {
            this.claimPersonId = claimPersonId;
        }

        public Object getClaimPersonName() {
            return claimPersonName;
        }

        public void setClaimPersonName(Object claimPersonName) {
            this.claimPersonName = claimPersonName;
        }

        public Object getClaimPersonPhone() {
            return claimPersonPhone;
        }

        public void setClaimPersonPhone(Object claimPersonPhone) {
            this.claimPersonPhone = claimPersonPhone;
        }

        public Object getAddTimeString() {
            return addTimeString;
        }

        public void setAddTimeString(Object addTimeString) {
            this.addTimeString = addTimeString;
        }

        public Object getClaimPersonRemark() {
            return claimPersonRemark;
        }

        public void setClaimPersonRemark(Object claimPersonRemark) {
            this.claimPersonRemark = claimPersonRemark;
        }

        public Object getSiteName() {
            return siteName;
        }

        public void setSiteName(Object siteName) {
            this.siteName = siteName;
        }

        public Object getPhoneSecret() {
            return phoneSecret;
        }

        public void setPhoneSecret(Object phoneSecret) {
            this.phoneSecret = phoneSecret;
        }

        public int getClaimNum() {
            return claimNum;
        }

        public void setClaimNum(int claimNum) {
            this.claimNum = claimNum;
        }

        public String getImgOriFileName() {
            return imgOriFileName;
        }

        public void setImgOriFileName(String imgOriFileName) {
            this.imgOriFileName = imgOriFileName;
        }

        public String getImgNewFileName() {
            return imgNewFileName;
        }

        public void setImgNewFileName(String imgNewFileName) {
            this.imgNewFileName = imgNewFileName;
        }

        public String getImgAppPath() {
            return imgAppPath;
        }

        public void setImgAppPath(String imgAppPath) {
            this.imgAppPath = imgAppPath;
        }

        public String getImgMonth() {
            return imgMonth;
        }

        public void setImgMonth(String imgMonth) {
            this.imgMonth = imgMonth;
        }

        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        public int getPublishNum() {
            return publishNum;
        }

        public void setPublishNum(int publishNum) {
            this.publishNum = publishNum;
        }

        public int getSatisfyNum() {
            return satisfyNum;
        }

        public void setSatisfyNum(int satisfyNum) {
            this.satisfyNum = satisfyNum;
        }

        public int getUps() {
            return ups;
        }

        public void setUps(int ups) {
            this.ups = ups;
        }

        /**
         * Holds paging values for one entry. It is static nested inside ItemsBean, so it can be
         * created without either outer instance.
         */
        public static class PageBoundsBean {

            /**
             * The offset, limit and page fields are stored separately, and nothing derives offset
             * from page and limit. For example, page 3 with limit 10 keeps whatever offset was
             * set, not a computed 20.
             */
            private int offset;
            /**
             * This limit is a separate field from the outer FragmentWishBean limit, and setting
             * one does not change the other.
             */
            private int limit;
            /**
             * This is false until set; its getter uses the is prefix that the JavaBeans convention
             * gives boolean properties.
             */
            private boolean containsTotalCount;
            private int page;
            private Object asyncTotalCount;
            /**
             * The wildcard type lets a caller read elements only as Object and add nothing but
             * null. A list of any element type can be passed to the setter.
             */
            private List<?> orders;

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public int getLimit() {
                return limit;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public boolean isContainsTotalCount() {
                return containsTotalCount;
            }

            public void setContainsTotalCount(boolean containsTotalCount) {
                this.containsTotalCount = containsTotalCount;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public Object getAsyncTotalCount() {
                return asyncTotalCount;
            }

            public void setAsyncTotalCount(Object asyncTotalCount) {
                this.asyncTotalCount = asyncTotalCount;
            }

            /**
             * Returns the stored list reference, or null if it was never set.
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
