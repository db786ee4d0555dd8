/*
 * Turns a ConfigModule into the shared framework objects. The constructor only wires providers,
 * and each recipe reads its inputs through other providers. Asking for okHttpClient, for example,
 * builds only the executor, the request interceptor and the client. Gson, the executor and the
 * client are shared by every recipe that reads them.
 */
package me.jessyan.art.di.component;

import android.app.Application;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import io.rx_cache2.internal.RxCache;
import me.jessyan.art.base.app.AppConfig;
import me.jessyan.art.di.AppComponentFactory;
import me.jessyan.art.di.CacheDirFactory;
import me.jessyan.art.di.ClientConfigFactory;
import me.jessyan.art.di.ConfigModule;
import me.jessyan.art.di.ExecutorServiceFactory;
import me.jessyan.art.di.FileFactory;
import me.jessyan.art.di.HttpLoggerFactory;
import me.jessyan.art.di.HttpUrlFactory;
import me.jessyan.art.di.ImageLoaderFactory;
import me.jessyan.art.di.InterceptorListFactory;
import me.jessyan.art.di.LogLevelFactory;
import me.jessyan.art.di.OptionalConfigFactory;
import me.jessyan.art.di.ResponseErrorListenerFactory;
import me.jessyan.art.di.ResponseHandlerFactory;
import me.jessyan.art.di.RetrofitFactory;
import me.jessyan.art.di.RxCacheFactory;
import me.jessyan.art.di.module.AppModule;
import me.jessyan.art.di.module.GlobalModule;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.art.mvp.RepositoryManager;
import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app component, wired from the factories in {@code me.jessyan.art.di}: each object is built
 * once, when first asked for.
 */
public final class ArtAppComponent implements AppComponent {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<OkHttpClient> okHttpClient;
    private final Provider<AppConfig.ModuleConfig> cacheFactory;
    /**
     * Has no accessor; only startCache reads it.
     */
    private final Provider<RxCache> rxCache;

    public ArtAppComponent(Application application, ConfigModule module) {
        // A plain provider that returns the existing Application, so there is nothing to memoize.
        Provider<Application> app = () -> application;
        // One Gson for the whole graph, handed to Retrofit and RxCache, with the app's
        // OptionalConfig applied.
        Provider<Gson> gson = DoubleCheck.provider(() -> AppModule.provideGson(application, OptionalConfigFactory.create(module).get()));
        // Memoized because ConfigModule.executorService makes a new pool on each call; the
        // client's dispatcher gets this single one.
        Provider<ExecutorService> executor = DoubleCheck.provider(ExecutorServiceFactory.create(module));
        Provider<Interceptor> requestInterceptor = DoubleCheck.provider(() -> new RequestInterceptor(
                ClientConfigFactory.create(module).get(), LogLevelFactory.create(module).get(), HttpLoggerFactory.create(module).get()));
        // Not memoized, but it is read only inside the client recipe, which runs once.
        Provider<List<Interceptor>> interceptors = InterceptorListFactory.create(module);
        Provider<GlobalModule.ResponseHandler> okhttpConfig = ResponseHandlerFactory.create(module);
        // provideClient adds the request interceptor first, then the extra list, then applies the
        // app's ResponseHandler.
        this.okHttpClient = DoubleCheck.provider(() -> GlobalModule.provideClient(application, okhttpConfig.get(),
                new OkHttpClient.Builder(), requestInterceptor.get(), interceptors.get(), executor.get()));
        // The method reference reads the ClientConfig when Retrofit is built, and
        // Retrofit.Builder::new supplies a fresh builder.
        Provider<Retrofit> retrofit = DoubleCheck.provider(RetrofitFactory.create(app, module::clientConfig,
                Retrofit.Builder::new, okHttpClient, HttpUrlFactory.create(module), gson));
        Provider<File> cacheDir = DoubleCheck.provider(CacheDirFactory.create(module, app));
        this.rxCache = DoubleCheck.provider(RxCacheFactory.create(app, module::cacheConfig, FileFactory.create(cacheDir), gson));
        // The manager receives the Retrofit provider itself, not a built instance.
        this.repositoryManager = DoubleCheck.provider(() -> new RepositoryManager(retrofit));
        Provider<me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener> errorListener =
                ResponseErrorListenerFactory.create(module);
        this.rxErrorHandler = DoubleCheck.provider(() -> new RxErrorHandler(application, errorListener.get()));
        // ImageLoader_Factory makes a new ImageLoader on each get; the DoubleCheck wrapper keeps
        // the first one, so a single strategy serves the app.
        this.imageLoader = DoubleCheck.provider(me.jessyan.art.http.imageloader.ImageLoader_Factory.create(ImageLoaderFactory.create(module)));
        this.cacheFactory = DoubleCheck.provider(AppComponentFactory.create(module, app));
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient.get();
    }

    @Override
    public AppConfig.ModuleConfig cacheFactory() {
        return cacheFactory.get();
    }

    /**
     * Builds the RxCache now, so the app's cache configuration runs at start-up.
     */
    public ArtAppComponent startCache() {
        // The result is discarded here; the memoized instance stays in the provider.
        rxCache.get();
        return this;
    }
}
