/*
 * Shows a splash layout for one second, then routes the user to the agreement, login or main
 * screen. initData reads the saved user id and posts a delayed message 0 to SplashHandler. When
 * that message arrives, the handler calls resetScreenOrientation, which picks the next screen from
 * the saved isreading flag and that id, starts it and finishes this activity. onDestroy removes
 * any pending message, so no navigation runs after the activity is gone. The isreading flag is the
 * one CenterWaringActivity stores when the user accepts.
 */
package nj.haojing.jywuwei.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.usercenter.view.ActivityLogin;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;

public class ActivitySplash extends JyBaseActivity<IPresenter> implements IView {

    /**
     * Created only when this activity is the task root and null otherwise, which is why onDestroy
     * checks it.
     */
    private SplashHandler handler;
    /**
     * Read once in initData, so a login saved during the one-second wait is not seen by
     * resetScreenOrientation.
     */
    private String useId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A static nested class that holds the activity only through a WeakReference, so a pending
     * delayed message does not keep a destroyed activity reachable.
     */
    static class SplashHandler extends Handler {
        WeakReference<ActivitySplash> activityRef;

        SplashHandler(ActivitySplash activity) {
            activityRef = new WeakReference<ActivitySplash>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            ActivitySplash activity = activityRef.get();
            // Skips navigation when the activity has been collected or is already closing, for
            // example when the user backs out during the one-second delay.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                // 0 is the only message value this handler acts on, and it matches the value
                // posted in initData.
                case 0:
                    activity.resetScreenOrientation();
                    break;
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!isTaskRoot()) { //不是任务栈根 Activity 时直接关闭
            finish();
            return;
        }
        // The 1000 ms delay is how long the splash stays before resetScreenOrientation runs.
        handler = new ActivitySplash.SplashHandler(this);
        handler.sendEmptyMessageDelayed(0, 1000);
        // Reading the id after posting is still in time, because the message is delivered on this
        // same thread no sooner than one second later.
        useId = SharePreferenUtils.getString(this,"userid","");
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null clears every pending message and callback on this handler, including
            // the delayed 0.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * 未阅读协议时进入协议页，已登录进入主页面，否则进入登录页
     */
    private void resetScreenOrientation() {
        Intent intent;
        // isreading is read fresh here rather than in initData. Any non-empty value, such as the
        // "1" saved on accept, counts as read. When it is empty, the agreement screen is shown
        // whatever the user id is.
        if (!StringUtils.isNullOrEmpty(SharePreferenUtils.getString(ActivitySplash.this, "isreading", ""))) {
            if (!StringUtils.isNullOrEmpty(useId)) {
                intent = new Intent(ActivitySplash.this, MainActivity.class);
            } else {
                intent = new Intent(ActivitySplash.this, ActivityLogin.class);
            }
        } else {
            intent = new Intent(ActivitySplash.this, CenterWaringActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        this.finish();
    }

    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        // Returns null, so this screen runs without a presenter, and its IView callbacks above
        // stay empty.
        return null;
    }
}
