/*
 * Holds the login reply: an error code and message plus the user's identity, party and level
 * fields, all as Strings. fastjson fills it through the setters, and the getters give read access
 * to each field.
 */
package nj.haojing.jywuwei.usercenter.bean;

/**
 * Reply of the login calls (fastjson). An empty error_code means success; the other fields are
 * saved to the preferences.
 */
public class LoginInfo {
    /**
     * The underscore name matches the JSON key as sent, through setError_code and getError_code.
     */
    private String error_code;
    private String error_msg;
    private String userId;
    private String userName;
    private String phoneCode;
    private String partyCode;
    /**
     * partyCode and partyName travel as a pair, one as the code and one as its display text.
     */
    private String partyName;
    private String memberLve;
    /**
     * Kept as a String like the rest; nothing here turns it into a flag.
     */
    private String enterPriseUser;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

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

    public String getEnterPriseUser() {
        return enterPriseUser;
    }

    /**
     * fastjson derives the key from the setter name, so setError_code reads "error_code"; renaming
     * a setter changes the key.
     */
    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    /**
     * A numeric-looking code is still stored as text, so leading zeros survive.
     */
    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setMemberLve(String memberLve) {
        this.memberLve = memberLve;
    }

    /**
     * The odd capitalisation is part of the key name; fastjson reads "enterPriseUser" through this
     * setter.
     */
    public void setEnterPriseUser(String enterPriseUser) {
        this.enterPriseUser = enterPriseUser;
    }
}
