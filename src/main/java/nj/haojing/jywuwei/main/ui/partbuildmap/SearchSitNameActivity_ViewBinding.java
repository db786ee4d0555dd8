/*
 * Connects SearchSitNameActivity's five view fields to views in the inflated layout and releases
 * them again, as a ButterKnife Unbinder. The constructor assigns each field by id, and unbind
 * clears them once and rejects a second call.
 */
package nj.haojing.jywuwei.main.ui.partbuildmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.ClearEditText;

public class SearchSitNameActivity_ViewBinding implements Unbinder {
  private SearchSitNameActivity target;

  @UiThread
  public SearchSitNameActivity_ViewBinding(SearchSitNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not the
    // expected type, and the quoted field description appears in the error. A layout change that
    // drops one of these ids fails here when the screen opens.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mGoSearch = Utils.findRequiredViewAsType(source, R.id.tv_go_seach, "field 'mGoSearch'", TextView.class);
    target.mInputText = Utils.findRequiredViewAsType(source, R.id.cel_keyword, "field 'mInputText'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSitNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind reaches the exception
    // above instead of nulling the fields again.
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.mGoSearch = null;
    target.mInputText = null;
    target.mRecyclerView = null;
  }
}
