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

public class d implements ModelLoader {

    private final Call.Factory a;

    public d(@NonNull Call.Factory callFactory) {
        this.a = callFactory;
    }

    public LoadData<InputStream> a(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        return new LoadData<>(model, new c(a, model));
    }

    public boolean a(@NonNull GlideUrl model) {
        return true;
    }

    @Override
    public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        return a((GlideUrl) model, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object model) {
        return a((GlideUrl) model);
    }

    /**
     * Factory for {@link d} loaders.
     */
    public static class a_2 implements ModelLoaderFactory<GlideUrl, InputStream> {

        private static volatile Call.Factory a;
        private final Call.Factory b;

        public a_2() {
            this(a());
        }

        public a_2(@NonNull Call.Factory callFactory) {
            this.b = callFactory;
        }

        private static Call.Factory a() {
            if (a == null) {
                synchronized (a_2.class) {
                    if (a == null) {
                        a = new OkHttpClient();
                    }
                }
            }
            return a;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new d(b);
        }

        @Override
        public void teardown() {
            // Do nothing, this instance doesn't own the client.
        }
    }
}
