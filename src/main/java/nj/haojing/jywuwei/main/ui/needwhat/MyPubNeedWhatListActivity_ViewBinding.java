/*
 * Sets the activity's vBack and mTitle fields from views found by id under the given root, and
 * clears them again on unbind. Each lookup fails if its id is missing or the view has another
 * type. unbind nulls both fields and forgets the target, so calling it a second time throws
 * IllegalStateException.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class MyPubNeedWhatListActivity_ViewBinding implements Unbinder {
  private MyPubNeedWhatListActivity target;

  @UiThread
  public MyPubNeedWhatListActivity_ViewBinding(MyPubNeedWhatListActivity target, View source) {
    this.target = target;

    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPubNeedWhatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
  }
}
