/*
 * Supplies the okhttp3 HttpUrl from ConfigModule.httpUrl(). get() passes through the instance
 * method and provideHttpUrl to the checked method, querying the module on each call.
 */
package me.jessyan.art.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class HttpUrlFactory implements Factory<HttpUrl> {
  private final ConfigModule module;

  public HttpUrlFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideHttpUrlInstance();
  }

  public static okhttp3.HttpUrl provideHttpUrl(ConfigModule configModule) {
    return provideHttpUrlChecked(configModule);
  }

  public HttpUrl provideHttpUrlInstance() {
    return provideHttpUrl(module);
  }

  public static HttpUrlFactory create(ConfigModule configModule) {
    return new HttpUrlFactory(configModule);
  }

  public static okhttp3.HttpUrl provideHttpUrlChecked(ConfigModule instance) {
    // A null URL throws NullPointerException with this message, and any other value is returned
    // unchanged.
    return Preconditions.checkNotNull(instance.httpUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
