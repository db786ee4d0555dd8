/*
 * Connects ActivityAction's view fields, including the tab layout, pager, radio group and map
 * view, to the views found under a source view. It sends clicks on left_imbt and right_imbt to the
 * activity's OnClick. The radio group's listener is not set here; the activity sets it itself in
 * InitView. unbind releases the fields and listeners and may run only once.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import nj.haojing.jywuwei.R;

public class ActivityAction_ViewBinding implements Unbinder {
  private ActivityAction target;

  private View view2131231105;

  private View view2131231293;

  @UiThread
  public ActivityAction_ViewBinding(ActivityAction target) {
    // With only the activity given, the views are looked up starting from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAction_ViewBinding(final ActivityAction target, View source) {
    this.target = target;

    View view;
    // left_imbt is both a field and a click target, so one lookup serves both. The lookup throws,
    // naming the field, if the view is missing or of another type.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    // Kept so that unbind can detach the listener.
    view2131231105 = view;
    // The debouncing listener ignores a click that comes too soon after the last one, then hands
    // the view to OnClick, which chooses an action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The radio buttons are only bound as fields; selection changes reach the activity through the
    // listener it sets on rg_group.
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    target.rb_all = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rb_all'", RadioButton.class);
    target.rb_today = Utils.findRequiredViewAsType(source, R.id.rb_today, "field 'rb_today'", RadioButton.class);
    target.rb_month = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rb_month'", RadioButton.class);
    target.rb_week = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rb_week'", RadioButton.class);
    // setPager in the activity uses tabLayout and viewpPager, so both must be bound before
    // InitView runs.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpPager = Utils.findRequiredViewAsType(source, R.id.viewpPager, "field 'viewpPager'", ViewPager.class);
    // right_imbt is the view that switches between list and map, so it gets both a field and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.right_imbt, "field 'right_imbt' and method 'OnClick'");
    target.right_imbt = Utils.castView(view, R.id.right_imbt, "field 'right_imbt'", TextView.class);
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // InitView calls onCreate on this map view, which needs the field set beforehand.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAction target = this.target;
    // A second call throws; clearing target first marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds the views
    // through them.
    target.left_imbt = null;
    target.title = null;
    target.rg_group = null;
    target.rb_all = null;
    target.rb_today = null;
    target.rb_month = null;
    target.rb_week = null;
    target.tabLayout = null;
    target.viewpPager = null;
    target.right_imbt = null;
    target.mMapView = null;
    target.title_back_layout = null;

    // Removing both listeners means the views no longer call the activity's OnClick.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
  }
}
