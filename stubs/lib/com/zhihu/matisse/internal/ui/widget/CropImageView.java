/* Stand-in for the crop fork's CropImageView (com.zhihu.matisse.internal.ui.widget), which no registry
 * serves: the image view of ui.ImageCropActivity, showing the image scaled to fit and keeping the
 * chosen focus style. It crops nothing (see ImageCropActivity). */
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /** Shape of the crop frame. */
    public enum Style {
        RECTANGLE
    }

    private Style focusStyle = Style.RECTANGLE;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setFocusStyle(Style style) {
        focusStyle = style;
    }
}
