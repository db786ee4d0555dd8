/*
 * Binds the four view fields of a MyPersonStarAdapter.MyViewHolde to views looked up by ID inside
 * one row's root view, and sets them back to null on unbind. The constructor must run on the UI
 * thread before the holder's fields are read, and unbind works only once.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyPersonStarAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private MyPersonStarAdapter.MyViewHolde target;

  @UiThread
  public MyPersonStarAdapter$MyViewHolde_ViewBinding(MyPersonStarAdapter.MyViewHolde target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is absent from source or the view is not of
    // the given class, so the layout and the field must change together.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPersonStarAdapter.MyViewHolde target = this.target;
    // Reached on a second unbind, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.rank = null;
    target.address = null;
    target.grade = null;
  }
}
