/* Stand-in for the Amap 3D SDK's MyLocationStyle: how the own-location dot is shown. There is no
 * location source here, so the setting is only kept. */
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private boolean showMyLocation = true;

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }
}
