/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and writes
 * them into its fields; unbind clears both fields and drops the target.
 */
package nj.haojing.jywuwei.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class MyTJClaimFragment_ViewBinding implements Unbinder {
    private MyTJClaimFragment target;

    @UiThread
    public MyTJClaimFragment_ViewBinding(MyTJClaimFragment target, View source) {
        this.target = target;

        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTJClaimFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;
        target.refresh = null;
    }
}
