package nj.haojing.jywuwei.main.event;

/**
 * EventBus event posted after a successful points exchange (msg "1"); PointsHistoryFragment reloads
 * on it.
 */
public class PointsHistoryEvent {
    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
