/*
 * Holds one mutable site name, which stays null until setSitName is called.
 */
package nj.haojing.jywuwei.main.event;

public class SitNameEvent {
    String sitName;

    public String getSitName() {
        return sitName;
    }

    public void setSitName(String sitName) {
        this.sitName = sitName;
    }
}
