/*
 * Settings for one image load, filled through the nested Builder and read by GlideImageLoader. The
 * private constructor copies each builder field, including the url, image view, placeholder and
 * error id kept in the base class, so changing the builder later does not change a config that was
 * already built.
 */
package nj.haojing.jywuwei.base.util;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;

public class ImageConfig extends me.jessyan.art.http.imageloader.BaseImageConfig {

    /**
     * 缓存策略
     */
    private int cacheStrategy;

    @Deprecated
    private BitmapTransformation transformation;

    private ImageView[] targets;

    private boolean crossFade;
    private boolean circle;
    private boolean centerCrop;

    /**
     * Corner radius in pixels, passed to Glide's RoundedCorners.
     */
    private int radius;
    private int blurValue;
    /**
     * Drawable resource id that Glide shows when the model is null; zero means none.
     */
    private int fallback;

    private boolean skipMemory;
    private boolean pinned;

    /**
     * Target size in pixels; the loader overrides Glide's sizing only when both width and height
     * are non-zero.
     */
    private int width;
    private int height;
    /**
     * Drawable resource loaded instead of the url when this id is non-zero.
     */
    private int resId;
    /**
     * Local file to load; when set, the loader uses it in place of both resId and url.
     */
    private File cacheFile;


    /**
     * builder.errorResId is stored in the base class field errorPic, which the loader reads
     * through getErrorPic().
     */
    private ImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorResId;

        this.fallback = builder.fallback;
        this.cacheStrategy = builder.cacheStrategy;
        this.radius = builder.radius;
        this.blurValue = builder.blurValue;
        this.transformation = builder.transformation;
        this.targets = builder.targets;
        this.crossFade = builder.crossFade;
        this.circle = builder.circle;
        this.centerCrop = builder.centerCrop;
        this.skipMemory = builder.skipMemory;
        this.pinned = builder.pinned;
        this.width = builder.width;
        this.height = builder.height;
        this.resId = builder.resId;
        this.cacheFile = builder.cacheFile;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public int getFallback() {
        return fallback;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBlurValue() {
        return blurValue;
    }

    /**
     * A zero or negative value means no blur.
     */
    public boolean isBlur() {
        return blurValue > 0;
    }

    public int getRadius() {
        return radius;
    }

    public boolean hasRadius() {
        return radius > 0;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isCircle() {
        return circle;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public int getResId() {
        return resId;
    }

    public File getCacheFile() {
        return cacheFile;
    }

    /**
     * Mutable collector of load options; each setter returns this so calls can be chained, and
     * build() copies the current values into a new ImageConfig.
     */
    public final static class Builder {
        private String url;
        private ImageView imageView;

        private int placeholder;
        private int fallback;
        /**
         * 暂时无用
         */
        private boolean skipMemory;
        /**
         * 暂时无用
         */
        private boolean pinned;

        private int width;
        private int height;

        /**
         * A width has no effect on its own; the loader needs a non-zero height as well.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        private int resId;

        private int cacheStrategy;
        private int errorResId;

        private int radius;               // 图片圆角
        private int blurValue;

        @Deprecated
        private BitmapTransformation transformation;

        private ImageView[] targets;

        /**
         * 菊花淡入淡出
         */
        private boolean crossFade;

        /**
         * 圆形图片
         */
        private boolean circle;

        /**
         * 拉伸图片 填充模式
         */
        private boolean centerCrop;

        private File cacheFile;

        private Builder() {
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setCacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        /**
         * build() can be called more than once; each call copies the current values into a
         * separate config.
         */
        public ImageConfig build() {
            return new ImageConfig(this);
        }

        public Builder setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setErrorRes(int errorRes) {
            this.errorResId = errorRes;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setCacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder setCircle(boolean circle) {
            this.circle = circle;
            return this;
        }

        /**
         * A non-zero id here replaces the url as the image source, unless a cache file is also
         * set.
         */
        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }
    }
}
