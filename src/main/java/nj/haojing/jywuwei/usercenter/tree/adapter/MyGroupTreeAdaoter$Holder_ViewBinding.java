/*
 * Assigns MyGroupTreeAdaoter.Holder's three text views from a row layout and nulls them on unbind.
 * The lookups run from the Holder's ButterKnife.bind call, and each id must exist as a TextView or
 * construction throws, naming the field.
 */
package nj.haojing.jywuwei.usercenter.tree.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyGroupTreeAdaoter$Holder_ViewBinding implements Unbinder {
  private MyGroupTreeAdaoter.Holder target;

  @UiThread
  public MyGroupTreeAdaoter$Holder_ViewBinding(MyGroupTreeAdaoter.Holder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupTreeAdaoter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes any second unbind throw.
    this.target = null;

    target.tv_content = null;
    target.tv_score = null;
    target.tv_time = null;
  }
}
