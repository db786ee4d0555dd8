/*
 * Wraps one datatag string, which can be changed through the public field as well as through
 * setDatatag.
 */
package nj.haojing.jywuwei.wuwei.bean;

public class EventBusWishSortingBean {
    public String datatag;

    public EventBusWishSortingBean(String datatag) {
        this.datatag = datatag;
    }

    public String getDatatag() {
        return datatag;
    }

    public void setDatatag(String datatag) {
        this.datatag = datatag;
    }
}
