/*
 * Connects a MyMessageActivity to the views of its layout and releases them again. The constructor
 * looks up each required view by id, stores it in the activity's fields, and sends clicks on
 * left_imbt to the activity's OnClick through a debouncing listener. unbind clears the fields and
 * that listener, and may run only once.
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

public class MyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind so a second call is detected.
   */
  private MyMessageActivity target;

  /**
   * Kept so unbind can detach the back button's listener after the activity field is cleared.
   */
  private View leftImbtView;

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    leftImbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // refresh must be a SmartRefreshLayout, since the activity sets its refresh and load-more
    // listeners.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageActivity target = this.target;
    // Repeated unbind throws rather than acting on a released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back_layout = null;
    target.title = null;
    target.left_imbt = null;
    target.recycle = null;
    target.refresh = null;

    // Removing the listener stops later clicks from reaching the released activity.
    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
  }
}
