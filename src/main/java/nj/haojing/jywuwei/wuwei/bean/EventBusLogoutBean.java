/*
 * Wraps one loginout string, which both the public field and its setter allow changing after
 * construction.
 */
package nj.haojing.jywuwei.wuwei.bean;

public class EventBusLogoutBean {
    public String loginout;

    public EventBusLogoutBean(String loginout) {
        this.loginout = loginout;
    }

    public String getLoginout() {
        return loginout;
    }

    public void setLoginout(String loginout) {
        this.loginout = loginout;
    }
}
