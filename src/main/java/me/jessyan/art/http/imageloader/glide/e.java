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
public final class e<T> {
    private RequestBuilder<T> builder;

    e(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** Disk cache strategy. */
    public e<T> a(@NonNull DiskCacheStrategy strategy) {
        builder = builder.apply(RequestOptions.diskCacheStrategyOf(strategy));
        return this;
    }

    /** Transition when the image arrives. */
    public e<T> a(@NonNull TransitionOptions<?, ? super T> options) {
        builder = builder.transition(options);
        return this;
    }

    /** Circle crop. */
    public e<T> b() {
        builder = builder.apply(RequestOptions.circleCropTransform());
        return this;
    }

    /** Center crop. */
    public e<T> c() {
        builder = builder.apply(RequestOptions.centerCropTransform());
        return this;
    }

    public e<T> a(@NonNull Transformation<android.graphics.Bitmap> transformation) {
        builder = builder.apply(RequestOptions.bitmapTransform(transformation));
        return this;
    }

    /** Placeholder while loading. */
    public e<T> a(int resourceId) {
        builder = builder.apply(RequestOptions.placeholderOf(resourceId));
        return this;
    }

    /** Image shown when loading fails. */
    public e<T> c(int resourceId) {
        builder = builder.apply(RequestOptions.errorOf(resourceId));
        return this;
    }

    /** Image shown when the model is null. */
    public e<T> b(int resourceId) {
        builder = builder.apply(new RequestOptions().fallback(resourceId));
        return this;
    }

    /** Target size in pixels. */
    public e<T> a(int width, int height) {
        builder = builder.apply(RequestOptions.overrideOf(width, height));
        return this;
    }

    /** Loads a resource instead of the url. */
    public e<T> a(Integer resourceId) {
        builder = builder.load(resourceId);
        return this;
    }

    /** Loads a file instead of the url. */
    public e<T> a(File file) {
        builder = builder.load(file);
        return this;
    }

    public ViewTarget<ImageView, T> into(@NonNull ImageView view) {
        return builder.into(view);
    }
}
