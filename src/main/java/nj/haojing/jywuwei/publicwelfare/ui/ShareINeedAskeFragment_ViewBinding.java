/*
 * Attaches the four views of the ask page's layout to ShareINeedAskeFragment and detaches them.
 * The constructor looks each one up by id and casts it to the field's type, failing when an id is
 * absent. unbind nulls the same four fields, which is why the fragment checks its views for null
 * before using them.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ShareINeedAskeFragment_ViewBinding implements Unbinder {
  private ShareINeedAskeFragment target;

  @UiThread
  public ShareINeedAskeFragment_ViewBinding(ShareINeedAskeFragment target, View source) {
    this.target = target;

    target.mAskeWho = Utils.findRequiredViewAsType(source, R.id.tv_ask_who, "field 'mAskeWho'", TextView.class);
    target.mAskWhoLAyout = Utils.findRequiredViewAsType(source, R.id.rl_cfv_ask_who_layout, "field 'mAskWhoLAyout'", RelativeLayout.class);
    target.mReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'mReplyContent'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.tv_to_submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareINeedAskeFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAskeWho = null;
    target.mAskWhoLAyout = null;
    target.mReplyContent = null;
    target.mSubmit = null;
  }
}
