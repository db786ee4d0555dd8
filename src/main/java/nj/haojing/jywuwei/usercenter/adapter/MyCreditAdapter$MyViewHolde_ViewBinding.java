/*
 * Connects the four fields of MyCreditAdapter.MyViewHolde to the row widgets with matching ids,
 * and clears them on unbind. A missing id or a mismatched widget type throws during construction.
 * A second unbind throws.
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

public class MyCreditAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private MyCreditAdapter.MyViewHolde target;

  @UiThread
  public MyCreditAdapter$MyViewHolde_ViewBinding(MyCreditAdapter.MyViewHolde target, View source) {
    this.target = target;

    // iv_image must be an ImageView and the other three ids TextViews, or the cast check fails.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreditAdapter.MyViewHolde target = this.target;
    // After this check, target is nulled so that repeated calls are detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.rank = null;
    target.address = null;
    target.grade = null;
  }
}
