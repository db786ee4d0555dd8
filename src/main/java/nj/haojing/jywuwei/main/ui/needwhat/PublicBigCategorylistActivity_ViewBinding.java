/*
 * Binds the category screen's four views by id when constructed, and clears them again in unbind.
 * Each lookup throws if its id is missing or has the wrong widget type.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class PublicBigCategorylistActivity_ViewBinding implements Unbinder {
  private PublicBigCategorylistActivity target;

  @UiThread
  public PublicBigCategorylistActivity_ViewBinding(PublicBigCategorylistActivity target,
      View source) {
    this.target = target;

    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_contaner, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicBigCategorylistActivity target = this.target;
    // A second unbind throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.vBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mFrameLayout = null;
  }
}
