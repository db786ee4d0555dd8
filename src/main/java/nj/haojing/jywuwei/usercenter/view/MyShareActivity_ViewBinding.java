/*
 * Connects a MyShareActivity to the views of its layout and disconnects it. The constructor finds
 * each required view by id, assigns it to the activity's fields, and routes clicks on left_imbt to
 * the activity's OnClick through a debouncing listener. unbind nulls those fields and removes the
 * listener, and can be called only once.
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

public class MyShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind to mark the binding as released.
   */
  private MyShareActivity target;

  /**
   * Held so unbind can remove the back button's listener after the activity field is cleared.
   */
  private View leftImbtView;

  @UiThread
  public MyShareActivity_ViewBinding(final MyShareActivity target, View source) {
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
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpPager = Utils.findRequiredViewAsType(source, R.id.viewpPager, "field 'viewpPager'", ViewPager.class);
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShareActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.tabLayout = null;
    target.viewpPager = null;
    target.title_back_layout = null;

    // The listener is detached first, so clicks after unbind no longer reach the activity.
    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
  }
}
