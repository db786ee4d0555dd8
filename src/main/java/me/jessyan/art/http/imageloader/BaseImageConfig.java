/*
 * A plain holder of an image load's URL, target view, and placeholder and error resource ints;
 * subclasses fill the protected fields and strategies read them through the getters.
 */
package me.jessyan.art.http.imageloader;

import android.widget.ImageView;

public class BaseImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
