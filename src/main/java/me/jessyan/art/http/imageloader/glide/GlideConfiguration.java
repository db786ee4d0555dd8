/*
 * Sets Glide up when it starts. applyOptions lets the app's image loader strategy change the
 * GlideBuilder, but only if the strategy implements GlideAppliesOptions. registerComponents makes
 * Glide fetch URLs through the OkHttp client held by the app component.
 */
package me.jessyan.art.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.http.imageloader.ImageLoaderStrategy;
import me.jessyan.art.utils.ArtUtils;

/**
 * Glide's set-up, named in the manifest: images load through the app's OkHttp client, and the
 * image loader strategy may adjust the builder.
 */
public class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Reads the strategy from the app component, so the Application must implement App or
        // ArtUtils throws IllegalStateException. A strategy without GlideAppliesOptions leaves the
        // builder unchanged.
        ImageLoaderStrategy strategy = ArtUtils.obtainAppComponentFromContext(context).imageLoader().getStrategy();
        if (strategy instanceof GlideAppliesOptions) {
            ((GlideAppliesOptions) strategy).applyGlideOptions(context, builder);
        }
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        AppComponent component = ArtUtils.obtainAppComponentFromContext(context);
        // replace rather than append, so GlideUrl loads for InputStream data use this client and
        // its interceptors instead of Glide's default loader.
        registry.replace(GlideUrl.class, InputStream.class, new me.jessyan.art.http.OkHttpUrlLoader.Factory(component.okHttpClient()));
    }
}
