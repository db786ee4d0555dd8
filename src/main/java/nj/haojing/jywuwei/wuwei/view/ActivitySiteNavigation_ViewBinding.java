/*
 * Connects ActivitySiteNavigation's annotated fields to its layout views and sends taps on
 * left_imbt, iteam_now and iteam_defult to the single OnClick method, which tells them apart by
 * view id. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. A missing required view stops the binding with the given description. unbind
 * clears every field and detaches all three listeners, and it can run only once.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ActivitySiteNavigation_ViewBinding implements Unbinder {
  private ActivitySiteNavigation target;

  /**
   * One reference per clickable view, kept so unbind can detach its listener even after the
   * matching activity field has been set to null.
   */
  private View leftImbtClickable;
  private View iteamNowClickable;
  private View iteamDefultClickable;

  @UiThread
  public ActivitySiteNavigation_ViewBinding(ActivitySiteNavigation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySiteNavigation_ViewBinding(final ActivitySiteNavigation target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast to TextView for the field, and then given a
    // listener; a view that is missing or has the wrong type stops the binding at that point.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    leftImbtClickable = view;
    // All three listeners forward to the same OnClick, so adding a clickable view means adding a
    // case to its switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iteam_now, "field 'iteam_now' and method 'OnClick'");
    target.iteam_now = Utils.castView(view, R.id.iteam_now, "field 'iteam_now'", TextView.class);
    iteamNowClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iteam_defult, "field 'iteam_defult' and method 'OnClick'");
    target.iteam_defult = Utils.castView(view, R.id.iteam_defult, "field 'iteam_defult'", TextView.class);
    iteamDefultClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handlers need only a typed lookup and keep no extra reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySiteNavigation target = this.target;
    // target doubles as the "still bound" flag: the first unbind clears it, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.iteam_now = null;
    target.iteam_defult = null;
    target.title = null;
    target.list_recy = null;
    target.title_back_layout = null;

    // Listeners are detached after the fields are nulled, using the saved references, so the views
    // release the listeners that hold the activity.
    leftImbtClickable.setOnClickListener(null);
    leftImbtClickable = null;
    iteamNowClickable.setOnClickListener(null);
    iteamNowClickable = null;
    iteamDefultClickable.setOnClickListener(null);
    iteamDefultClickable = null;
  }
}
