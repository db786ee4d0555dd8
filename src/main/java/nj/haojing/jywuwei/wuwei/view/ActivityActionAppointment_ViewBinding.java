/*
 * Connects ActivityActionAppointment's view fields to the views found under a source view. It
 * sends clicks on tv_time, left_imbt and tv_success to the activity's OnClick, which chooses an
 * action by view id. unbind clears the fields and the listeners again, and it may run only once.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ActivityActionAppointment_ViewBinding implements Unbinder {
  private ActivityActionAppointment target;

  private View view2131231557;

  private View view2131231105;

  private View view2131231556;

  @UiThread
  public ActivityActionAppointment_ViewBinding(ActivityActionAppointment target) {
    // With only the activity given, the views are looked up starting from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityActionAppointment_ViewBinding(final ActivityActionAppointment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the view is missing or has another
    // type.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Each clickable view is kept in its own field so that unbind can detach its listener later.
    view2131231557 = view;
    // The debouncing listener ignores a click that comes too soon after the last one, then passes
    // the view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // title and title_back_layout are only bound as fields; they get no click listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_success, "field 'tv_success' and method 'OnClick'");
    target.tv_success = Utils.castView(view, R.id.tv_success, "field 'tv_success'", TextView.class);
    view2131231556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityActionAppointment target = this.target;
    // A second call throws; clearing target first marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the binding from keeping the views referenced through the activity.
    target.et_name = null;
    target.et_phone = null;
    target.tv_time = null;
    target.left_imbt = null;
    target.title = null;
    target.tv_success = null;
    target.title_back_layout = null;

    // Removing the listeners means the views no longer call into the activity.
    view2131231557.setOnClickListener(null);
    view2131231557 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231556.setOnClickListener(null);
    view2131231556 = null;
  }
}
