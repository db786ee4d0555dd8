/*
 * Looks up six views of PartBuildMapActivity by id inside the given root, assigns them to its
 * fields, and nulls those fields again in unbind. Each lookup checks the view's type. unbind works
 * once, because it clears the target reference and throws on a second call.
 */
package nj.haojing.jywuwei.main.ui.partbuildmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import nj.haojing.jywuwei.R;

public class PartBuildMapActivity_ViewBinding implements Unbinder {

  private PartBuildMapActivity target;

  @UiThread
  public PartBuildMapActivity_ViewBinding(PartBuildMapActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so a layout that drops
    // one of these ids fails at bind time rather than later.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.rLgoSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_seach_layout, "field 'rLgoSearchLayout'", RelativeLayout.class);
    target.cElInputKeyWord = Utils.findRequiredViewAsType(source, R.id.cel_keyword, "field 'cElInputKeyWord'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_part_build_map, "field 'mMapView'", MapView.class);
    target.mChangeButton = Utils.findRequiredViewAsType(source, R.id.change_mode, "field 'mChangeButton'", ImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    PartBuildMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the exception above instead of
    // touching the fields again.
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.rLgoSearchLayout = null;
    target.cElInputKeyWord = null;
    target.mMapView = null;
    target.mChangeButton = null;
  }
}
