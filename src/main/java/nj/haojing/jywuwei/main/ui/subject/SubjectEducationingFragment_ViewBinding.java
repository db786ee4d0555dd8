/*
 * Binds the two view fields of SubjectEducationingFragment by view ID when constructed and clears
 * them in unbind.
 */
package nj.haojing.jywuwei.main.ui.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.NoScrolViewPager;

public class SubjectEducationingFragment_ViewBinding implements Unbinder {
  private SubjectEducationingFragment target;

  @UiThread
  public SubjectEducationingFragment_ViewBinding(SubjectEducationingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tb_wa_tablayout, "field 'mTablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.subject_viewpager, "field 'viewPager'", NoScrolViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectEducationingFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.viewPager = null;
  }
}
