/*
 * Connects a MyIntegreActivity to the views of its layout and disconnects it again. The
 * constructor finds every required view by id, assigns it to the matching activity field, and
 * routes clicks on left_imbt and right_imbt to the activity's OnClick through debouncing
 * listeners. unbind nulls those fields and removes both listeners. Construction must happen before
 * the activity uses its views, and unbind may be called only once.
 */
package nj.haojing.jywuwei.usercenter.view;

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
import nj.haojing.jywuwei.main.view.GradientColorTextView;

public class MyIntegreActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null in unbind so a repeated call can be detected.
   */
  private MyIntegreActivity target;

  /**
   * Held so unbind can remove the back button's listener after the activity field is cleared.
   */
  private View leftImbtView;

  /**
   * Same purpose for right_imbt, the region-ranking toggle.
   */
  private View rightImbtView;

  @UiThread
  public MyIntegreActivity_ViewBinding(final MyIntegreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    leftImbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // right_imbt is both stored on the activity and given a click handler, since InitView and
    // onPageSelected change its text and visibility.
    view = Utils.findRequiredView(source, R.id.right_imbt, "field 'right_imbt' and method 'OnClick'");
    target.right_imbt = Utils.castView(view, R.id.right_imbt, "field 'right_imbt'", TextView.class);
    rightImbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpPager = Utils.findRequiredViewAsType(source, R.id.viewpPager, "field 'viewpPager'", ViewPager.class);
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    // The three header views use GradientColorTextView; a layout view of another type fails the
    // lookup.
    target.wish_num = Utils.findRequiredViewAsType(source, R.id.wish_num, "field 'wish_num'", GradientColorTextView.class);
    target.server_num = Utils.findRequiredViewAsType(source, R.id.server_num, "field 'server_num'", GradientColorTextView.class);
    target.door_num = Utils.findRequiredViewAsType(source, R.id.door_num, "field 'door_num'", GradientColorTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegreActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.right_imbt = null;
    target.title = null;
    target.tabLayout = null;
    target.viewpPager = null;
    target.title_back_layout = null;
    target.wish_num = null;
    target.server_num = null;
    target.door_num = null;

    // Listeners are detached before the view references are dropped, so later clicks cannot reach
    // the released activity.
    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
    rightImbtView.setOnClickListener(null);
    rightImbtView = null;
  }
}
