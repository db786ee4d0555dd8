/*
 * Exposes the ConfigModule's list of okhttp3 Interceptors. get() delegates through
 * provideInterceptorsInstance and provideInterceptors to provideInterceptorsChecked.
 */
package me.jessyan.art.di;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

import java.util.List;

import okhttp3.Interceptor;

public final class InterceptorListFactory implements Factory<List<Interceptor>> {
  private final ConfigModule module;

  public InterceptorListFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public List<Interceptor> get() {
    return provideInterceptorsInstance();
  }

  @Nullable
  public static List<okhttp3.Interceptor> provideInterceptors(ConfigModule configModule) {
    return provideInterceptorsChecked(configModule);
  }

  public static InterceptorListFactory create(ConfigModule configModule) {
    return new InterceptorListFactory(configModule);
  }

  @Nullable
  public List<Interceptor> provideInterceptorsInstance() {
    return provideInterceptors(module);
  }

  @Nullable
  public static List<okhttp3.Interceptor> provideInterceptorsChecked(ConfigModule instance) {
    // The list is returned as the module gives it. Null passes through unchecked, and an empty
    // list is a separate case that the consumer must handle.
    return instance.interceptors();
  }
}
