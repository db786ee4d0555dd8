package me.jessyan.art.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * An image loader strategy that also adjusts Glide when Glide starts.
 */
public interface b_2 {

    void a(Context context, GlideBuilder builder);
}
