/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views of the inflated layout
 * by id, and clears them again on unbind. findRequiredViewAsType throws when a view is missing or
 * has another type, and its message names the field.
 */
package nj.haojing.jywuwei.main.ui.committeeworkarea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class CommitteeAskedmeListFragment_ViewBinding implements Unbinder
{
    private CommitteeAskedmeListFragment target;

    @UiThread
    public CommitteeAskedmeListFragment_ViewBinding(CommitteeAskedmeListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommitteeAskedmeListFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, the fragment's null checks on refresh in showMessage and handleMessage
        // keep late replies from touching the view.
        target.mRecyclerView = null;
        target.refresh = null;
    }
}
