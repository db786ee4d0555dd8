/*
 * Connects MyCreditActivity's annotated fields to views found under the given root, and routes
 * taps on left_imbt and right_imbt to the activity's OnClick. The constructor assigns every field
 * and installs both listeners. unbind reverses this: it nulls the same fields and detaches both
 * listeners, and it may run only once.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class MyCreditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MyCreditActivity target;

  /**
   * Kept so unbind can remove the click listener from this exact view.
   */
  private View leftImbtView;

  private View rightImbtView;

  @UiThread
  public MyCreditActivity_ViewBinding(final MyCreditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the layout or the view has another type,
    // so every id listed here must exist in the inflated layout.
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    // One lookup serves both the field and the click listener, which is why the view is held in a
    // local.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    leftImbtView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // posted, so a rapid double tap reaches OnClick once.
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
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rank_show = Utils.findRequiredViewAsType(source, R.id.rank_show, "field 'rank_show'", TextView.class);
    target.credit_level = Utils.findRequiredViewAsType(source, R.id.credit_level, "field 'credit_level'", TextView.class);
    target.grade_show = Utils.findRequiredViewAsType(source, R.id.grade_show, "field 'grade_show'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreditActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back_layout = null;
    target.left_imbt = null;
    target.right_imbt = null;
    target.title = null;
    target.rank_show = null;
    target.credit_level = null;
    target.grade_show = null;
    target.rl_content = null;
    target.recycle = null;
    target.refresh = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // callbacks.
    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
    rightImbtView.setOnClickListener(null);
    rightImbtView = null;
  }
}
