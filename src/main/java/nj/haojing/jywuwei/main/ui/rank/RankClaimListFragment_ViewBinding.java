/*
 * Looks up RankClaimListFragment's four bound views by id when the layout is bound, and nulls them
 * on unbind. The fragment's later null checks rely on this cleanup.
 */
package nj.haojing.jywuwei.main.ui.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class RankClaimListFragment_ViewBinding implements Unbinder {
  private RankClaimListFragment target;

  @UiThread
  public RankClaimListFragment_ViewBinding(RankClaimListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type, and names the field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvRankNAme = Utils.findRequiredViewAsType(source, R.id.tv_category_value, "field 'tvRankNAme'", TextView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankClaimListFragment target = this.target;
    // Unbinding twice throws; the target reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refresh = null;
    target.tvRankNAme = null;
    target.mNoData = null;
  }
}
