/*
 * Binds MyWishActivity's title bar, list and refresh layout into its fields and sends clicks on
 * left_imbt to its OnClick method, which finishes the activity. unbind may run once: it nulls the
 * target, clears the five fields and detaches the listener, and a second call throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class MyWishActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a repeat call hits the "already cleared" check.
   */
  private MyWishActivity target;

  /**
   * Kept so unbind can detach the listener, which captures the target, from the left_imbt view.
   */
  private View leftImbtView;

  @UiThread
  public MyWishActivity_ViewBinding(final MyWishActivity target, View source) {
    this.target = target;

    View view;
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up as a plain View so one reference serves both the typed field and the listener. A
    // missing id raises an error quoting this description.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    leftImbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back_layout = null;
    target.title = null;
    target.left_imbt = null;
    target.recycle = null;
    target.refresh = null;

    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
  }
}
