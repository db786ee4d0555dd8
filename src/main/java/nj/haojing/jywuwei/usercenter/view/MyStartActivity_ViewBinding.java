/*
 * Connects MyStartActivity's annotated fields to views found under a given root view. Clicks on
 * both title buttons go to the activity's OnClick through debouncing listeners. unbind undoes this
 * by nulling every bound field and removing both click listeners. It may run only once: a second
 * call finds target null and throws IllegalStateException.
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

public class MyStartActivity_ViewBinding implements Unbinder {
  private MyStartActivity target;

  /**
   * The two button views are kept only so unbind can detach their click listeners later.
   */
  private View leftImbtView;

  private View rightImbtView;

  @UiThread
  public MyStartActivity_ViewBinding(final MyStartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the message names both the field and
    // the OnClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    leftImbtView = view;
    // A DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap cannot call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_imbt, "field 'right_imbt' and method 'OnClick'");
    target.right_imbt = Utils.castView(view, R.id.right_imbt, "field 'right_imbt'", TextView.class);
    rightImbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // These views get no listener, only a typed lookup that fails if the view is missing or has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpPager = Utils.findRequiredViewAsType(source, R.id.viewpPager, "field 'viewpPager'", ViewPager.class);
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the null check instead
    // of nulling again.
    this.target = null;

    target.left_imbt = null;
    target.right_imbt = null;
    target.title = null;
    target.tabLayout = null;
    target.viewpPager = null;
    target.title_back_layout = null;

    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
    rightImbtView.setOnClickListener(null);
    rightImbtView = null;
  }
}
