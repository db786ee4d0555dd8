/*
 * Holds a points-centre response as nested plain objects, with the user in one field and the
 * groups of goods in another. To reach single goods, walk getGoodList(), then each GoodListBean's
 * getOrgsList(), then each OrgsListBean's getGoodsList(), which yields GoodsListBean items. Each
 * of those may carry its own PageBoundsBean. The classes only store values: no setter validates,
 * converts or links fields, and no method computes anything. No class overrides equals or
 * hashCode, so two instances with equal fields still compare unequal.
 */
package nj.haojing.jywuwei.main.model.entity.respone;

import java.util.List;

/**
 * Has no explicit constructor, so the implicit public no-arg one leaves both fields null until the
 * setters run; callers must check for null before walking the tree.
 */
public class PointCenterResp {

    /**
     * Holds the one user record of the response, kept beside the goods tree and not linked to it
     * by any code here.
     */
    private UserBean user;
    /**
     * Top level of the goods tree; each GoodListBean's typed orgsList leads down to the
     * organisation entries that hold the goods.
     */
    private List<GoodListBean> goodList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this response; returns null if setGoodList was never called.
     */
    public List<GoodListBean> getGoodList() {
        return goodList;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Keeps the caller's list reference as given, null included, so later changes the caller makes
     * to that list show up here too.
     */
    public void setGoodList(List<GoodListBean> goodList) {
        this.goodList = goodList;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Outer grouping of goods; its own goodsList is an untyped Object, so the typed goods are only
     * reached through orgsList.
     */
    public static class GoodListBean {

        /**
         * Typed as Object, unlike OrgsListBean.goodsList, so it yields no GoodsListBean items
         * without a cast that may fail at runtime.
         */
        private Object goodsList;
        /**
         * Object here but String in OrgsListBean, so orgId.equals on the two only returns true
         * when this value is a String with the same characters.
         */
        private Object orgId;
        private String orgName;
        /**
         * The typed list that leads one level down to OrgsListBean entries and, through them, to
         * the goods items.
         */
        private List<OrgsListBean> orgsList;

        public Object getGoodsList() {
            return goodsList;
        }

        public Object getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        /**
         * Returns the live list, or null if unset; iterating it without a null check throws
         * NullPointerException on a fresh instance.
         */
        public List<OrgsListBean> getOrgsList() {
            return orgsList;
        }

        public void setGoodsList(Object goodsList) {
            this.goodsList = goodsList;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOrgsList(List<OrgsListBean> orgsList) {
            this.orgsList = orgsList;
        }

        /**
         * Second level of the tree; it pairs an organisation id and name with the typed list of
         * goods items that belong under it.
         */
        public static class OrgsListBean {

            private String orgId;
            private String orgName;
            /**
             * Untyped Object, so the tree does not recurse through this field; any nested value
             * here has to be cast by the caller.
             */
            private Object orgsList;
            /**
             * The typed list of goods items; this is the deepest typed list on the path to
             * individual goods.
             */
            private List<GoodsListBean> goodsList;

            /**
             * Returns the same list reference that setGoodsList stored, so edits through it are
             * visible to every holder of this entry.
             */
            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public String getOrgId() {
                return orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public Object getOrgsList() {
                return orgsList;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setOrgsList(Object orgsList) {
                this.orgsList = orgsList;
            }

            /**
             * One goods item; strings, ints and untyped Objects sit side by side, and each int
             * field reads as 0 until its setter is called.
             */
            public static class GoodsListBean {

                private String about;
                private String addr;
                private Object companyName;
                private String endTime;
                private String exchangeState;
                /**
                 * Primitive int, so an unset value and a set value of 0 look the same to callers.
                 */
                private int expressScore;
                private String goodsId;
                /**
                 * Untyped Object, kept apart from the single String goodsId; nothing here keeps
                 * the two consistent.
                 */
                private Object goodsIdList;
                private String goodsname;
                /**
                 * These three fields are untyped Objects under the names as given; they accept any
                 * value and need a cast before use.
                 */
                private Object hasXXDJ;
                private Object hasYJ;
                private Object hasZQ;
                private String img;
                private String imgAppPath;
                private String imgFileInfo;
                private Object imgList;
                private String imgMonth;
                private String imgNewFileName;
                private String imgOriFileName;
                private String isCompany;
                private String linkMan;
                /**
                 * No code ties num, personLimitNum and surplusNum together: with num 10, a
                 * surplusNum of 15 or -2 is stored as given.
                 */
                private int num;
                private String oneTitle;
                private String orgId;
                private String orgName;
                private Object orgShowName;
                /**
                 * Typed nested paging object; null until setPageBounds runs, so
                 * getPageBounds().getLimit() on an unset item throws.
                 */
                private PageBoundsBean pageBounds;
                private int personLimitNum;
                private String receivetype;
                /**
                 * Score is an int while scoreType is a free String; nothing checks that a given
                 * scoreType fits the number.
                 */
                private int score;
                private String scoreType;
                private Object searchType;
                /**
                 * The three time fields are stored as raw Strings; nothing here parses them, so
                 * any ordering or comparison is left to callers.
                 */
                private String serverTime;
                private String startTime;
                /**
                 * State and exchangeState are free Strings, not enums, so any value, including
                 * null or an empty string, is accepted.
                 */
                private String state;
                private int surplusNum;
                private String twoTitle;
                private Object urlPath;
                private Object userId;

                public String getAbout() {
                    return about;
                }

                public String getAddr() {
                    return addr;
                }

                public Object getCompanyName() {
                    return companyName;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getExchangeState() {
                    return exchangeState;
                }

                public int getExpressScore() {
                    return expressScore;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public Object getGoodsIdList() {
                    return goodsIdList;
                }

                public String getGoodsname() {
                    return goodsname;
                }

                public Object getHasXXDJ() {
                    return hasXXDJ;
                }

                public Object getHasYJ() {
                    return hasYJ;
                }

                public Object getHasZQ() {
                    return hasZQ;
                }

                public String getImg() {
                    return img;
                }

                public String getImgAppPath() {
                    return imgAppPath;
                }

                public String getImgFileInfo() {
                    return imgFileInfo;
                }

                public Object getImgList() {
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

                public String getIsCompany() {
                    return isCompany;
                }

                public String getLinkMan() {
                    return linkMan;
                }

                public int getNum() {
                    return num;
                }

                public String getOneTitle() {
                    return oneTitle;
                }

                public String getOrgId() {
                    return orgId;
                }

                public String getOrgName() {
                    return orgName;
                }

                public Object getOrgShowName() {
                    return orgShowName;
                }

                public PageBoundsBean getPageBounds() {
                    return pageBounds;
                }

                public int getPersonLimitNum() {
                    return personLimitNum;
                }

                public String getReceivetype() {
                    return receivetype;
                }

                /**
                 * Returns 0 both when the score was set to 0 and when it was never set.
                 */
                public int getScore() {
                    return score;
                }

                public String getScoreType() {
                    return scoreType;
                }

                public Object getSearchType() {
                    return searchType;
                }

                public String getServerTime() {
                    return serverTime;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getState() {
                    return state;
                }

                public int getSurplusNum() {
                    return surplusNum;
                }

                public String getTwoTitle() {
                    return twoTitle;
                }

                public Object getUrlPath() {
                    return urlPath;
                }

                public Object getUserId() {
                    return userId;
                }

                public void setAbout(String about) {
                    this.about = about;
                }

                public void setAddr(String addr) {
                    this.addr = addr;
                }

                public void setCompanyName(Object companyName) {
                    this.companyName = companyName;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setExchangeState(String exchangeState) {
                    this.exchangeState = exchangeState;
                }

                public void setExpressScore(int expressScore) {
                    this.expressScore = expressScore;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public void setGoodsIdList(Object goodsIdList) {
                    this.goodsIdList = goodsIdList;
                }

                public void setGoodsname(String goodsname) {
                    this.goodsname = goodsname;
                }

                public void setHasXXDJ(Object hasXXDJ) {
                    this.hasXXDJ = hasXXDJ;
                }

                public void setHasYJ(Object hasYJ) {
                    this.hasYJ = hasYJ;
                }

                public void setHasZQ(Object hasZQ) {
                    this.hasZQ = hasZQ;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setImgAppPath(String imgAppPath) {
                    this.imgAppPath = imgAppPath;
                }

                public void setImgFileInfo(String imgFileInfo) {
                    this.imgFileInfo = imgFileInfo;
                }

                public void setImgList(Object imgList) {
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

                public void setIsCompany(String isCompany) {
                    this.isCompany = isCompany;
                }

                public void setLinkMan(String linkMan) {
                    this.linkMan = linkMan;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setOneTitle(String oneTitle) {
                    this.oneTitle = oneTitle;
                }

                public void setOrgId(String orgId) {
                    this.orgId = orgId;
                }

                public void setOrgName(String orgName) {
                    this.orgName = orgName;
                }

                public void setOrgShowName(Object orgShowName) {
                    this.orgShowName = orgShowName;
                }

                /**
                 * Keeps the caller's PageBoundsBean reference, so one instance set on several
                 * items is shared and a change through one shows in all.
                 */
                public void setPageBounds(PageBoundsBean pageBounds) {
                    this.pageBounds = pageBounds;
                }

                public void setPersonLimitNum(int personLimitNum) {
                    this.personLimitNum = personLimitNum;
                }

                public void setReceivetype(String receivetype) {
                    this.receivetype = receivetype;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public void setScoreType(String scoreType) {
                    this.scoreType = scoreType;
                }

                public void setSearchType(Object searchType) {
                    this.searchType = searchType;
                }

                public void setServerTime(String serverTime) {
                    this.serverTime = serverTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public void setState(String state) {
                    this.state = state;
                }

                /**
                 * Takes any int without bounds checks, including negative values or values above
                 * num.
                 */
                public void setSurplusNum(int surplusNum) {
                    this.surplusNum = surplusNum;
                }

                public void setTwoTitle(String twoTitle) {
                    this.twoTitle = twoTitle;
                }

                public void setUrlPath(Object urlPath) {
                    this.urlPath = urlPath;
                }

                public void setUserId(Object userId) {
                    this.userId = userId;
                }

                /**
                 * Paging fields attached to a goods item; each is stored on its own, with no
                 * arithmetic between page, limit and offset.
                 */
                public static class PageBoundsBean {

                    private Object asyncTotalCount;
                    /**
                     * Primitive boolean, so it reads false until set; its getter follows the
                     * boolean naming form isContainsTotalCount.
                     */
                    private boolean containsTotalCount;
                    private int limit;
                    private int offset;
                    /**
                     * The wildcard type lets any list be stored, but through this reference
                     * elements can only be read as Object and nothing but null can be added.
                     */
                    private List<?> orders;
                    private int page;

                    public Object getAsyncTotalCount() {
                        return asyncTotalCount;
                    }

                    public int getLimit() {
                        return limit;
                    }

                    public int getOffset() {
                        return offset;
                    }

                    /**
                     * Returns the stored list as is, or null when never set.
                     */
                    public List<?> getOrders() {
                        return orders;
                    }

                    public int getPage() {
                        return page;
                    }

                    /**
                     * Returns false on a fresh instance, since the primitive field defaults to
                     * false.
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

                    /**
                     * Sets limit only: with page 3 and limit 20, calling setLimit(50) leaves page
                     * at 3 and offset at whatever it was.
                     */
                    public void setLimit(int limit) {
                        this.limit = limit;
                    }

                    /**
                     * Offset is not derived from page and limit; a caller that changes page must
                     * also set offset itself if both are used.
                     */
                    public void setOffset(int offset) {
                        this.offset = offset;
                    }

                    public void setOrders(List<?> orders) {
                        this.orders = orders;
                    }

                    /**
                     * Sets page alone; offset and limit stay unchanged.
                     */
                    public void setPage(int page) {
                        this.page = page;
                    }
                }
            }
        }
    }

    /**
     * Flat user record mixing typed ints, two Strings and many untyped Objects; only the ints get
     * a default (0), and every other field is null until set.
     */
    public static class UserBean {

        private Object addTime;
        private Object businessPost;
        private Object companyCode;
        private Object companyName;
        private String credentialsSalt;
        private Object developmentInfo;
        /**
         * Untyped Object while score, scoreYear and usedScore are ints, so it cannot take part in
         * int arithmetic without a cast.
         */
        private Object exchangeScore;
        private Object incomeRange;
        /**
         * These flag-like fields are ints, not booleans, so any int value is accepted and an unset
         * flag reads as 0.
         */
        private int isDiscipline;
        private int isEnterpriseUser;
        private int isParty;
        private Object isRepresent;
        private int isSocialWorker;
        private int isUnion;
        /**
         * Also an int; nothing here reads it or acts on it.
         */
        private int locked;
        private Object loginName;
        private Object managerPartyCode;
        private Object nickName;
        private Object nowLoginUserName;
        private Object oaLoginname;
        private Object openId;
        /**
         * Untyped Object here, unlike the PageBoundsBean typed field on goods items, so the paging
         * getters are not available on it without a cast.
         */
        private Object pageBounds;
        private Object password;
        private Object phoneCode;
        private Object remark;
        private Object remarkCode;
        private Object salt;
        /**
         * score, scoreYear and usedScore are stored on their own: with score 100 and usedScore 30,
         * nothing computes or stores a remainder of 70.
         */
        private int score;
        private int scoreYear;
        private Object siteId;
        private Object siteName;
        private int star;
        private int usedScore;
        private Object userAddr;
        private Object userBirthday;
        private Object userCardcode;
        private Object userCode;
        private Object userDegree;
        private Object userDegreeName;
        private Object userEdu;
        private Object userEduName;
        private Object userEmail;
        /**
         * One of two String fields in this class, the other being credentialsSalt;
         * GoodsListBean.userId is an Object, so equals between them is true only when that Object
         * is a String with the same characters.
         */
        private String userId;
        private Object userIdentity;
        private Object userIdentityName;
        private Object userJob;
        private int userMarital;
        private Object userName;
        private Object userNationality;
        private Object userNationalityName;
        private Object userNativiplace;
        private Object userNativiplaceName;
        private Object userPhoto;
        private Object userPoliticalstatus;
        private Object userPoliticalstatusName;
        private Object userQq;
        private int userResource;
        private Object userSex;
        private int userState;
        private Object userUniversity;
        private Object workCategory;
        private Object workCategoryName;

        public Object getAddTime() {
            return addTime;
        }

        public Object getBusinessPost() {
            return businessPost;
        }

        public Object getCompanyCode() {
            return companyCode;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public String getCredentialsSalt() {
            return credentialsSalt;
        }

        public Object getDevelopmentInfo() {
            return developmentInfo;
        }

        public Object getExchangeScore() {
            return exchangeScore;
        }

        public Object getIncomeRange() {
            return incomeRange;
        }

        public int getIsDiscipline() {
            return isDiscipline;
        }

        public int getIsEnterpriseUser() {
            return isEnterpriseUser;
        }

        public int getIsParty() {
            return isParty;
        }

        public Object getIsRepresent() {
            return isRepresent;
        }

        public int getIsSocialWorker() {
            return isSocialWorker;
        }

        public int getIsUnion() {
            return isUnion;
        }

        public int getLocked() {
            return locked;
        }

        public Object getLoginName() {
            return loginName;
        }

        public Object getManagerPartyCode() {
            return managerPartyCode;
        }

        public Object getNickName() {
            return nickName;
        }

        public Object getNowLoginUserName() {
            return nowLoginUserName;
        }

        public Object getOaLoginname() {
            return oaLoginname;
        }

        public Object getOpenId() {
            return openId;
        }

        public Object getPageBounds() {
            return pageBounds;
        }

        public Object getPassword() {
            return password;
        }

        public Object getPhoneCode() {
            return phoneCode;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getRemarkCode() {
            return remarkCode;
        }

        public Object getSalt() {
            return salt;
        }

        /**
         * Returns 0 when unset, the same as a real score of 0.
         */
        public int getScore() {
            return score;
        }

        public int getScoreYear() {
            return scoreYear;
        }

        public Object getSiteId() {
            return siteId;
        }

        public Object getSiteName() {
            return siteName;
        }

        public int getStar() {
            return star;
        }

        /**
         * Returns the stored int with no check against score, so a used value larger than score is
         * passed back unchanged.
         */
        public int getUsedScore() {
            return usedScore;
        }

        public Object getUserAddr() {
            return userAddr;
        }

        public Object getUserBirthday() {
            return userBirthday;
        }

        public Object getUserCardcode() {
            return userCardcode;
        }

        public Object getUserCode() {
            return userCode;
        }

        public Object getUserDegree() {
            return userDegree;
        }

        public Object getUserDegreeName() {
            return userDegreeName;
        }

        public Object getUserEdu() {
            return userEdu;
        }

        public Object getUserEduName() {
            return userEduName;
        }

        public Object getUserEmail() {
            return userEmail;
        }

        public String getUserId() {
            return userId;
        }

        public Object getUserIdentity() {
            return userIdentity;
        }

        public Object getUserIdentityName() {
            return userIdentityName;
        }

        public Object getUserJob() {
            return userJob;
        }

        public int getUserMarital() {
            return userMarital;
        }

        public Object getUserName() {
            return userName;
        }

        public Object getUserNationality() {
            return userNationality;
        }

        public Object getUserNationalityName() {
            return userNationalityName;
        }

        public Object getUserNativiplace() {
            return userNativiplace;
        }

        public Object getUserNativiplaceName() {
            return userNativiplaceName;
        }

        public Object getUserPhoto() {
            return userPhoto;
        }

        public Object getUserPoliticalstatus() {
            return userPoliticalstatus;
        }

        public Object getUserPoliticalstatusName() {
            return userPoliticalstatusName;
        }

        public Object getUserQq() {
            return userQq;
        }

        public int getUserResource() {
            return userResource;
        }

        public Object getUserSex() {
            return userSex;
        }

        public int getUserState() {
            return userState;
        }

        public Object getUserUniversity() {
            return userUniversity;
        }

        public Object getWorkCategory() {
            return workCategory;
        }

        public Object getWorkCategoryName() {
            return workCategoryName;
        }

        public void setAddTime(Object addTime) {
            this.addTime = addTime;
        }

        public void setBusinessPost(Object businessPost) {
            this.businessPost = businessPost;
        }

        public void setCompanyCode(Object companyCode) {
            this.companyCode = companyCode;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public void setCredentialsSalt(String credentialsSalt) {
            this.credentialsSalt = credentialsSalt;
        }

        public void setDevelopmentInfo(Object developmentInfo) {
            this.developmentInfo = developmentInfo;
        }

        public void setExchangeScore(Object exchangeScore) {
            this.exchangeScore = exchangeScore;
        }

        public void setIncomeRange(Object incomeRange) {
            this.incomeRange = incomeRange;
        }

        public void setIsDiscipline(int isDiscipline) {
            this.isDiscipline = isDiscipline;
        }

        public void setIsEnterpriseUser(int isEnterpriseUser) {
            this.isEnterpriseUser = isEnterpriseUser;
        }

        public void setIsParty(int isParty) {
            this.isParty = isParty;
        }

        public void setIsRepresent(Object isRepresent) {
            this.isRepresent = isRepresent;
        }

        public void setIsSocialWorker(int isSocialWorker) {
            this.isSocialWorker = isSocialWorker;
        }

        public void setIsUnion(int isUnion) {
            this.isUnion = isUnion;
        }

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public void setLoginName(Object loginName) {
            this.loginName = loginName;
        }

        public void setManagerPartyCode(Object managerPartyCode) {
            this.managerPartyCode = managerPartyCode;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public void setNowLoginUserName(Object nowLoginUserName) {
            this.nowLoginUserName = nowLoginUserName;
        }

        public void setOaLoginname(Object oaLoginname) {
            this.oaLoginname = oaLoginname;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public void setPageBounds(Object pageBounds) {
            this.pageBounds = pageBounds;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public void setPhoneCode(Object phoneCode) {
            this.phoneCode = phoneCode;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setRemarkCode(Object remarkCode) {
            this.remarkCode = remarkCode;
        }

        public void setSalt(Object salt) {
            this.salt = salt;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setScoreYear(int scoreYear) {
            this.scoreYear = scoreYear;
        }

        public void setSiteId(Object siteId) {
            this.siteId = siteId;
        }

        public void setSiteName(Object siteName) {
            this.siteName = siteName;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setUsedScore(int usedScore) {
            this.usedScore = usedScore;
        }

        public void setUserAddr(Object userAddr) {
            this.userAddr = userAddr;
        }

        public void setUserBirthday(Object userBirthday) {
            this.userBirthday = userBirthday;
        }

        public void setUserCardcode(Object userCardcode) {
            this.userCardcode = userCardcode;
        }

        public void setUserCode(Object userCode) {
            this.userCode = userCode;
        }

        public void setUserDegree(Object userDegree) {
            this.userDegree = userDegree;
        }

        public void setUserDegreeName(Object userDegreeName) {
            this.userDegreeName = userDegreeName;
        }

        public void setUserEdu(Object userEdu) {
            this.userEdu = userEdu;
        }

        public void setUserEduName(Object userEduName) {
            this.userEduName = userEduName;
        }

        public void setUserEmail(Object userEmail) {
            this.userEmail = userEmail;
        }

        /**
         * Stores the String as given, null and empty included; no format is checked.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIdentity(Object userIdentity) {
            this.userIdentity = userIdentity;
        }

        public void setUserIdentityName(Object userIdentityName) {
            this.userIdentityName = userIdentityName;
        }

        public void setUserJob(Object userJob) {
            this.userJob = userJob;
        }

        public void setUserMarital(int userMarital) {
            this.userMarital = userMarital;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setUserNationality(Object userNationality) {
            this.userNationality = userNationality;
        }

        public void setUserNationalityName(Object userNationalityName) {
            this.userNationalityName = userNationalityName;
        }

        public void setUserNativiplace(Object userNativiplace) {
            this.userNativiplace = userNativiplace;
        }

        public void setUserNativiplaceName(Object userNativiplaceName) {
            this.userNativiplaceName = userNativiplaceName;
        }

        public void setUserPhoto(Object userPhoto) {
            this.userPhoto = userPhoto;
        }

        public void setUserPoliticalstatus(Object userPoliticalstatus) {
            this.userPoliticalstatus = userPoliticalstatus;
        }

        public void setUserPoliticalstatusName(Object userPoliticalstatusName) {
            this.userPoliticalstatusName = userPoliticalstatusName;
        }

        public void setUserQq(Object userQq) {
            this.userQq = userQq;
        }

        public void setUserResource(int userResource) {
            this.userResource = userResource;
        }

        public void setUserSex(Object userSex) {
            this.userSex = userSex;
        }

        /**
         * Accepts any int; nothing in this class gives meaning to particular state values.
         */
        public void setUserState(int userState) {
            this.userState = userState;
        }

        public void setUserUniversity(Object userUniversity) {
            this.userUniversity = userUniversity;
        }

        public void setWorkCategory(Object workCategory) {
            this.workCategory = workCategory;
        }

        public void setWorkCategoryName(Object workCategoryName) {
            // Like every setter in these classes, this only assigns the field and triggers no
            // other update.
            this.workCategoryName = workCategoryName;
        }
    }
}
