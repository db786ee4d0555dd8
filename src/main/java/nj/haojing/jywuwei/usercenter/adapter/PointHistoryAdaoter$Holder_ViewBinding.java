/*
 * Connects the twelve view fields of PointHistoryAdaoter.Holder to the views of one inflated
 * record row, and later releases them. The constructor looks up each id in the source view with a
 * type check. unbind clears the target and then the same twelve fields, so a binding can be
 * unbound only once.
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

public class PointHistoryAdaoter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its null state is what makes a second unbind
   * throw IllegalStateException.
   */
  private PointHistoryAdaoter.Holder target;

  @UiThread
  public PointHistoryAdaoter$Holder_ViewBinding(PointHistoryAdaoter.Holder target, View source) {
    this.target = target;

    // Required lookups throw when the row layout has no view with the id or the view is not the
    // field's type, so every id listed here must stay in the layout.
    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
    target.iteams_name = Utils.findRequiredViewAsType(source, R.id.iteams_name, "field 'iteams_name'", TextView.class);
    target.talk = Utils.findRequiredViewAsType(source, R.id.talk, "field 'talk'", TextView.class);
    target.servers = Utils.findRequiredViewAsType(source, R.id.servers, "field 'servers'", TextView.class);
    target.item_num = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'item_num'", TextView.class);
    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    target.iteam_phone = Utils.findRequiredViewAsType(source, R.id.iteam_phone, "field 'iteam_phone'", TextView.class);
    target.iteam_point = Utils.findRequiredViewAsType(source, R.id.iteam_point, "field 'iteam_point'", TextView.class);
    target.way = Utils.findRequiredViewAsType(source, R.id.way, "field 'way'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    target.servers_time = Utils.findRequiredViewAsType(source, R.id.servers_time, "field 'servers_time'", TextView.class);
    target.iteam_adress = Utils.findRequiredViewAsType(source, R.id.iteam_adress, "field 'iteam_adress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointHistoryAdaoter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so from here on the binding no longer points at the holder.
    this.target = null;

    target.iteam_image = null;
    target.iteams_name = null;
    target.talk = null;
    target.servers = null;
    target.item_num = null;
    target.iteam_title = null;
    target.iteam_phone = null;
    target.iteam_point = null;
    target.way = null;
    target.person = null;
    target.servers_time = null;
    target.iteam_adress = null;
  }
}
