/*
 * Binds views from MyTestInfoActivity's layout into the activity's fields and sends clicks on
 * left_imbt and commit to its OnClick method. The constructor looks up each id under the given
 * source view and assigns the result straight into the target, so the layout must already exist.
 * unbind reverses this once: it nulls those fields and detaches both click listeners.
 */
package nj.haojing.jywuwei.usercenter.view;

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

public class MyTestInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity. It is nulled there, and that null is what makes a
   * second unbind call fail.
   */
  private MyTestInfoActivity target;

  /**
   * Holds the raw clicked view so unbind can remove its listener, which captures the target.
   */
  private View leftImbtView;

  /**
   * Same role as leftImbtView, for the commit button.
   */
  private View commitView;

  @UiThread
  public MyTestInfoActivity_ViewBinding(final MyTestInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    // Found first as a plain View so one reference serves both the typed field and the listener. A
    // missing id raises an error that quotes this description.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    leftImbtView = view;
    // Clicks on left_imbt and commit both reach the same target.OnClick, so that method must
    // decide by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'OnClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title_content = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'title_content'", TextView.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.ll_post = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'll_post'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recycle_other = Utils.findRequiredViewAsType(source, R.id.recycle_other, "field 'recycle_other'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestInfoActivity target = this.target;
    // The target reference acts as the bound flag. It is cleared before the fields, so a repeat
    // call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back_layout = null;
    target.left_imbt = null;
    target.title = null;
    target.type = null;
    target.user = null;
    target.commit = null;
    target.title_content = null;
    target.ll_result = null;
    target.ll_post = null;
    target.recycle = null;
    target.recycle_other = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
