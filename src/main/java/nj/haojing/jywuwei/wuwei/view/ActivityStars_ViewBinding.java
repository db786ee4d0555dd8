/*
 * Connects ActivityStars to its layout. The constructor looks up each bound view by id, assigns it
 * to the matching activity field, and routes the back button's clicks to ActivityStars.OnClick.
 * unbind reverses this by clearing every field and the click listener, so the activity no longer
 * holds the views. unbind may run only once.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ActivityStars_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private ActivityStars target;

  /**
   * The back button view, kept so that unbind can remove its click listener.
   */
  private View view2131231105;

  @UiThread
  public ActivityStars_ViewBinding(ActivityStars target) {
    // With no explicit root, views are looked up under the window's decor view, so the activity's
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityStars_ViewBinding(final ActivityStars target, View source) {
    this.target = target;

    View view;
    // Looked up once, then used both for the left_imbt field and as the click target below.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    view2131231105 = view;
    // A debouncing listener, so rapid repeated taps do not each reach OnClick. The tapped view is
    // passed on so OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each lookup names its field in the message, so a missing or wrongly typed view reports which
    // field failed.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpPager = Utils.findRequiredViewAsType(source, R.id.viewpPager, "field 'viewpPager'", ViewPager.class);
    target.image_1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image_1'", ImageView.class);
    target.image_2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image_2'", ImageView.class);
    target.image_3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image_3'", ImageView.class);
    target.image_4 = Utils.findRequiredViewAsType(source, R.id.image_4, "field 'image_4'", ImageView.class);
    target.image_5 = Utils.findRequiredViewAsType(source, R.id.image_5, "field 'image_5'", ImageView.class);
    target.image_6 = Utils.findRequiredViewAsType(source, R.id.image_6, "field 'image_6'", ImageView.class);
    target.image_7 = Utils.findRequiredViewAsType(source, R.id.image_7, "field 'image_7'", ImageView.class);
    target.image_8 = Utils.findRequiredViewAsType(source, R.id.image_8, "field 'image_8'", ImageView.class);
    target.image_9 = Utils.findRequiredViewAsType(source, R.id.image_9, "field 'image_9'", ImageView.class);
    target.image_10 = Utils.findRequiredViewAsType(source, R.id.image_10, "field 'image_10'", ImageView.class);
    target.image_11 = Utils.findRequiredViewAsType(source, R.id.image_11, "field 'image_11'", ImageView.class);
    target.image_12 = Utils.findRequiredViewAsType(source, R.id.image_12, "field 'image_12'", ImageView.class);
    target.image_13 = Utils.findRequiredViewAsType(source, R.id.image_13, "field 'image_13'", ImageView.class);
    target.image_14 = Utils.findRequiredViewAsType(source, R.id.image_14, "field 'image_14'", ImageView.class);
    target.image_15 = Utils.findRequiredViewAsType(source, R.id.image_15, "field 'image_15'", ImageView.class);
    target.image_16 = Utils.findRequiredViewAsType(source, R.id.image_16, "field 'image_16'", ImageView.class);
    target.image_17 = Utils.findRequiredViewAsType(source, R.id.image_17, "field 'image_17'", ImageView.class);
    target.image_18 = Utils.findRequiredViewAsType(source, R.id.image_18, "field 'image_18'", ImageView.class);
    target.image_19 = Utils.findRequiredViewAsType(source, R.id.image_19, "field 'image_19'", ImageView.class);
    target.image_20 = Utils.findRequiredViewAsType(source, R.id.image_20, "field 'image_20'", ImageView.class);
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is already null.
    ActivityStars target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.tabLayout = null;
    target.viewpPager = null;
    target.image_1 = null;
    target.image_2 = null;
    target.image_3 = null;
    target.image_4 = null;
    target.image_5 = null;
    target.image_6 = null;
    target.image_7 = null;
    target.image_8 = null;
    target.image_9 = null;
    target.image_10 = null;
    target.image_11 = null;
    target.image_12 = null;
    target.image_13 = null;
    target.image_14 = null;
    target.image_15 = null;
    target.image_16 = null;
    target.image_17 = null;
    target.image_18 = null;
    target.image_19 = null;
    target.image_20 = null;
    target.title_back_layout = null;

    // Removes the listener so the button no longer reaches the activity through it.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
  }
}
