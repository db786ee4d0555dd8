/*
 * WeChat helpers that check whether WeChat is installed, read an asset file into bytes, and open a
 * WeChat mini program through the WeChat open SDK. launchMiniProgram checks for WeChat first and
 * shows a message instead of sending the request when WeChat is absent.
 */
package nj.haojing.jywuwei.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class WeChatHelper {
    /**
     * The app id registered with WeChat at start-up and used for every WeChat call.
     */
    public static final String WECHAT_APP_ID = "WECHAT_APP_ID";
    private static IWXAPI wxApi;

    public static boolean isWeChatInstalled(Context context) {
        // The created API object is also stored in the static wxApi field; launchMiniProgram
        // builds its own instance instead.
        wxApi = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        if (wxApi.isWXAppInstalled()) return true;

        // If the SDK reports WeChat as missing, the installed package list is searched for the
        // WeChat package name, ignoring case, as a second check.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                String pkgName = packages.get(i).packageName;
                if (pkgName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static byte[] readAssetBytes(Context context, String filePath) {
        byte[] bytes;
        AssetManager mngr = context.getAssets();
        try {
            InputStream is = mngr.open(filePath);
            if (is == null) return null;

            BufferedInputStream bis = null;
            try {
                bis = new BufferedInputStream(is);
                // The array is sized from available() and filled by a single read(); an
                // IOException here returns null, and the stream is still closed in finally.
                int len = bis.available();
                bytes = new byte[len];
                bis.read(bytes);
            } catch (IOException e) {
                return null;
            } finally {
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (Exception e) {
                    }
                }
            }
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 进入微信小程序
     *
     * @param path 小程序内部链接
     */
    public static void launchMiniProgram(Context context, String path) {
        // A null context or an empty path returns without showing any message.
        if (context == null) return;
        if (TextUtils.isEmpty(path)) return;

        if (!isWeChatInstalled(context)) {
            me.jessyan.art.utils.ArtUtils.makeText(context, "请安装微信");
            return;
        }
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        // 正式版
        req.miniprogramType = 0;
        wxApi.sendReq(req);
    }
}
