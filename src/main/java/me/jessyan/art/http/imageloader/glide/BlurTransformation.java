/*
 * A Glide transformation that blurs a bitmap with two one-dimensional box-blur passes, rows then
 * columns. In each pass a pixel takes the average of the pixels within the radius along its line,
 * and the radius also feeds the cache key and equality.
 */
package me.jessyan.art.http.imageloader.glide;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs the image with a box blur of the given radius.
 */
public class BlurTransformation extends BitmapTransformation {
    // The class's former name, kept: it is part of the disk cache keys already stored.
    private static final String ID = "me.jessyan.art.http.imageloader.glide.a_2";
    private final int radius;

    public BlurTransformation(int radius) {
        // A radius of zero or below becomes 1.
        this.radius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] src = new int[w * h];
        toTransform.getPixels(src, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Rows go first into tmp: in a 4 by 3 image, row 1 covers indexes 4 to 7 with step 1.
        // Columns then go back into src: column 2 covers indexes 2, 6 and 10 with step 4.
        blur(src, tmp, w, h, 1, w);
        blur(tmp, src, h, w, w, 1);
        // The output has the input's size, not outWidth by outHeight, and setPixels overwrites
        // every pixel of a pooled bitmap.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(src, 0, w, 0, 0, w, h);
        return result;
    }

    /** One pass along lines of {@code len} pixels, {@code step} apart, lines {@code lineStep} apart. */
    private void blur(int[] in, int[] out, int len, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is cut at the edges, so with radius 2 the first pixel averages 3
                // values and an inner pixel averages 5.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division truncates: red values 10, 11 and 11 sum to 32 and give 10, so
                // each average stays within 0 to 255.
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is part of the key, so blurs of different strength are cached apart.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal exactly when their radii match, which keeps equals consistent
        // with hashCode and the cache key.
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }
}
