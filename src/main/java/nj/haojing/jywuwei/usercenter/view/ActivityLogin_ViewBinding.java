/*
 * Wires the views of an ActivityLogin layout into that activity's fields, routes clicks on ten of
 * them to its OnClick method, and undoes all of this on unbind. The constructor looks up each view
 * by resource id in the given source view, casts it to the field's declared type and stores it on
 * the target. For each clickable view it also keeps the view in a private field and attaches a
 * debouncing listener. unbind works once: after it, the binding holds no target and no listeners
 * remain on those views.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

/**
 * Holds the bound activity in target until unbind, where a null target marks the binding as
 * already cleared.
 */
public class ActivityLogin_ViewBinding implements Unbinder {
  private ActivityLogin target;

  /**
   * Each of these view fields keeps a clicked view only so unbind can remove its listener. They
   * are set in the constructor and nulled in unbind.
   */
  private View wechartView;
  private View forgetpwdView;
  private View tvLoginView;
  private View noAcountView;
  private View rbGetCodeView;
  private View rlDangGongView;
  private View rlOrganizationView;
  private View rlPersonTypeView;
  private View getImageView;
  private View tvRegistView;

  /**
   * Runs on the main thread because it reads views and attaches listeners to them. Every lookup is
   * required: if source lacks one of these ids, or a view has a different type from the field,
   * Utils throws, and the description string such as "field 'wechart'" names that view in the
   * message.
   */
  @UiThread
  public ActivityLogin_ViewBinding(ActivityLogin target, View source) {
    this.target = target;

    target.left_imbt = Utils.findRequiredViewAsType(source, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    // view is reused for each clickable lookup. findRequiredView gets the raw View, castView
    // checks and casts it for the field, and the raw reference goes into the matching private
    // field.
    View view;
    view = Utils.findRequiredView(source, R.id.wechart, "field 'wechart' and method 'OnClick'");
    target.wechart = Utils.castView(view, R.id.wechart, "field 'wechart'", ImageView.class);
    wechartView = view;
    // Every listener forwards to the same target.OnClick, so the activity tells the sources apart
    // by the id of the passed view. DebouncingOnClickListener drops a click that arrives while an
    // earlier one is still being handled, using one flag shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpwd, "field 'forgetpwd' and method 'OnClick'");
    target.forgetpwd = Utils.castView(view, R.id.forgetpwd, "field 'forgetpwd'", TextView.class);
    forgetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'OnClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_acount, "field 'no_acount' and method 'OnClick'");
    target.no_acount = Utils.castView(view, R.id.no_acount, "field 'no_acount'", TextView.class);
    noAcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_acount = Utils.findRequiredViewAsType(source, R.id.et_acount, "field 'et_acount'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_get_code, "field 'rb_get_code' and method 'OnClick'");
    target.rb_get_code = Utils.castView(view, R.id.rb_get_code, "field 'rb_get_code'", RadioButton.class);
    rbGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    target.rb_login = Utils.findRequiredViewAsType(source, R.id.rb_login, "field 'rb_login'", RadioButton.class);
    target.rb_regist = Utils.findRequiredViewAsType(source, R.id.rb_regist, "field 'rb_regist'", RadioButton.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.ll_regist = Utils.findRequiredViewAsType(source, R.id.ll_regist, "field 'll_regist'", LinearLayout.class);
    target.regist_acount = Utils.findRequiredViewAsType(source, R.id.regist_acount, "field 'regist_acount'", EditText.class);
    target.regist_code = Utils.findRequiredViewAsType(source, R.id.regist_code, "field 'regist_code'", EditText.class);
    target.regist_name = Utils.findRequiredViewAsType(source, R.id.regist_name, "field 'regist_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_dang_gong, "field 'rl_dang_gong' and method 'OnClick'");
    target.rl_dang_gong = Utils.castView(view, R.id.rl_dang_gong, "field 'rl_dang_gong'", RelativeLayout.class);
    rlDangGongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_organization, "field 'rl_organization' and method 'OnClick'");
    target.rl_organization = Utils.castView(view, R.id.rl_organization, "field 'rl_organization'", RelativeLayout.class);
    rlOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_type, "field 'rl_person_type' and method 'OnClick'");
    target.rl_person_type = Utils.castView(view, R.id.rl_person_type, "field 'rl_person_type'", RelativeLayout.class);
    rlPersonTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_dang_gong = Utils.findRequiredViewAsType(source, R.id.tv_dang_gong, "field 'tv_dang_gong'", TextView.class);
    target.tv_dang_organization = Utils.findRequiredViewAsType(source, R.id.tv_dang_organization, "field 'tv_dang_organization'", TextView.class);
    target.register_pwd = Utils.findRequiredViewAsType(source, R.id.register_pwd, "field 'register_pwd'", EditText.class);
    target.register_pwd_ok = Utils.findRequiredViewAsType(source, R.id.register_pwd_ok, "field 'register_pwd_ok'", EditText.class);
    target.regist_image = Utils.findRequiredViewAsType(source, R.id.regist_image, "field 'regist_image'", EditText.class);
    target.person_type = Utils.findRequiredViewAsType(source, R.id.person_type, "field 'person_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_image, "field 'get_image' and method 'OnClick'");
    target.get_image = Utils.castView(view, R.id.get_image, "field 'get_image'", ImageView.class);
    getImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    // tv_regist gets a click handler but no activity field, so only tvRegistView holds it and the
    // description names the method alone.
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'OnClick'");
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Marked CallSuper so that an overriding subclass must still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityLogin target = this.target;
    // A second call finds target null and throws instead of clearing twice. this.target is nulled
    // before the fields, so the check still holds if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout, so reading any of
    // them after unbind gives null.
    target.left_imbt = null;
    target.wechart = null;
    target.forgetpwd = null;
    target.title = null;
    target.tv_login = null;
    target.no_acount = null;
    target.et_acount = null;
    target.et_password = null;
    target.rb_get_code = null;
    target.rg_group = null;
    target.rb_login = null;
    target.rb_regist = null;
    target.ll_login = null;
    target.ll_regist = null;
    target.regist_acount = null;
    target.regist_code = null;
    target.regist_name = null;
    target.rl_dang_gong = null;
    target.rl_organization = null;
    target.rl_person_type = null;
    target.tv_dang_gong = null;
    target.tv_dang_organization = null;
    target.register_pwd = null;
    target.register_pwd_ok = null;
    target.regist_image = null;
    target.person_type = null;
    target.get_image = null;
    target.title_back_layout = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target, and then the stored view is nulled. None of these fields is null here,
    // because the constructor either sets all ten or throws.
    wechartView.setOnClickListener(null);
    wechartView = null;
    forgetpwdView.setOnClickListener(null);
    forgetpwdView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    noAcountView.setOnClickListener(null);
    noAcountView = null;
    rbGetCodeView.setOnClickListener(null);
    rbGetCodeView = null;
    rlDangGongView.setOnClickListener(null);
    rlDangGongView = null;
    rlOrganizationView.setOnClickListener(null);
    rlOrganizationView = null;
    rlPersonTypeView.setOnClickListener(null);
    rlPersonTypeView = null;
    getImageView.setOnClickListener(null);
    getImageView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
  }
}
