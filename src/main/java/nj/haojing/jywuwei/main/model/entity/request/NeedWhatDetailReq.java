/*
 * Carries the single id of the record whose details are requested.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class NeedWhatDetailReq {
    private String needId;

    public String getNeedId() {
        return needId;
    }

    public void setNeedId(String needId) {
        this.needId = needId;
    }
}
