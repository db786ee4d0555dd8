/*
 * Carries one item id string, set with setClickItemId and read with getClickItemId.
 */
package nj.haojing.jywuwei.publicwelfare.event;

public class ClickLikeSucceEvent {

    String clickItemId;

    public String getClickItemId() {
        return clickItemId;
    }

    public void setClickItemId(String clickItemId) {
        this.clickItemId = clickItemId;
    }
}
