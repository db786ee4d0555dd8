/*
 * Sets ImageLoader's package-private strategy field, null included.
 */
package me.jessyan.art.http.imageloader;

public final class ImageLoader_MembersInjector {
    public static void injectStrategy(ImageLoader instance, ImageLoaderStrategy strategy) {
        instance.strategy = strategy;
    }
}
