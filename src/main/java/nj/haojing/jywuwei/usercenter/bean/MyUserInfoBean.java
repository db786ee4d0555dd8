/*
 * Carries one user's profile as a flat mutable record with no behaviour of its own: each private
 * field is reachable only through its getter and setter, which hand back exactly what was last
 * stored. Values pass through unchanged from whoever fills the object to whoever reads it. Several
 * facts appear in more than one field, such as a code beside a name or two birthday fields, and
 * nothing keeps those pairs consistent. Before any setter runs, String and Object fields are null
 * and int fields are 0.
 */
package nj.haojing.jywuwei.usercenter.bean;

/**
 * Declares no constructor, equals, hashCode or toString, so instances come from the implicit
 * no-argument constructor and compare by identity. Two objects with identical field values still
 * count as different keys in a HashMap or HashSet.
 */
public class MyUserInfoBean {

    /**
     * Many fields are typed Object rather than a concrete type, so any value can be stored. A
     * caller that casts the result of a getter such as getAddTime() to a specific type gets a
     * ClassCastException when the stored value is of another type.
     */
    private Object addTime;
    /**
     * Separate from userBirthday below: setting one leaves the other untouched. Because both are
     * Object, they may even hold values of different runtime types, so a reader must choose which
     * one it relies on.
     */
    private Object brithDay;
    private Object businessPost;
    /**
     * companyCode is a String while companyId and userCompanyId are Object. The three are stored
     * independently, and no accessor derives one from another.
     */
    private String companyCode;
    private Object companyDuties;
    private Object companyId;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     * The same applies to companyOut, the int fields whose names start with is, locked, memberLve,
     * score, scoreYear, star, userMarital, userResource and userState.
     */
    private int companyLeave;
    private String companyName;
    private int companyOut;
    private String companyParentName;
    private Object companyPost;
    private Object companyTitle;
    /**
     * credentialsSalt and salt are two separate String fields. Their setters store whatever text
     * they receive, and nothing here combines either one with password.
     */
    private String credentialsSalt;
    private Object developmentInfo;
    private Object entryDate;
    private Object exchangeScore;
    private Object fontSize;
    private Object incomeRange;
    private Object incomeRangeName;
    /**
     * Flags like this are held as int rather than boolean, so any int is accepted: setIsParty(2)
     * stores 2 and getIsParty() returns 2. Their getters are named getIsX, so JavaBeans naming
     * exposes them under properties such as isParty.
     */
    private int isDiscipline;
    private int isEnterpriseUser;
    private int isParty;
    /**
     * Unlike the neighbouring int flags, this one is Object and starts as null instead of 0. A
     * reader therefore cannot handle it the same way as isParty or isUnion without a null check
     * and a cast.
     */
    private Object isRepresent;
    private int isSocialWorker;
    private int isUnion;
    private Object jobTitle;
    /**
     * Stored as int with no range check; a value of -1 or 5 is kept and returned as given.
     */
    private int locked;
    /**
     * loginName, oaLoginname, nickName, nowLoginUserName and userName are five independent fields,
     * three String and two Object. Setting any one of them leaves the others as they were.
     */
    private String loginName;
    private Object managerPartyCode;
    private int memberLve;
    private Object nickName;
    private Object nowLoginUserName;
    private String oaLoginname;
    private Object openId;
    private Object outDate;
    /**
     * Typed Object like the profile fields around it and held the same way; the class does nothing
     * with it beyond storing and returning it.
     */
    private Object pageBounds;
    private Object partyCode;
    private Object partyName;
    /**
     * Holds whatever String setPassword receives, and getPassword returns that same reference; no
     * hashing, trimming or null check happens in this class.
     */
    private String password;
    private String phoneCode;
    private String relJobName;
    private Object remark;
    private Object remarkCode;
    private String salt;
    /**
     * score and scoreYear are ints starting at 0, while exchangeScore and usedScore are Object
     * starting at null. No accessor adds, subtracts or compares them, so setScore(10) followed by
     * setUsedScore(3) still leaves getScore() at 10.
     */
    private int score;
    private int scoreYear;
    private Object sfdy;
    /**
     * siteId is a String while siteName is Object; as with the other id-and-name pairs, nothing
     * fills one from the other.
     */
    private String siteId;
    private Object siteName;
    private Object sms;
    private int star;
    private Object usedScore;
    private Object userAddr;
    private Object userBirthday;
    /**
     * userCardcode and userCode are distinct Strings, stored and returned as given with no format
     * or length check.
     */
    private String userCardcode;
    private String userCode;
    private Object userCompanyId;
    /**
     * Each code field such as userDegree has a matching name field such as userDegreeName. Both
     * are Object and are set independently, so updating the code leaves a stale name unless the
     * caller sets both.
     */
    private Object userDegree;
    private Object userDegreeName;
    private Object userEdu;
    private Object userEduName;
    private String userEmail;
    private String userId;
    private Object userIdentity;
    private Object userIdentityName;
    private Object userJob;
    /**
     * An int held without any mapping; whatever number the caller supplies is what
     * getUserMarital() returns.
     */
    private int userMarital;
    private String userName;
    private String userNationality;
    private Object userNationalityName;
    private String userNativiplace;
    private Object userNativiplaceName;
    private String userPhoto;
    private Object userPoliticalstatus;
    private Object userPoliticalstatusName;
    private String userQq;
    private int userResource;
    /**
     * A String, unlike the int codes around it, so it may be null, empty or any text.
     */
    private String userSex;
    private int userState;
    private Object userUniversity;
    /**
     * workCategory is a String and workCategoryName is Object, the same code-and-name split as the
     * user fields above, again with no link between the two.
     */
    private String workCategory;
    private Object workCategoryName;

    public Object getAddTime() {
        return addTime;
    }

    public void setAddTime(Object addTime) {
        this.addTime = addTime;
    }

    public Object getBrithDay() {
        return brithDay;
    }

    public void setBrithDay(Object brithDay) {
        this.brithDay = brithDay;
    }

    public Object getBusinessPost() {
        return businessPost;
    }

    public void setBusinessPost(Object businessPost) {
        this.businessPost = businessPost;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public Object getCompanyDuties() {
        return companyDuties;
    }

    public void setCompanyDuties(Object companyDuties) {
        this.companyDuties = companyDuties;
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
        this.companyLeave = companyLeave;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyOut() {
        return companyOut;
    }

    public void setCompanyOut(int companyOut) {
        this.companyOut = companyOut;
    }

    public String getCompanyParentName() {
        return companyParentName;
    }

    public void setCompanyParentName(String companyParentName) {
        this.companyParentName = companyParentName;
    }

    public Object getCompanyPost() {
        return companyPost;
    }

    public void setCompanyPost(Object companyPost) {
        this.companyPost = companyPost;
    }

    public Object getCompanyTitle() {
        return companyTitle;
    }

    public void setCompanyTitle(Object companyTitle) {
        this.companyTitle = companyTitle;
    }

    public String getCredentialsSalt() {
        return credentialsSalt;
    }

    public void setCredentialsSalt(String credentialsSalt) {
        this.credentialsSalt = credentialsSalt;
    }

    public Object getDevelopmentInfo() {
        return developmentInfo;
    }

    public void setDevelopmentInfo(Object developmentInfo) {
        this.developmentInfo = developmentInfo;
    }

    public Object getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Object entryDate) {
        this.entryDate = entryDate;
    }

    public Object getExchangeScore() {
        return exchangeScore;
    }

    public void setExchangeScore(Object exchangeScore) {
        this.exchangeScore = exchangeScore;
    }

    public Object getFontSize() {
        return fontSize;
    }

    public void setFontSize(Object fontSize) {
        this.fontSize = fontSize;
    }

    public Object getIncomeRange() {
        return incomeRange;
    }

    public void setIncomeRange(Object incomeRange) {
        this.incomeRange = incomeRange;
    }

    public Object getIncomeRangeName() {
        return incomeRangeName;
    }

    public void setIncomeRangeName(Object incomeRangeName) {
        this.incomeRangeName = incomeRangeName;
    }

    /**
     * Returns the raw int. Callers that read it as a flag must decide themselves how to treat
     * values other than 0 and 1, since the setter rejects none.
     */
    public int getIsDiscipline() {
        return isDiscipline;
    }

    public void setIsDiscipline(int isDiscipline) {
        this.isDiscipline = isDiscipline;
    }

    public int getIsEnterpriseUser() {
        return isEnterpriseUser;
    }

    public void setIsEnterpriseUser(int isEnterpriseUser) {
        this.isEnterpriseUser = isEnterpriseUser;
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

    public Object getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(Object jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getLocked() {
        return locked;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public Object getManagerPartyCode() {
        return managerPartyCode;
    }

    public void setManagerPartyCode(Object managerPartyCode) {
        this.managerPartyCode = managerPartyCode;
    }

    public int getMemberLve() {
        return memberLve;
    }

    public void setMemberLve(int memberLve) {
        this.memberLve = memberLve;
    }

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

    public String getOaLoginname() {
        return oaLoginname;
    }

    public void setOaLoginname(String oaLoginname) {
        this.oaLoginname = oaLoginname;
    }

    public Object getOpenId() {
        return openId;
    }

    public void setOpenId(Object openId) {
        this.openId = openId;
    }

    public Object getOutDate() {
        return outDate;
    }

    public void setOutDate(Object outDate) {
        this.outDate = outDate;
    }

    public Object getPageBounds() {
        return pageBounds;
    }

    public void setPageBounds(Object pageBounds) {
        this.pageBounds = pageBounds;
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
        this.partyName = partyName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getRelJobName() {
        return relJobName;
    }

    public void setRelJobName(String relJobName) {
        this.relJobName = relJobName;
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

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScoreYear() {
        return scoreYear;
    }

    public void setScoreYear(int scoreYear) {
        this.scoreYear = scoreYear;
    }

    /**
     * Like the other Object getters, this returns the stored reference itself. If a mutable object
     * was set, changes made through it are visible to every holder of this bean.
     */
    public Object getSfdy() {
        return sfdy;
    }

    public void setSfdy(Object sfdy) {
        this.sfdy = sfdy;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public Object getSiteName() {
        return siteName;
    }

    public void setSiteName(Object siteName) {
        this.siteName = siteName;
    }

    public Object getSms() {
        return sms;
    }

    public void setSms(Object sms) {
        this.sms = sms;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public Object getUsedScore() {
        return usedScore;
    }

    public void setUsedScore(Object usedScore) {
        this.usedScore = usedScore;
    }

    public Object getUserAddr() {
        return userAddr;
    }

    public void setUserAddr(Object userAddr) {
        this.userAddr = userAddr;
    }

    public Object getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(Object userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getUserCardcode() {
        return userCardcode;
    }

    public void setUserCardcode(String userCardcode) {
        this.userCardcode = userCardcode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Object getUserCompanyId() {
        return userCompanyId;
    }

    public void setUserCompanyId(Object userCompanyId) {
        this.userCompanyId = userCompanyId;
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

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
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

    public Object getUserJob() {
        return userJob;
    }

    public void setUserJob(Object userJob) {
        this.userJob = userJob;
    }

    public int getUserMarital() {
        return userMarital;
    }

    public void setUserMarital(int userMarital) {
        this.userMarital = userMarital;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNationality() {
        return userNationality;
    }

    public void setUserNationality(String userNationality) {
        this.userNationality = userNationality;
    }

    public Object getUserNationalityName() {
        return userNationalityName;
    }

    public void setUserNationalityName(Object userNationalityName) {
        this.userNationalityName = userNationalityName;
    }

    public String getUserNativiplace() {
        return userNativiplace;
    }

    public void setUserNativiplace(String userNativiplace) {
        this.userNativiplace = userNativiplace;
    }

    public Object getUserNativiplaceName() {
        return userNativiplaceName;
    }

    public void setUserNativiplaceName(Object userNativiplaceName) {
        this.userNativiplaceName = userNativiplaceName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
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

    public String getUserQq() {
        return userQq;
    }

    public void setUserQq(String userQq) {
        this.userQq = userQq;
    }

    public int getUserResource() {
        return userResource;
    }

    public void setUserResource(int userResource) {
        this.userResource = userResource;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public Object getUserUniversity() {
        return userUniversity;
    }

    public void setUserUniversity(Object userUniversity) {
        this.userUniversity = userUniversity;
    }

    public String getWorkCategory() {
        return workCategory;
    }

    public void setWorkCategory(String workCategory) {
        this.workCategory = workCategory;
    }

    public Object getWorkCategoryName() {
        return workCategoryName;
    }

    /**
     * Accepts any Object, including null, which getWorkCategoryName() then returns; there is no
     * default substitution.
     */
    public void setWorkCategoryName(Object workCategoryName) {
        this.workCategoryName = workCategoryName;
    }
}
