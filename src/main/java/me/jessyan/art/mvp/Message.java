package me.jessyan.art.mvp;

/**
 * What a presenter hands back to its view: a code, a result and the request's own objects.
 */
public final class Message {
    public int what;
    public Object obj;
    public Object[] objs;
    private IView target;

    private Message() {
    }

    public static Message obtain(IView target) {
        Message message = new Message();
        message.target = target;
        return message;
    }

    public static Message obtain(IView target, Object[] objs) {
        Message message = obtain(target);
        message.objs = objs;
        return message;
    }

    public IView getTarget() {
        return target;
    }

    /**
     * Hands the message to its view and keeps it usable, so the caller can still reach the view
     * and recycle it afterwards.
     */
    public void handleMessageToTargetUnrecycle() {
        if (target == null) throw new IllegalStateException("target is null");
        target.handleMessage(this);
    }

    public void recycle() {
        what = 0;
        obj = null;
        objs = null;
        target = null;
    }
}
