/* Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine), which no registry serves: how
 * ui.MatisseActivity loads the thumbnails of its grid. */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads the image at {@code uri} into {@code imageView}, scaled down to about {@code resize} px. */
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);
}
