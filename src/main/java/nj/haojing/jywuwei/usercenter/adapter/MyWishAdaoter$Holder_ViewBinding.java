/*
 * Wires a MyWishAdaoter.Holder to its row. The constructor finds ten child views by resource id,
 * nine TextViews and one ImageView, and stores them in the holder's fields, and unbind sets the
 * same fields to null. The holder's constructor triggers this through ButterKnife.bind, so each
 * holder gets its own instance. The lookups check the view class, so renaming an id or changing a
 * view's type in the row layout needs a matching change to the holder field.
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

public class MyWishAdaoter$Holder_ViewBinding implements Unbinder {
  private MyWishAdaoter.Holder target;

  @UiThread
  public MyWishAdaoter$Holder_ViewBinding(MyWishAdaoter.Holder target, View source) {
    this.target = target;

    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    target.iscliam = Utils.findRequiredViewAsType(source, R.id.iscliam, "field 'iscliam'", TextView.class);
    target.iteam_renling_user = Utils.findRequiredViewAsType(source, R.id.iteam_renling_user, "field 'iteam_renling_user'", TextView.class);
    target.iteam_pingjia = Utils.findRequiredViewAsType(source, R.id.iteam_pingjia, "field 'iteam_pingjia'", TextView.class);
    target.iteam_claim_phone = Utils.findRequiredViewAsType(source, R.id.iteam_claim_phone, "field 'iteam_claim_phone'", TextView.class);
    // The only non-text view; MyWishAdaoter loads the photo into it.
    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
    target.iteam_adress = Utils.findRequiredViewAsType(source, R.id.iteam_adress, "field 'iteam_adress'", TextView.class);
    target.iteam_claim = Utils.findRequiredViewAsType(source, R.id.iteam_claim, "field 'iteam_claim'", TextView.class);
    target.add_time = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'add_time'", TextView.class);
    target.remeak = Utils.findRequiredViewAsType(source, R.id.remeak, "field 'remeak'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWishAdaoter.Holder target = this.target;
    // Rejects a repeated unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iteam_title = null;
    target.iscliam = null;
    target.iteam_renling_user = null;
    target.iteam_pingjia = null;
    target.iteam_claim_phone = null;
    target.iteam_image = null;
    target.iteam_adress = null;
    target.iteam_claim = null;
    target.add_time = null;
    target.remeak = null;
  }
}
