/*
 * Binds the share-bar detail screen's views into fields of a ShareBarDetailsActivity and clears
 * them again. The constructor looks up each view by id under the given root view and casts it to
 * the field's type. unbind nulls the same fourteen fields and can succeed only once per binding.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;

import nj.haojing.jywuwei.R;

public class ShareBarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, and that null marks the binding
   * as already cleared.
   */
  private ShareBarDetailsActivity target;

  @UiThread
  public ShareBarDetailsActivity_ViewBinding(ShareBarDetailsActivity target, View source) {
    // Kept so unbind can reach the same activity later without being passed it again.
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // type; the quoted field description goes into that exception's message.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mProductBigImgViewPager = Utils.findRequiredViewAsType(source, R.id.iv_product_big_img_page, "field 'mProductBigImgViewPager'", UltraViewPager.class);
    target.mProductDes = Utils.findRequiredViewAsType(source, R.id.tv_product_des, "field 'mProductDes'", TextView.class);
    target.things_type = Utils.findRequiredViewAsType(source, R.id.things_type, "field 'things_type'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.share_type = Utils.findRequiredViewAsType(source, R.id.share_type, "field 'share_type'", TextView.class);
    target.mRemainAmount = Utils.findRequiredViewAsType(source, R.id.tv_remain_amount_value, "field 'mRemainAmount'", TextView.class);
    target.mClickLike = Utils.findRequiredViewAsType(source, R.id.tv_click_like, "field 'mClickLike'", TextView.class);
    target.mDonorsName = Utils.findRequiredViewAsType(source, R.id.tv_donors_name_value, "field 'mDonorsName'", TextView.class);
    target.mBarName = Utils.findRequiredViewAsType(source, R.id.tv_share_bar_name_value, "field 'mBarName'", TextView.class);
    target.mScoreValue = Utils.findRequiredViewAsType(source, R.id.tv_score_value, "field 'mScoreValue'", TextView.class);
    target.mWant = Utils.findRequiredViewAsType(source, R.id.tv_to_want, "field 'mWant'", TextView.class);
    target.mLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leave_message, "field 'mLeaveMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBarDetailsActivity target = this.target;
    // A second unbind call lands here and throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so a repeat call is caught by the check above
    // even while this one is still running.
    this.target = null;

    // Dropping the view references lets the old view tree be collected while the activity object
    // may still be held.
    target.vBack = null;
    target.mTitle = null;
    target.mProductBigImgViewPager = null;
    target.mProductDes = null;
    target.things_type = null;
    target.address_name = null;
    target.share_type = null;
    target.mRemainAmount = null;
    target.mClickLike = null;
    target.mDonorsName = null;
    target.mBarName = null;
    target.mScoreValue = null;
    target.mWant = null;
    target.mLeaveMessage = null;
  }
}
