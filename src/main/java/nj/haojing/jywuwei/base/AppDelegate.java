/*
 * Performs app-wide startup as a lifecycle delegate: attachBaseContext installs MultiDex first,
 * then onCreate looks up the current process name and branches on it. Secondary processes on
 * Android P and later get their own WebView data directory suffix. Only the main process
 * initializes push, Bugly crash reporting and upgrades, and WeChat, and stores the push
 * registration ID. Every process installs a global RxJava error handler and sets up Tangram with
 * an image setter that goes through the framework image loader.
 */
package nj.haojing.jywuwei.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.util.IInnerImageSetter;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import me.jessyan.art.base.delegate.AppLifecycles;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.base.util.WeChatHelper;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

public class AppDelegate implements AppLifecycles {
    @Override
    public void onCreate(@NonNull Application application) {
        // 获取当前进程名
        String processName = getCurrentProcessName(application);
        // 非主进程的 WebView 使用单独的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !"com.iwhalecloud.fiveshare".equals(processName)) {
            // Android P and later reject one WebView data directory shared by several processes of
            // an app, so each non-main process gets a suffix equal to its own name.
            WebView.setDataDirectorySuffix(processName);
        }
        // 仅在主进程中初始化极光推送、Bugly 和微信
        if ("com.iwhalecloud.fiveshare".equals(processName)) {
            JPushInterface.setDebugMode(true);
            JPushInterface.init(application);
            initCrashReport(application);
            registerWeChat(application);
            // Read after JPushInterface.init so the push SDK is set up; the ID is saved in shared
            // preferences under JIGUANG_REGISTRATION_ID for later reads.
            SharePreferenUtils.SaveString(application, "JIGUANG_REGISTRATION_ID", JPushInterface.getRegistrationID(application));
        }
        // 处理 RxJava 内部未被捕获的异常
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Without a handler, RxJava hands undeliverable errors to the thread's uncaught
                // handler and the app can crash; here only the message is shown in a snackbar.
                me.jessyan.art.utils.ArtUtils.snackbarText(throwable.getMessage());
            }
        });

        TangramBuilder.init(application, new IInnerImageSetter() {
            @Override
            public <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE imageView, @Nullable String url) {
                // Every Tangram image load goes through the app component's image loader, which
                // shows the eeeeee color placeholder until the URL has loaded.
                me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(application)
                        .imageLoader()
                        .loadImage(application, ImageConfig.newBuilder()
                                .setUrl(url)
                                .setImageView(imageView)
                                .setPlaceholder(R.color.pub_color_eeeeee)
                                .build());
            }
        }, ImageView.class);
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        MultiDex.install(base);  //这里比 onCreate 先执行,常用于 MultiDex 分包方案
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    private void registerWeChat(Application application) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(application, WeChatHelper.WECHAT_APP_ID, true);
        // 将应用的appId注册到微信
        api.registerApp(WeChatHelper.WECHAT_APP_ID);
    }

    /**
     * Builds the Bugly user strategy and sets every Beta upgrade option before Bugly.init on the
     * last line, so init starts with these values; called only from the main-process branch of
     * onCreate.
     */
    private void initCrashReport(Application application) {
        String pkgName = application.getPackageName();
        // The name here comes from /proc rather than ActivityManager; if it cannot be read it is
        // null, and the check below then still allows uploads.
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // 只在主进程上报
        strategy.setUploadProcess(processName == null || processName.equals(pkgName));
        Beta.autoInit = true;
        // 关闭热更新能力
        Beta.enableHotfix = false;
        // 自动检查更新
        Beta.autoCheckUpgrade = true;
        //设置升级检查周期为60s
        Beta.upgradeCheckPeriod = 60 * 1000;
        //设置启动延时为1s
        Beta.initDelay = 1 * 1000;
        //设置通知栏大小图标
        Beta.largeIconId = R.mipmap.ic_launcher;
        Beta.smallIconId = R.mipmap.ic_launcher;
        //设置sd卡的Download为更新资源保存目录；
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        //设置是否显示消息通知
        Beta.showInterruptedStrategy = true;
        //添加可显示弹窗的Activity
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Bugly.init(application, "BUGLY_APP_ID", true, strategy);


    }

    /**
     * 按进程号获取进程名称
     *
     * @param pid 进程号
     */
    private static String getProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            // cmdline holds the process arguments separated by NUL bytes and has no newline, so
            // the line read can end with NULs, which trim removes because it strips every char up
            // to the space character.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            // An empty file gives null and an empty line gives the empty string; any read error is
            // printed and null is returned.
            processName = line;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return processName;
    }

    /**
     * Scans the running app processes for the entry whose pid equals this process's; returns null
     * when the context is null or no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                int pid = android.os.Process.myPid();
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
