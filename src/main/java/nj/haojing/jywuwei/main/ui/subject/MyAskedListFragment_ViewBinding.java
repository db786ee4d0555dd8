/*
 * Binds MyAskedListFragment's RecyclerView and SmartRefreshLayout fields to views found by id, and
 * nulls them on unbind. A missing view or a view of another type fails at bind time, and a second
 * unbind throws IllegalStateException.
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

public class MyAskedListFragment_ViewBinding implements Unbinder {
  private MyAskedListFragment target;

  @UiThread
  public MyAskedListFragment_ViewBinding(MyAskedListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAskedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, refresh is null, which the null checks in showMessage and handleMessage allow
    // for.
    target.mRecyclerView = null;
    target.refresh = null;
  }
}
