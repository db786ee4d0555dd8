/*
 * Wires FragmentPlatform's recycle and refresh fields to the RecyclerView and SmartRefreshLayout
 * found by id in its view, and nulls them again on unbind.
 */
package nj.haojing.jywuwei.wuwei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class FragmentPlatform_ViewBinding implements Unbinder {
    private FragmentPlatform target;

    @UiThread
    public FragmentPlatform_ViewBinding(FragmentPlatform target, View source) {
        this.target = target;

        // Throws if the id is missing or holds another view type; the quoted text names the field
        // in that error.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentPlatform target = this.target;
        // Unbinding works once, because the target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the fragment's code sees null in both fields.
        target.recycle = null;
        target.refresh = null;
    }
}
