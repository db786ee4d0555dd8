/*
 * Creates an RxCache by resolving providers for the Application, GlobalModule.CacheConfig, cache
 * directory File and Gson, then passing them to GlobalModule.provideRxCache. get() flows through
 * provideRxCacheInstance and provideRxCacheFromProviders to provideRxCache, which rejects a null
 * result with NullPointerException. All four providers are resolved anew on each get(), and the
 * built cache is not kept by this factory.
 */
package me.jessyan.art.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import me.jessyan.art.di.module.GlobalModule;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

public final class RxCacheFactory implements Factory<RxCache> {
  private final javax.inject.Provider<android.app.Application> application;

  private final javax.inject.Provider<me.jessyan.art.di.module.GlobalModule.CacheConfig> cacheConfig;

  /**
   * Supplies the directory handed to GlobalModule.provideRxCache. This File is not checked here
   * for null or for whether it exists.
   */
  private final javax.inject.Provider<java.io.File> cacheDirectory;

  private final javax.inject.Provider<com.google.gson.Gson> gson;

  public RxCacheFactory(
      javax.inject.Provider<android.app.Application> application,
      javax.inject.Provider<GlobalModule.CacheConfig> cacheConfig,
      javax.inject.Provider<File> cacheDirectory,
      javax.inject.Provider<Gson> gson) {
    this.application = application;
    this.cacheConfig = cacheConfig;
    this.cacheDirectory = cacheDirectory;
    this.gson = gson;
  }

  @Override
  public RxCache get() {
    return provideRxCacheInstance();
  }

  public static RxCache provideRxCache(
      Application application,
      GlobalModule.CacheConfig cacheConfig,
      File cacheDirectory,
      Gson gson) {
    // Only the returned RxCache is null-checked, and a null one throws NullPointerException with
    // this message. The four inputs reach GlobalModule.provideRxCache unchecked.
    return Preconditions.checkNotNull(
        GlobalModule.provideRxCache(application, cacheConfig, cacheDirectory, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxCache provideRxCacheFromProviders(
      Provider<Application> application,
      Provider<GlobalModule.CacheConfig> cacheConfig,
      Provider<File> cacheDirectory,
      Provider<Gson> gson) {
    // Arguments are evaluated left to right, so application is resolved first and gson last. An
    // exception from an earlier provider stops the later ones from being asked.
    return provideRxCache(
        application.get(),
        cacheConfig.get(),
        cacheDirectory.get(),
        gson.get());
  }

  public RxCache provideRxCacheInstance() {
    return provideRxCacheFromProviders(application, cacheConfig, cacheDirectory, gson);
  }

  public static RxCacheFactory create(
      Provider<Application> application,
      Provider<GlobalModule.CacheConfig> cacheConfig,
      Provider<File> cacheDirectory,
      Provider<Gson> gson) {
    return new RxCacheFactory(application, cacheConfig, cacheDirectory, gson);
  }
}
