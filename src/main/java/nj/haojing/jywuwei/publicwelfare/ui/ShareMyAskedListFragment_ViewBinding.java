/*
 * Binds ShareMyAskedListFragment's list and pull-to-refresh views from an inflated layout, then
 * releases them again. The constructor finds each view by id and casts it to the field's type, and
 * it fails if either view is absent. unbind nulls both fields so the fragment holds no views after
 * teardown.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class ShareMyAskedListFragment_ViewBinding implements Unbinder {
    private ShareMyAskedListFragment target;

    @UiThread
    public ShareMyAskedListFragment_ViewBinding(ShareMyAskedListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareMyAskedListFragment target = this.target;
        // Clearing the target before the fields makes any second unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refresh = null;
    }
}
