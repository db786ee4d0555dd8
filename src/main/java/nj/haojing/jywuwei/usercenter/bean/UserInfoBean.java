/*
 * Holds four user fields as strings, filled by fastjson through the setters; any key the reply
 * omits stays null.
 */
package nj.haojing.jywuwei.usercenter.bean;

/**
 * Reply of mobile/queryUserById (fastjson): the user fields a wish submission carries.
 */
public class UserInfoBean {
    private String userName;
    /**
     * A string, so leading zeros and formatting in the number are kept as sent.
     */
    private String phoneCode;
    private String companyCode;
    private String companyName;

    public String getUserName() {
        return userName;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
