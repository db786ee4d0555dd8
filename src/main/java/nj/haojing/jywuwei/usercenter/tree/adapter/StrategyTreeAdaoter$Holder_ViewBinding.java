/*
 * Binds StrategyTreeAdaoter.Holder's content and grade text views from a row layout and releases
 * them on unbind; the Holder constructor's ButterKnife.bind call is what runs this constructor.
 */
package nj.haojing.jywuwei.usercenter.tree.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class StrategyTreeAdaoter$Holder_ViewBinding implements Unbinder {
  private StrategyTreeAdaoter.Holder target;

  @UiThread
  public StrategyTreeAdaoter$Holder_ViewBinding(StrategyTreeAdaoter.Holder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks the id or the view is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyTreeAdaoter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.content = null;
    target.grade = null;
  }
}
