/*
 * Connects SmallCategoryListFragment's mRecyclerView to the view with id recycle inside the given
 * root, and clears that field again in unbind.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class SmallCategoryListFragment_ViewBinding implements Unbinder {
  private SmallCategoryListFragment target;

  @UiThread
  public SmallCategoryListFragment_ViewBinding(SmallCategoryListFragment target, View source) {
    this.target = target;

    // Throws if the root has no view with this id or the view is not a RecyclerView, so the
    // failure shows at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    SmallCategoryListFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRecyclerView = null;

  }
}
