package nj.haojing.jywuwei.wuwei.untils;

import android.content.Context;
import android.widget.Toast;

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
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
