/*
 * Connects CenterWaringActivity's five view fields to views in an inflated layout and disconnects
 * them again. The constructor looks up each view by its id in source and assigns it to the
 * matching target field. unbind drops the stored target, then sets those fields back to null.
 * unbind works only once, because a second call finds the target already gone and throws.
 */
package nj.haojing.jywuwei.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class CenterWaringActivity_ViewBinding implements Unbinder {
  private CenterWaringActivity target;

  @UiThread
  public CenterWaringActivity_ViewBinding(CenterWaringActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted field name is used in that error message.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.text_read = Utils.findRequiredViewAsType(source, R.id.text_read, "field 'text_read'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterWaringActivity target = this.target;
    // Guards against a second unbind, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with their layout even while the activity
    // object lives on.
    target.vBack = null;
    target.mTitle = null;
    target.text_read = null;
    target.tv_no = null;
    target.tv_yes = null;
  }
}
