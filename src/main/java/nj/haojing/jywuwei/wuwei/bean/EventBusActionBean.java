/*
 * Wraps a single datatag string in an object, and because the field is public it can change
 * without going through setDatatag.
 */
package nj.haojing.jywuwei.wuwei.bean;

public class EventBusActionBean {
    public String datatag;

    public EventBusActionBean(String datatag) {
        this.datatag = datatag;
    }

    public String getDatatag() {
        return datatag;
    }

    public void setDatatag(String datatag) {
        this.datatag = datatag;
    }
}
