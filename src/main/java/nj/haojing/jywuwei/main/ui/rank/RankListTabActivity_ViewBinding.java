/*
 * Binds the four views RankListTabActivity uses by looking each one up by id in the given root
 * view and storing it in the activity's field. unbind clears those fields again.
 */
package nj.haojing.jywuwei.main.ui.rank;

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

public class RankListTabActivity_ViewBinding implements Unbinder {
  private RankListTabActivity target;

  @UiThread
  public RankListTabActivity_ViewBinding(RankListTabActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails here at bind time rather than as a
    // later null.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tb_wa_tablayout, "field 'mTablayout'", TabLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.subject_viewpager, "field 'viewPager'", NoScrolViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankListTabActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTablayout = null;
    target.mTitle = null;
    target.viewPager = null;
  }
}
