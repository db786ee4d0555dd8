/*
 * Static recipes that build the network stack from the app's optional configuration hooks. Each
 * recipe applies framework settings around a call to the hook, and a null hook leaves those
 * settings untouched.
 */
package me.jessyan.art.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import io.rx_cache2.internal.RxCache;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the network objects: OkHttp client, Retrofit and RxCache, each open to the app's
 * configuration.
 */
public final class GlobalModule {

    private GlobalModule() {
    }

    /**
     * Lets the app adjust the Retrofit builder.
     */
    public interface ClientConfig {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    /**
     * Lets the app adjust the OkHttp client builder.
     */
    public interface ResponseHandler {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    /**
     * Lets the app adjust RxCache, or build its own (a non-null return).
     */
    public interface CacheConfig {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }

    public static Retrofit provideRetrofit(Application application, @Nullable ClientConfig config, Retrofit.Builder builder,
                                           OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        // Base URL and client are set before the hook runs, so a ClientConfig may replace them.
        builder.baseUrl(httpUrl).client(client);
        if (config != null) {
            config.configRetrofit(application, builder);
        }
        // These are added after the hook, so converters the hook added are tried before Gson,
        // because Retrofit uses the first factory that accepts a type.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    public static OkHttpClient provideClient(Application application, @Nullable ResponseHandler config, OkHttpClient.Builder builder,
                                             Interceptor requestInterceptor, @Nullable List<Interceptor> interceptors,
                                             ExecutorService executorService) {
        // The request interceptor is added first, so it sees each request before the listed
        // interceptors do; the dispatcher runs calls on the given executor.
        builder.addInterceptor(requestInterceptor)
                .dispatcher(new Dispatcher(executorService));
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        if (config != null) {
            // The hook runs last and may add to or override anything set above.
            config.configOkhttp(application, builder);
        }
        return builder.build();
    }

    public static RxCache provideRxCache(Application application, @Nullable CacheConfig config, File cacheDirectory, Gson gson) {
        RxCache.Builder builder = new RxCache.Builder();
        // A non-null RxCache from the hook is used as it is. Otherwise the builder, with any
        // changes the hook made, persists to cacheDirectory.
        RxCache rxCache = config == null ? null : config.configRxCache(application, builder);
        return rxCache != null ? rxCache : builder.persistence(cacheDirectory);
    }

    public static File provideFile(File cacheDir) {
        // An RxCache folder under the given cache dir; mkdirs creates any missing parents and does
        // nothing if the folder already exists.
        File dir = new File(cacheDir, "RxCache");
        dir.mkdirs();
        return dir;
    }
}
