package me.jessyan.art.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * An image loader strategy that also adjusts Glide when Glide starts.
 */
public interface GlideAppliesOptions {

    void applyGlideOptions(Context context, GlideBuilder builder);
}
