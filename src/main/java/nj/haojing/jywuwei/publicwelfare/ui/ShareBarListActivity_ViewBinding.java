/*
 * Binds the share-bar list screen's views into fields of a ShareBarListActivity and clears them
 * again. The constructor looks up each of the eight views by id under the given root view and
 * casts it to the field's type. unbind nulls those same eight fields and can succeed only once per
 * binding.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class ShareBarListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what tells a repeat call to throw.
   */
  private ShareBarListActivity target;

  @UiThread
  public ShareBarListActivity_ViewBinding(ShareBarListActivity target, View source) {
    this.target = target;

    // The lookup throws when the id is absent or the view has another type; the quoted description
    // names the field in the exception.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", SmartRefreshLayout.class);
    target.rLgoSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_seach_layout, "field 'rLgoSearchLayout'", RelativeLayout.class);
    target.cElInputKeyWord = Utils.findRequiredViewAsType(source, R.id.cel_keyword, "field 'cElInputKeyWord'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_contaner, "field 'mFrameLayout'", FrameLayout.class);
    target.fabu_product = Utils.findRequiredViewAsType(source, R.id.fabu_product, "field 'fabu_product'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBarListActivity target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so a repeat call is rejected by the check above.
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.refresh = null;
    target.rLgoSearchLayout = null;
    target.cElInputKeyWord = null;
    target.mFrameLayout = null;
    target.fabu_product = null;
  }
}
