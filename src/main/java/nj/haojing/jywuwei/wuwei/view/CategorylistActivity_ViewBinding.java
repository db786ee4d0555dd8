/*
 * Links CategorylistActivity's four annotated fields to views found by id under a root view.
 * Clicks on left_imbt go to its OnClick through a debouncing listener. The single-argument
 * constructor uses the activity window's decor view as the root. unbind nulls the fields, removes
 * the listener through the stored view and throws if it is called a second time.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class CategorylistActivity_ViewBinding implements Unbinder {
  private CategorylistActivity target;

  /**
   * Stored so unbind can remove the listener after the target's own field has been cleared.
   */
  private View view2131231105;

  @UiThread
  public CategorylistActivity_ViewBinding(CategorylistActivity target) {
    // Uses the decor view as the root, so every id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategorylistActivity_ViewBinding(final CategorylistActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    target.expend_list = Utils.findRequiredViewAsType(source, R.id.expend_list, "field 'expend_list'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorylistActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on already-nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.title_back_layout = null;
    target.expend_list = null;

    view2131231105.setOnClickListener(null);
    view2131231105 = null;
  }
}
