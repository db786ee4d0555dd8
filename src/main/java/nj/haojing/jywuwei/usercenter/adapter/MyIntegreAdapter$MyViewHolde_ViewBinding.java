/*
 * Connects a MyIntegreAdapter.MyViewHolde to the four views of one ranking row. The constructor
 * finds the image, rank, address and grade views by id and stores them in the holder, and unbind
 * clears them. The holder's ButterKnife.bind call creates this object, and unbind may be called
 * only once.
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

public class MyIntegreAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private MyIntegreAdapter.MyViewHolde target;

  /**
   * Any id missing from the layout, or bound to a view of a different type, makes ButterKnife
   * throw with the quoted field name.
   */
  @UiThread
  public MyIntegreAdapter$MyViewHolde_ViewBinding(MyIntegreAdapter.MyViewHolde target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegreAdapter.MyViewHolde target = this.target;
    // Because target is cleared before the fields are nulled, a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.rank = null;
    target.address = null;
    target.grade = null;
  }
}
