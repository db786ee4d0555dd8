/*
 * Attaches three views of an inflated layout to fields of a search fragment and detaches them
 * again. The constructor finds each view by id in the given root and casts it to the field's type,
 * and unbind nulls the same three fields. Any field bound in one method must therefore be cleared
 * in the other.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.ClearEditText;

public class ShareBarOrBussinessInputSearchFragment_ViewBinding implements Unbinder {
  private ShareBarOrBussinessInputSearchFragment target;

  @UiThread
  public ShareBarOrBussinessInputSearchFragment_ViewBinding(ShareBarOrBussinessInputSearchFragment target,
      View source) {
    this.target = target;

    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_input_search_layout, "field 'rlLayout'", RelativeLayout.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.cel_keyword, "field 'mClearEditText'", ClearEditText.class);
    target.vGoSearch = Utils.findRequiredViewAsType(source, R.id.tv_go_seach, "field 'vGoSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBarOrBussinessInputSearchFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.mClearEditText = null;
    target.vGoSearch = null;
  }
}
