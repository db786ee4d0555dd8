/*
 * Assigns the four views of a MyStarAdapter.MyViewHolde from one inflated row and clears them on
 * unbind. The constructor binds every field at once on the UI thread; unbind can run only once
 * because it nulls target before clearing the fields.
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

public class MyStarAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private MyStarAdapter.MyViewHolde target;

  @UiThread
  public MyStarAdapter$MyViewHolde_ViewBinding(MyStarAdapter.MyViewHolde target, View source) {
    this.target = target;

    // All four IDs must exist in the row with these view classes, or the constructor throws and
    // names the field that failed.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStarAdapter.MyViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.rank = null;
    target.address = null;
    target.grade = null;
  }
}
