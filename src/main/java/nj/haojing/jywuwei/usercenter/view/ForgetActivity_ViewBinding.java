/*
 * Binds ForgetActivity's fields to views found in the layout and routes clicks on tv_regist,
 * get_image and rb_get_code to its OnClick. Seven views are looked up and stored directly. The
 * three clickable ones are also kept here, so unbind can remove their listeners after clearing the
 * activity's fields. unbind must follow the constructor exactly once.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Kept apart from the activity fields, which unbind nulls before it detaches the listeners from
   * these views.
   */
  private View viewRegist;

  private View viewGetImage;

  private View viewGetCode;

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description when source lacks the id or the view is
    // not of the requested class. A layout missing any of these ids therefore cannot be bound.
    target.left_imbt = Utils.findRequiredViewAsType(source, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.regist_image = Utils.findRequiredViewAsType(source, R.id.regist_image, "field 'regist_image'", EditText.class);
    target.register_pwd = Utils.findRequiredViewAsType(source, R.id.register_pwd, "field 'register_pwd'", EditText.class);
    target.register_pwd_ok = Utils.findRequiredViewAsType(source, R.id.register_pwd_ok, "field 'register_pwd_ok'", EditText.class);
    target.regist_acount = Utils.findRequiredViewAsType(source, R.id.regist_acount, "field 'regist_acount'", EditText.class);
    target.regist_code = Utils.findRequiredViewAsType(source, R.id.regist_code, "field 'regist_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tv_regist' and method 'OnClick'");
    target.tv_regist = Utils.castView(view, R.id.tv_regist, "field 'tv_regist'", TextView.class);
    viewRegist = view;
    // Debounced so that a burst of taps reaches OnClick once. OnClick tells the three views apart
    // by the id of the view passed to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_image, "field 'get_image' and method 'OnClick'");
    target.get_image = Utils.castView(view, R.id.get_image, "field 'get_image'", ImageView.class);
    viewGetImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_get_code, "field 'rb_get_code' and method 'OnClick'");
    target.rb_get_code = Utils.castView(view, R.id.rb_get_code, "field 'rb_get_code'", RadioButton.class);
    viewGetCode = view;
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
    ForgetActivity target = this.target;
    // Because target is nulled just below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.regist_image = null;
    target.register_pwd = null;
    target.register_pwd_ok = null;
    target.regist_acount = null;
    target.regist_code = null;
    target.tv_regist = null;
    target.get_image = null;
    target.rb_get_code = null;

    // Detaching the listeners releases the activity captured by the anonymous listener classes.
    viewRegist.setOnClickListener(null);
    viewRegist = null;
    viewGetImage.setOnClickListener(null);
    viewGetImage = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
  }
}
