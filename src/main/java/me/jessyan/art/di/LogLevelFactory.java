/*
 * Supplies the RequestInterceptor.Level from ConfigModule.logLevel(). get() is routed through
 * provideLogLevelInstance and provideLogLevel to provideLogLevelChecked, asking the module on
 * every call.
 */
package me.jessyan.art.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.art.http.log.RequestInterceptor;

public final class LogLevelFactory implements Factory<RequestInterceptor.Level> {
  private final ConfigModule module;

  public LogLevelFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor.Level get() {
    return provideLogLevelInstance();
  }

  public static me.jessyan.art.http.log.RequestInterceptor.Level provideLogLevel(ConfigModule configModule) {
    return provideLogLevelChecked(configModule);
  }

  public static LogLevelFactory create(ConfigModule configModule) {
    return new LogLevelFactory(configModule);
  }

  public RequestInterceptor.Level provideLogLevelInstance() {
    return provideLogLevel(module);
  }

  public static me.jessyan.art.http.log.RequestInterceptor.Level provideLogLevelChecked(ConfigModule instance) {
    // A null level is rejected with NullPointerException, so any consumer of this binding receives
    // a Level value.
    return Preconditions.checkNotNull(instance.logLevel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
