/*
 * A plain data holder for one record of user fields: the outer class wraps a single nested
 * ItemBean, and ItemBean keeps its values in private fields read and written through matching
 * getter and setter pairs. There is no logic, validation, conversion or copying anywhere. A value
 * set through a setter is stored as given and returned unchanged by the getter. The outer item
 * stays null until setItem is called, so any caller must set it, or null-check getItem(), before
 * reading fields through it.
 */
package nj.haojing.jywuwei.usercenter.bean;

/**
 * No constructor is declared, so the implicit no-arg constructor builds an instance whose item is
 * null. Neither class overrides equals, hashCode or toString, so two beans with identical field
 * values still compare unequal with equals, because Object's identity check is used.
 */
public class StarLevelInfoBean {

    /**
     * Starts as null and changes only through setItem; nothing here creates an ItemBean on demand.
     */
    private ItemBean item;

    /**
     * Returns the stored reference itself, so setters called on the result change the data this
     * bean holds. It returns null until setItem has been called with a non-null value.
     */
    public ItemBean getItem() {
        return item;
    }

    /**
     * Replaces any previous item without copying it, and accepts null, which makes later getItem()
     * calls return null again. Two outer beans given the same ItemBean share it, so an edit made
     * through one is seen through the other.
     */
    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Declared static, so it can be created with new StarLevelInfoBean.ItemBean() without an outer
     * instance. It is used here only as the type of the outer item field. Fields come in three
     * kinds with different empty states: Object and String fields default to null, and int fields
     * default to 0.
     */
    public static class ItemBean {

        /**
         * Fields typed Object take a value of any runtime type, or null. Readers must check with
         * instanceof or cast, and a wrong cast fails only at run time with ClassCastException.
         */
        private Object userId;
        private Object userCode;
        private Object userName;
        private Object nickName;
        /**
         * String fields start as null, not as an empty string, so code reading them must handle
         * null before calling String methods.
         */
        private String cardNev;
        private String cardPos;
        private Object userQq;
        private Object userEmail;
        /**
         * Score and the two fields after it are Object as well, so no numeric type is enforced.
         * Arithmetic needs a cast that matches what was stored. For example, after
         * setScore(Integer.valueOf(10)), ((Integer) getScore()) + 5 gives 15, but if "10" was
         * stored as a String, the same cast throws.
         */
        private Object score;
        private Object usedScore;
        private Object exchangeScore;
        /**
         * Salt is typed Object, while credentialsSalt on the next line is a String. They are
         * independent fields, so setting one leaves the other unchanged.
         */
        private Object salt;
        private String credentialsSalt;
        private Object loginName;
        private Object password;
        private Object openId;
        private Object oaLoginname;
        /**
         * These four int flags, like every int field in this class, read 0 when never set and
         * cannot hold null. A stored 0 therefore looks the same as a value that was never
         * provided.
         */
        private int isDiscipline;
        private int isSocialWorker;
        private int isUnion;
        private int isParty;
        private Object isRepresent;
        /**
         * Kept as a String, so any text is accepted; no fixed set of allowed values is checked.
         */
        private String userSex;
        private Object sfdy;
        private Object star;
        private Object userIdentity;
        private Object userIdentityName;
        private Object userNationality;
        private Object userNationalityName;
        private Object userPoliticalstatus;
        private Object userPoliticalstatusName;
        private Object userNativiplace;
        private Object userNativiplaceName;
        private Object userDegree;
        private Object userDegreeName;
        private String workCategory;
        private String workCategoryName;
        private String incomeRange;
        private String incomeRangeName;
        /**
         * Unlike the neighbouring education and income fields, which are Strings, this one is an
         * int and defaults to 0.
         */
        private int userMarital;
        private String userEdu;
        private String userEduName;
        private String userCardcode;
        /**
         * An int with no range check; a setter call with any value, such as -1 or 2, stores it
         * unchanged.
         */
        private int locked;
        private Object userAddr;
        /**
         * A String that is separate from the Object field brithDay further down. Writing one never
         * updates the other, so the two can hold different values.
         */
        private String userBirthday;
        private int userResource;
        private int userState;
        private Object companyName;
        private Object companyTitle;
        private Object userUniversity;
        private Object userJob;
        private Object remark;
        private Object userPhoto;
        private Object userCompanyId;
        private Object companyId;
        /**
         * CompanyLeave and companyOut are ints that default to 0, unlike the Object company fields
         * around them, which default to null.
         */
        private int companyLeave;
        private int companyOut;
        /**
         * AddTime, outDate and entryDate are Object, so no date type or format is imposed.
         * Whatever object the caller stores comes back unchanged.
         */
        private Object addTime;
        private Object outDate;
        private Object entryDate;
        private Object scoreYear;
        private Object memberLve;
        private Object siteId;
        private Object siteName;
        private Object companyCode;
        private Object phoneCode;
        private Object remarkCode;
        private Object jobTitle;
        private Object companyPost;
        private Object brithDay;
        private Object developmentInfo;
        private Object fontSize;
        private Object sms;
        private Object nowLoginUserName;
        private Object businessPost;
        private Object companyParentName;
        private Object companyDuties;
        private Object relJobName;
        /**
         * Stored like every other field, with no effect on the values held by any other field.
         */
        private Object pageBounds;
        private Object managerPartyCode;
        private Object partyCode;
        /**
         * The last field; its getter and setter pair closes the class below.
         */
        private Object partyName;

        public Object getUserId() {
            // Each getter returns the field directly, with no default, conversion or copy. The
            // runtime type of an Object result is whatever was passed to the matching setter.
            return userId;
        }

        /**
         * Stores the argument as given. Example: setUserId(Integer.valueOf(7)) makes getUserId()
         * return that Integer, and casting it to String throws ClassCastException.
         */
        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserCode() {
            return userCode;
        }

        public void setUserCode(Object userCode) {
            this.userCode = userCode;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public String getCardNev() {
            return cardNev;
        }

        public void setCardNev(String cardNev) {
            // Accepts null or any string, including an empty one, and keeps it as is.
            this.cardNev = cardNev;
        }

        public String getCardPos() {
            return cardPos;
        }

        public void setCardPos(String cardPos) {
            this.cardPos = cardPos;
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

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public Object getUsedScore() {
            return usedScore;
        }

        public void setUsedScore(Object usedScore) {
            this.usedScore = usedScore;
        }

        public Object getExchangeScore() {
            return exchangeScore;
        }

        public void setExchangeScore(Object exchangeScore) {
            this.exchangeScore = exchangeScore;
        }

        public Object getSalt() {
            return salt;
        }

        public void setSalt(Object salt) {
            this.salt = salt;
        }

        public String getCredentialsSalt() {
            return credentialsSalt;
        }

        public void setCredentialsSalt(String credentialsSalt) {
            this.credentialsSalt = credentialsSalt;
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
            // Like every setter here, it only assigns the argument; no transformation happens
            // before storage.
            this.password = password;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public Object getOaLoginname() {
            return oaLoginname;
        }

        public void setOaLoginname(Object oaLoginname) {
            this.oaLoginname = oaLoginname;
        }

        public int getIsDiscipline() {
            // Returns 0 when setIsDiscipline was never called, because int fields default to 0.
            return isDiscipline;
        }

        /**
         * Any int is accepted, so values other than 0 and 1, such as 5, are stored and returned
         * unchanged.
         */
        public void setIsDiscipline(int isDiscipline) {
            this.isDiscipline = isDiscipline;
        }

        public int getIsSocialWorker() {
            return isSocialWorker;
        }

        public void setIsSocialWorker(int isSocialWorker) {
            this.isSocialWorker = isSocialWorker;
        }

        public int getIsUnion() {
            return isUnion;
        }

        public void setIsUnion(int isUnion) {
            this.isUnion = isUnion;
        }

        public int getIsParty() {
            return isParty;
        }

        public void setIsParty(int isParty) {
            this.isParty = isParty;
        }

        public Object getIsRepresent() {
            return isRepresent;
        }

        public void setIsRepresent(Object isRepresent) {
            this.isRepresent = isRepresent;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public Object getSfdy() {
            return sfdy;
        }

        public void setSfdy(Object sfdy) {
            this.sfdy = sfdy;
        }

        public Object getStar() {
            return star;
        }

        public void setStar(Object star) {
            // Star is typed Object, so the getter gives no guarantee it holds a number. Callers
            // comparing levels must check its runtime type first.
            this.star = star;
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

        public String getWorkCategory() {
            return workCategory;
        }

        public void setWorkCategory(String workCategory) {
            this.workCategory = workCategory;
        }

        public String getWorkCategoryName() {
            return workCategoryName;
        }

        public void setWorkCategoryName(String workCategoryName) {
            this.workCategoryName = workCategoryName;
        }

        public String getIncomeRange() {
            return incomeRange;
        }

        public void setIncomeRange(String incomeRange) {
            this.incomeRange = incomeRange;
        }

        public String getIncomeRangeName() {
            return incomeRangeName;
        }

        public void setIncomeRangeName(String incomeRangeName) {
            this.incomeRangeName = incomeRangeName;
        }

        public int getUserMarital() {
            return userMarital;
        }

        public void setUserMarital(int userMarital) {
            // No range is enforced; setUserMarital(-3) followed by getUserMarital() returns -3.
            this.userMarital = userMarital;
        }

        public String getUserEdu() {
            return userEdu;
        }

        public void setUserEdu(String userEdu) {
            this.userEdu = userEdu;
        }

        public String getUserEduName() {
            return userEduName;
        }

        public void setUserEduName(String userEduName) {
            this.userEduName = userEduName;
        }

        public String getUserCardcode() {
            return userCardcode;
        }

        public void setUserCardcode(String userCardcode) {
            this.userCardcode = userCardcode;
        }

        public int getLocked() {
            return locked;
        }

        public void setLocked(int locked) {
            // Overwrites the previous value; nothing here reacts when it changes.
            this.locked = locked;
        }

        public Object getUserAddr() {
            return userAddr;
        }

        public void setUserAddr(Object userAddr) {
            this.userAddr = userAddr;
        }

        public String getUserBirthday() {
            return userBirthday;
        }

        public void setUserBirthday(String userBirthday) {
            // Leaves brithDay untouched; only userBirthday changes.
            this.userBirthday = userBirthday;
        }

        public int getUserResource() {
            return userResource;
        }

        public void setUserResource(int userResource) {
            this.userResource = userResource;
        }

        public int getUserState() {
            return userState;
        }

        public void setUserState(int userState) {
            // Plain assignment with no state-transition check; any int can follow any other.
            this.userState = userState;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getCompanyTitle() {
            return companyTitle;
        }

        public void setCompanyTitle(Object companyTitle) {
            this.companyTitle = companyTitle;
        }

        public Object getUserUniversity() {
            return userUniversity;
        }

        public void setUserUniversity(Object userUniversity) {
            this.userUniversity = userUniversity;
        }

        public Object getUserJob() {
            return userJob;
        }

        public void setUserJob(Object userJob) {
            this.userJob = userJob;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(Object userPhoto) {
            this.userPhoto = userPhoto;
        }

        public Object getUserCompanyId() {
            return userCompanyId;
        }

        public void setUserCompanyId(Object userCompanyId) {
            this.userCompanyId = userCompanyId;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public int getCompanyLeave() {
            return companyLeave;
        }

        public void setCompanyLeave(int companyLeave) {
            // Independent of companyOut; setting one never changes the other.
            this.companyLeave = companyLeave;
        }

        public int getCompanyOut() {
            return companyOut;
        }

        public void setCompanyOut(int companyOut) {
            this.companyOut = companyOut;
        }

        public Object getAddTime() {
            return addTime;
        }

        public void setAddTime(Object addTime) {
            this.addTime = addTime;
        }

        public Object getOutDate() {
            return outDate;
        }

        public void setOutDate(Object outDate) {
            this.outDate = outDate;
        }

        public Object getEntryDate() {
            return entryDate;
        }

        public void setEntryDate(Object entryDate) {
            this.entryDate = entryDate;
        }

        public Object getScoreYear() {
            return scoreYear;
        }

        public void setScoreYear(Object scoreYear) {
            this.scoreYear = scoreYear;
        }

        public Object getMemberLve() {
            return memberLve;
        }

        public void setMemberLve(Object memberLve) {
            this.memberLve = memberLve;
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

        public Object getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(Object companyCode) {
            this.companyCode = companyCode;
        }

        public Object getPhoneCode() {
            return phoneCode;
        }

        public void setPhoneCode(Object phoneCode) {
            this.phoneCode = phoneCode;
        }

        public Object getRemarkCode() {
            return remarkCode;
        }

        public void setRemarkCode(Object remarkCode) {
            this.remarkCode = remarkCode;
        }

        public Object getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(Object jobTitle) {
            this.jobTitle = jobTitle;
        }

        public Object getCompanyPost() {
            return companyPost;
        }

        public void setCompanyPost(Object companyPost) {
            this.companyPost = companyPost;
        }

        public Object getBrithDay() {
            return brithDay;
        }

        public void setBrithDay(Object brithDay) {
            // Stores any Object; getUserBirthday() is not affected by this call.
            this.brithDay = brithDay;
        }

        public Object getDevelopmentInfo() {
            return developmentInfo;
        }

        public void setDevelopmentInfo(Object developmentInfo) {
            this.developmentInfo = developmentInfo;
        }

        public Object getFontSize() {
            return fontSize;
        }

        public void setFontSize(Object fontSize) {
            this.fontSize = fontSize;
        }

        public Object getSms() {
            return sms;
        }

        public void setSms(Object sms) {
            this.sms = sms;
        }

        public Object getNowLoginUserName() {
            return nowLoginUserName;
        }

        public void setNowLoginUserName(Object nowLoginUserName) {
            this.nowLoginUserName = nowLoginUserName;
        }

        public Object getBusinessPost() {
            return businessPost;
        }

        public void setBusinessPost(Object businessPost) {
            this.businessPost = businessPost;
        }

        public Object getCompanyParentName() {
            return companyParentName;
        }

        public void setCompanyParentName(Object companyParentName) {
            this.companyParentName = companyParentName;
        }

        public Object getCompanyDuties() {
            return companyDuties;
        }

        public void setCompanyDuties(Object companyDuties) {
            this.companyDuties = companyDuties;
        }

        public Object getRelJobName() {
            return relJobName;
        }

        public void setRelJobName(Object relJobName) {
            this.relJobName = relJobName;
        }

        public Object getPageBounds() {
            return pageBounds;
        }

        public void setPageBounds(Object pageBounds) {
            // Takes any object or null; nothing in this class reads pageBounds except its getter.
            this.pageBounds = pageBounds;
        }

        public Object getManagerPartyCode() {
            return managerPartyCode;
        }

        public void setManagerPartyCode(Object managerPartyCode) {
            this.managerPartyCode = managerPartyCode;
        }

        public Object getPartyCode() {
            return partyCode;
        }

        public void setPartyCode(Object partyCode) {
            this.partyCode = partyCode;
        }

        public Object getPartyName() {
            return partyName;
        }

        public void setPartyName(Object partyName) {
            // Each setter, this one included, assigns only its own field and returns nothing, so
            // calls cannot be chained.
            this.partyName = partyName;
        }
    }
}
