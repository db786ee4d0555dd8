/*
 * Builds a Retrofit by resolving six providers and passing their values to
 * GlobalModule.provideRetrofit: Application, ClientConfig, Retrofit.Builder, OkHttpClient, HttpUrl
 * and Gson. get() goes to provideRetrofitInstance, which hands the stored providers to
 * provideRetrofitFromProviders. That method resolves them and calls provideRetrofit, which
 * null-checks the built Retrofit. Every get() resolves all six providers again, so any sharing of
 * instances must come from the providers themselves.
 */
package me.jessyan.art.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import me.jessyan.art.di.module.GlobalModule;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  /**
   * Each dependency is held as a Provider rather than a value, so none is resolved until a
   * Retrofit is requested.
   */
  private final javax.inject.Provider<android.app.Application> application;

  private final javax.inject.Provider<me.jessyan.art.di.module.GlobalModule.ClientConfig> clientConfig;

  private final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilder;

  private final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClient;

  private final javax.inject.Provider<okhttp3.HttpUrl> httpUrl;

  private final javax.inject.Provider<com.google.gson.Gson> gson;

  public RetrofitFactory(
      javax.inject.Provider<android.app.Application> application,
      javax.inject.Provider<GlobalModule.ClientConfig> clientConfig,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilder,
      javax.inject.Provider<OkHttpClient> okHttpClient,
      javax.inject.Provider<HttpUrl> httpUrl,
      javax.inject.Provider<Gson> gson) {
    this.application = application;
    this.clientConfig = clientConfig;
    this.retrofitBuilder = retrofitBuilder;
    this.okHttpClient = okHttpClient;
    this.httpUrl = httpUrl;
    this.gson = gson;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitInstance();
  }

  public static retrofit2.Retrofit provideRetrofit(
      android.app.Application application,
      me.jessyan.art.di.module.GlobalModule.ClientConfig clientConfig,
      retrofit2.Retrofit.Builder retrofitBuilder,
      okhttp3.OkHttpClient okHttpClient,
      okhttp3.HttpUrl httpUrl,
      com.google.gson.Gson gson) {
    // A null Retrofit from GlobalModule.provideRetrofit throws NullPointerException with this
    // message. The six arguments themselves are not null-checked here.
    return Preconditions.checkNotNull(
        GlobalModule.provideRetrofit(application, clientConfig, retrofitBuilder, okHttpClient, httpUrl, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static retrofit2.Retrofit provideRetrofitFromProviders(
      javax.inject.Provider<android.app.Application> application,
      javax.inject.Provider<GlobalModule.ClientConfig> clientConfig,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilder,
      javax.inject.Provider<OkHttpClient> okHttpClient,
      javax.inject.Provider<HttpUrl> httpUrl,
      javax.inject.Provider<Gson> gson) {
    // Java evaluates these arguments left to right, so application is resolved first and gson
    // last. If one provider throws, the providers after it are never queried.
    return provideRetrofit(
        application.get(),
        clientConfig.get(),
        retrofitBuilder.get(),
        okHttpClient.get(),
        httpUrl.get(),
        gson.get());
  }

  public Retrofit provideRetrofitInstance() {
    return provideRetrofitFromProviders(application, clientConfig, retrofitBuilder, okHttpClient, httpUrl, gson);
  }

  /**
   * The providers are taken in the same order as the constructor. Each has a distinct type
   * parameter, so passing two in the wrong slots does not compile.
   */
  public static RetrofitFactory create(
      javax.inject.Provider<android.app.Application> application,
      javax.inject.Provider<GlobalModule.ClientConfig> clientConfig,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilder,
      javax.inject.Provider<OkHttpClient> okHttpClient,
      javax.inject.Provider<HttpUrl> httpUrl,
      javax.inject.Provider<Gson> gson) {
    return new RetrofitFactory(application, clientConfig, retrofitBuilder, okHttpClient, httpUrl, gson);
  }
}
