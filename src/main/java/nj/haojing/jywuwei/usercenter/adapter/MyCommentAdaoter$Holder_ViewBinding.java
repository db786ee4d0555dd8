/*
 * Connects the three text fields of MyCommentAdaoter.Holder to the widgets with matching ids in an
 * inflated row, and nulls them on unbind. A missing id or a wrong widget type throws during
 * construction. A second unbind throws because target is already cleared.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyCommentAdaoter$Holder_ViewBinding implements Unbinder {
  private MyCommentAdaoter.Holder target;

  @UiThread
  public MyCommentAdaoter$Holder_ViewBinding(MyCommentAdaoter.Holder target, View source) {
    this.target = target;

    // Each lookup is cast to TextView, so these ids must be TextViews in the row layout.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentAdaoter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_comment = null;
    target.tv_time = null;
  }
}
