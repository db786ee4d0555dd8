/*
 * Looks up the views of a StartLevelActivity layout by resource id, stores them in the activity's
 * fields, and routes clicks on eight of them to the activity's single OnClick method. The
 * constructor does all the binding; unbind later reverses it. Besides the activity, the binding
 * keeps its own references to each clickable view so it can detach their listeners after the
 * activity's fields are cleared. unbind may run only once after construction, because a second
 * call throws.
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

public class StartLevelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how unbind detects a repeated call.
   */
  private StartLevelActivity target;

  /**
   * Each clickable view is kept here as well as in the activity's field, so its listener can still
   * be removed after that field is nulled.
   */
  private View leftImbtView;

  private View idcardTrueView;

  private View idcardFalseView;

  private View llSexView;

  private View llBirthdayView;

  private View llCultureView;

  private View llProfessionalView;

  private View llMoneyView;

  @UiThread
  public StartLevelActivity_ViewBinding(final StartLevelActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is fetched as a plain View first so the same object
    // can be cast for the field, saved for unbind, and given a listener.
    View view;
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    leftImbtView = view;
    // The debouncing wrapper filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every wired view calls this same method with the clicked view, so OnClick has to tell
        // them apart by id, for example idcard_true versus idcard_false.
        target.OnClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.culture = Utils.findRequiredViewAsType(source, R.id.culture, "field 'culture'", TextView.class);
    target.professional = Utils.findRequiredViewAsType(source, R.id.professional, "field 'professional'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.idcard_true, "field 'idcard_true' and method 'OnClick'");
    target.idcard_true = Utils.castView(view, R.id.idcard_true, "field 'idcard_true'", ImageView.class);
    idcardTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_false, "field 'idcard_false' and method 'OnClick'");
    target.idcard_false = Utils.castView(view, R.id.idcard_false, "field 'idcard_false'", ImageView.class);
    idcardFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // code_num is an input field with no click handler, so only the activity's field is set and no
    // extra reference is kept.
    target.code_num = Utils.findRequiredViewAsType(source, R.id.code_num, "field 'code_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'll_sex' and method 'OnClick'");
    target.ll_sex = Utils.castView(view, R.id.ll_sex, "field 'll_sex'", RelativeLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'll_birthday' and method 'OnClick'");
    target.ll_birthday = Utils.castView(view, R.id.ll_birthday, "field 'll_birthday'", RelativeLayout.class);
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_culture, "field 'll_culture' and method 'OnClick'");
    target.ll_culture = Utils.castView(view, R.id.ll_culture, "field 'll_culture'", RelativeLayout.class);
    llCultureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_professional, "field 'll_professional' and method 'OnClick'");
    target.ll_professional = Utils.castView(view, R.id.ll_professional, "field 'll_professional'", RelativeLayout.class);
    llProfessionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'll_money' and method 'OnClick'");
    target.ll_money = Utils.castView(view, R.id.ll_money, "field 'll_money'", RelativeLayout.class);
    llMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartLevelActivity target = this.target;
    // A second unbind, or one after the target was already cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, while a local copy is still used to null the activity's view
    // fields below.
    this.target = null;

    // After this block, every bound field in the activity reads null, so code running after unbind
    // must not touch these views.
    target.title_back_layout = null;
    target.left_imbt = null;
    target.title = null;
    target.sex = null;
    target.birthday = null;
    target.culture = null;
    target.professional = null;
    target.money = null;
    target.idcard_true = null;
    target.idcard_false = null;
    target.code_num = null;
    target.ll_sex = null;
    target.ll_birthday = null;
    target.ll_culture = null;
    target.ll_professional = null;
    target.ll_money = null;

    // The saved references are used because the activity's fields are already null. Removing the
    // listeners drops the anonymous callbacks, which each hold the activity.
    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
    idcardTrueView.setOnClickListener(null);
    idcardTrueView = null;
    idcardFalseView.setOnClickListener(null);
    idcardFalseView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llCultureView.setOnClickListener(null);
    llCultureView = null;
    llProfessionalView.setOnClickListener(null);
    llProfessionalView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
  }
}
