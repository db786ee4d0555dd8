/*
 * Binds ActivityMapView's back button and map view from the layout and routes back-button clicks
 * through a debouncing listener to the activity's OnClick. unbind clears both fields and that
 * listener, and may run only once.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import nj.haojing.jywuwei.R;

public class ActivityMapView_ViewBinding implements Unbinder {
  private ActivityMapView target;

  /**
   * Kept only so unbind can detach the back button's click listener.
   */
  private View view2131231056;

  @UiThread
  public ActivityMapView_ViewBinding(ActivityMapView target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMapView_ViewBinding(final ActivityMapView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'OnClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131231056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The map view has no handler and is only looked up and cast; a missing map id throws here.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMapView target = this.target;
    // Throws on a repeated unbind, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.mMapView = null;

    view2131231056.setOnClickListener(null);
    view2131231056 = null;
  }
}
