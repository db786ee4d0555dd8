/*
 * Assigns the thirteen row views of a MyAtionAdaoter.Holder, eight TextViews and five
 * LinearLayouts, by looking each one up by id in the row's root view, and clears them again on
 * unbind. The Holder constructor reaches this class through ButterKnife.bind, so every field is
 * set before the adapter binds any data. The views are looked up once per holder and reused each
 * time the row is recycled.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyAtionAdaoter$Holder_ViewBinding implements Unbinder {
    private MyAtionAdaoter.Holder target;

    @UiThread
    public MyAtionAdaoter$Holder_ViewBinding(MyAtionAdaoter.Holder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row layout or holds a different view
        // type, so the layout must provide all thirteen ids with matching types.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.ll_group = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAtionAdaoter.Holder target = this.target;
        // Unbinding twice throws, because the target reference is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the holder release its views.
        target.tv_title = null;
        target.tv_type = null;
        target.tv_result = null;
        target.tv_person = null;
        target.tv_content = null;
        target.tv_time = null;
        target.tv_group = null;
        target.tv_phone = null;
        target.ll_time = null;
        target.ll_group = null;
        target.ll_phone = null;
        target.ll_person = null;
        target.ll_content = null;
    }
}
