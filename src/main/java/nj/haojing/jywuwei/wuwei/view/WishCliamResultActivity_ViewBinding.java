/*
 * Binds WishCliamResultActivity's four TextView fields by id under a root view and sends clicks on
 * left_imbt and to_back to its OnClick. The two clickable views are also held here so unbind can
 * remove their listeners. unbind nulls all four fields first and throws if the bindings were
 * already cleared.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class WishCliamResultActivity_ViewBinding implements Unbinder {
  private WishCliamResultActivity target;

  private View view2131231105;

  /**
   * Holds the to_back view so unbind can remove its listener.
   */
  private View view2131231430;

  @UiThread
  public WishCliamResultActivity_ViewBinding(WishCliamResultActivity target) {
    // Uses the decor view as the root, so every id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishCliamResultActivity_ViewBinding(final WishCliamResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // title and tv_title get no listener, so only the combined lookup and cast is needed.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_back, "field 'to_back' and method 'OnClick'");
    target.to_back = Utils.castView(view, R.id.to_back, "field 'to_back'", TextView.class);
    view2131231430 = view;
    // Both listeners call the same OnClick, which tells the two controls apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WishCliamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the cleanup, so a repeat call fails at the check above instead of
    // touching nulled fields.
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.tv_title = null;
    target.to_back = null;

    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    // Removing the listeners drops their hold on the target activity.
    view2131231430.setOnClickListener(null);
    view2131231430 = null;
  }
}
