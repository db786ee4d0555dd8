/*
 * Butter Knife view binding for SayToOrganizFragment: the constructor assigns the tab layout and
 * the pager from the inflated view, and unbind clears them.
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

public class SayToOrganizFragment_ViewBinding implements Unbinder {
    private SayToOrganizFragment target;

    @UiThread
    public SayToOrganizFragment_ViewBinding(SayToOrganizFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given type.
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tb_wa_tablayout, "field 'mTablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.subject_viewpager, "field 'viewPager'", NoScrolViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SayToOrganizFragment target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTablayout = null;
        target.viewPager = null;
    }
}
