package nj.haojing.jywuwei.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.di.f;
import me.jessyan.art.di.n;
import me.jessyan.art.b.e;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import nj.haojing.jywuwei.base.converter.ConverterFactory;
import nj.haojing.jywuwei.base.util.GlideImageLoader;
import nj.haojing.jywuwei.base.util.SslUtils;

import okhttp3.OkHttpClient;

public final class GlobalConfiguration implements e {

    @Override
    public void a(@NonNull Context context, @NonNull List<me.jessyan.art.base.a.e> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void a(@NonNull Context context, @NonNull n.a_2 config) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(12000, TimeUnit.MILLISECONDS)
                .readTimeout(12000, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
        config.a("https://api.service.example/")
                .a(new GlideImageLoader())
                .a(new RequestHeaderHandler(context))
                .a(new ResponseErrorHandler())
                .a((me.jessyan.art.a.b.a_2.a_3) (ctx, builder) -> {
                    builder.serializeNulls();
                    builder.enableComplexMapKeySerialization();
                })
                .a((f.b_2) (ctx, builder) -> {
                    builder.addConverterFactory(ConverterFactory.create());
                })
                .a((f.a_2) (ctx, builder) -> {
                    builder.hostnameVerifier(SslUtils.createHostnameVerifier());
                    builder.sslSocketFactory(SslUtils.createSslSocketFactory(), SslUtils.createTrustManager());
                    builder.writeTimeout(20, TimeUnit.SECONDS);
                    builder.readTimeout(20, TimeUnit.SECONDS);

                    ProgressManager.getInstance().with(builder);
                    RetrofitUrlManager.getInstance().with(builder);
                })
                .a((ctx, rxCacheBuilder) -> {
                    rxCacheBuilder.a(true);
                    return null;
                });
    }

    @Override
    public void b(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleHandler());
    }

    @Override
    public void c(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLogger());
    }
}
