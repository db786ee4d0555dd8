/* Stand-in for the Amap 3D SDK's TileOverlayOptions: a tile layer over the map, here the heatmap
 * the app adds. getTileProvider() reads back what the layer shows. */
package com.amap.api.maps.model;

public final class TileOverlayOptions {
    private HeatmapTileProvider tileProvider;

    public TileOverlayOptions tileProvider(HeatmapTileProvider provider) {
        tileProvider = provider;
        return this;
    }

    public HeatmapTileProvider getTileProvider() {
        return tileProvider;
    }
}
