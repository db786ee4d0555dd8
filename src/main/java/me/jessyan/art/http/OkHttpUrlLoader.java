/*
 * Plugs OkHttp into Glide. The Factory hands Glide a loader for GlideUrl models, and each load
 * gets its own OkHttpStreamFetcher that shares the loader's call factory.
 */
package me.jessyan.art.http;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * A raw ModelLoader: the Object overrides cast the model to GlideUrl and delegate, so a model of
 * any other type throws ClassCastException.
 */
public class OkHttpUrlLoader implements ModelLoader {

    private final Call.Factory client;

    public OkHttpUrlLoader(@NonNull Call.Factory callFactory) {
        this.client = callFactory;
    }

    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        return new LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }

    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl.
        return true;
    }

    @Override
    public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        return buildLoadData((GlideUrl) model, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object model) {
        return handles((GlideUrl) model);
    }

    /**
     * Factory for {@link OkHttpUrlLoader} loaders.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * One default client, shared by every Factory made with the no-argument constructor and
         * created on first use.
         */
        private static volatile Call.Factory internalClient;
        private final Call.Factory client;

        public Factory() {
            this(getInternalClient());
        }

        public Factory(@NonNull Call.Factory callFactory) {
            this.client = callFactory;
        }

        /**
         * Double-checked locking: the volatile field makes the unlocked first read see a fully
         * built client, and the lock stops two threads from each creating one.
         */
        private static Call.Factory getInternalClient() {
            if (internalClient == null) {
                synchronized (Factory.class) {
                    if (internalClient == null) {
                        internalClient = new OkHttpClient();
                    }
                }
            }
            return internalClient;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build returns a new loader over the same client.
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing, this instance doesn't own the client.
        }
    }
}
