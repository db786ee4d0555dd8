/*
 * Static helper whose showMessage takes a context and text and has an empty body.
 */
package nj.haojing.jywuwei.base.webview.utils;

import android.content.Context;

public class MessageUtils {
    public static void showMessage(Context context, String message) {
    }
}
