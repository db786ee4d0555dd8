package nj.haojing.jywuwei.wuwei.untils;

import android.content.Context;

import me.jessyan.art.utils.ArtUtils;

/**
 * 界面工具类
 */
public class UIUtils {

    /**
     * Shows msg as a short toast. msg is often a server message and may be null, which shows nothing.
     */
    public static void showToast(String msg, Context context) {
        if (msg == null || context == null) {
            return;
        }
        ArtUtils.makeText(context, msg);
    }
}
