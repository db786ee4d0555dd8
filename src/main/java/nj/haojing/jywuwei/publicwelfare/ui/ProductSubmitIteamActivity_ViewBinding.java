/*
 * Fills ProductSubmitIteamActivity's back icon, title and list fields from the source view by id.
 * On unbind, it nulls those fields and drops the activity. Each lookup is required and fails if
 * the id is missing or the view's class differs. A second unbind throws because the target has
 * already been cleared.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ProductSubmitIteamActivity_ViewBinding implements Unbinder {
  private ProductSubmitIteamActivity target;

  @UiThread
  public ProductSubmitIteamActivity_ViewBinding(ProductSubmitIteamActivity target, View source) {
    this.target = target;

    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSubmitIteamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.recycle = null;
  }
}
