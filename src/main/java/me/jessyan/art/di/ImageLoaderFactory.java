/*
 * Exposes the ConfigModule's ImageLoaderStrategy. get() goes through provideImageLoaderInstance
 * and provideImageLoader to provideImageLoaderChecked, which calls imageLoader() on the module
 * each time.
 */
package me.jessyan.art.di;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

import me.jessyan.art.http.imageloader.ImageLoaderStrategy;

public final class ImageLoaderFactory implements Factory<ImageLoaderStrategy> {
  private final ConfigModule module;

  public ImageLoaderFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ImageLoaderStrategy get() {
    return provideImageLoaderInstance();
  }

  @Nullable
  public static me.jessyan.art.http.imageloader.ImageLoaderStrategy provideImageLoader(ConfigModule configModule) {
    return provideImageLoaderChecked(configModule);
  }

  public static ImageLoaderFactory create(ConfigModule configModule) {
    return new ImageLoaderFactory(configModule);
  }

  @Nullable
  public ImageLoaderStrategy provideImageLoaderInstance() {
    return provideImageLoader(module);
  }

  @Nullable
  public static me.jessyan.art.http.imageloader.ImageLoaderStrategy provideImageLoaderChecked(ConfigModule instance) {
    // No null check is applied, so a module returning null makes get() return null, matching the
    // @Nullable annotations on each method in the chain.
    return instance.imageLoader();
  }
}
