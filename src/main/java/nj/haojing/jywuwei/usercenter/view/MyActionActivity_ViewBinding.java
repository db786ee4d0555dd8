/*
 * Connects MyActionActivity's annotated view fields to views found under the given root and routes
 * clicks on left_imbt to the activity's OnClick. unbind reverses this once: it clears the fields
 * and the listener and drops the activity reference.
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

public class MyActionActivity_ViewBinding implements Unbinder {
  private MyActionActivity target;

  private View leftImbtView;

  @UiThread
  public MyActionActivity_ViewBinding(final MyActionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    leftImbtView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActionActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back_layout = null;
    target.title = null;
    target.left_imbt = null;
    target.recycle = null;
    target.refresh = null;

    // Removing the listener stops the view from holding the activity after unbind.
    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
  }
}
