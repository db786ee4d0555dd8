/*
 * Holds a user's profile as returned by the check call: identity, party, level and photo, all as
 * Strings. It has the same fields as LoginInfo without the error pair and with userPhoto added;
 * fastjson fills it through the setters.
 */
package nj.haojing.jywuwei.usercenter.bean;

/**
 * Reply of mobile/checkUserId (fastjson): the profile fields MainActivity caches in the
 * preferences.
 */
public class MemberInfo {
    private String userId;
    private String userName;
    private String phoneCode;
    private String partyCode;
    /**
     * partyName is the text that goes with partyCode.
     */
    private String partyName;
    private String memberLve;
    /**
     * Kept as the string sent; nothing here checks or loads it.
     */
    private String userPhoto;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getMemberLve() {
        return memberLve;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    /**
     * fastjson picks the key from each setter name, so renaming one silently stops that field from
     * being filled.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setMemberLve(String memberLve) {
        this.memberLve = memberLve;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
