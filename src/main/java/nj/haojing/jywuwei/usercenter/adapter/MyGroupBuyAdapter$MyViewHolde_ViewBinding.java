/*
 * Connects each view field of MyGroupBuyAdapter.MyViewHolde to its view inside an inflated row,
 * and later releases those views. ButterKnife.bind in the holder's constructor runs this
 * constructor, which looks up all sixteen ids in source and stores the cast views on the target.
 * unbind nulls the same fields and works only once: a second call finds target already cleared and
 * throws.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyGroupBuyAdapter$MyViewHolde_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private MyGroupBuyAdapter.MyViewHolde target;

  @UiThread
  public MyGroupBuyAdapter$MyViewHolde_ViewBinding(MyGroupBuyAdapter.MyViewHolde target,
      View source) {
    this.target = target;

    // Each lookup searches only within source, the row view, and fails with an error naming the
    // quoted field if the id is missing or the view is of another class, so dropping or retyping
    // one of these ids in the layout breaks when the holder is created.
    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    target.iteam_user = Utils.findRequiredViewAsType(source, R.id.iteam_user, "field 'iteam_user'", TextView.class);
    target.iteam_faqi_user = Utils.findRequiredViewAsType(source, R.id.iteam_faqi_user, "field 'iteam_faqi_user'", TextView.class);
    target.iteam_success = Utils.findRequiredViewAsType(source, R.id.iteam_success, "field 'iteam_success'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.discount_num = Utils.findRequiredViewAsType(source, R.id.discount_num, "field 'discount_num'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.discount_num_1 = Utils.findRequiredViewAsType(source, R.id.discount_num_1, "field 'discount_num_1'", TextView.class);
    target.discount_1 = Utils.findRequiredViewAsType(source, R.id.discount_1, "field 'discount_1'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.single_price = Utils.findRequiredViewAsType(source, R.id.single_price, "field 'single_price'", TextView.class);
    target.thins_type = Utils.findRequiredViewAsType(source, R.id.thins_type, "field 'thins_type'", TextView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    target.ll_discount_1 = Utils.findRequiredViewAsType(source, R.id.ll_discount_1, "field 'll_discount_1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupBuyAdapter.MyViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind throw instead of nulling the
    // fields a second time.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's view tree
    // reachable.
    target.iteam_image = null;
    target.iteam_title = null;
    target.iteam_user = null;
    target.iteam_faqi_user = null;
    target.iteam_success = null;
    target.tv_type = null;
    target.discount_num = null;
    target.discount = null;
    target.discount_num_1 = null;
    target.discount_1 = null;
    target.money = null;
    target.code = null;
    target.single_price = null;
    target.thins_type = null;
    target.ll_discount = null;
    target.ll_discount_1 = null;
  }
}
