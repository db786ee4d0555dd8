/*
 * Looks up sixteen views of the activity's layout by resource id and stores each in the matching
 * field of the target activity. Eight of them also get a click listener that forwards to the
 * activity's OnClick(View). The constructor does all lookup and wiring in one pass. unbind
 * reverses it, first clearing the activity's fields and then detaching the listeners through the
 * view references kept here. The target field doubles as the bound flag, so unbind may run only
 * once.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UserInfoActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still detach this view's listener
   * after the activity field has been nulled. The seven view fields below serve the same purpose.
   */
  private View viewLeftImbt;

  private View viewRightImbt;

  private View viewSelectHead;

  private View viewLlOrganization;

  private View viewLlGroup;

  private View viewLoginOut;

  private View viewCertification;

  private View viewCompany;

  /**
   * Must run on the UI thread, with source being the inflated layout root. Any id missing from
   * source makes the required lookups throw, with the field named in the message, so this list of
   * ids and the layout must stay in step.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    // The description string is used only in the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    // The cast is a separate step from the lookup so that the same untyped view can be kept in
    // viewLeftImbt for unbind. A view of another type makes the cast throw.
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    viewLeftImbt = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, then calls doClick. All eight listeners call the same OnClick, so the
    // activity must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_imbt, "field 'right_imbt' and method 'OnClick'");
    target.right_imbt = Utils.castView(view, R.id.right_imbt, "field 'right_imbt'", TextView.class);
    viewRightImbt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // name is bound as an EditText, unlike the text fields around it, which are TextViews.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_head, "field 'select_head' and method 'OnClick'");
    target.select_head = Utils.castView(view, R.id.select_head, "field 'select_head'", ImageView.class);
    viewSelectHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_organization, "field 'll_organization' and method 'OnClick'");
    target.ll_organization = Utils.castView(view, R.id.ll_organization, "field 'll_organization'", RelativeLayout.class);
    viewLlOrganization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group, "field 'll_group' and method 'OnClick'");
    target.ll_group = Utils.castView(view, R.id.ll_group, "field 'll_group'", RelativeLayout.class);
    viewLlGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_organization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tv_organization'", TextView.class);
    target.tv_ll_group = Utils.findRequiredViewAsType(source, R.id.tv_ll_group, "field 'tv_ll_group'", TextView.class);
    target.tv_jioase = Utils.findRequiredViewAsType(source, R.id.tv_jioase, "field 'tv_jioase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_out, "field 'login_out' and method 'OnClick'");
    target.login_out = Utils.castView(view, R.id.login_out, "field 'login_out'", TextView.class);
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification, "field 'certification' and method 'OnClick'");
    target.certification = Utils.castView(view, R.id.certification, "field 'certification'", TextView.class);
    viewCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'OnClick'");
    target.company = Utils.castView(view, R.id.company, "field 'company'", TextView.class);
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // vip gets no listener here, so this binding only makes it available for display.
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared before the views are released, so any later
    // call sees null and throws.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views so they can be released
    // along with the layout.
    target.title_back_layout = null;
    target.left_imbt = null;
    target.title = null;
    target.right_imbt = null;
    target.name = null;
    target.tv_phone = null;
    target.select_head = null;
    target.ll_organization = null;
    target.ll_group = null;
    target.tv_organization = null;
    target.tv_ll_group = null;
    target.tv_jioase = null;
    target.login_out = null;
    target.certification = null;
    target.company = null;
    target.vip = null;

    // Removing each listener also drops the anonymous listener's reference to the activity. The
    // null assignment that follows then releases the view itself.
    viewLeftImbt.setOnClickListener(null);
    viewLeftImbt = null;
    viewRightImbt.setOnClickListener(null);
    viewRightImbt = null;
    viewSelectHead.setOnClickListener(null);
    viewSelectHead = null;
    viewLlOrganization.setOnClickListener(null);
    viewLlOrganization = null;
    viewLlGroup.setOnClickListener(null);
    viewLlGroup = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    viewCertification.setOnClickListener(null);
    viewCertification = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
  }
}
