/*
 * Fills the six view fields of NewsAdapter.MyViewHolde from a row view by resource id, and clears
 * them again on unbind. The constructor runs when the holder calls ButterKnife.bind.
 * findRequiredViewAsType throws if an id is missing or holds another widget class, so the layout
 * must supply every id with the listed type. unbind can run only once: it nulls the stored target
 * first, and a second call throws IllegalStateException.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class NewsAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private NewsAdapter.MyViewHolde target;

  @UiThread
  public NewsAdapter$MyViewHolde_ViewBinding(NewsAdapter.MyViewHolde target, View source) {
    this.target = target;

    // The quoted description is used in the exception message when this id is absent or holds a
    // different widget type.
    target.iteam_image = Utils.findRequiredViewAsType(source, R.id.iteam_image, "field 'iteam_image'", ImageView.class);
    target.iteam_title = Utils.findRequiredViewAsType(source, R.id.iteam_title, "field 'iteam_title'", TextView.class);
    target.iteam_time_start = Utils.findRequiredViewAsType(source, R.id.iteam_time_start, "field 'iteam_time_start'", TextView.class);
    target.iteam_adress = Utils.findRequiredViewAsType(source, R.id.iteam_adress, "field 'iteam_adress'", TextView.class);
    target.iteam_model_name = Utils.findRequiredViewAsType(source, R.id.iteam_model_name, "field 'iteam_model_name'", TextView.class);
    target.iteam_ll = Utils.findRequiredViewAsType(source, R.id.iteam_ll, "field 'iteam_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.MyViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.iteam_image = null;
    target.iteam_title = null;
    target.iteam_time_start = null;
    target.iteam_adress = null;
    target.iteam_model_name = null;
    target.iteam_ll = null;
  }
}
