/*
 * Plain holder of a thing id, a user id and a user name, each a String read and written through
 * its own getter and setter.
 */
package nj.haojing.jywuwei.publicwelfare.model.entity;

public class NeedAsker {
    private String thingsId;
    private String userId;
    private String userNAme;

    public String getThingsId() {
        return thingsId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNAme() {
        return userNAme;
    }

    public void setThingsId(String thingsId) {
        this.thingsId = thingsId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNAme(String userNAme) {
        this.userNAme = userNAme;
    }
}
