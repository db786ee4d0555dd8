/*
 * Fills the six view fields of an ActionAdapter row holder from the row's inflated layout and
 * clears them again on unbind. No click listeners are set here; ActionAdapter attaches the row
 * click itself each time it binds data.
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

public class ActionAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private ActionAdapter.MyViewHolde target;

  /**
   * Each lookup throws if its id is absent from source or the view there has a different type, so
   * the row layout must contain all six ids with matching view classes.
   */
  @UiThread
  public ActionAdapter$MyViewHolde_ViewBinding(ActionAdapter.MyViewHolde target, View source) {
    this.target = target;

    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    target.iteam_time_start = Utils.findRequiredViewAsType(source, R.id.iteam_time_start, "field 'iteam_time_start'", TextView.class);
    target.iteam_adress = Utils.findRequiredViewAsType(source, R.id.iteam_adress, "field 'iteam_adress'", TextView.class);
    target.iteam_model_name = Utils.findRequiredViewAsType(source, R.id.iteam_model_name, "field 'iteam_model_name'", TextView.class);
    target.iteam_ll = Utils.findRequiredViewAsType(source, R.id.iteam_ll, "field 'iteam_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder reference is cleared before the fields, so a second unbind finds null and throws
    // instead of repeating the work.
    ActionAdapter.MyViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iteam_image = null;
    target.iteam_title = null;
    target.iteam_time_start = null;
    target.iteam_adress = null;
    target.iteam_model_name = null;
    target.iteam_ll = null;
  }
}
