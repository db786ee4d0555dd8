/*
 * Holds a site id and a name together in private fields behind public accessors.
 */
package nj.haojing.jywuwei.wuwei.bean;

public class EventBusWishNavigationBean {
    private String siteId;
    private String sitName;

    /**
     * Takes the name first and the id second, the reverse of the field order. Both are String, so
     * swapped arguments compile without error.
     */
    public EventBusWishNavigationBean(String sitName, String siteId) {
        this.sitName = sitName;
        this.siteId = siteId;
    }

    public String getSitName() {
        return sitName;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSitName(String sitName) {
        this.sitName = sitName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
