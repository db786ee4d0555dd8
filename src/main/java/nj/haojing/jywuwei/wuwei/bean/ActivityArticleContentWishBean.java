/*
 * Holds one wish record and a state string as a mutable two-level object graph whose only
 * behaviour is field access. The outer type carries one VowBeanBean and a String state.
 * VowBeanBean holds the record's own fields, and its nested PageBoundsBean holds offset, limit,
 * page and ordering values. Every setter stores its argument as given and every getter returns
 * what is stored, so callers share references rather than copies. No call order is required: a
 * fresh instance reads null for every reference field, 0 for every int and long, and false for the
 * boolean until each is set.
 */
package nj.haojing.jywuwei.wuwei.bean;

import java.util.List;

/**
 * The two fields are independent of each other, and an unset vowBean reads back as null, so a
 * chained call like getVowBean().getContent() throws NullPointerException until a VowBeanBean has
 * been set.
 */
public class ActivityArticleContentWishBean {

    /**
     * Starts null; because VowBeanBean is a static nested class, the inner record can be built on
     * its own and attached here later.
     */
    private VowBeanBean vowBean;
    /**
     * String state at the wrapper level, separate from the int state inside VowBeanBean; nothing
     * in this code keeps the two in step.
     */
    private String state;

    public VowBeanBean getVowBean() {
        return vowBean;
    }

    /**
     * Keeps the reference passed in, null included, so later changes made through that same
     * VowBeanBean object are also seen through getVowBean.
     */
    public void setVowBean(VowBeanBean vowBean) {
        this.vowBean = vowBean;
    }

    public String getState() {
        return state;
    }

    /**
     * Any string or null is stored; the value is never compared with the nested int state or
     * stateName.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Static nested record, created as new ActivityArticleContentWishBean.VowBeanBean() without an
     * outer instance; its fields mix String, int, long and plain Object types, and each keeps its
     * own default until set.
     */
    public static class VowBeanBean {

        private Object lx;
        private String addPersonId;
        private String updatePersonId;
        /**
         * Fields declared as Object, like this one, accept a value of any type, so a reader must
         * test with instanceof before casting; a wrong cast fails with ClassCastException in the
         * caller, not in this class.
         */
        private Object confirmTime;
        /**
         * evaTime and updateTime are long, so values past the int range fit; a never-set value
         * reads as 0, which cannot be told apart from an explicit 0.
         */
        private long evaTime;
        private int days;
        private long updateTime;
        /**
         * addTime is a String while updateTime is a long, so comparing or ordering the two needs
         * parsing by the caller.
         */
        private String addTime;
        private String phone;
        private String photoUrl;
        /**
         * type, publishNum, satisfyNum and status are plain ints with no range check: a negative
         * or zero value is stored exactly as given, and an unset one reads as 0.
         */
        private int type;
        private int publishNum;
        private int satisfyNum;
        private int status;
        private Object isAddUser;
        private Object claims;
        private String orgCode;
        private Object siteId;
        private Object siteName;
        private Object startTime;
        private Object endTime;
        private Object userId;
        private int ups;
        /**
         * This int state is separate from the outer wrapper's String state and from stateName
         * below; setting any one of them leaves the others unchanged.
         */
        private int state;
        private Object annex;
        /**
         * claimCount, claimNum and claimConfirmCount are three separate ints; none is derived from
         * another or from vowClaimList, so each must be set on its own.
         */
        private int claimCount;
        private Object street;
        private Object village;
        private Object community;
        private Object claimTime;
        private String addressName;
        private int userResource;
        private String address;
        private String content;
        private String vowId;
        private Object userName;
        private Object claimPersonId;
        private Object claimPersonName;
        private String vowPersonName;
        private String stateName;
        private String vowOffer;
        private String vowOfferName;
        private Object vowUrl;
        private String imgAppPath;
        private Object imgUrl;
        private Object serverType;
        private Object orgCodeSerarch;
        private int searchType;
        private String serverAddressCode;
        private int claimNum;
        private Object statusText;
        private Object addPersonName;
        private Object addTimeString;
        private Object claimPersonPhone;
        private Object serverAddressName;
        private Object serverPersonId;
        private Object serverPersonName;
        private Object serverPersonPhone;
        private Object isClaim;
        private Object spType;
        private Object claimPersonRemark;
        private Object phoneSecret;
        private Object claimCountRemark;
        private String imgOriFileName;
        private String imgNewFileName;
        private String imgMonth;
        private int claimConfirmCount;

        /**
         * The only field here typed as a nested class; it starts null, so
         * getPageBounds().getLimit() throws NullPointerException until a PageBoundsBean is
         * attached.
         */
        private PageBoundsBean pageBounds;
        private int sort;
        /**
         * Typed Object rather than List, so it can hold any value, and callers must cast after
         * checking the runtime type.
         */
        private Object vowClaimList;
        private String vowType;
        /**
         * time is an int, unlike the long evaTime and updateTime, so it cannot hold values beyond
         * the int range.
         */
        private int time;

        public Object getLx() {
            return lx;
        }

        public void setLx(Object lx) {
            this.lx = lx;
        }

        public String getAddPersonId() {
            return addPersonId;
        }

        public void setAddPersonId(String addPersonId) {
            this.addPersonId = addPersonId;
        }

        public String getUpdatePersonId() {
            return updatePersonId;
        }

        public void setUpdatePersonId(String updatePersonId) {
            this.updatePersonId = updatePersonId;
        }

        public Object getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(Object confirmTime) {
            this.confirmTime = confirmTime;
        }

        /**
         * Returns the long as stored; a caller assigning it to an int must cast and may lose the
         * high bits.
         */
        public long getEvaTime() {
            return evaTime;
        }

        public void setEvaTime(long evaTime) {
            this.evaTime = evaTime;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getIsAddUser() {
            return isAddUser;
        }

        public void setIsAddUser(Object isAddUser) {
            this.isAddUser = isAddUser;
        }

        public Object getClaims() {
            return claims;
        }

        public void setClaims(Object claims) {
            this.claims = claims;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public Object getSiteId() {
            return siteId;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public Object getSiteName() {
            return siteName;
        }

        public void setSiteName(Object siteName) {
            this.siteName = siteName;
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

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public int getUps() {
            return ups;
        }

        public void setUps(int ups) {
            this.ups = ups;
        }

        public int getState() {
            return state;
        }

        /**
         * Overwrites only this int field; stateName and the outer wrapper's String state keep
         * whatever they held.
         */
        public void setState(int state) {
            this.state = state;
        }

        public Object getAnnex() {
            return annex;
        }

        public void setAnnex(Object annex) {
            this.annex = annex;
        }

        public int getClaimCount() {
            return claimCount;
        }

        public void setClaimCount(int claimCount) {
            this.claimCount = claimCount;
        }

        public Object getStreet() {
            return street;
        }

        public void setStreet(Object street) {
            this.street = street;
        }

        public Object getVillage() {
            return village;
        }

        public void setVillage(Object village) {
            this.village = village;
        }

        public Object getCommunity() {
            return community;
        }

        public void setCommunity(Object community) {
            this.community = community;
        }

        public Object getClaimTime() {
            return claimTime;
        }

        public void setClaimTime(Object claimTime) {
            this.claimTime = claimTime;
        }

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public int getUserResource() {
            return userResource;
        }

        public void setUserResource(int userResource) {
            this.userResource = userResource;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVowId() {
            return vowId;
        }

        public void setVowId(String vowId) {
            this.vowId = vowId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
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

        public String getVowPersonName() {
            return vowPersonName;
        }

        public void setVowPersonName(String vowPersonName) {
            this.vowPersonName = vowPersonName;
        }

        public String getStateName() {
            return stateName;
        }

        /**
         * Stored as given with no link to the int state, so the text and the number can disagree
         * unless the caller sets both.
         */
        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getVowOffer() {
            return vowOffer;
        }

        public void setVowOffer(String vowOffer) {
            this.vowOffer = vowOffer;
        }

        public String getVowOfferName() {
            return vowOfferName;
        }

        public void setVowOfferName(String vowOfferName) {
            this.vowOfferName = vowOfferName;
        }

        public Object getVowUrl() {
            return vowUrl;
        }

        public void setVowUrl(Object vowUrl) {
            this.vowUrl = vowUrl;
        }

        public String getImgAppPath() {
            return imgAppPath;
        }

        public void setImgAppPath(String imgAppPath) {
            this.imgAppPath = imgAppPath;
        }

        public Object getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(Object imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Object getServerType() {
            return serverType;
        }

        public void setServerType(Object serverType) {
            this.serverType = serverType;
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

        public String getServerAddressCode() {
            return serverAddressCode;
        }

        public void setServerAddressCode(String serverAddressCode) {
            this.serverAddressCode = serverAddressCode;
        }

        public int getClaimNum() {
            return claimNum;
        }

        public void setClaimNum(int claimNum) {
            this.claimNum = claimNum;
        }

        public Object getStatusText() {
            return statusText;
        }

        public void setStatusText(Object statusText) {
            this.statusText = statusText;
        }

        public Object getAddPersonName() {
            return addPersonName;
        }

        public void setAddPersonName(Object addPersonName) {
            this.addPersonName = addPersonName;
        }

        public Object getAddTimeString() {
            return addTimeString;
        }

        public void setAddTimeString(Object addTimeString) {
            this.addTimeString = addTimeString;
        }

        public Object getClaimPersonPhone() {
            return claimPersonPhone;
        }

        public void setClaimPersonPhone(Object claimPersonPhone) {
            this.claimPersonPhone = claimPersonPhone;
        }

        public Object getServerAddressName() {
            return serverAddressName;
        }

        public void setServerAddressName(Object serverAddressName) {
            this.serverAddressName = serverAddressName;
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

        public Object getIsClaim() {
            return isClaim;
        }

        public void setIsClaim(Object isClaim) {
            this.isClaim = isClaim;
        }

        public Object getSpType() {
            return spType;
        }

        public void setSpType(Object spType) {
            this.spType = spType;
        }

        public Object getClaimPersonRemark() {
            return claimPersonRemark;
        }

        public void setClaimPersonRemark(Object claimPersonRemark) {
            this.claimPersonRemark = claimPersonRemark;
        }

        public Object getPhoneSecret() {
            return phoneSecret;
        }

        public void setPhoneSecret(Object phoneSecret) {
            this.phoneSecret = phoneSecret;
        }

        public Object getClaimCountRemark() {
            return claimCountRemark;
        }

        public void setClaimCountRemark(Object claimCountRemark) {
            this.claimCountRemark = claimCountRemark;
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

        public String getImgMonth() {
            return imgMonth;
        }

        public void setImgMonth(String imgMonth) {
            this.imgMonth = imgMonth;
        }

        public int getClaimConfirmCount() {
            return claimConfirmCount;
        }

        public void setClaimConfirmCount(int claimConfirmCount) {
            this.claimConfirmCount = claimConfirmCount;
        }

        /**
         * Returns the stored instance itself, so changing its offset or limit through the returned
         * object changes what this bean holds too.
         */
        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        /**
         * Replaces the whole PageBoundsBean reference; an instance of
         * ActivityStarsBean.PageBoundsBean cannot be passed here, because it is a different type.
         */
        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Object getVowClaimList() {
            return vowClaimList;
        }

        /**
         * Accepts any object, including a list or null, without checking what it is.
         */
        public void setVowClaimList(Object vowClaimList) {
            this.vowClaimList = vowClaimList;
        }

        public String getVowType() {
            return vowType;
        }

        public void setVowType(String vowType) {
            this.vowType = vowType;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        /**
         * Static nested type that shares its name and fields with ActivityStarsBean.PageBoundsBean
         * but is a distinct class, so instances are not assignable between the two beans.
         */
        public static class PageBoundsBean {
            /**
             * offset, limit and page are independent ints: nothing here computes offset from page
             * and limit, so setting only page to 3 with limit 10 leaves offset at 0 if it was
             * never set.
             */
            private int offset;
            private int limit;
            private int page;
            private Object asyncTotalCount;
            /**
             * A boolean, so it reads false until set, unlike asyncTotalCount above, which is an
             * Object and reads null.
             */
            private boolean containsTotalCount;
            /**
             * Declared with a wildcard, so elements read back as Object and nothing but null can
             * be added through this reference type.
             */
            private List<?> orders;

            public int getOffset() {
                return offset;
            }

            /**
             * Stores the value without touching page or limit; for example setOffset(20) with
             * limit 10 still leaves page at whatever it held before.
             */
            public void setOffset(int offset) {
                this.offset = offset;
            }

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

            public Object getAsyncTotalCount() {
                return asyncTotalCount;
            }

            public void setAsyncTotalCount(Object asyncTotalCount) {
                this.asyncTotalCount = asyncTotalCount;
            }

            /**
             * Uses the is prefix that the JavaBeans convention gives boolean properties, so the
             * property name is containsTotalCount.
             */
            public boolean isContainsTotalCount() {
                return containsTotalCount;
            }

            public void setContainsTotalCount(boolean containsTotalCount) {
                this.containsTotalCount = containsTotalCount;
            }

            /**
             * Returns the stored list itself, not a copy, so a change made through another typed
             * reference to it shows up here as well.
             */
            public List<?> getOrders() {
                return orders;
            }

            /**
             * Keeps the caller's list reference, null included.
             */
            public void setOrders(List<?> orders) {
                this.orders = orders;
            }
        }
    }
}
