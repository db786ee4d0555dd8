/*
 * Supplies the ResponseErrorListener from ConfigModule.responseErrorListener(). get() runs through
 * provideResponseErrorListenerInstance and provideResponseErrorListener to
 * provideResponseErrorListenerChecked. The module is consulted on every call, and the factory
 * keeps no reference to the result.
 */
package me.jessyan.art.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
  private final ConfigModule module;

  public ResponseErrorListenerFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ResponseErrorListener get() {
    return provideResponseErrorListenerInstance();
  }

  public static me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener provideResponseErrorListener(ConfigModule configModule) {
    return provideResponseErrorListenerChecked(configModule);
  }

  public ResponseErrorListener provideResponseErrorListenerInstance() {
    return provideResponseErrorListener(module);
  }

  public static ResponseErrorListenerFactory create(ConfigModule configModule) {
    return new ResponseErrorListenerFactory(configModule);
  }

  public static me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener provideResponseErrorListenerChecked(ConfigModule instance) {
    // Null is turned into a NullPointerException carrying this message, so this binding never
    // hands out a null listener.
    return Preconditions.checkNotNull(instance.responseErrorListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
