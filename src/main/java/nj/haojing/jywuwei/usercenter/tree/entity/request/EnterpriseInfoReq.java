/*
 * Request body for the enterprise lookup, holding only the user ID.
 */
package nj.haojing.jywuwei.usercenter.tree.entity.request;

public class EnterpriseInfoReq {


    public String userId;


    public String getUserid() {
        return userId;
    }

    public void setUserid(String userId) {
        this.userId = userId;
    }
}
