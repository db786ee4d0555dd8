package me.jessyan.art.http.imageloader;

public final class d implements dagger.internal.Factory<ImageLoader> {
  private final javax.inject.Provider<ImageLoaderStrategy> a;
  
  public d(javax.inject.Provider<ImageLoaderStrategy> strategyProvider) {  
    this.a = strategyProvider;
  }

  @Override
  public ImageLoader get() {
    return b();
  }

  public ImageLoader b() {
   return a(a);
  }

  
  public static ImageLoader a(javax.inject.Provider<ImageLoaderStrategy> strategyProvider) {
    ImageLoader instance = new ImageLoader();
    e.a(instance, strategyProvider.get());
    return instance;
  }

  public static d b(javax.inject.Provider<ImageLoaderStrategy> strategyProvider) {
    return new d(strategyProvider);
  }
}
