/*
 * Base activity for the app's MVP screens, implementing the framework's IActivity contract.
 * onCreate gets a layout id from the subclass's initView, inflates and binds it with ButterKnife,
 * makes the status bar translucent, then calls initData. The presenter arrives through
 * setPresenter and is re-obtained after a state restore. Lifecycle overrides keep the paused flag
 * current, and onDestroy releases the loading dialog, bindings and presenter. On Android 8.0,
 * reflection handles orientation for translucent windows, and getResources applies AutoSize
 * density scaling on every call.
 */
package nj.haojing.jywuwei.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.jessyan.art.base.delegate.IActivity;
import me.jessyan.autosize.AutoSizeCompat;

import nj.haojing.jywuwei.base.util.StatusBarUtils;
import nj.haojing.jywuwei.base.views.LoadingDialog;

public abstract class JyBaseActivity<P extends me.jessyan.art.mvp.IPresenter> extends AppCompatActivity implements IActivity<P> {

    protected final String tag = this.getClass().getSimpleName();

    //是否为暂停状态
    protected boolean paused;
    //Cache接口,可以用来存取一些数据
    private me.jessyan.art.integration.cache.Cache<String, Object> cache;
    //P层
    protected P presenter;
    //Butterknife的解绑接口
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    /**
     * Clears the orientation from the manifest by writing Activity's private mActivityInfo through
     * reflection; returns false if the field cannot be reached.
     */
    private boolean resetScreenOrientation(){
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            //SCREEN_ORIENTATION_UNSPECIFIED
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Resolves the internal Window styleable array and calls the hidden static
     * ActivityInfo.isTranslucentOrFloating on this theme's attributes; any reflection failure
     * yields false, so the orientation workaround is skipped.
     */
    private boolean checkTranslucentWindow(){
        try {
            @SuppressLint("PrivateApi")
            Class clazz = Class.forName("com.android.internal.R$styleable");
            Field field = clazz.getField("Window");
            TypedArray typedArray = obtainStyledAttributes((int[])field.get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            method.setAccessible(true);
            boolean result = (Boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds one ACTIVITY_CACHE for this activity on the first call and returns that same instance
     * afterwards; synchronized so concurrent first calls cannot build two.
     */
    @NonNull
    @Override
    public synchronized me.jessyan.art.integration.cache.Cache<String, Object> provideCache() {
        if (cache == null) {
            cache = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this).cacheFactory().build(me.jessyan.art.integration.cache.CacheType.ACTIVITY_CACHE);
        }
        return cache;
    }

    @Override
    public void setPresenter(@Nullable P presenter) {
        this.presenter = presenter;
    }

    public void showLoadingDialog(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            // Cancelability is fixed when the dialog is first created: after
            // showLoadingDialog(false), a later showLoading() still shows a non-cancelable dialog.
            loadingDialog.setCancelable(cancelable);
            loadingDialog.setCanceledOnTouchOutside(cancelable);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    public void showLoading() {
        showLoadingDialog(true);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    //刷新布局中的图片，字体等大小
    @Override
    public Resources getResources() {
        // Density is re-applied to the global resources on each call, so any dimensions read
        // afterwards use the adapted values.
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        return super.getResources();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //Android 8.0 上为透明 Activity 重置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (checkTranslucentWindow()) {
                resetScreenOrientation();
            }
        }

        super.onCreate(savedInstanceState);
        try {
            int layoutId = initView(savedInstanceState);
            // A layout id of 0 means the subclass sets its own content, so ButterKnife binding is
            // skipped as well.
            if (layoutId != 0) {
                setContentView(layoutId);
                unbinder = ButterKnife.bind(this); //bind ButterKnife
            }
        } catch (Exception e) {
            // Layout inflation errors are rethrown so they surface; any other exception is printed
            // and creation still continues to initData.
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        StatusBarUtils.setTranslucentStatus(this, true);
        initData(savedInstanceState);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        final View view = me.jessyan.art.utils.ThirdViewUtil.convertAutoView(name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it does not outlive the activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Unbinder.EMPTY is ButterKnife's no-op result for classes with no bindings, so it needs
        // no unbind.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        this.presenter = null;
        this.unbinder = null;
        this.paused = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If the presenter was not set before state restore, a new one is created through
        // obtainPresenter.
        if (presenter == null) presenter = obtainPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.paused = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState, @Nullable PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        this.paused = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.paused = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.paused = true;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //Android 8.0 上透明 Activity 不设置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (checkTranslucentWindow()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
