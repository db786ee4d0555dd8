/*
 * Delegates image loads to the injected strategy.
 */
package me.jessyan.art.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

import me.jessyan.art.utils.Preconditions;

public final class ImageLoader {
    /**
     * Package-private so ImageLoader_MembersInjector can set it; null when no strategy was
     * configured.
     */
    @Nullable
    ImageLoaderStrategy strategy;

    @Nullable
    public ImageLoaderStrategy getStrategy() {
        return strategy;
    }

    public <T extends BaseImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(strategy, "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
        strategy.loadImage(context, config);
    }
}
