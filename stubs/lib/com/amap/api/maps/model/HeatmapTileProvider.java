/* Stand-in for the Amap 3D SDK's HeatmapTileProvider: a heatmap over a set of points. No tiles
 * are drawn; getData() gives the points and getGradient() the colours it was built with. */
package com.amap.api.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HeatmapTileProvider {
    /** The real SDK's default colours, from cold to hot. */
    public static final int[] DEFAULT_GRADIENT = {
            Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)
    };

    private final List<LatLng> data;
    private final int[] gradient;

    private HeatmapTileProvider(List<LatLng> data, int[] gradient) {
        this.data = data;
        this.gradient = gradient;
    }

    public List<LatLng> getData() {
        return data;
    }

    public int[] getGradient() {
        return gradient;
    }

    public static class Builder {
        private List<LatLng> data = new ArrayList<>();
        private int[] gradient = DEFAULT_GRADIENT;

        public Builder data(Collection<LatLng> points) {
            data = new ArrayList<>(points);
            return this;
        }

        public Builder gradient(int[] colors) {
            gradient = colors;
            return this;
        }

        public HeatmapTileProvider build() {
            return new HeatmapTileProvider(data, gradient);
        }
    }
}
