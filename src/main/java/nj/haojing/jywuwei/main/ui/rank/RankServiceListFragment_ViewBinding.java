/*
 * Binds the four views RankServiceListFragment uses (the list, refresh layout, title label and
 * no-data label) by looking each up by id in the fragment's root view and storing it in its
 * fields. unbind nulls them again.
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

public class RankServiceListFragment_ViewBinding implements Unbinder {
  private RankServiceListFragment target;

  @UiThread
  public RankServiceListFragment_ViewBinding(RankServiceListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so a layout lacking one of these ids fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvRankNAme = Utils.findRequiredViewAsType(source, R.id.tv_category_value, "field 'tvRankNAme'", TextView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankServiceListFragment target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refresh = null;
    target.tvRankNAme = null;
    target.mNoData = null;
  }
}
