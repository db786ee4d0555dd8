/*
 * Connects UserInfoAdaoter.Holder's single text field to its view in a row and clears it on
 * unbind. The required lookup throws if the layout lacks the id, and a second unbind throws
 * because target is already null.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class UserInfoAdaoter$Holder_ViewBinding implements Unbinder {
  private UserInfoAdaoter.Holder target;

  @UiThread
  public UserInfoAdaoter$Holder_ViewBinding(UserInfoAdaoter.Holder target, View source) {
    this.target = target;

    target.iteam_tv = Utils.findRequiredViewAsType(source, R.id.iteam_tv, "field 'iteam_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoAdaoter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iteam_tv = null;
  }
}
