/*
 * Fills the text, progress bar and percentage views of a MyTestInfoResultAdaoter.Holder from its
 * row by resource id, and nulls them in unbind. ButterKnife.bind in the holder's constructor
 * creates it. A missing id or a view of another class makes the lookup fail instead of leaving a
 * field null.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyTestInfoResultAdaoter$Holder_ViewBinding implements Unbinder {
  private MyTestInfoResultAdaoter.Holder target;

  @UiThread
  public MyTestInfoResultAdaoter$Holder_ViewBinding(MyTestInfoResultAdaoter.Holder target,
      View source) {
    this.target = target;

    target.contnet = Utils.findRequiredViewAsType(source, R.id.contnet, "field 'contnet'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.progress_num = Utils.findRequiredViewAsType(source, R.id.progress_num, "field 'progress_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestInfoResultAdaoter.Holder target = this.target;
    // A repeated unbind is rejected, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contnet = null;
    target.progress_bar = null;
    target.progress_num = null;
  }
}
