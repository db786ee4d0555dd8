/*
 * Request body for the enterpriseOperate call, carrying the enterprise's registration details and
 * the owning user's ID as public fields with matching getters and setters.
 */
package nj.haojing.jywuwei.usercenter.tree.entity.request;

public class EnterpriseOperateReq {

    /**
     * Each field is a plain String with no checks, so empty or unset values are sent exactly as
     * they are, and any validation is left to the caller or the server.
     */
    public String enterpriseAddr;
    public String enterpriseCode;
    public String enterpriseInfo;
    public String enterpriseName;
    public String legal;
    public String registerAddr;
    /**
     * Date and fee are kept as text. Whatever format the caller writes here is sent as is, with no
     * parsing or range check.
     */
    public String registerDate;
    public String registerFee;
    /**
     * Identifies the user the enterprise data belongs to.
     */
    public String userId;

    public String getEnterpriseAddr() {
        return enterpriseAddr;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public String getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getLegal() {
        return legal;
    }

    public String getRegisterAddr() {
        return registerAddr;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getRegisterFee() {
        return registerFee;
    }

    public String getUserId() {
        return userId;
    }

    public void setEnterpriseAddr(String enterpriseAddr) {
        this.enterpriseAddr = enterpriseAddr;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setEnterpriseInfo(String enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public void setRegisterAddr(String registerAddr) {
        this.registerAddr = registerAddr;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setRegisterFee(String registerFee) {
        this.registerFee = registerFee;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
