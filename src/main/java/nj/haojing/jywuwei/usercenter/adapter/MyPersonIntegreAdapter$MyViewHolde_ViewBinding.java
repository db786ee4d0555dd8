/*
 * Connects a MyPersonIntegreAdapter.MyViewHolde to five views of one row: image, rank, address,
 * grade and the rl_content layout. They are found by id in the constructor and released in unbind.
 * The holder's ButterKnife.bind call creates this object, and unbind may run only once.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyPersonIntegreAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private MyPersonIntegreAdapter.MyViewHolde target;

  /**
   * Each lookup throws, naming the quoted field, if the id is absent or the view has another type.
   * The layout must therefore contain all five ids.
   */
  @UiThread
  public MyPersonIntegreAdapter$MyViewHolde_ViewBinding(MyPersonIntegreAdapter.MyViewHolde target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPersonIntegreAdapter.MyViewHolde target = this.target;
    // Once target is cleared, a repeated unbind throws here instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.rank = null;
    target.address = null;
    target.grade = null;
    target.rl_content = null;
  }
}
