/* Stand-in for the Amap 3D SDK's Marker: a marker on an AMap, with the object the app hangs on it
 * (setObject/getObject). getPosition() and getOptions() read it back; remove() takes it off the map. */
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> map;
    private final MarkerOptions options;
    private Object object;

    /** A marker on the map whose marker list is given (made by AMap.addMarker). */
    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void remove() {
        map.remove(this);
    }
}
