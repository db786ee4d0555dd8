/*
 * Wires IwantSayFragment's six view fields to views found by id in the inflated layout, and nulls
 * them again on unbind. The constructor must run before any of those fields are used. unbind may
 * be called only once.
 */
package nj.haojing.jywuwei.main.ui.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.view.CustomEditLeftItemWhitOutColorView;
import nj.haojing.jywuwei.main.view.CustomLeftItemView;

public class IwantSayFragment_ViewBinding implements Unbinder {
  private IwantSayFragment target;

  @UiThread
  public IwantSayFragment_ViewBinding(IwantSayFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout change fails at bind time rather than as a later null.
    target.mAsker = Utils.findRequiredViewAsType(source, R.id.cfv_asker, "field 'mAsker'", CustomLeftItemView.class);
    target.mAskeWho = Utils.findRequiredViewAsType(source, R.id.tv_ask_who, "field 'mAskeWho'", TextView.class);
    target.mAskWhoLAyout = Utils.findRequiredViewAsType(source, R.id.rl_cfv_ask_who_layout, "field 'mAskWhoLAyout'", RelativeLayout.class);
    target.mSubjectText = Utils.findRequiredViewAsType(source, R.id.cfv_ask_content, "field 'mSubjectText'", CustomEditLeftItemWhitOutColorView.class);
    target.mReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'mReplyContent'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.tv_to_submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IwantSayFragment target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fields are null, which the fragment's null checks in clearForm
    // and in its click and event handlers allow for.
    target.mAsker = null;
    target.mAskeWho = null;
    target.mAskWhoLAyout = null;
    target.mSubjectText = null;
    target.mReplyContent = null;
    target.mSubmit = null;
  }
}
