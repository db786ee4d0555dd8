/* Stand-in for the Amap 3D SDK's MapView (com.amap.api:3dmap), whose map is drawn by a native
 * OpenGL engine that does not run under Robolectric: there the served SDK never moves its camera
 * and keeps no markers that can be read back. No map is drawn here; the view is an empty
 * FrameLayout the layouts inflate, and its AMap keeps markers, camera and tile overlays as data. */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The map of this view, made on first use. */
    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }

    /** No rendering engine to start; the map is made by getMap. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Nothing of the map is kept across instances. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** Takes everything off the map. */
    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }
}
