/*
 * Request body naming one map site by its mapId.
 */
package nj.haojing.jywuwei.main.model.entity.request;

/**
 * Body of share/getDjMapById.
 */
public class GetSitInfoReq {
    private String mapId;

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }
}
