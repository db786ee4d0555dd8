/*
 * Exposes the ConfigModule's GlobalModule.ResponseHandler. get() delegates through
 * provideResponseHandlerInstance and provideResponseHandler to provideResponseHandlerChecked,
 * which calls responseHandler() on the module each time.
 */
package me.jessyan.art.di;

import android.support.annotation.Nullable;

import dagger.internal.Factory;
import me.jessyan.art.di.module.GlobalModule;

public final class ResponseHandlerFactory implements Factory<GlobalModule.ResponseHandler> {
  private final ConfigModule module;

  public ResponseHandlerFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public GlobalModule.ResponseHandler get() {
    return provideResponseHandlerInstance();
  }

  @Nullable
  public static me.jessyan.art.di.module.GlobalModule.ResponseHandler provideResponseHandler(ConfigModule configModule) {
    return provideResponseHandlerChecked(configModule);
  }

  public static ResponseHandlerFactory create(ConfigModule configModule) {
    return new ResponseHandlerFactory(configModule);
  }

  @Nullable
  public GlobalModule.ResponseHandler provideResponseHandlerInstance() {
    return provideResponseHandler(module);
  }

  @Nullable
  public static me.jessyan.art.di.module.GlobalModule.ResponseHandler provideResponseHandlerChecked(ConfigModule instance) {
    // There is no null check, so a null handler from the module goes back to callers, which the
    // @Nullable annotations on get() and on each static method allow.
    return instance.responseHandler();
  }
}
