/*
 * Wires TreeActivity's annotated fields to views found in a source view, and routes clicks on the
 * back button, get_tree_info, bg_tree and strategy to TreeActivity.OnClick. The constructor must
 * run before the activity touches those fields. unbind reverses every assignment, removes the
 * click listeners and may be called only once.
 */
package nj.haojing.jywuwei.usercenter.tree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class TreeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind sees null and throws.
   */
  private TreeActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View vBackListenerView;
  private View getTreeInfoView;
  private View bgTreeView;
  private View strategyView;

  @UiThread
  public TreeActivity_ViewBinding(TreeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming this field and method when the id is missing from the
    // layout, and castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_common_title__back, "field 'vBack' and method 'OnClick'");
    target.vBack = Utils.castView(view, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    vBackListenerView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.tree = Utils.findRequiredViewAsType(source, R.id.tree, "field 'tree'", ImageView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_tree_info, "field 'get_tree_info' and method 'OnClick'");
    target.get_tree_info = Utils.castView(view, R.id.get_tree_info, "field 'get_tree_info'", TextView.class);
    getTreeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_tree, "field 'bg_tree' and method 'OnClick'");
    target.bg_tree = Utils.castView(view, R.id.bg_tree, "field 'bg_tree'", ImageView.class);
    bgTreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.user_head = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'user_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.strategy, "field 'strategy' and method 'OnClick'");
    target.strategy = Utils.castView(view, R.id.strategy, "field 'strategy'", ImageView.class);
    strategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind fails at the null check.
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.tree = null;
    target.tv_score = null;
    target.get_tree_info = null;
    target.bg_tree = null;
    target.user_head = null;
    target.strategy = null;
    target.recycle = null;
    target.refresh = null;

    // Listeners are removed so the views no longer keep the activity reachable through their click
    // callbacks.
    vBackListenerView.setOnClickListener(null);
    vBackListenerView = null;
    getTreeInfoView.setOnClickListener(null);
    getTreeInfoView = null;
    bgTreeView.setOnClickListener(null);
    bgTreeView = null;
    strategyView.setOnClickListener(null);
    strategyView = null;
  }
}
