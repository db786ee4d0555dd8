/*
 * Fills the seven view fields of a MyTJClaimAdapter.MyViewHolde from one row view and releases
 * them on unbind. The constructor does all lookups and must run on the UI thread. unbind nulls
 * target before the fields, so calling it twice throws IllegalStateException instead of clearing
 * again.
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

public class MyTJClaimAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private MyTJClaimAdapter.MyViewHolde target;

  @UiThread
  public MyTJClaimAdapter$MyViewHolde_ViewBinding(MyTJClaimAdapter.MyViewHolde target, View source) {
    this.target = target;

    // Each lookup needs the ID to be present in the row with the stated view class; otherwise it
    // throws with the field name in its message, and the fields after it stay unset.
    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    target.iteam_wish_user = Utils.findRequiredViewAsType(source, R.id.iteam_wish_user, "field 'iteam_wish_user'", TextView.class);
    target.iteam_phone = Utils.findRequiredViewAsType(source, R.id.iteam_phone, "field 'iteam_phone'", TextView.class);
    target.iteam_time = Utils.findRequiredViewAsType(source, R.id.iteam_time, "field 'iteam_time'", TextView.class);
    target.iteam_myserver = Utils.findRequiredViewAsType(source, R.id.iteam_myserver, "field 'iteam_myserver'", TextView.class);
    target.iteam_success = Utils.findRequiredViewAsType(source, R.id.iteam_success, "field 'iteam_success'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTJClaimAdapter.MyViewHolde target = this.target;
    // Guards against a repeated unbind, since target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iteam_image = null;
    target.iteam_title = null;
    target.iteam_wish_user = null;
    target.iteam_phone = null;
    target.iteam_time = null;
    target.iteam_myserver = null;
    target.iteam_success = null;
  }
}
