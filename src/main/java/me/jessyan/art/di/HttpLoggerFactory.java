/*
 * Supplies the HttpLogger taken from ConfigModule.httpLogger(). get() reaches it through
 * provideHttpLoggerInstance, provideHttpLogger and provideHttpLoggerChecked in that order, asking
 * the module each time.
 */
package me.jessyan.art.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.art.http.log.HttpLogger;

public final class HttpLoggerFactory implements Factory<HttpLogger> {
  private final ConfigModule module;

  public HttpLoggerFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpLogger get() {
    return provideHttpLoggerInstance();
  }

  public static me.jessyan.art.http.log.HttpLogger provideHttpLogger(ConfigModule configModule) {
    return provideHttpLoggerChecked(configModule);
  }

  public HttpLogger provideHttpLoggerInstance() {
    return provideHttpLogger(module);
  }

  public static HttpLoggerFactory create(ConfigModule configModule) {
    return new HttpLoggerFactory(configModule);
  }

  public static me.jessyan.art.http.log.HttpLogger provideHttpLoggerChecked(ConfigModule instance) {
    // A null from the module becomes a NullPointerException here, so anything injected with this
    // binding receives a logger.
    return Preconditions.checkNotNull(instance.httpLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
