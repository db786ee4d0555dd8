package me.jessyan.art.http.imageloader;

public final class e {
    public static void a(ImageLoader instance, ImageLoaderStrategy strategy) {
        instance.a = strategy;
    }
}
