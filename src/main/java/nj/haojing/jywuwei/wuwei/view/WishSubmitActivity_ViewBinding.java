/*
 * Connects WishSubmitActivity's views to its fields. The constructor looks up each view by id
 * under the source view and casts it into the matching activity field. For the four clickable
 * views it also attaches a debouncing listener that forwards to OnClic. unbind undoes this exactly
 * once: it nulls the activity's fields and detaches the listeners, and a second call throws
 * IllegalStateException.
 */
package nj.haojing.jywuwei.wuwei.view;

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

public class WishSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private WishSubmitActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these four views.
   */
  private View leftImbtView;
  private View tvSubmitReplyView;
  private View rlCategoryNameLayoutView;
  private View tvUpLoadImgView;

  @UiThread
  public WishSubmitActivity_ViewBinding(WishSubmitActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishSubmitActivity_ViewBinding(final WishSubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error when the id is missing, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClic'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    leftImbtView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap reaches OnClic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClic(p0);
      }
    });
    // Views without a click handler need only a typed lookup and keep no extra reference here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_reply, "field 'tv_submit_reply' and method 'OnClic'");
    target.tv_submit_reply = Utils.castView(view, R.id.tv_submit_reply, "field 'tv_submit_reply'", TextView.class);
    tvSubmitReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClic(p0);
      }
    });
    target.pub_category_value = Utils.findRequiredViewAsType(source, R.id.pub_category_value, "field 'pub_category_value'", TextView.class);
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_category_name_layout, "field 'rl_category_name_layout' and method 'OnClic'");
    target.rl_category_name_layout = Utils.castView(view, R.id.rl_category_name_layout, "field 'rl_category_name_layout'", RelativeLayout.class);
    rlCategoryNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upLoad_img, "field 'tv_upLoad_img' and method 'OnClic'");
    target.tv_upLoad_img = Utils.castView(view, R.id.tv_upLoad_img, "field 'tv_upLoad_img'", ImageView.class);
    tvUpLoadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClic(p0);
      }
    });
    target.rv_img_view = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'rv_img_view'", ImageView.class);
    target.tv_public_comment = Utils.findRequiredViewAsType(source, R.id.tv_public_comment, "field 'tv_public_comment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishSubmitActivity target = this.target;
    // Stops a second unbind from running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.tv_submit_reply = null;
    target.pub_category_value = null;
    target.title_back_layout = null;
    target.rl_category_name_layout = null;
    target.tv_upLoad_img = null;
    target.rv_img_view = null;
    target.tv_public_comment = null;

    // Removing the listeners drops each view's reference back to the activity through OnClic.
    leftImbtView.setOnClickListener(null);
    leftImbtView = null;
    tvSubmitReplyView.setOnClickListener(null);
    tvSubmitReplyView = null;
    rlCategoryNameLayoutView.setOnClickListener(null);
    rlCategoryNameLayoutView = null;
    tvUpLoadImgView.setOnClickListener(null);
    tvUpLoadImgView = null;
  }
}
