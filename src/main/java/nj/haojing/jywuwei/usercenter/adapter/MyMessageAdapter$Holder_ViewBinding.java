/*
 * Connects a MyMessageAdapter.Holder to the four text views of one message row. Each view is found
 * by id in the constructor and nulled in unbind. The holder's ButterKnife.bind call creates this
 * object, and unbind may run only once.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyMessageAdapter$Holder_ViewBinding implements Unbinder {
  private MyMessageAdapter.Holder target;

  /**
   * A missing id, or a view that is not a TextView, makes the lookup throw with the field named in
   * the message.
   */
  @UiThread
  public MyMessageAdapter$Holder_ViewBinding(MyMessageAdapter.Holder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sponsor = Utils.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tv_sponsor'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageAdapter.Holder target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sponsor = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
