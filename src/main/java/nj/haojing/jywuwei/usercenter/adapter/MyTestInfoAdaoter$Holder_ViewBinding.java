/*
 * Fills the three view fields of a MyTestInfoAdaoter.Holder from its row by resource id and clears
 * them in unbind. ButterKnife.bind in the holder's constructor runs it, once per holder, and each
 * lookup fails if the id is missing or the view has another class.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyTestInfoAdaoter$Holder_ViewBinding implements Unbinder {
  private MyTestInfoAdaoter.Holder target;

  @UiThread
  public MyTestInfoAdaoter$Holder_ViewBinding(MyTestInfoAdaoter.Holder target, View source) {
    this.target = target;

    target.contnet = Utils.findRequiredViewAsType(source, R.id.contnet, "field 'contnet'", TextView.class);
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestInfoAdaoter.Holder target = this.target;
    // Unbinding twice fails here since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contnet = null;
    target.cb_box = null;
    target.ll_select = null;
  }
}
