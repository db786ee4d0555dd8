/*
 * Connects MyClaimActivity's annotated view fields to views found under the given root and routes
 * clicks on left_imbt and right_imbt to the activity's OnClick. unbind clears the fields and both
 * listeners and can run only once.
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

public class MyClaimActivity_ViewBinding implements Unbinder {
  private MyClaimActivity target;

  private View leftImbtView;

  private View rightImbtView;

  @UiThread
  public MyClaimActivity_ViewBinding(final MyClaimActivity target, View source) {
    this.target = target;

    View view;
    // left_imbt is both stored in a field and given a click listener, so one lookup serves both.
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
    // right_imbt is looked up only for its click listener. The activity has no field for it.
    view = Utils.findRequiredView(source, R.id.right_imbt, "method 'OnClick'");
    rightImbtView = view;
    // Debounced like left_imbt. Rapid repeat clicks are dropped before reaching OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClaimActivity target = this.target;
    // Throws on a second unbind, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.tabLayout = null;
    target.viewpPager = null;
    target.title_back_layout = null;

    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
    // Both stored views have their listeners removed so neither keeps a reference to the activity.
    rightImbtView.setOnClickListener(null);
    rightImbtView = null;
  }
}
