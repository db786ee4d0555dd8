package me.jessyan.art.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

import me.jessyan.art.utils.Preconditions;

public final class ImageLoader {
    @Nullable
    ImageLoaderStrategy a;

    @Nullable
    public ImageLoaderStrategy getStrategy() {
        return a;
    }

    public <T extends b_2> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(a, "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
        a.a(context, config);
    }
}
