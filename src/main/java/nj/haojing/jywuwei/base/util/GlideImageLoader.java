/*
 * Image-loading strategy that turns one ImageConfig into a single Glide request and starts it into
 * the config's ImageView. Options are applied in a fixed order: disk cache, cross-fade, circle and
 * center crops, extra transformations, placeholder, error and fallback images, size, and finally
 * other sources that replace the URL.
 */
package nj.haojing.jywuwei.base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class GlideImageLoader implements me.jessyan.art.http.imageloader.ImageLoaderStrategy<ImageConfig>,
        me.jessyan.art.http.imageloader.glide.GlideAppliesOptions {

    @Override
    public void loadImage(Context context, ImageConfig config) {
        // A null context, config or image view is rejected before any Glide work starts.
        me.jessyan.art.utils.Preconditions.checkNotNull(context, "Context is required");
        me.jessyan.art.utils.Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        me.jessyan.art.utils.Preconditions.checkNotNull(config.getImageView(), "ImageView is required");

        me.jessyan.art.http.imageloader.glide.GlideRequest<Drawable> request =
                me.jessyan.art.http.imageloader.glide.GlideArt.with(context).load(config.getUrl());
        DiskCacheStrategy cacheStrategy;
        // Codes 1 to 4 pick NONE, RESOURCE, DATA and AUTOMATIC; 0 (the builder default) and every
        // other code fall through to ALL.
        switch (config.getCacheStrategy()) {
            case 1:
                cacheStrategy = DiskCacheStrategy.NONE;
                break;
            case 2:
                cacheStrategy = DiskCacheStrategy.RESOURCE;
                break;
            case 3:
                cacheStrategy = DiskCacheStrategy.DATA;
                break;
            case 4:
                cacheStrategy = DiskCacheStrategy.AUTOMATIC;
                break;
            default:
                cacheStrategy = DiskCacheStrategy.ALL;
                break;
        }
        request.diskCacheStrategy(cacheStrategy);
        if (config.isCrossFade()) {
            request.transition(DrawableTransitionOptions.withCrossFade());
        }
        if (config.isCircle()) {
            request.circleCrop();
        }
        if (config.isCenterCrop()) {
            request.centerCrop();
        }
        // Radius and blur count only when greater than zero (see ImageConfig).
        if (config.hasRadius()) {
            request.transform(new RoundedCorners(config.getRadius()));
        }
        if (config.isBlur()) {
            request.transform(new me.jessyan.art.http.imageloader.glide.BlurTransformation(config.getBlurValue()));
        }
        if (config.getTransformation() != null) {
            request.transform(config.getTransformation());
        }
        // A resource id of zero means unset, so the placeholder, error and fallback images are
        // applied only when a non-zero id was given.
        if (config.getPlaceholder() != 0) {
            request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request.error(config.getErrorPic());
        }
        if (config.getFallback() != 0) {
            request.fallback(config.getFallback());
        }
        // The size is overridden only when both dimensions are non-zero; for example, width 200
        // with height 0 leaves Glide's own sizing in place.
        if (config.getWidth() != 0 && config.getHeight() != 0) {
            request.override(config.getWidth(), config.getHeight());
        }
        // A non-zero resource id, and after it a non-null cache file, replace the URL as the
        // source; if both are set the file wins because its load call comes last.
        if (config.getResId() != 0) {
            request.load(config.getResId());
        }

        if (config.getCacheFile() != null) {
            request.load(config.getCacheFile());
        }
        request.into(config.getImageView());
    }

    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        // Only logs a message; the Glide builder is left unchanged.
        timber.log.Timber.d("applyGlideOptions");
    }
}
