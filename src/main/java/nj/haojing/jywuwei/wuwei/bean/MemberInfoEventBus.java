/*
 * Carries the sitCode and sitName strings through plain getters and setters with no logic; both
 * stay null until set.
 */
package nj.haojing.jywuwei.wuwei.bean;

public class MemberInfoEventBus {
    private String sitCode;
    private String sitName;

    public String getSitCode() {
        return sitCode;
    }

    public void setSitCode(String sitCode) {
        this.sitCode = sitCode;
    }

    public String getSitName() {
        return sitName;
    }

    public void setSitName(String sitName) {
        this.sitName = sitName;
    }
}
