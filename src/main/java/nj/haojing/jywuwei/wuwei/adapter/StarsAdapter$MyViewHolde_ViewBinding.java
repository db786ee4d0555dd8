/*
 * Fills the image, title and row container of StarsAdapter.MyViewHolde from a row view by resource
 * id, and nulls them on unbind. A missing id or a view of another class makes
 * findRequiredViewAsType throw. unbind clears the stored target first, so a repeated call throws
 * IllegalStateException.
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

public class StarsAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private StarsAdapter.MyViewHolde target;

  @UiThread
  public StarsAdapter$MyViewHolde_ViewBinding(StarsAdapter.MyViewHolde target, View source) {
    this.target = target;

    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    // The container must be a RelativeLayout to match the holder's field type.
    target.iteam_ll = Utils.findRequiredViewAsType(source, R.id.iteam_ll, "field 'iteam_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarsAdapter.MyViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iteam_image = null;
    target.iteam_title = null;
    target.iteam_ll = null;
  }
}
