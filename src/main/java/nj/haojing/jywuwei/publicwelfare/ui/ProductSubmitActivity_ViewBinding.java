/*
 * Connects ProductSubmitActivity's fields to views in the inflated layout and routes clicks on
 * four of them to its OnClick method. For each clickable view, the constructor finds the view,
 * casts it into the field, keeps its own reference and installs a debouncing listener. unbind
 * nulls the fields and then uses the kept references to remove those listeners. Every lookup is
 * required, so a missing id or a view of the wrong class makes binding fail.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ProductSubmitActivity_ViewBinding implements Unbinder {
  private ProductSubmitActivity target;

  /**
   * Kept separately from the target's fields so that unbind can still reach these views after it
   * has nulled the fields.
   */
  private View vBackView;
  private View submitView;
  private View categoryLayoutView;
  private View uploadImageView;

  @UiThread
  public ProductSubmitActivity_ViewBinding(ProductSubmitActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup comes first because the same view is needed three times: for the cast
    // into the field, for the kept reference and for the listener.
    view = Utils.findRequiredView(source, R.id.iv_common_title__back, "field 'vBack' and method 'OnClick'");
    target.vBack = Utils.castView(view, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    vBackView = view;
    // DebouncingOnClickListener ignores a click that comes in before an earlier one has been let
    // through, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the target passed to this constructor, so every bound click ends up in the same
        // OnClick switch.
        target.OnClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_reply, "field 'mTvSubmit' and method 'OnClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit_reply, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pub_category_value = Utils.findRequiredViewAsType(source, R.id.pub_category_value, "field 'pub_category_value'", TextView.class);
    target.category_name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'category_name'", EditText.class);
    target.category_num = Utils.findRequiredViewAsType(source, R.id.category_num, "field 'category_num'", EditText.class);
    target.category_address = Utils.findRequiredViewAsType(source, R.id.category_address, "field 'category_address'", EditText.class);
    target.tv_public_comment = Utils.findRequiredViewAsType(source, R.id.tv_public_comment, "field 'tv_public_comment'", EditText.class);
    target.et_score = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'et_score'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_category_name_layout, "field 'rl_category_name_layout' and method 'OnClick'");
    target.rl_category_name_layout = Utils.castView(view, R.id.rl_category_name_layout, "field 'rl_category_name_layout'", RelativeLayout.class);
    categoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRvImgViewList = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'mRvImgViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_upLoad_img, "field 'mTvUpLoadImg' and method 'OnClick'");
    target.mTvUpLoadImg = Utils.castView(view, R.id.tv_upLoad_img, "field 'mTvUpLoadImg'", ImageView.class);
    uploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSubmitActivity target = this.target;
    // A second unbind throws because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.mTvSubmit = null;
    target.pub_category_value = null;
    target.category_name = null;
    target.category_num = null;
    target.category_address = null;
    target.tv_public_comment = null;
    target.et_score = null;
    target.rl_category_name_layout = null;
    target.mRvImgViewList = null;
    target.mTvUpLoadImg = null;

    // Removing the listeners matters because each one holds the activity through its captured
    // target. Without this, a view that outlives the binding would keep the activity reachable.
    vBackView.setOnClickListener(null);
    vBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    categoryLayoutView.setOnClickListener(null);
    categoryLayoutView = null;
    uploadImageView.setOnClickListener(null);
    uploadImageView = null;
  }
}
