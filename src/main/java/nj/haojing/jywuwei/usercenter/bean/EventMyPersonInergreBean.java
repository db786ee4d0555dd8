package nj.haojing.jywuwei.usercenter.bean;

/**
 * EventBus event: the site code ("100" for the whole district, else the user's party code) the
 * personal ranking lists reload for.
 */
public class EventMyPersonInergreBean {
    private String tag;

    public EventMyPersonInergreBean(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
