/*
 * Binds WelfareActivity's back button, tab layout, title, keyword box and search overlay container
 * from the inflated layout, and releases them on unbind. Each view is found by id and cast to its
 * field's type. A missing id or a mismatched type fails with the field's name, so all five views
 * must exist in the layout.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class WelfareActivity_ViewBinding implements Unbinder {
    private WelfareActivity target;

    @UiThread
    public WelfareActivity_ViewBinding(WelfareActivity target, View source) {
        this.target = target;

        target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tb_wa_tablayout, "field 'mTablayout'", TabLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
        target.cElInputKeyWord = Utils.findRequiredViewAsType(source, R.id.cel_keyword, "field 'cElInputKeyWord'", TextView.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.search_framelayout_contaner, "field 'mFrameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelfareActivity target = this.target;
        // Clearing the target first makes any second unbind throw, so the fields are nulled only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBack = null;
        target.mTablayout = null;
        target.mTitle = null;
        target.cElInputKeyWord = null;
        target.mFrameLayout = null;
    }
}
