/*
 * Binds the list fragment's RecyclerView and SmartRefreshLayout fields by view ID when constructed
 * and clears them in unbind.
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

public class SubjectEducationingListFragment_ViewBinding implements Unbinder {
  private SubjectEducationingListFragment target;

  @UiThread
  public SubjectEducationingListFragment_ViewBinding(SubjectEducationingListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectEducationingListFragment target = this.target;
    // A second unbind throws. After unbind, the fragment's null checks on refresh cover callbacks
    // that arrive late.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refresh = null;
  }
}
