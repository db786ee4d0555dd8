package me.jessyan.art.http.imageloader.glide;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;

/**
 * One image request, its options set in any order before {@link #into(ImageView)}.
 */
public final class GlideRequest<T> {
    private RequestBuilder<T> builder;

    GlideRequest(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** Disk cache strategy. */
    public GlideRequest<T> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        builder = builder.apply(RequestOptions.diskCacheStrategyOf(strategy));
        return this;
    }

    /** Transition when the image arrives. */
    public GlideRequest<T> transition(@NonNull TransitionOptions<?, ? super T> options) {
        builder = builder.transition(options);
        return this;
    }

    /** Circle crop. */
    public GlideRequest<T> circleCrop() {
        builder = builder.apply(RequestOptions.circleCropTransform());
        return this;
    }

    /** Center crop. */
    public GlideRequest<T> centerCrop() {
        builder = builder.apply(RequestOptions.centerCropTransform());
        return this;
    }

    public GlideRequest<T> transform(@NonNull Transformation<android.graphics.Bitmap> transformation) {
        builder = builder.apply(RequestOptions.bitmapTransform(transformation));
        return this;
    }

    /** Placeholder while loading. */
    public GlideRequest<T> placeholder(int resourceId) {
        builder = builder.apply(RequestOptions.placeholderOf(resourceId));
        return this;
    }

    /** Image shown when loading fails. */
    public GlideRequest<T> error(int resourceId) {
        builder = builder.apply(RequestOptions.errorOf(resourceId));
        return this;
    }

    /** Image shown when the model is null. */
    public GlideRequest<T> fallback(int resourceId) {
        builder = builder.apply(new RequestOptions().fallback(resourceId));
        return this;
    }

    /** Target size in pixels. */
    public GlideRequest<T> override(int width, int height) {
        builder = builder.apply(RequestOptions.overrideOf(width, height));
        return this;
    }

    /** Loads a resource instead of the url. */
    public GlideRequest<T> load(Integer resourceId) {
        builder = builder.load(resourceId);
        return this;
    }

    /** Loads a file instead of the url. */
    public GlideRequest<T> load(File file) {
        builder = builder.load(file);
        return this;
    }

    public ViewTarget<ImageView, T> into(@NonNull ImageView view) {
        return builder.into(view);
    }
}
