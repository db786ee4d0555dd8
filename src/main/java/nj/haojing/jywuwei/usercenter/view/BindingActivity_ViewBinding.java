/*
 * Connects a BindingActivity to the views of its inflated layout. The constructor looks up nine
 * views by id and stores them in the activity's fields. Four of them (left_imbt, rb_get_code,
 * get_image and tv_regist) also get a click listener that forwards to the activity's OnClick.
 * Those four are kept in this object's own fields so that unbind can detach their listeners. The
 * constructor must run before the activity reads those fields, and unbind may run only once.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class BindingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private BindingActivity target;

  /**
   * The clickable views are held here as well as in the activity, because unbind nulls the
   * activity fields first and still needs these views to remove their listeners.
   */
  private View viewLeftImbt;

  private View viewGetCode;

  private View viewGetImage;

  private View viewRegist;

  @UiThread
  public BindingActivity_ViewBinding(BindingActivity target, View source) {
    this.target = target;

    View view;
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    // The description string only appears in the error raised when source lacks the id or the view
    // has the wrong class.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    viewLeftImbt = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All four listeners call the same
    // OnClick method and pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_get_code, "field 'rb_get_code' and method 'OnClick'");
    target.rb_get_code = Utils.castView(view, R.id.rb_get_code, "field 'rb_get_code'", RadioButton.class);
    viewGetCode = view;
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
    target.regist_image = Utils.findRequiredViewAsType(source, R.id.regist_image, "field 'regist_image'", EditText.class);
    target.regist_acount = Utils.findRequiredViewAsType(source, R.id.regist_acount, "field 'regist_acount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tv_regist' and method 'OnClick'");
    target.tv_regist = Utils.castView(view, R.id.tv_regist, "field 'tv_regist'", TextView.class);
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.regist_code = Utils.findRequiredViewAsType(source, R.id.regist_code, "field 'regist_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingActivity target = this.target;
    // Because target is nulled just below, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back_layout = null;
    target.left_imbt = null;
    target.title = null;
    target.rb_get_code = null;
    target.get_image = null;
    target.regist_image = null;
    target.regist_acount = null;
    target.tv_regist = null;
    target.regist_code = null;

    // Removing each listener drops the anonymous class's reference to the captured activity.
    viewLeftImbt.setOnClickListener(null);
    viewLeftImbt = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewGetImage.setOnClickListener(null);
    viewGetImage = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
  }
}
