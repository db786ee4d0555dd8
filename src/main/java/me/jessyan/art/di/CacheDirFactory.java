/*
 * Produces the cache directory File by handing the resolved Application to
 * ConfigModule.cacheDirectory. get() runs through the instance method to the provider-unwrapping
 * static and then to the null-checking static. Each call resolves the Application again and asks
 * the module for the File once more.
 */
package me.jessyan.art.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CacheDirFactory implements Factory<File> {
  private final ConfigModule module;

  private final javax.inject.Provider<android.app.Application> application;

  public CacheDirFactory(ConfigModule module, javax.inject.Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public File get() {
    return provideCacheDirectoryInstance();
  }

  public static java.io.File provideCacheDirectory(ConfigModule configModule, Application application) {
    // A null directory throws NullPointerException with this message. Any other File is returned
    // exactly as the module gave it, and whether it exists is not checked here.
    return Preconditions.checkNotNull(
        configModule.cacheDirectory(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static java.io.File provideCacheDirectoryFromProvider(ConfigModule configModule, Provider<Application> application) {
    return provideCacheDirectory(configModule, application.get());
  }

  public File provideCacheDirectoryInstance() {
    return provideCacheDirectoryFromProvider(module, application);
  }

  public static CacheDirFactory create(ConfigModule configModule, Provider<Application> application) {
    return new CacheDirFactory(configModule, application);
  }
}
