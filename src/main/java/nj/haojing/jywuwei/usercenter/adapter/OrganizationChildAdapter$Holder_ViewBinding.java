/*
 * Binds the iteam_tv TextView of an OrganizationChildAdapter.Holder from its row view when the
 * Holder is built, and unbind nulls it again so the holder stops referencing the view.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class OrganizationChildAdapter$Holder_ViewBinding implements Unbinder {
  private OrganizationChildAdapter.Holder target;

  @UiThread
  public OrganizationChildAdapter$Holder_ViewBinding(OrganizationChildAdapter.Holder target,
      View source) {
    this.target = target;

    // Fails with an exception if the row layout lacks iteam_tv or that view is not a TextView.
    target.iteam_tv = Utils.findRequiredViewAsType(source, R.id.iteam_tv, "field 'iteam_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationChildAdapter.Holder target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iteam_tv = null;
  }
}
