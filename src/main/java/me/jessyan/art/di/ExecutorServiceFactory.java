/*
 * Supplies the ExecutorService from ConfigModule.executorService(). get() is routed through
 * provideExecutorServiceInstance and provideExecutorService down to provideExecutorServiceChecked.
 * The module is asked on every call, so whether the same executor comes back depends on the
 * module.
 */
package me.jessyan.art.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceFactory implements Factory<ExecutorService> {
  private final ConfigModule module;

  public ExecutorServiceFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideExecutorServiceInstance();
  }

  public static ExecutorService provideExecutorService(ConfigModule configModule) {
    return provideExecutorServiceChecked(configModule);
  }

  public ExecutorService provideExecutorServiceInstance() {
    return provideExecutorService(module);
  }

  public static ExecutorServiceFactory create(ConfigModule configModule) {
    return new ExecutorServiceFactory(configModule);
  }

  public static ExecutorService provideExecutorServiceChecked(ConfigModule instance) {
    // A null executor triggers NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.executorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
