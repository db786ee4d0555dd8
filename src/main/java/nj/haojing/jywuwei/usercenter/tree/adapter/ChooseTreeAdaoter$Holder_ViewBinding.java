/*
 * Fills the four views of a ChooseTreeAdaoter.Holder from an inflated row and releases them on
 * unbind. The Holder constructor reaches this class through ButterKnife.bind, so the row layout
 * must contain tree_name, tree_score, tree_image and plant_tree with the types listed below.
 */
package nj.haojing.jywuwei.usercenter.tree.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ChooseTreeAdaoter$Holder_ViewBinding implements Unbinder {
  private ChooseTreeAdaoter.Holder target;

  @UiThread
  public ChooseTreeAdaoter$Holder_ViewBinding(ChooseTreeAdaoter.Holder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws while the row is being created, naming the
    // field, instead of leaving a null that would fail later.
    target.tree_name = Utils.findRequiredViewAsType(source, R.id.tree_name, "field 'tree_name'", TextView.class);
    target.tree_score = Utils.findRequiredViewAsType(source, R.id.tree_score, "field 'tree_score'", TextView.class);
    target.tree_image = Utils.findRequiredViewAsType(source, R.id.tree_image, "field 'tree_image'", ImageView.class);
    target.plant_tree = Utils.findRequiredViewAsType(source, R.id.plant_tree, "field 'plant_tree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTreeAdaoter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.tree_name = null;
    target.tree_score = null;
    target.tree_image = null;
    target.plant_tree = null;
  }
}
