/*
 * Binds ShareReplyPeoplelActivity's title bar, three question rows, reply editor and submit button
 * from the inflated layout, and clears them on unbind. Each lookup finds a view by id and casts it
 * to the field's type. If an id is missing or the type differs, it fails at once with the field
 * name. So a layout that lacks any of the seven views stops binding when this object is
 * constructed.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.view.CustomLeftItemView;

public class ShareReplyPeoplelActivity_ViewBinding implements Unbinder {
    private ShareReplyPeoplelActivity target;

    @UiThread
    public ShareReplyPeoplelActivity_ViewBinding(ShareReplyPeoplelActivity target, View source) {
        this.target = target;

        target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
        target.mAsker = Utils.findRequiredViewAsType(source, R.id.cfv_asker, "field 'mAsker'", CustomLeftItemView.class);
        target.mAskTime = Utils.findRequiredViewAsType(source, R.id.cfv_ask_time, "field 'mAskTime'", CustomLeftItemView.class);
        target.mAskContent = Utils.findRequiredViewAsType(source, R.id.cfv_ask_content, "field 'mAskContent'", CustomLeftItemView.class);
        target.mIntPutEdit = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'mIntPutEdit'", EditText.class);
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit_reply, "field 'mSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareReplyPeoplelActivity target = this.target;
        // The target is nulled before the fields, so a repeated call throws instead of clearing
        // twice. After the first call the activity holds no view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBack = null;
        target.mTitle = null;
        target.mAsker = null;
        target.mAskTime = null;
        target.mAskContent = null;
        target.mIntPutEdit = null;
        target.mSubmit = null;
    }
}
