/*
 * Binds the single text view of a NavigationAdaoter row holder by resource id and clears it on
 * unbind. A missing id or a non-TextView makes binding throw, and a second unbind throws because
 * target is already null.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class NavigationAdaoter$Holder_ViewBinding implements Unbinder {
  private NavigationAdaoter.Holder target;

  @UiThread
  public NavigationAdaoter$Holder_ViewBinding(NavigationAdaoter.Holder target, View source) {
    this.target = target;

    target.iteam_tv = Utils.findRequiredViewAsType(source, R.id.iteam_tv, "field 'iteam_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationAdaoter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iteam_tv = null;
  }
}
