/*
 * A Dagger-style factory that creates an ImageLoader and injects the strategy taken from its
 * provider.
 */
package me.jessyan.art.http.imageloader;

public final class ImageLoader_Factory implements dagger.internal.Factory<ImageLoader> {
  private final javax.inject.Provider<ImageLoaderStrategy> strategyProvider;
  
  public ImageLoader_Factory(javax.inject.Provider<ImageLoaderStrategy> strategyProvider) {  
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoaderInstance();
  }

  public ImageLoader provideImageLoaderInstance() {
   return provideImageLoader(strategyProvider);
  }

  
  /**
   * Each call makes a new ImageLoader and reads the strategy provider again; ArtAppComponent wraps
   * this factory in DoubleCheck to keep one.
   */
  public static ImageLoader provideImageLoader(javax.inject.Provider<ImageLoaderStrategy> strategyProvider) {
    ImageLoader instance = new ImageLoader();
    ImageLoader_MembersInjector.injectStrategy(instance, strategyProvider.get());
    return instance;
  }

  public static ImageLoader_Factory create(javax.inject.Provider<ImageLoaderStrategy> strategyProvider) {
    return new ImageLoader_Factory(strategyProvider);
  }
}
