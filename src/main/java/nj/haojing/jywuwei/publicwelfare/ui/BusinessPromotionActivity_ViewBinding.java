/*
 * Binds BusinessPromotionActivity's back icon, title, refresh layout, list view and comment text
 * by looking each one up by id in the source view and storing it in the target's field. unbind
 * later clears those same fields. The constructor has to run before the activity reads any of
 * these fields, and unbind may run only once.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class BusinessPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can clear the same activity's fields; it is set to null by the first
   * unbind.
   */
  private BusinessPromotionActivity target;

  @UiThread
  public BusinessPromotionActivity_ViewBinding(BusinessPromotionActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view that is not of the given class, makes the
    // binding fail here instead of leaving the field null.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mListView'", ListView.class);
    target.mGoPublicComment = Utils.findRequiredViewAsType(source, R.id.tv_public_comment, "field 'mGoPublicComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPromotionActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.mRefresh = null;
    target.mListView = null;
    target.mGoPublicComment = null;
  }
}
