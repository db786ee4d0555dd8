/*
 * Butter Knife view binding for SubjectEducationActivity: the constructor assigns the back icon,
 * tab layout, title, right-hand text and pager, and unbind releases all five fields.
 */
package nj.haojing.jywuwei.main.ui.subject;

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

public class SubjectEducationActivity_ViewBinding implements Unbinder {
    private SubjectEducationActivity target;

    @UiThread
    public SubjectEducationActivity_ViewBinding(SubjectEducationActivity target, View source) {
        this.target = target;

        target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
        // The tab layout and the pager must exist under these ids with these types, or the lookup
        // throws at bind time.
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tb_wa_tablayout, "field 'mTablayout'", TabLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
        target.vRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'vRightText'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.subject_viewpager, "field 'viewPager'", NoScrolViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectEducationActivity target = this.target;
        // Once cleared, the binding cannot be used again; a repeated unbind throws instead of
        // silently nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBack = null;
        target.mTablayout = null;
        target.mTitle = null;
        target.vRightText = null;
        target.viewPager = null;
    }
}
