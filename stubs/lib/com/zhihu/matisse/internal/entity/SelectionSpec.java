/* Stand-in for Matisse's SelectionSpec (com.zhihu.matisse.internal.entity), which no registry serves:
 * the options of the running selection, filled by SelectionCreator and read by ui.MatisseActivity
 * and ui.ImageCropActivity. */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.ui.widget.CropImageView;

import java.util.Set;

public final class SelectionSpec {

    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet = MimeType.ofImage();
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public boolean countable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int maxSelectable = 1;
    public boolean isCrop;
    public CropImageView.Style cropStyle = CropImageView.Style.RECTANGLE;
    public boolean isCropSaveRectangle;
    public ImageEngine imageEngine = new GlideEngine();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    /** A fresh spec with the defaults, made the current one. */
    public static SelectionSpec getCleanInstance() {
        instance = new SelectionSpec();
        return instance;
    }

    /** Whether a single picked image goes through the crop screen. */
    public boolean needsCrop() {
        return isCrop && maxSelectable == 1;
    }
}
