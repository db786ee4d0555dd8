package me.jessyan.art.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Provides the app-wide objects that need no network.
 */
public final class AppModule {

    private AppModule() {
    }

    /**
     * Lets the app adjust the shared Gson.
     */
    public interface OptionalConfig {
        void configGson(Context context, GsonBuilder builder);
    }

    public static Gson provideGson(Application application, @Nullable OptionalConfig config) {
        GsonBuilder builder = new GsonBuilder();
        if (config != null) {
            config.configGson(application, builder);
        }
        return builder.create();
    }
}
