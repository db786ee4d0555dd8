/*
 * Sets the detail activity's eleven view fields from views found by id under the given root, and
 * clears them again on unbind. Each lookup fails if its id is absent or the view has another type,
 * so the layout must hold all eleven ids, including the four NeedWhatDetailItemView rows. unbind
 * nulls every field and forgets the target, so calling it a second time throws
 * IllegalStateException.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.view.NeedWhatDetailItemView;

public class NeedWhatDetailActivity_ViewBinding implements Unbinder {
  private NeedWhatDetailActivity target;

  @UiThread
  public NeedWhatDetailActivity_ViewBinding(NeedWhatDetailActivity target, View source) {
    this.target = target;

    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mPeopleImg = Utils.findRequiredViewAsType(source, R.id.iv_people_icon, "field 'mPeopleImg'", ImageView.class);
    // These four rows are NeedWhatDetailItemView instances, and the activity sets their text
    // through setmTvRightText.
    target.mPeopleName = Utils.findRequiredViewAsType(source, R.id.cfv_public_people_name, "field 'mPeopleName'", NeedWhatDetailItemView.class);
    target.mSitName = Utils.findRequiredViewAsType(source, R.id.cfv_sit_name, "field 'mSitName'", NeedWhatDetailItemView.class);
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.cfv_telphone, "field 'mPhoneNum'", NeedWhatDetailItemView.class);
    target.mPublicCategory = Utils.findRequiredViewAsType(source, R.id.cfv_public_category, "field 'mPublicCategory'", NeedWhatDetailItemView.class);
    target.mClickLike = Utils.findRequiredViewAsType(source, R.id.tv_click_like, "field 'mClickLike'", TextView.class);
    target.mReplyText = Utils.findRequiredViewAsType(source, R.id.tv_asked_content, "field 'mReplyText'", TextView.class);
    // mImgRecycle is bound even when the detail has no pictures; in that case the activity hides
    // it.
    target.mImgRecycle = Utils.findRequiredViewAsType(source, R.id.rv_img_view, "field 'mImgRecycle'", RecyclerView.class);
    target.mReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'mReplyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedWhatDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the null check above catches a
    // repeated unbind.
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.mPeopleImg = null;
    target.mPeopleName = null;
    target.mSitName = null;
    target.mPhoneNum = null;
    target.mPublicCategory = null;
    target.mClickLike = null;
    target.mReplyText = null;
    target.mImgRecycle = null;
    target.mReplyTime = null;
  }
}
