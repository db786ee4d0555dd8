/*
 * Wraps Glide's request manager for a context: callers start with with(context), then load(url)
 * gives a GlideRequest that collects options until into is called.
 */
package me.jessyan.art.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry to the framework's Glide requests.
 */
public final class GlideArt {
    private final RequestManager requestManager;

    private GlideArt(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static GlideArt with(Context context) {
        return new GlideArt(Glide.with(context));
    }

    public GlideRequest<Drawable> load(String url) {
        return new GlideRequest<>(requestManager.load(url));
    }
}
