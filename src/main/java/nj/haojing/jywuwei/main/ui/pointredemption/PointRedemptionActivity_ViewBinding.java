/*
 * Connects the four @BindView fields of PointRedemptionActivity to views found in the given source
 * view through findRequiredViewAsType, and clears the same fields again in unbind.
 */
package nj.haojing.jywuwei.main.ui.pointredemption;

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

public class PointRedemptionActivity_ViewBinding implements Unbinder {
  private PointRedemptionActivity target;

  @UiThread
  public PointRedemptionActivity_ViewBinding(PointRedemptionActivity target, View source) {
    this.target = target;

    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointRedemptionActivity target = this.target;
    // unbind works once; target is nulled here, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.mRefresh = null;
    target.mListView = null;
  }
}
