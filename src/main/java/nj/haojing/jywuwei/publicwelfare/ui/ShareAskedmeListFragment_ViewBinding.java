/*
 * Binds and unbinds the two views of ShareAskedmeListFragment. The constructor looks up the
 * RecyclerView and the SmartRefreshLayout by id in the inflated view and assigns them to the
 * fragment's fields, and unbind clears those fields together with the stored target.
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

public class ShareAskedmeListFragment_ViewBinding implements Unbinder {
  private ShareAskedmeListFragment target;

  @UiThread
  public ShareAskedmeListFragment_ViewBinding(ShareAskedmeListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAskedmeListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refresh = null;
  }
}
