/*
 * Connects the eight view fields of MyBrrowAdaoter.Holder to the widgets with matching ids inside
 * one inflated row, and clears them again on unbind. The constructor looks up each id under the
 * source view and casts it to the field's widget type. unbind can succeed only once per instance.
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

public class MyBrrowAdaoter$Holder_ViewBinding implements Unbinder {
  private MyBrrowAdaoter.Holder target;

  @UiThread
  public MyBrrowAdaoter$Holder_ViewBinding(MyBrrowAdaoter.Holder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, naming the field in its message, when the id is missing
    // under source or the widget has a different type, so the row layout must contain all eight
    // ids.
    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
    target.iteam_adress = Utils.findRequiredViewAsType(source, R.id.iteam_adress, "field 'iteam_adress'", TextView.class);
    target.iteam_num = Utils.findRequiredViewAsType(source, R.id.iteam_num, "field 'iteam_num'", TextView.class);
    target.iteam_type = Utils.findRequiredViewAsType(source, R.id.iteam_type, "field 'iteam_type'", TextView.class);
    target.iteam_yu_yue = Utils.findRequiredViewAsType(source, R.id.iteam_yu_yue, "field 'iteam_yu_yue'", TextView.class);
    target.iteam_cliam = Utils.findRequiredViewAsType(source, R.id.iteam_cliam, "field 'iteam_cliam'", TextView.class);
    target.iteam_thing_type = Utils.findRequiredViewAsType(source, R.id.iteam_thing_type, "field 'iteam_thing_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrrowAdaoter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's widgets.
    target.iteam_title = null;
    target.iteam_image = null;
    target.iteam_adress = null;
    target.iteam_num = null;
    target.iteam_type = null;
    target.iteam_yu_yue = null;
    target.iteam_cliam = null;
    target.iteam_thing_type = null;
  }
}
