/*
 * Fills MyCreditScoreActivity's eight view fields by ID from the given source view and clears them
 * in unbind. Each lookup names the field it fills, so a missing view or a view of another type
 * fails with an exception that reports that field. The bindings stay in place until unbind, which
 * sets target to null.
 */
package nj.haojing.jywuwei.main.ui.archives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.view.GradientColorTextView;

public class MyCreditScoreActivity_ViewBinding implements Unbinder {
  private MyCreditScoreActivity target;

  @UiThread
  public MyCreditScoreActivity_ViewBinding(MyCreditScoreActivity target, View source) {
    // The held target is both the object to clear later and the marker that the binding is still
    // active.
    this.target = target;

    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", SmartRefreshLayout.class);
    target.mDataSelectorLayout = Utils.findRequiredViewAsType(source, R.id.rl_data_pick_layout, "field 'mDataSelectorLayout'", RelativeLayout.class);
    target.mDataSelectorValue = Utils.findRequiredViewAsType(source, R.id.tv_date_selected, "field 'mDataSelectorValue'", TextView.class);
    target.mScoreValue = Utils.findRequiredViewAsType(source, R.id.gt_credit_score_value, "field 'mScoreValue'", GradientColorTextView.class);
    target.mScoreLevel = Utils.findRequiredViewAsType(source, R.id.gt_credit_level_value, "field 'mScoreLevel'", GradientColorTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreditScoreActivity target = this.target;
    // Unbinding a second time throws. After this the activity's view fields are null, so callbacks
    // that arrive later see null views. showMessage(String) and the response handler test refresh for null
    // before using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds
    // references to its views.
    target.vBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.refresh = null;
    target.mDataSelectorLayout = null;
    target.mDataSelectorValue = null;
    target.mScoreValue = null;
    target.mScoreLevel = null;
  }
}
