/*
 * Holds one page of claim records with its paging counters, as plain mutable state with no logic
 * of its own. The outer class keeps page, limit, totalCount and totalPages beside a list of
 * ItemsBean. Each ItemsBean carries one record's text, counters, people, places and times, plus
 * its own PageBoundsBean of paging settings. Every method only reads or writes a single field, so
 * values come back exactly as they went in and no counter is derived from another. No call order
 * is needed: a fresh instance reports 0 for every int, false for the boolean and null for
 * everything else until a setter runs.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * 立志认领
 */
public class MyTJClaimBean {

    /**
     * Page number as set by the caller; no bounds are checked, so 0 or a negative value is kept as
     * is, and 0 is also what an unset bean reports.
     */
    private int page;
    /**
     * Page size; nothing ties it to the length of items, so a bean with limit 10 may hold 3 items
     * or 20.
     */
    private int limit;
    /**
     * Total record count across all pages, stored on its own and never compared with items.size().
     */
    private int totalCount;
    /**
     * Not computed from totalCount and limit: with totalCount 45 and limit 10 a caller must set 5
     * itself, and the getter returns 0 until it does.
     */
    private int totalPages;
    /**
     * Null until setItems runs, so a caller that iterates getItems() must check for null first.
     */
    private List<ItemsBean> items;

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
     * Stores the caller's list itself rather than a copy, so later add or remove calls on that
     * list change what getItems returns.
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
     * One record of the page; as a static nested class it can be created with new
     * MyTJClaimBean.ItemsBean() without an outer instance, and it holds no link back to the page
     * that contains it.
     */
    public static class ItemsBean {

        private String content;
        private String orgCode;
        /**
         * Declared as Object, like most fields in this class, so it accepts a value of any type;
         * code that reads it must test the runtime type with instanceof before casting, or a
         * ClassCastException follows.
         */
        private Object orgCodeSerarch;

        /**
         * The int counters here and below start at 0, so a record where no value was set cannot be
         * told apart from one whose count really is zero.
         */
        private int claimCount;
        private int claimNum;
        private int days;
        private int publishNum;
        private int satisfyNum;
        private int searchType;
        private int sort;
        private int ups;
        /**
         * Time values here are not of one type: this and the other Object-typed times accept any
         * value, while addTime and claimTime below are Strings, so compare them only after
         * converting each to a common form.
         */
        private Object updateTime;
        private Object userId;
        private Object userName;

        private String addressName;
        /**
         * phone is typed String while phoneSecret and the other phone fields are Object, so the
         * two kinds need different handling when read.
         */
        private String phone;
        private Object phoneSecret;
        private Object serverAddressCode;
        private Object serverAddressName;
        private Object serverPersonId;
        private Object serverPersonName;
        private Object serverPersonPhone;
        private Object serverType;
        private Object siteId;
        private Object siteName;
        /**
         * stateName, statusText, state and status are four separate fields with no code linking
         * them; setting state does not update stateName, status or statusText.
         */
        private String stateName;
        private Object statusText;
        /**
         * isAddUser and isClaim are Object, not boolean, so they can be null and cannot be tested
         * directly in an if; their runtime type decides how to read them.
         */
        private Object isAddUser;
        private Object isClaim;
        private int userResource;
        private Object annex;

        private Object community;
        private Object claims;

        private Object lx;
        private Object village;
        /**
         * An int distinct from state; the two are set and read independently, and both read 0
         * until set.
         */
        private int status;

        private Object claimCountRemark;
        private Object claimPersonId;
        private Object claimPersonPhone;
        private Object claimPersonRemark;
        private Object addPersonName;
        private Object addTimeString;
        private Object address;
        private Object confirmTime;
        private Object endTime;
        private Object evaTime;
        private Object startTime;
        private Object spType;

        /**
         * The image name parts imgNewFileName, imgAppPath, imgMonth and imgOriFileName are
         * separate Strings, and imgUrl is an Object; nothing here joins them into a path, so any
         * combining is left to the caller.
         */
        private String imgNewFileName;
        /**
         * Each record carries its own bounds object, separate from the outer page and limit; it is
         * null until setPageBounds runs, so getPageBounds().getPage() on a fresh record throws
         * NullPointerException.
         */
        private PageBoundsBean pageBounds;

        /**
         * time and type are ints defaulting to 0; like the other counters, neither is derived from
         * any other field.
         */
        private int time;
        private int type;
        private Object updatePersonId;

        private String claimPersonName;
        private String addTime;
        private String claimTime;
        private String photoUrl;
        private String remark;
        private int state;
        private Object street;
        private String addPersonId;
        private Object imgUrl;

        private Object vowOffer;
        private Object vowOfferName;
        private String vowPersonName;

        private Object vowUrl;
        private String vowId;
        /**
         * Kept apart from claimCount and claimNum, and none of the three is computed from another,
         * so a record with claimCount 3 can still report claimConfirmCount 0.
         */
        private int claimConfirmCount;

        private String imgAppPath;
        private String imgMonth;
        private String imgOriFileName;
        /**
         * Declared Object, not List, so it cannot be iterated without first checking its runtime
         * type and casting; claims above is the same.
         */
        private Object vowClaimList;

        /**
         * vowType is a String while type above is an int; they are separate fields and neither
         * updates the other.
         */
        private String vowType;

        public int getClaimConfirmCount() {
            return claimConfirmCount;
        }

        public void setClaimConfirmCount(int claimConfirmCount) {
            this.claimConfirmCount = claimConfirmCount;
        }

        public String getContent() {
            return content;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public Object getOrgCodeSerarch() {
            return orgCodeSerarch;
        }

        public int getClaimCount() {
            return claimCount;
        }

        public int getClaimNum() {
            return claimNum;
        }

        public int getDays() {
            return days;
        }

        public int getPublishNum() {
            return publishNum;
        }

        public int getSatisfyNum() {
            return satisfyNum;
        }

        public int getSearchType() {
            return searchType;
        }

        public int getSort() {
            return sort;
        }

        public int getUps() {
            return ups;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getUserName() {
            return userName;
        }

        public String getAddressName() {
            return addressName;
        }

        public String getPhone() {
            return phone;
        }

        public Object getPhoneSecret() {
            return phoneSecret;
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

        public String getStateName() {
            return stateName;
        }

        public Object getStatusText() {
            return statusText;
        }

        public Object getIsAddUser() {
            return isAddUser;
        }

        public Object getIsClaim() {
            return isClaim;
        }

        public int getUserResource() {
            return userResource;
        }

        public Object getAnnex() {
            return annex;
        }

        public Object getCommunity() {
            return community;
        }

        public Object getClaims() {
            return claims;
        }

        public Object getLx() {
            return lx;
        }

        public Object getVillage() {
            return village;
        }

        public int getStatus() {
            return status;
        }

        public Object getClaimCountRemark() {
            return claimCountRemark;
        }

        public Object getClaimPersonId() {
            return claimPersonId;
        }

        public Object getClaimPersonPhone() {
            return claimPersonPhone;
        }

        public Object getClaimPersonRemark() {
            return claimPersonRemark;
        }

        public Object getAddPersonName() {
            return addPersonName;
        }

        public Object getAddTimeString() {
            return addTimeString;
        }

        public Object getAddress() {
            return address;
        }

        public Object getConfirmTime() {
            return confirmTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getEvaTime() {
            return evaTime;
        }

        public Object getStartTime() {
            return startTime;
        }

        public Object getSpType() {
            return spType;
        }

        public String getImgNewFileName() {
            return imgNewFileName;
        }

        public PageBoundsBean getPageBounds() {
            return pageBounds;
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

        public String getClaimPersonName() {
            return claimPersonName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getClaimTime() {
            return claimTime;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getRemark() {
            return remark;
        }

        public int getState() {
            return state;
        }

        public Object getStreet() {
            return street;
        }

        public String getAddPersonId() {
            return addPersonId;
        }

        public Object getImgUrl() {
            return imgUrl;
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

        public String getVowId() {
            return vowId;
        }

        public String getImgAppPath() {
            return imgAppPath;
        }

        public String getImgMonth() {
            return imgMonth;
        }

        public String getImgOriFileName() {
            return imgOriFileName;
        }

        public Object getVowClaimList() {
            return vowClaimList;
        }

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

        public void setClaimPersonPhone(Object claimPersonPhone) {
            this.claimPersonPhone = claimPersonPhone;
        }

        public void setClaimPersonRemark(Object claimPersonRemark) {
            this.claimPersonRemark = claimPersonRemark;
        }

        public void setClaimTime(String claimTime) {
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
         * Stores the given bounds object itself, so changes made to it afterwards through another
         * reference show up in this record.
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

        public void setStatusText(Object statusText) {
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
         * Paging settings kept per record. It is a distinct type from the PageBoundsBean nested in
         * MyTestBean.ItemsBean even though the fields match, so an instance of one cannot be
         * passed where the other is expected.
         */
        public static class PageBoundsBean {

            /**
             * Object-typed, so it can hold any value, including null, which is its default.
             */
            private Object asyncTotalCount;
            /**
             * Starts false; it is a plain flag that does not depend on asyncTotalCount or any
             * other field.
             */
            private boolean containsTotalCount;
            private int limit;
            /**
             * offset is not derived from page and limit: with page 3 and limit 10, a caller that
             * wants offset 20 must set 20 itself, and the bean keeps whatever number it is given.
             */
            private int offset;
            private int page;
            /**
             * With the wildcard type List<?>, elements come back as Object and nothing but null
             * can be added through getOrders(); to add entries, build a typed list and pass it to
             * setOrders.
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
             * Boolean getter named with is rather than get, following the JavaBeans naming for
             * boolean properties.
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
             * Stores the caller's list itself, so later changes to that list show through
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
