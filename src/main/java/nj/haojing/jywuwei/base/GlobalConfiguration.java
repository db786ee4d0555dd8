/*
 * Supplies the app-wide setup that the framework reads at startup: networking, image loading,
 * JSON, caching and the lifecycle callbacks to register. applyOptions configures two HTTP stacks.
 * One is a standalone OkHttpClient handed to OkHttpUtils. The other is the framework's Retrofit
 * client, shaped through builder callbacks. The inject methods add one application delegate, one
 * activity handler and one fragment logger to the lists the framework registers.
 */
package nj.haojing.jywuwei.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.di.ConfigModule;
import me.jessyan.art.integration.AppConfigModule;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import nj.haojing.jywuwei.base.converter.ConverterFactory;
import nj.haojing.jywuwei.base.util.GlideImageLoader;
import nj.haojing.jywuwei.base.util.SslUtils;

import okhttp3.OkHttpClient;

public final class GlobalConfiguration implements AppConfigModule {

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<me.jessyan.art.base.delegate.AppLifecycles> lifecycles) {
        lifecycles.add(new AppDelegate());
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull ConfigModule.Builder config) {
        // These 12-second timeouts apply only to the OkHttpUtils client; the Retrofit client gets
        // its own 20-second read and write timeouts further down.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(12000, TimeUnit.MILLISECONDS)
                .readTimeout(12000, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
        // The base URL comes from the jywuwei.api.url system property when it is set, and from the
        // given default otherwise.
        config.baseurl(System.getProperty("jywuwei.api.url", "https://api.service.example/"))
                .imageLoaderStrategy(new GlideImageLoader())
                .httpInterceptor(new RequestHeaderHandler(context))
                .responseErrorListener(new ResponseErrorHandler())
                .gsonConfiguration((ctx, builder) -> {
                    // serializeNulls writes null fields as JSON null instead of omitting them;
                    // complex map-key serialization writes maps with object keys as arrays of
                    // key/value pairs.
                    builder.serializeNulls();
                    builder.enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((ctx, builder) -> {
                    builder.addConverterFactory(ConverterFactory.create());
                })
                .okhttpConfiguration((ctx, builder) -> {
                    builder.hostnameVerifier(SslUtils.createHostnameVerifier());
                    builder.sslSocketFactory(SslUtils.createSslSocketFactory(), SslUtils.createTrustManager());
                    builder.writeTimeout(20, TimeUnit.SECONDS);
                    builder.readTimeout(20, TimeUnit.SECONDS);

                    // Both managers add their interceptors to this builder, so they must be
                    // attached here, before the framework builds the client.
                    ProgressManager.getInstance().with(builder);
                    RetrofitUrlManager.getInstance().with(builder);
                })
                .rxCacheConfiguration((ctx, rxCacheBuilder) -> {
                    // When fresh data cannot be loaded, expired cached data is returned instead of
                    // an error.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleHandler());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLogger());
    }
}
