/*
 * Connects PointCenterHistoryAdaoter.Holder's view fields to the views of one inflated row, and
 * later releases them. The constructor looks up each id in the source view and casts it to the
 * field's type. unbind nulls the same nine fields, so the holder keeps no references to the views,
 * and it works once per binding.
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

public class PointCenterHistoryAdaoter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private PointCenterHistoryAdaoter.Holder target;

  @UiThread
  public PointCenterHistoryAdaoter$Holder_ViewBinding(PointCenterHistoryAdaoter.Holder target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required variant, which throws if the row layout lacks the id
    // or the view has another type, so the layout must keep all nine ids.
    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
    target.area_title = Utils.findRequiredViewAsType(source, R.id.area_title, "field 'area_title'", TextView.class);
    target.group_title = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'group_title'", TextView.class);
    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    target.iteam_adress = Utils.findRequiredViewAsType(source, R.id.iteam_adress, "field 'iteam_adress'", TextView.class);
    target.iteam_num = Utils.findRequiredViewAsType(source, R.id.iteam_num, "field 'iteam_num'", TextView.class);
    target.iteam_type = Utils.findRequiredViewAsType(source, R.id.iteam_type, "field 'iteam_type'", TextView.class);
    target.iteam_yu_yue = Utils.findRequiredViewAsType(source, R.id.iteam_yu_yue, "field 'iteam_yu_yue'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointCenterHistoryAdaoter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iteam_image = null;
    target.area_title = null;
    target.group_title = null;
    target.iteam_title = null;
    target.iteam_adress = null;
    target.iteam_num = null;
    target.iteam_type = null;
    target.iteam_yu_yue = null;
    target.ll_content = null;
  }
}
