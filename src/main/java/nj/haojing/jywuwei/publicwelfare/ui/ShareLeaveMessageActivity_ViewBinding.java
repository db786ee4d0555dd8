/*
 * Attaches the back icon, tab layout, title and pager of the message board layout to
 * ShareLeaveMessageActivity and later detaches them. Each view is looked up by id in the root and
 * cast to the field's type, and unbind sets the same four fields back to null.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.NoScrolViewPager;

public class ShareLeaveMessageActivity_ViewBinding implements Unbinder {
  private ShareLeaveMessageActivity target;

  @UiThread
  public ShareLeaveMessageActivity_ViewBinding(ShareLeaveMessageActivity target, View source) {
    this.target = target;

    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tb_wa_tablayout, "field 'mTablayout'", TabLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.subject_viewpager, "field 'viewPager'", NoScrolViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareLeaveMessageActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTablayout = null;
    target.mTitle = null;
    target.viewPager = null;
  }
}
