/*
 * Connects the fragment's RecyclerView field to the view with id recycle in the given source, and
 * clears it in unbind, which may run only once because a second call finds target null and throws
 * IllegalStateException.
 */
package nj.haojing.jywuwei.main.ui.pointredemption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class PointsCenterFragment_ViewBinding implements Unbinder {
  private PointsCenterFragment target;

  @UiThread
  public PointsCenterFragment_ViewBinding(PointsCenterFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
