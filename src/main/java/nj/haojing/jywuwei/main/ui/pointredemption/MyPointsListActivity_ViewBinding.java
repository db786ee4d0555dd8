/*
 * Connects MyPointsListActivity's seven view fields to views found in source and nulls them all in
 * unbind. They cover the title bar, the two point texts, the tabs and the pager. It works as a
 * ButterKnife Unbinder tied to a single target.
 */
package nj.haojing.jywuwei.main.ui.pointredemption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyPointsListActivity_ViewBinding implements Unbinder {
  private MyPointsListActivity target;

  @UiThread
  public MyPointsListActivity_ViewBinding(MyPointsListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view class differs, and puts the
    // field description in the message. Renaming an id in the layout breaks the screen here, at
    // bind time.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.show_point = Utils.findRequiredViewAsType(source, R.id.show_point, "field 'show_point'", TextView.class);
    target.show_point_all = Utils.findRequiredViewAsType(source, R.id.show_point_all, "field 'show_point_all'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpPager = Utils.findRequiredViewAsType(source, R.id.viewpPager, "field 'viewpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPointsListActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.tv_right_text = null;
    target.show_point = null;
    target.show_point_all = null;
    target.tabLayout = null;
    target.viewpPager = null;
  }
}
