/*
 * Sets the fragment's mRecyclerView and refresh fields from views found by id under the given
 * root. Each lookup fails if its id is missing or the view has another type. unbind nulls both
 * fields and forgets the target, so calling it a second time throws IllegalStateException.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class MyPubNeedWhatListFragment_ViewBinding implements Unbinder {
  private MyPubNeedWhatListFragment target;

  @UiThread
  public MyPubNeedWhatListFragment_ViewBinding(MyPubNeedWhatListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPubNeedWhatListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refresh = null;
  }
}
