/*
 * Read-only access to the shared framework objects; ArtAppComponent supplies them and keeps one
 * instance for each accessor.
 */
package me.jessyan.art.di.component;

import me.jessyan.art.base.app.AppConfig;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * The app-wide objects the framework builds once at start-up.
 */
public interface AppComponent {

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    /**
     * The factory that builds each screen's cache from a CacheType.
     */
    AppConfig.ModuleConfig cacheFactory();
}
