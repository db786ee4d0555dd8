/*
 * Event data for the picked person: site id and name plus user id and name, each set by its own
 * setter. Only the user id and user name have getters here.
 */
package nj.haojing.jywuwei.main.event;

/**
 * EventBus event: the person picked to be asked (SearchPeopleActivity,
 * CommitteeSearchPeopleActivity).
 */
public class PeopleNameEvent {
    /**
     * Site id and name have setters but no getters in this class.
     */
    private String siteId;
    private String siteName;
    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
