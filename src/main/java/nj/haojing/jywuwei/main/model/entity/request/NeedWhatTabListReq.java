/*
 * Carries one string filter, isover, for a tab list query.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class NeedWhatTabListReq {
    private String isover;

    public String getIsover() {
        return isover;
    }

    public void setIsover(String isover) {
        this.isover = isover;
    }
}
