package nj.haojing.jywuwei.usercenter.bean;

/**
 * EventBus event: the authorisation code WeChat returned to the login screen.
 */
public class EventWxCode {
    private String tag;

    public EventWxCode(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
