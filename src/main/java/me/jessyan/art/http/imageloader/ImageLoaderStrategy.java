/*
 * Performs one image load; the context and the config may both be null.
 */
package me.jessyan.art.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

public interface ImageLoaderStrategy<T extends BaseImageConfig> {
    void loadImage(@Nullable Context ctx, @Nullable T config);
}
