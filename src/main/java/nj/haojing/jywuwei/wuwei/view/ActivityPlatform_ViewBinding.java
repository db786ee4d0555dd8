/*
 * Connects ActivityPlatform's annotated fields to the views in its layout and routes taps on
 * left_imbt to its OnClick method. The one-argument constructor searches the window's decor view,
 * while the two-argument one looks up each id under the given root. A required view that is
 * missing stops the binding with the given description. unbind undoes the work once: it nulls the
 * fields and detaches the click listener.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ActivityPlatform_ViewBinding implements Unbinder {
  private ActivityPlatform target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been set to
   * null.
   */
  private View leftImbtClickable;

  @UiThread
  public ActivityPlatform_ViewBinding(ActivityPlatform target) {
    // Using the decor view as the root means the binding must be made after the activity's content
    // view is set, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPlatform_ViewBinding(final ActivityPlatform target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    leftImbtClickable = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding the tapped view to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpPager = Utils.findRequiredViewAsType(source, R.id.viewpPager, "field 'viewpPager'", ViewPager.class);
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPlatform target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.tabLayout = null;
    target.viewpPager = null;
    target.title_back_layout = null;

    leftImbtClickable.setOnClickListener(null);
    leftImbtClickable = null;
  }
}
