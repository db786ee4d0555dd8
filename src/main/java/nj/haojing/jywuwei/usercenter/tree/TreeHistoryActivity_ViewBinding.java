/*
 * Connects TreeHistoryActivity's three view fields to views found in a source layout and clears
 * them again on unbind. The constructor looks each one up by id and expected type, and unbind
 * nulls them so the activity stops holding those views.
 */
package nj.haojing.jywuwei.usercenter.tree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class TreeHistoryActivity_ViewBinding implements Unbinder {
  private TreeHistoryActivity target;

  @UiThread
  public TreeHistoryActivity_ViewBinding(TreeHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeHistoryActivity target = this.target;
    // A second unbind throws here, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.gridView = null;
  }
}
