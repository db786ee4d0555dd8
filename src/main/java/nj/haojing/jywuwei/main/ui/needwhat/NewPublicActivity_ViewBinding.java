/*
 * Binds the post screen's eight views by id when constructed, and clears them again in unbind. The
 * constructor must run before any of those fields are used.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class NewPublicActivity_ViewBinding implements Unbinder {
  private NewPublicActivity target;

  @UiThread
  public NewPublicActivity_ViewBinding(NewPublicActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all eight ids with matching widget classes.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mCategoryValue = Utils.findRequiredViewAsType(source, R.id.pub_category_value, "field 'mCategoryValue'", TextView.class);
    target.mTvPublicComment = Utils.findRequiredViewAsType(source, R.id.tv_public_comment, "field 'mTvPublicComment'", EditText.class);
    target.mRvImgViewList = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'mRvImgViewList'", RecyclerView.class);
    target.mTvUpLoadImg = Utils.findRequiredViewAsType(source, R.id.tv_upLoad_img, "field 'mTvUpLoadImg'", ImageView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit_reply, "field 'mTvSubmit'", TextView.class);
    target.mChoiceCategory = Utils.findRequiredViewAsType(source, R.id.rl_category_name_layout, "field 'mChoiceCategory'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPublicActivity target = this.target;
    // A second unbind is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be collected even if the activity object lives on.
    target.vBack = null;
    target.mTitle = null;
    target.mCategoryValue = null;
    target.mTvPublicComment = null;
    target.mRvImgViewList = null;
    target.mTvUpLoadImg = null;
    target.mTvSubmit = null;
    target.mChoiceCategory = null;
  }
}
