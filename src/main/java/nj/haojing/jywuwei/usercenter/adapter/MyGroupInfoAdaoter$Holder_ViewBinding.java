/*
 * Binds the eleven view fields of MyGroupInfoAdaoter.Holder to views inside a row and clears them
 * again. ButterKnife.bind runs the constructor once per holder, and it fails on any missing or
 * mistyped id. unbind nulls the same fields and throws if called a second time.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyGroupInfoAdaoter$Holder_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value here is the only guard against a second unbind.
   */
  private MyGroupInfoAdaoter.Holder target;

  @UiThread
  public MyGroupInfoAdaoter$Holder_ViewBinding(MyGroupInfoAdaoter.Holder target, View source) {
    this.target = target;

    // Lookups are scoped to source, so only views inside this row can match; the quoted names
    // appear in the error when an id is missing or has the wrong type.
    target.discount_num = Utils.findRequiredViewAsType(source, R.id.discount_num, "field 'discount_num'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.discount_num_1 = Utils.findRequiredViewAsType(source, R.id.discount_num_1, "field 'discount_num_1'", TextView.class);
    target.discount_1 = Utils.findRequiredViewAsType(source, R.id.discount_1, "field 'discount_1'", TextView.class);
    target.userinfo = Utils.findRequiredViewAsType(source, R.id.userinfo, "field 'userinfo'", TextView.class);
    target.iteam_faqi_user = Utils.findRequiredViewAsType(source, R.id.iteam_faqi_user, "field 'iteam_faqi_user'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.iteam_success = Utils.findRequiredViewAsType(source, R.id.iteam_success, "field 'iteam_success'", TextView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    target.ll_discount_1 = Utils.findRequiredViewAsType(source, R.id.ll_discount_1, "field 'll_discount_1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupInfoAdaoter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // Nulling each field releases the row views the holder was keeping.
    target.discount_num = null;
    target.discount = null;
    target.discount_num_1 = null;
    target.discount_1 = null;
    target.userinfo = null;
    target.iteam_faqi_user = null;
    target.tv_type = null;
    target.code = null;
    target.iteam_success = null;
    target.ll_discount = null;
    target.ll_discount_1 = null;
  }
}
