/*
 * Wires the six view fields of a MyShareAdaoter.Holder to the views with matching IDs inside one
 * row, and nulls them on unbind so the holder no longer keeps those views reachable. Binding
 * happens in the constructor, which must run on the UI thread; unbind clears target first, so a
 * second call fails with IllegalStateException.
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

public class MyShareAdaoter$Holder_ViewBinding implements Unbinder {
  private MyShareAdaoter.Holder target;

  @UiThread
  public MyShareAdaoter$Holder_ViewBinding(MyShareAdaoter.Holder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped view stops the constructor
    // with an exception, leaving the later fields unset.
    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    target.iteam_yu_yue = Utils.findRequiredViewAsType(source, R.id.iteam_yu_yue, "field 'iteam_yu_yue'", TextView.class);
    target.iteam_adress = Utils.findRequiredViewAsType(source, R.id.iteam_adress, "field 'iteam_adress'", TextView.class);
    target.iteam_type = Utils.findRequiredViewAsType(source, R.id.iteam_type, "field 'iteam_type'", TextView.class);
    target.iteam_num = Utils.findRequiredViewAsType(source, R.id.iteam_num, "field 'iteam_num'", TextView.class);
    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShareAdaoter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iteam_title = null;
    target.iteam_yu_yue = null;
    target.iteam_adress = null;
    target.iteam_type = null;
    target.iteam_num = null;
    target.iteam_image = null;
  }
}
