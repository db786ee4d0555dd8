/*
 * Supplies a ModuleConfig by asking the ConfigModule to build one from the resolved Application. A
 * get() call passes through provideAppComponentInstance, then provideAppComponentFromProvider,
 * which unwraps the Application provider, then provideAppComponent, which null-checks the result.
 * Each call resolves the Application again and invokes appComponent anew, because nothing is
 * cached here.
 */
package me.jessyan.art.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.art.base.app.AppConfig.ModuleConfig;

public final class AppComponentFactory implements Factory<ModuleConfig> {
  private final ConfigModule module;

  /**
   * Held as a Provider, so the Application is resolved only when a ModuleConfig is requested and
   * not at construction.
   */
  private final javax.inject.Provider<android.app.Application> application;

  public AppComponentFactory(ConfigModule module, javax.inject.Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public ModuleConfig get() {
    return provideAppComponentInstance();
  }

  public static me.jessyan.art.base.app.AppConfig.ModuleConfig provideAppComponent(
      ConfigModule configModule,
      Application application) {
    // checkNotNull returns the module's value unchanged or throws NullPointerException with this
    // message. A null from appComponent therefore fails here instead of at a later injection site.
    return Preconditions.checkNotNull(
        configModule.appComponent(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static me.jessyan.art.base.app.AppConfig.ModuleConfig provideAppComponentFromProvider(
      ConfigModule configModule,
      Provider<Application> application) {
      return provideAppComponent(configModule, application.get());
  }

  public ModuleConfig provideAppComponentInstance() {
    return provideAppComponentFromProvider(module, application);
  }

  public static AppComponentFactory create(
      ConfigModule configModule, Provider<Application> application) {
    return new AppComponentFactory(configModule, application);
  }
}
