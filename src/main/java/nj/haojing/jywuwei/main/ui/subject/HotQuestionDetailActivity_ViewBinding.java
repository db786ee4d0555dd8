/*
 * Fills the activity's ten view fields from the given root view and clears them all on unbind.
 * Each lookup uses findRequiredViewAsType, which throws when the id is missing from the layout or
 * the view has another type; the field description names the field in that error. unbind may run
 * only once: the target reference is dropped first, and a second call throws
 * IllegalStateException. After unbind every bound field in the activity is null.
 */
package nj.haojing.jywuwei.main.ui.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.view.CustomLeftItemView;

public class HotQuestionDetailActivity_ViewBinding implements Unbinder {
    private HotQuestionDetailActivity target;

    @UiThread
    public HotQuestionDetailActivity_ViewBinding(HotQuestionDetailActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the error message when a lookup fails.
        target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
        target.mSubJect = Utils.findRequiredViewAsType(source, R.id.cfv_subject_edu, "field 'mSubJect'", CustomLeftItemView.class);
        target.mAsker = Utils.findRequiredViewAsType(source, R.id.cfv_asker, "field 'mAsker'", CustomLeftItemView.class);
        target.mAskTime = Utils.findRequiredViewAsType(source, R.id.cfv_ask_time, "field 'mAskTime'", CustomLeftItemView.class);
        target.mAskContent = Utils.findRequiredViewAsType(source, R.id.cfv_ask_content, "field 'mAskContent'", CustomLeftItemView.class);
        target.mClickLike = Utils.findRequiredViewAsType(source, R.id.tv_click_like, "field 'mClickLike'", TextView.class);
        target.mReplyText = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'mReplyText'", TextView.class);
        target.mAnswerName = Utils.findRequiredViewAsType(source, R.id.cfv_answer_people_name, "field 'mAnswerName'", CustomLeftItemView.class);
        target.mAnswerTime = Utils.findRequiredViewAsType(source, R.id.cfv_answer_time, "field 'mAnswerTime'", CustomLeftItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotQuestionDetailActivity target = this.target;
        // Copying target to a local first lets the fields be cleared after the shared reference is
        // dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBack = null;
        target.mTitle = null;
        target.mSubJect = null;
        target.mAsker = null;
        target.mAskTime = null;
        target.mAskContent = null;
        target.mClickLike = null;
        target.mReplyText = null;
        target.mAnswerName = null;
        target.mAnswerTime = null;
    }
}
