/* Stand-in for the Amap 3D SDK's BitmapDescriptor: a marker's icon, either an app resource
 * (getResourceId()) or a bitmap the app made (getBitmap()). */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The icon's bitmap; null for an icon given as a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The icon's resource id; 0 for an icon given as a bitmap. */
    public int getResourceId() {
        return resourceId;
    }
}
