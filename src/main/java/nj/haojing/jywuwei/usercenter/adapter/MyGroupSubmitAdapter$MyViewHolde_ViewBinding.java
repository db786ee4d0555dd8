/*
 * Connects a MyGroupSubmitAdapter.MyViewHolde to the views of one inflated row. The constructor
 * resolves eight child views by id and stores them in the holder's fields, and unbind releases
 * them again. The holder's ButterKnife.bind call creates this object, so the lookups finish before
 * the holder is used. unbind may run only once.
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

public class MyGroupSubmitAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private MyGroupSubmitAdapter.MyViewHolde target;

  /**
   * Each lookup must find a view of the stated type, or ButterKnife throws with the quoted field
   * description in its message. The row layout must therefore keep all eight ids.
   */
  @UiThread
  public MyGroupSubmitAdapter$MyViewHolde_ViewBinding(MyGroupSubmitAdapter.MyViewHolde target, View source) {
    this.target = target;

    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    target.iteam_faqi_user = Utils.findRequiredViewAsType(source, R.id.iteam_faqi_user, "field 'iteam_faqi_user'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.thins_type = Utils.findRequiredViewAsType(source, R.id.thins_type, "field 'thins_type'", TextView.class);
    target.iteam_ll = Utils.findRequiredViewAsType(source, R.id.iteam_ll, "field 'iteam_ll'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyGroupSubmitAdapter.MyViewHolde target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.iteam_image = null;
    target.iteam_title = null;
    target.iteam_faqi_user = null;
    target.tv_type = null;
    target.money = null;
    target.code = null;
    target.thins_type = null;
    target.iteam_ll = null;
  }
}
