/*
 * Stores the app's options as final fields copied from a Builder, which the application's modules
 * fill one setter at a time before build is called. Some getters only return what was set,
 * possibly null. Others return fixed values or fall back to a default, and executorService makes a
 * new pool on each call.
 */
package me.jessyan.art.di;

import android.app.Application;
import android.support.annotation.Nullable;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.base.app.AppConfig;
import me.jessyan.art.di.module.AppModule;
import me.jessyan.art.di.module.GlobalModule;
import me.jessyan.art.http.HttpInterceptor;
import me.jessyan.art.http.imageloader.ImageLoaderStrategy;
import me.jessyan.art.http.log.HttpLogger;
import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The options the app's ConfigModule sets, read by the factories that build the app component.
 * Options the app leaves unset get their defaults here.
 */
public final class ConfigModule {
    /**
     * Null until baseurl has been called on the builder.
     */
    private final HttpUrl httpUrl;
    private final ImageLoaderStrategy imageLoader;
    private final HttpInterceptor interceptor;
    private final ResponseErrorListener responseErrorListener;
    private final AppModule.OptionalConfig optionalConfig;
    private final GlobalModule.ClientConfig clientConfig;
    private final GlobalModule.ResponseHandler responseHandler;
    private final GlobalModule.CacheConfig cacheConfig;

    private ConfigModule(Builder builder) {
        this.httpUrl = builder.httpUrl;
        this.imageLoader = builder.imageLoader;
        this.interceptor = builder.interceptor;
        this.responseErrorListener = builder.responseErrorListener;
        this.optionalConfig = builder.optionalConfig;
        this.clientConfig = builder.clientConfig;
        this.responseHandler = builder.responseHandler;
        this.cacheConfig = builder.cacheConfig;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl httpUrl() {
        return httpUrl;
    }

    @Nullable
    public ImageLoaderStrategy imageLoader() {
        return imageLoader;
    }

    @Nullable
    public HttpInterceptor interceptor() {
        return interceptor;
    }

    /**
     * Always returns null; GlobalModule.provideClient skips a null list.
     */
    @Nullable
    public List<Interceptor> interceptors() {
        return null;
    }

    public ResponseErrorListener responseErrorListener() {
        // An unset listener becomes ResponseErrorListener.EMPTY, so callers never get null here.
        return responseErrorListener == null ? ResponseErrorListener.EMPTY : responseErrorListener;
    }

    public File cacheDirectory(Application application) {
        // The app's internal cache directory; no builder setter changes it.
        return application.getCacheDir();
    }

    /**
     * Fixed at ALL, like the logger below; the builder has no setter for either.
     */
    public RequestInterceptor.Level logLevel() {
        return RequestInterceptor.Level.ALL;
    }

    public HttpLogger httpLogger() {
        return HttpLogger.TIMBER;
    }

    public ExecutorService executorService() {
        // Zero core threads, no practical thread limit and a SynchronousQueue: each task goes
        // straight to an idle thread or a new one and is never queued, and a thread that sits idle
        // for 60 seconds ends. Each call returns a fresh pool, so callers must keep the one they
        // get.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>());
    }

    @Nullable
    public AppModule.OptionalConfig optionalConfig() {
        return optionalConfig;
    }

    @Nullable
    public GlobalModule.ResponseHandler responseHandler() {
        return responseHandler;
    }

    @Nullable
    public GlobalModule.ClientConfig clientConfig() {
        return clientConfig;
    }

    @Nullable
    public GlobalModule.CacheConfig cacheConfig() {
        return cacheConfig;
    }

    /**
     * The factory of the caches the screens keep.
     */
    public AppConfig.ModuleConfig appComponent(Application application) {
        // Returns LRU for any application; the argument is not read.
        return AppConfig.ModuleConfig.LRU;
    }

    /**
     * Every option starts null. Each setter replaces the previous value and returns the builder
     * for chaining, and build may be called with nothing set.
     */
    public static final class Builder {
        private HttpUrl httpUrl;
        private ImageLoaderStrategy imageLoader;
        private HttpInterceptor interceptor;
        private ResponseErrorListener responseErrorListener;
        private AppModule.OptionalConfig optionalConfig;
        private GlobalModule.ClientConfig clientConfig;
        private GlobalModule.ResponseHandler responseHandler;
        private GlobalModule.CacheConfig cacheConfig;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // HttpUrl.parse returns null for text that is not a valid http or https URL, such as
            // text without a scheme, and that null becomes an IllegalArgumentException naming the
            // input.
            this.httpUrl = HttpUrl.parse(baseUrl);
            if (httpUrl == null) throw new IllegalArgumentException("bad base url: " + baseUrl);
            return this;
        }

        public Builder imageLoaderStrategy(ImageLoaderStrategy imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder httpInterceptor(HttpInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        /**
         * Sets the OptionalConfig that AppModule.provideGson applies to its GsonBuilder.
         */
        public Builder gsonConfiguration(AppModule.OptionalConfig config) {
            this.optionalConfig = config;
            return this;
        }

        /**
         * Sets the ClientConfig type that GlobalModule.provideRetrofit lets adjust the Retrofit
         * builder.
         */
        public Builder retrofitConfiguration(GlobalModule.ClientConfig config) {
            this.clientConfig = config;
            return this;
        }

        /**
         * Sets the ResponseHandler type that GlobalModule.provideClient lets adjust the OkHttp
         * builder.
         */
        public Builder okhttpConfiguration(GlobalModule.ResponseHandler config) {
            this.responseHandler = config;
            return this;
        }

        /**
         * Sets the CacheConfig type that GlobalModule.provideRxCache offers its RxCache builder.
         */
        public Builder rxCacheConfiguration(GlobalModule.CacheConfig config) {
            this.cacheConfig = config;
            return this;
        }

        public ConfigModule build() {
            // Copies the current values, so setter calls made afterwards do not change a module
            // that is already built.
            return new ConfigModule(this);
        }
    }
}
