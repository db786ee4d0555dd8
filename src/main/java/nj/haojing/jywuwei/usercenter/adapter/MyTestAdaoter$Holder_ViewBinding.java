/*
 * Connects a MyTestAdaoter.Holder to the views of one inflated row. The constructor looks up each
 * child by resource id and stores it in the matching holder field, and unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor creates this object, so each holder gets one
 * binding.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyTestAdaoter$Holder_ViewBinding implements Unbinder {
  private MyTestAdaoter.Holder target;

  @UiThread
  public MyTestAdaoter$Holder_ViewBinding(MyTestAdaoter.Holder target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class, so renaming an id or changing a view type
    // in the row layout needs a matching holder change; the quoted name only labels the error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestAdaoter.Holder target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.type = null;
    target.user = null;
    target.time = null;
    target.ll_content = null;
  }
}
