/*
 * Holds a site code and a site name as separate mutable strings. Each stays null until its own
 * setter runs, and the setters accept any value.
 */
package nj.haojing.jywuwei.main.event;

public class UpdateHomeEventBus {

    /**
     * 站点Code
     */
    private String sitCode;

    /**
     * 站点名称
     */
    private String sitName;

    public String getSitCode() {
        return sitCode;
    }

    public String getSitName() {
        return sitName;
    }

    public void setSitCode(String sitCode) {
        this.sitCode = sitCode;
    }

    public void setSitName(String sitName) {
        this.sitName = sitName;
    }
}
