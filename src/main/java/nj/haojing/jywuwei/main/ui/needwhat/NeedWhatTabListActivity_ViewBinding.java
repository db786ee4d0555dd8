/*
 * Binds the six title-bar, tab, pager and button views of the tab list screen and clears all of
 * them on unbind. The constructor must run before initData reads the fields, and unbind may run
 * only once.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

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

public class NeedWhatTabListActivity_ViewBinding implements Unbinder {
  private NeedWhatTabListActivity target;

  @UiThread
  public NeedWhatTabListActivity_ViewBinding(NeedWhatTabListActivity target, View source) {
    this.target = target;

    // Each lookup throws naming the field if the id is missing or the view has another type, so
    // the layout must keep all six ids.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mMyPublic = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mMyPublic'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tb_need_what_tablayout, "field 'mTablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_need_what, "field 'viewPager'", ViewPager.class);
    target.mNewPublic = Utils.findRequiredViewAsType(source, R.id.tv_new_public, "field 'mNewPublic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedWhatTabListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind throw at the check above.
    this.target = null;

    // The fields are cleared so the activity holds no views after unbinding.
    target.vBack = null;
    target.mTitle = null;
    target.mMyPublic = null;
    target.mTablayout = null;
    target.viewPager = null;
    target.mNewPublic = null;
  }
}
