/*
 * Holds one user record and a list of goods records as plain mutable fields. Each field is read
 * and written only through its own getter and setter, with no checks, conversion or defaults
 * beyond Java's own. The three nested types are static, so each can be built on its own and then
 * attached with setUser, setGoodList or setPageBounds. No method depends on another or on call
 * order. A field read before its setter runs returns null for object types, 0 for int and false
 * for boolean, and the many Object-typed fields must be checked and cast by whoever reads them.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

/**
 *
 * Function:积分中心历史兑换数据列表实体
 */

public class PointCenterHistoryResp {

    /**
     * Null until setUser runs; getUser hands back this same reference, so changes made through it
     * show up on this object too.
     */
    private UserBean user;
    /**
     * Stays null until setGoodList runs; an empty list and null are both kept exactly as given, so
     * readers must handle both.
     */
    private List<GoodListBean> goodList;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<GoodListBean> getGoodList() {
        return goodList;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later adds or removes on that list
     * by the caller are seen through getGoodList.
     */
    public void setGoodList(List<GoodListBean> goodList) {
        this.goodList = goodList;
    }

    /**
     * User record whose int fields cannot hold null: an absent value reads as 0 and cannot be told
     * apart from a real 0, while the Object fields keep null and take whatever type was assigned
     * to them.
     */
    public static class UserBean {

        private Object nickName;
        private Object nowLoginUserName;
        private Object userName;
        private Object loginName;
        /**
         * Typed Object like most fields here, and stored as given; nothing in this class reads,
         * transforms or checks it.
         */
        private Object password;
        private Object salt;
        /**
         * A String field separate from the Object-typed salt above; neither setter touches the
         * other, so the two can hold unrelated values.
         */
        private String credentialsSalt;
        /**
         * Plain int with no range check; any value passed to setLocked is kept, and 0 is what an
         * unset record reports.
         */
        private int locked;
        /**
         * A String here, while GoodListBean.userId is Object, so matching a user against a goods
         * entry needs a conversion or an equals on the raw values.
         */
        private String userId;
        private Object userIdentity;
        private Object userIdentityName;
        private Object userPhoto;
        private Object businessPost;
        private Object userSex;
        private Object userBirthday;
        private Object userDegree;
        private Object userDegreeName;
        private Object userEdu;
        private Object userEduName;
        private Object userNationality;
        private Object userNationalityName;
        private Object userNativiplace;
        private Object userNativiplaceName;
        private Object userCardcode;
        private Object userPoliticalstatus;
        private Object userPoliticalstatusName;
        private Object userJob;
        private Object userAddr;
        private Object userQq;
        private Object userEmail;
        /**
         * Stored as an int with no bound, so any number is kept as given; an unset record reads as
         * 0.
         */
        private int userMarital;
        private Object userUniversity;
        private Object incomeRange;
        /**
         * These is-prefixed fields are ints, not booleans, so they take any int and report 0 when
         * unset; readers choose which values count as yes.
         */
        private int isParty;
        private int isUnion;
        private int isSocialWorker;
        private int isDiscipline;
        private int userState;
        private Object remark;
        private Object remarkCode;
        private Object addTime;
        private Object userCode;
        /**
         * Four independent ints: setting one never changes another, and nothing here checks that
         * usedScore stays within score.
         */
        private int star;
        private int scoreYear;
        private int score;
        /**
         * For example setScore(100) then setUsedScore(30) leaves getScore() at 100; a difference
         * such as 100 - 30 = 70 is only available if the caller computes it.
         */
        private int usedScore;
        private int userResource;
        private Object companyName;
        private Object workCategory;
        private Object workCategoryName;
        private int isEnterpriseUser;
        private Object oaLoginname;
        private Object isRepresent;
        private Object companyCode;
        private Object siteName;
        private Object phoneCode;
        private Object managerPartyCode;
        /**
         * Typed Object, unlike the int score fields, so it may hold null or any boxed type and
         * cannot be added to them without a cast.
         */
        private Object exchangeScore;
        private Object developmentInfo;
        private Object openId;
        private Object siteId;
        /**
         * Typed Object here, while GoodListBean.pageBounds is a PageBoundsBean; only the goods one
         * exposes offset, limit and page directly.
         */
        private Object pageBounds;

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public Object getNowLoginUserName() {
            return nowLoginUserName;
        }

        public void setNowLoginUserName(Object nowLoginUserName) {
            this.nowLoginUserName = nowLoginUserName;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getLoginName() {
            return loginName;
        }

        public void setLoginName(Object loginName) {
            this.loginName = loginName;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getSalt() {
            return salt;
        }

        public void setSalt(Object salt) {
            this.salt = salt;
        }

        /**
         * Returns the stored String unchanged; no value is derived from salt or any other field.
         */
        public String getCredentialsSalt() {
            return credentialsSalt;
        }

        public void setCredentialsSalt(String credentialsSalt) {
            this.credentialsSalt = credentialsSalt;
        }

        public int getLocked() {
            return locked;
        }

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getUserIdentity() {
            return userIdentity;
        }

        public void setUserIdentity(Object userIdentity) {
            this.userIdentity = userIdentity;
        }

        public Object getUserIdentityName() {
            return userIdentityName;
        }

        public void setUserIdentityName(Object userIdentityName) {
            this.userIdentityName = userIdentityName;
        }

        public Object getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(Object userPhoto) {
            this.userPhoto = userPhoto;
        }

        public Object getBusinessPost() {
            return businessPost;
        }

        public void setBusinessPost(Object businessPost) {
            this.businessPost = businessPost;
        }

        public Object getUserSex() {
            return userSex;
        }

        public void setUserSex(Object userSex) {
            this.userSex = userSex;
        }

        public Object getUserBirthday() {
            return userBirthday;
        }

        public void setUserBirthday(Object userBirthday) {
            this.userBirthday = userBirthday;
        }

        public Object getUserDegree() {
            return userDegree;
        }

        public void setUserDegree(Object userDegree) {
            this.userDegree = userDegree;
        }

        public Object getUserDegreeName() {
            return userDegreeName;
        }

        public void setUserDegreeName(Object userDegreeName) {
            this.userDegreeName = userDegreeName;
        }

        public Object getUserEdu() {
            return userEdu;
        }

        public void setUserEdu(Object userEdu) {
            this.userEdu = userEdu;
        }

        public Object getUserEduName() {
            return userEduName;
        }

        public void setUserEduName(Object userEduName) {
            this.userEduName = userEduName;
        }

        public Object getUserNationality() {
            return userNationality;
        }

        public void setUserNationality(Object userNationality) {
            this.userNationality = userNationality;
        }

        public Object getUserNationalityName() {
            return userNationalityName;
        }

        public void setUserNationalityName(Object userNationalityName) {
            this.userNationalityName = userNationalityName;
        }

        public Object getUserNativiplace() {
            return userNativiplace;
        }

        public void setUserNativiplace(Object userNativiplace) {
            this.userNativiplace = userNativiplace;
        }

        public Object getUserNativiplaceName() {
            return userNativiplaceName;
        }

        public void setUserNativiplaceName(Object userNativiplaceName) {
            this.userNativiplaceName = userNativiplaceName;
        }

        public Object getUserCardcode() {
            return userCardcode;
        }

        public void setUserCardcode(Object userCardcode) {
            this.userCardcode = userCardcode;
        }

        public Object getUserPoliticalstatus() {
            return userPoliticalstatus;
        }

        public void setUserPoliticalstatus(Object userPoliticalstatus) {
            this.userPoliticalstatus = userPoliticalstatus;
        }

        public Object getUserPoliticalstatusName() {
            return userPoliticalstatusName;
        }

        public void setUserPoliticalstatusName(Object userPoliticalstatusName) {
            this.userPoliticalstatusName = userPoliticalstatusName;
        }

        public Object getUserJob() {
            return userJob;
        }

        public void setUserJob(Object userJob) {
            this.userJob = userJob;
        }

        public Object getUserAddr() {
            return userAddr;
        }

        public void setUserAddr(Object userAddr) {
            this.userAddr = userAddr;
        }

        public Object getUserQq() {
            return userQq;
        }

        public void setUserQq(Object userQq) {
            this.userQq = userQq;
        }

        public Object getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(Object userEmail) {
            this.userEmail = userEmail;
        }

        public int getUserMarital() {
            return userMarital;
        }

        public void setUserMarital(int userMarital) {
            this.userMarital = userMarital;
        }

        public Object getUserUniversity() {
            return userUniversity;
        }

        public void setUserUniversity(Object userUniversity) {
            this.userUniversity = userUniversity;
        }

        public Object getIncomeRange() {
            return incomeRange;
        }

        public void setIncomeRange(Object incomeRange) {
            this.incomeRange = incomeRange;
        }

        public int getIsParty() {
            return isParty;
        }

        public void setIsParty(int isParty) {
            this.isParty = isParty;
        }

        public int getIsUnion() {
            return isUnion;
        }

        public void setIsUnion(int isUnion) {
            this.isUnion = isUnion;
        }

        public int getIsSocialWorker() {
            return isSocialWorker;
        }

        public void setIsSocialWorker(int isSocialWorker) {
            this.isSocialWorker = isSocialWorker;
        }

        public int getIsDiscipline() {
            return isDiscipline;
        }

        public void setIsDiscipline(int isDiscipline) {
            this.isDiscipline = isDiscipline;
        }

        public int getUserState() {
            return userState;
        }

        public void setUserState(int userState) {
            this.userState = userState;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getRemarkCode() {
            return remarkCode;
        }

        public void setRemarkCode(Object remarkCode) {
            this.remarkCode = remarkCode;
        }

        public Object getAddTime() {
            return addTime;
        }

        public void setAddTime(Object addTime) {
            this.addTime = addTime;
        }

        public Object getUserCode() {
            return userCode;
        }

        public void setUserCode(Object userCode) {
            this.userCode = userCode;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public int getScoreYear() {
            return scoreYear;
        }

        public void setScoreYear(int scoreYear) {
            this.scoreYear = scoreYear;
        }

        /**
         * Returns the raw stored int; no adjustment for usedScore or scoreYear is applied.
         */
        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getUsedScore() {
            return usedScore;
        }

        public void setUsedScore(int usedScore) {
            this.usedScore = usedScore;
        }

        public int getUserResource() {
            return userResource;
        }

        public void setUserResource(int userResource) {
            this.userResource = userResource;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getWorkCategory() {
            return workCategory;
        }

        public void setWorkCategory(Object workCategory) {
            this.workCategory = workCategory;
        }

        public Object getWorkCategoryName() {
            return workCategoryName;
        }

        public void setWorkCategoryName(Object workCategoryName) {
            this.workCategoryName = workCategoryName;
        }

        public int getIsEnterpriseUser() {
            return isEnterpriseUser;
        }

        public void setIsEnterpriseUser(int isEnterpriseUser) {
            this.isEnterpriseUser = isEnterpriseUser;
        }

        public Object getOaLoginname() {
            return oaLoginname;
        }

        public void setOaLoginname(Object oaLoginname) {
            this.oaLoginname = oaLoginname;
        }

        public Object getIsRepresent() {
            return isRepresent;
        }

        public void setIsRepresent(Object isRepresent) {
            this.isRepresent = isRepresent;
        }

        public Object getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(Object companyCode) {
            this.companyCode = companyCode;
        }

        public Object getSiteName() {
            return siteName;
        }

        public void setSiteName(Object siteName) {
            this.siteName = siteName;
        }

        public Object getPhoneCode() {
            return phoneCode;
        }

        public void setPhoneCode(Object phoneCode) {
            this.phoneCode = phoneCode;
        }

        public Object getManagerPartyCode() {
            return managerPartyCode;
        }

        public void setManagerPartyCode(Object managerPartyCode) {
            this.managerPartyCode = managerPartyCode;
        }

        public Object getExchangeScore() {
            return exchangeScore;
        }

        public void setExchangeScore(Object exchangeScore) {
            this.exchangeScore = exchangeScore;
        }

        public Object getDevelopmentInfo() {
            return developmentInfo;
        }

        public void setDevelopmentInfo(Object developmentInfo) {
            this.developmentInfo = developmentInfo;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public Object getSiteId() {
            return siteId;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public Object getPageBounds() {
            return pageBounds;
        }

        public void setPageBounds(Object pageBounds) {
            this.pageBounds = pageBounds;
        }
    }

    /**
     * One goods entry, mixing String, int and Object fields; it is also static, so lists of it can
     * be built without a PointCenterHistoryResp instance.
     */
    public static class GoodListBean {

        /**
         * Free-form String with no set of allowed values enforced; any text, empty string or null
         * is kept.
         */
        private String exchangeState;
        /**
         * Time values are raw Strings with no parsing or validation here, so ordering or comparing
         * them needs parsing by the reader first.
         */
        private String endTime;
        private Object searchType;
        private String goodsId;
        private Object goodsIdList;
        private String goodsname;
        private String img;
        private Object about;
        /**
         * Two separate ints; nothing here combines them, so a total such as score 50 plus
         * expressScore 10 giving 60 only exists if a caller adds them.
         */
        private int score;
        private Object urlPath;
        private Object linkMan;
        private Object addr;
        private Object companyName;
        private String startTime;
        /**
         * No invariant ties num, personLimitNum and surplusNum together; for example
         * setSurplusNum(-1) is kept as -1 and surplusNum may exceed num.
         */
        private int num;
        private String state;
        private String receivetype;
        private String scoreType;
        /**
         * The image-related Strings are independent; no getter joins them, so any path or file
         * name built from them is assembled by the caller.
         */
        private String imgMonth;
        private String imgNewFileName;
        private String imgOriFileName;
        private int expressScore;
        private Object imgList;
        /**
         * Null until setPageBounds runs, so getPageBounds().getLimit() on a fresh entry throws
         * NullPointerException.
         */
        private PageBoundsBean pageBounds;
        private Object userId;
        /**
         * Typed Object and stored as given, like hasZQ and hasYJ below; nothing here reads or
         * interprets them.
         */
        private Object hasXXDJ;
        private Object hasZQ;
        private Object hasYJ;
        private int personLimitNum;
        private int surplusNum;
        private Object orgShowName;
        /**
         * Kept as text alongside startTime and endTime; no comparison against them is made in this
         * class.
         */
        private String serverTime;
        private String orgId;
        private String orgName;

        private String imgFileInfo;
        private String imgAppPath;
        /**
         * A String, unlike UserBean.isEnterpriseUser which is an int, so the two are not directly
         * comparable.
         */
        private String isCompany;

        public String getExchangeState() {
            return exchangeState;
        }

        public void setExchangeState(String exchangeState) {
            this.exchangeState = exchangeState;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Object getSearchType() {
            return searchType;
        }

        public void setSearchType(Object searchType) {
            this.searchType = searchType;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public Object getGoodsIdList() {
            return goodsIdList;
        }

        public void setGoodsIdList(Object goodsIdList) {
            this.goodsIdList = goodsIdList;
        }

        /**
         * Note the lower-case n in goodsname; renaming the field or accessor changes the property
         * name any reflective reader sees.
         */
        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public Object getAbout() {
            return about;
        }

        public void setAbout(Object about) {
            this.about = about;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public Object getUrlPath() {
            return urlPath;
        }

        public void setUrlPath(Object urlPath) {
            this.urlPath = urlPath;
        }

        public Object getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(Object linkMan) {
            this.linkMan = linkMan;
        }

        public Object getAddr() {
            return addr;
        }

        public void setAddr(Object addr) {
            this.addr = addr;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Returns the stored int unchanged; surplusNum is not subtracted from it.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getReceivetype() {
            return receivetype;
        }

        public void setReceivetype(String receivetype) {
            this.receivetype = receivetype;
        }

        public String getScoreType() {
            return scoreType;
        }

        public void setScoreType(String scoreType) {
            this.scoreType = scoreType;
        }

        public String getImgMonth() {
            return imgMonth;
        }

        public void setImgMonth(String imgMonth) {
            this.imgMonth = imgMonth;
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

        public int getExpressScore() {
            return expressScore;
        }

        public void setExpressScore(int expressScore) {
            this.expressScore = expressScore;
        }

        public Object getImgList() {
            return imgList;
        }

        public void setImgList(Object imgList) {
            this.imgList = imgList;
        }

        /**
         * Returns the same nested object held here, so setters called on it change this entry's
         * paging values.
         */
        public PageBoundsBean getPageBounds() {
            return pageBounds;
        }

        public void setPageBounds(PageBoundsBean pageBounds) {
            this.pageBounds = pageBounds;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getHasXXDJ() {
            return hasXXDJ;
        }

        public void setHasXXDJ(Object hasXXDJ) {
            this.hasXXDJ = hasXXDJ;
        }

        public Object getHasZQ() {
            return hasZQ;
        }

        public void setHasZQ(Object hasZQ) {
            this.hasZQ = hasZQ;
        }

        public Object getHasYJ() {
            return hasYJ;
        }

        public void setHasYJ(Object hasYJ) {
            this.hasYJ = hasYJ;
        }

        public int getPersonLimitNum() {
            return personLimitNum;
        }

        public void setPersonLimitNum(int personLimitNum) {
            this.personLimitNum = personLimitNum;
        }

        /**
         * No clamping: whatever int was set, including a negative or one larger than num, is
         * returned.
         */
        public int getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(int surplusNum) {
            this.surplusNum = surplusNum;
        }

        public Object getOrgShowName() {
            return orgShowName;
        }

        public void setOrgShowName(Object orgShowName) {
            this.orgShowName = orgShowName;
        }

        /**
         * Text returned exactly as set; no current-time lookup happens here.
         */
        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getImgFileInfo() {
            return imgFileInfo;
        }

        public void setImgFileInfo(String imgFileInfo) {
            this.imgFileInfo = imgFileInfo;
        }

        public String getImgAppPath() {
            return imgAppPath;
        }

        public void setImgAppPath(String imgAppPath) {
            this.imgAppPath = imgAppPath;
        }

        public String getIsCompany() {
            return isCompany;
        }

        /**
         * Stores any String, including empty or null, with no mapping to a boolean.
         */
        public void setIsCompany(String isCompany) {
            this.isCompany = isCompany;
        }

        /**
         * Static nested inside GoodListBean, so code outside refers to it as
         * GoodListBean.PageBoundsBean and can create it without a goods instance.
         */
        public static class PageBoundsBean {

            /**
             * offset, limit and page are not derived from each other; for example setPage(3) and
             * setLimit(10) leave offset at whatever was last set, not 20.
             */
            private int offset;
            private int limit;
            /**
             * The wildcard type lets readers take elements out as Object but allows only null to
             * be added through this reference.
             */
            private List<?> orders;
            private int page;
            /**
             * Defaults to false until set; its getter follows the isX form because the field is a
             * primitive boolean.
             */
            private boolean containsTotalCount;
            /**
             * Typed Object, so it may hold null or any value; nothing here relates it to
             * containsTotalCount.
             */
            private Object asyncTotalCount;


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

            /**
             * Returns the stored list reference, not a copy, so callers see and share any later
             * changes to it.
             */
            public List<?> getOrders() {
                return orders;
            }

            public void setOrders(List<?> orders) {
                this.orders = orders;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            /**
             * Returns false on a fresh object, since the primitive field starts false and nothing
             * else sets it.
             */
            public boolean isContainsTotalCount() {
                return containsTotalCount;
            }

            public void setContainsTotalCount(boolean containsTotalCount) {
                this.containsTotalCount = containsTotalCount;
            }

            public Object getAsyncTotalCount() {
                return asyncTotalCount;
            }

            /**
             * Accepts any value including null and stores it without checks.
             */
            public void setAsyncTotalCount(Object asyncTotalCount) {
                this.asyncTotalCount = asyncTotalCount;
            }

        }
    }
}
