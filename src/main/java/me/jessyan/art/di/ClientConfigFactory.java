/*
 * Exposes the ConfigModule's HttpInterceptor. get() passes through provideClientConfigInstance and
 * provideClientConfig to provideClientConfigChecked, which calls interceptor() on the module each
 * time.
 */
package me.jessyan.art.di;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

import me.jessyan.art.http.HttpInterceptor;

public final class ClientConfigFactory implements Factory<HttpInterceptor> {
  private final ConfigModule module;

  public ClientConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public HttpInterceptor get() {
    return provideClientConfigInstance();
  }

  @Nullable
  public static me.jessyan.art.http.HttpInterceptor provideClientConfig(ConfigModule configModule) {
    return provideClientConfigChecked(configModule);
  }

  @Nullable
  public HttpInterceptor provideClientConfigInstance() {
    return provideClientConfig(module);
  }

  public static ClientConfigFactory create(ConfigModule configModule) {
    return new ClientConfigFactory(configModule);
  }

  @Nullable
  public static me.jessyan.art.http.HttpInterceptor provideClientConfigChecked(ConfigModule instance) {
    // No checkNotNull wraps this call, so a null interceptor reaches the caller, as the @Nullable
    // annotations allow.
    return instance.interceptor();
  }
}
