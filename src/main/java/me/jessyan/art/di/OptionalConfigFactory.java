/*
 * Exposes the ConfigModule's AppModule.OptionalConfig. get() calls provideOptionalConfigInstance,
 * then provideOptionalConfig, then provideOptionalConfigChecked, which asks the module each time.
 */
package me.jessyan.art.di;

import android.support.annotation.Nullable;

import dagger.internal.Factory;
import me.jessyan.art.di.module.AppModule;

public final class OptionalConfigFactory implements Factory<AppModule.OptionalConfig> {
  private final ConfigModule module;

  public OptionalConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public AppModule.OptionalConfig get() {
    return provideOptionalConfigInstance();
  }

  @Nullable
  public static me.jessyan.art.di.module.AppModule.OptionalConfig provideOptionalConfig(ConfigModule configModule) {
    return provideOptionalConfigChecked(configModule);
  }

  public static OptionalConfigFactory create(ConfigModule configModule) {
    return new OptionalConfigFactory(configModule);
  }

  @Nullable
  public AppModule.OptionalConfig provideOptionalConfigInstance() {
    return provideOptionalConfig(module);
  }

  @Nullable
  public static me.jessyan.art.di.module.AppModule.OptionalConfig provideOptionalConfigChecked(ConfigModule instance) {
    // This call is left unchecked, so a module returning null produces null from get(), as the
    // @Nullable annotations on every method here declare.
    return instance.optionalConfig();
  }
}
