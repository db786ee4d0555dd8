package me.jessyan.art.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry to the framework's Glide requests.
 */
public final class c {
    private final RequestManager requestManager;

    private c(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static c a(Context context) {
        return new c(Glide.with(context));
    }

    public e<Drawable> a(String url) {
        return new e<>(requestManager.load(url));
    }
}
