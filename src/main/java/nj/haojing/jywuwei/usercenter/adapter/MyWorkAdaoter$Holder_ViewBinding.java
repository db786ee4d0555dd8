/*
 * Binds the four TextViews of a MyWorkAdaoter.Holder to its row view when the Holder calls
 * ButterKnife.bind, and unbind releases them again so the holder stops pointing at the views.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyWorkAdaoter$Holder_ViewBinding implements Unbinder {
  private MyWorkAdaoter.Holder target;

  @UiThread
  public MyWorkAdaoter$Holder_ViewBinding(MyWorkAdaoter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id or the view is not a TextView;
    // the quoted field name is used only in that error message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkAdaoter.Holder target = this.target;
    // A second call to unbind fails here, because the first call sets target to null before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_result = null;
  }
}
