/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields from the inflated view and
 * clears them on unbind; both ids must exist in the layout, or the lookup throws.
 */
package nj.haojing.jywuwei.main.ui.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class HotQuestionListFragment_ViewBinding implements Unbinder {
    private HotQuestionListFragment target;

    @UiThread
    public HotQuestionListFragment_ViewBinding(HotQuestionListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotQuestionListFragment target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these null, the fragment's null checks on refresh keep late replies from crashing.
        target.mRecyclerView = null;
        target.refresh = null;
    }
}
