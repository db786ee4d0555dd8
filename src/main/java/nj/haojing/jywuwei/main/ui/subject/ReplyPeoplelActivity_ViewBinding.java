/*
 * Binds ReplyPeoplelActivity's eight view fields to views found by id, and clears them on unbind.
 * These are the back icon, the title, four item rows, the reply editor and the submit button. A
 * lookup fails at bind time, naming the field, when the id is missing or the type differs. unbind
 * works once and throws when called again.
 */
package nj.haojing.jywuwei.main.ui.subject;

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

public class ReplyPeoplelActivity_ViewBinding implements Unbinder {
  private ReplyPeoplelActivity target;

  @UiThread
  public ReplyPeoplelActivity_ViewBinding(ReplyPeoplelActivity target, View source) {
    this.target = target;

    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    // All four item rows are CustomLeftItemView, and fillData writes each of them through
    // setmTvRightText.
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
    ReplyPeoplelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above throws on a repeat call.
    this.target = null;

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
