/*
 * Fills the five view fields of PlatformAdapter.MyViewHolde from a row view by resource id, and
 * clears them on unbind. findRequiredViewAsType throws when an id is missing or holds a different
 * widget class, so the row layout must match these types. A second unbind throws
 * IllegalStateException, because the first one nulls the stored target.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class PlatformAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private PlatformAdapter.MyViewHolde target;

  @UiThread
  public PlatformAdapter$MyViewHolde_ViewBinding(PlatformAdapter.MyViewHolde target, View source) {
    this.target = target;

    target.iteam_data = Utils.findRequiredViewAsType(source, R.id.iteam_data, "field 'iteam_data'", TextView.class);
    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
    target.iteam_form = Utils.findRequiredViewAsType(source, R.id.iteam_form, "field 'iteam_form'", TextView.class);
    // The row container must be a LinearLayout here, matching the field type declared in the
    // holder.
    target.iteam_ll = Utils.findRequiredViewAsType(source, R.id.iteam_ll, "field 'iteam_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformAdapter.MyViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first also releases the holder from this binding object.
    this.target = null;

    target.iteam_data = null;
    target.iteam_title = null;
    target.iteam_image = null;
    target.iteam_form = null;
    target.iteam_ll = null;
  }
}
