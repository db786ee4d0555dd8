/*
 * Holds one site identifier, written through setSitId; the class has no method that reads it back.
 */
package nj.haojing.jywuwei.main.model.entity.request;

public class BannerImageListReq {
    private String siteId;

    public void setSitId(String siteId) {
        this.siteId = siteId;
    }
}
