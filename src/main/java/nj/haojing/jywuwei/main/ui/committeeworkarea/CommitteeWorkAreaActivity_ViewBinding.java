/*
 * Connects CommitteeWorkAreaActivity's back button, tab bar, title, right-hand text and pager
 * fields to views found under a root view, and nulls them again in unbind().
 */
package nj.haojing.jywuwei.main.ui.committeeworkarea;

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

public class CommitteeWorkAreaActivity_ViewBinding implements Unbinder {
  private CommitteeWorkAreaActivity target;

  @UiThread
  public CommitteeWorkAreaActivity_ViewBinding(CommitteeWorkAreaActivity target, View source) {
    this.target = target;

    // All five lookups are required. A missing id or a view of the wrong type throws here and
    // never leaves a field null.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tb_wa_tablayout, "field 'mTablayout'", TabLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.vRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'vRightText'", TextView.class);
    // The pager is looked up as NoScrolViewPager, so the layout must declare that exact type at
    // subject_viewpager or the lookup throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.subject_viewpager, "field 'viewPager'", NoScrolViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeWorkAreaActivity target = this.target;
    // A second unbind() throws because the first call clears target. The fields are nulled only
    // after that check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTablayout = null;
    target.mTitle = null;
    target.vRightText = null;
    target.viewPager = null;
  }
}
