/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields from the inflated view and
 * clears them again on unbind; the constructor must run before the fragment touches either field.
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

public class AskedmeListFragment_ViewBinding implements Unbinder {
    private AskedmeListFragment target;

    @UiThread
    public AskedmeListFragment_ViewBinding(AskedmeListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AskedmeListFragment target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the fragment's null checks on refresh keep late messages from
        // crashing.
        target.mRecyclerView = null;
        target.refresh = null;
    }
}
