/*
 * Connects a MyGroupBuyNewActivity to the views of its layout and later disconnects it. The
 * constructor looks up each required view in the source view by resource id and stores it in the
 * activity's fields. It also hooks left_imbt and right_imbt to the activity's OnClick through
 * debouncing listeners. unbind clears those fields and listeners. The constructor must finish
 * before the activity reads its fields, and unbind works once only: a second call finds target
 * already null and throws.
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

public class MyGroupBuyNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks this binding as used up.
   */
  private MyGroupBuyNewActivity target;

  /**
   * Kept so unbind can remove the click listener even after the activity's own field has been
   * cleared.
   */
  private View leftImbtView;

  /**
   * right_imbt is not stored on the activity, so this reference is the only handle unbind has to
   * detach its listener.
   */
  private View rightImbtView;

  @UiThread
  public MyGroupBuyNewActivity_ViewBinding(final MyGroupBuyNewActivity target, View source) {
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
    // Only the click is bound for right_imbt; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.right_imbt, "method 'OnClick'");
    rightImbtView = view;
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
    MyGroupBuyNewActivity target = this.target;
    // Rejects a second unbind rather than clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.tabLayout = null;
    target.viewpPager = null;
    target.title_back_layout = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the released activity.
    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
    rightImbtView.setOnClickListener(null);
    rightImbtView = null;
  }
}
