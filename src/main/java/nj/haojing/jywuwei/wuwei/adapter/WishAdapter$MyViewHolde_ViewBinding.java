/*
 * Wires each widget field of a wish-list row holder to its view in the inflated row, and later
 * releases those references. The constructor runs when ButterKnife.bind is called on the holder.
 * unbind may then be called at most once, and after it the holder's widget fields are null.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class WishAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private WishAdapter.MyViewHolde target;

  @UiThread
  public WishAdapter$MyViewHolde_ViewBinding(WishAdapter.MyViewHolde target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or its view is not of the given
    // class, and the quoted field name goes into that error message.
    target.iteam_content = Utils.findRequiredViewAsType(source, R.id.iteam_content, "field 'iteam_content'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.wish_type = Utils.findRequiredViewAsType(source, R.id.wish_type, "field 'wish_type'", TextView.class);
    target.tv_renling = Utils.findRequiredViewAsType(source, R.id.tv_renling, "field 'tv_renling'", TextView.class);
    target.add_time = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'add_time'", TextView.class);
    target.tv_click_like = Utils.findRequiredViewAsType(source, R.id.tv_click_like, "field 'tv_click_like'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iteam_ll = Utils.findRequiredViewAsType(source, R.id.iteam_ll, "field 'iteam_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishAdapter.MyViewHolde target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iteam_content = null;
    target.author = null;
    target.address_name = null;
    target.wish_type = null;
    target.tv_renling = null;
    target.add_time = null;
    target.tv_click_like = null;
    target.iv_head = null;
    target.iteam_ll = null;
  }
}
