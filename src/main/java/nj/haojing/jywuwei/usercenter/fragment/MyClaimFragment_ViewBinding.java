/*
 * Connects MyClaimFragment's recycle and refresh fields to the views with ids R.id.recycle and
 * R.id.refresh in the inflated layout, and clears them on unbind. The constructor fails when
 * either view is missing or of another type.
 */
package nj.haojing.jywuwei.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class MyClaimFragment_ViewBinding implements Unbinder {
  private MyClaimFragment target;

  @UiThread
  public MyClaimFragment_ViewBinding(MyClaimFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClaimFragment target = this.target;
    // unbind works only once. After target is nulled, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.refresh = null;
  }
}
