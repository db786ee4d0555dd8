/*
 * Base screen that locks portrait orientation, inflates the layout a subclass names in SetView,
 * binds its views and then hands over to InitView. It also owns one lazily created loading dialog,
 * which is shown and hidden through the two dialog methods and dismissed on destroy.
 */
package nj.haojing.jywuwei.wuwei.base;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import me.jessyan.autosize.AutoSizeCompat;

import nj.haojing.jywuwei.base.util.StatusBarUtils;
import nj.haojing.jywuwei.base.views.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {
    public Bundle savedInstanceState;
    private LoadingDialog mLoadProgressDialog;

    @Override
    public Resources getResources() {
        // Global density is re-adapted before every resource lookup, not only once at startup.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置布局文件
        setContentView(SetView());
        StatusBarUtils.setTranslucentStatus(this, true);
        //黄刀子实例化
        ButterKnife.bind(this);
        // This is stored before InitView runs so subclasses can read the saved state there. The
        // binding above has to come after setContentView because it looks the views up in the
        // inflated layout.
        this.savedInstanceState = savedInstanceState;
        //初始化控件
        InitView();
    }

    public abstract int SetView();

    public abstract void InitView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here avoids leaking the dialog's window once the activity is destroyed.
        if (mLoadProgressDialog != null && mLoadProgressDialog.isShowing()) {
            mLoadProgressDialog.dismiss();
            mLoadProgressDialog = null;
        }
    }

    /**
     * The cancelable flag only takes effect when the dialog is first created. Later calls reuse
     * the same dialog with its original setting.
     */
    public void showNetLoadDialog(boolean cancelable) {
        if (mLoadProgressDialog == null) {
            mLoadProgressDialog = new LoadingDialog(this);
            mLoadProgressDialog.setCancelable(cancelable);
            mLoadProgressDialog.setCanceledOnTouchOutside(cancelable);
        }
        if (!mLoadProgressDialog.isShowing()) {
            mLoadProgressDialog.show();
        }
    }

    public void dismissNetLoadDialog() {
        if (mLoadProgressDialog != null && mLoadProgressDialog.isShowing()) {
            mLoadProgressDialog.dismiss();
        }
    }

}
