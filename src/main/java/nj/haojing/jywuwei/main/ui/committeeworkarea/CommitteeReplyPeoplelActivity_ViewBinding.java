/*
 * Binds the reply screen's eight view fields to layout views by id and nulls all of them on
 * unbind. The eight are the back icon, the title, four CustomLeftItemView rows, the reply EditText
 * and the submit TextView.
 */
package nj.haojing.jywuwei.main.ui.committeeworkarea;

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

public class CommitteeReplyPeoplelActivity_ViewBinding implements Unbinder {
  private CommitteeReplyPeoplelActivity target;

  @UiThread
  public CommitteeReplyPeoplelActivity_ViewBinding(CommitteeReplyPeoplelActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or has another type. A layout edit
    // that drops or retypes one of these views therefore fails here, at bind time, and not later
    // on first use.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mSubJect = Utils.findRequiredViewAsType(source, R.id.cfv_subject_edu, "field 'mSubJect'", CustomLeftItemView.class);
    target.mAsker = Utils.findRequiredViewAsType(source, R.id.cfv_asker, "field 'mAsker'", CustomLeftItemView.class);
    target.mAskTime = Utils.findRequiredViewAsType(source, R.id.cfv_ask_time, "field 'mAskTime'", CustomLeftItemView.class);
    target.mAskContent = Utils.findRequiredViewAsType(source, R.id.cfv_ask_content, "field 'mAskContent'", CustomLeftItemView.class);
    target.mIntPutEdit = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'mIntPutEdit'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit_reply, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeReplyPeoplelActivity target = this.target;
    // A second unbind throws, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, listeners that still fire see null fields. The submit handler checks mIntPutEdit
    // for null before reading it, but fillAskInfo and mTitle do not.
    target.vBack = null;
    target.mTitle = null;
    target.mSubJect = null;
    target.mAsker = null;
    target.mAskTime = null;
    target.mAskContent = null;
    target.mIntPutEdit = null;
    target.mSubmit = null;
  }
}
