/*
 * Connects CommitteeSearchPeopleActivity's back button, title and list fields to views found under
 * a given root view, and clears those fields again in unbind().
 */
package nj.haojing.jywuwei.main.ui.committeeworkarea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class CommitteeSearchPeopleActivity_ViewBinding implements Unbinder {
  private CommitteeSearchPeopleActivity target;

  @UiThread
  public CommitteeSearchPeopleActivity_ViewBinding(CommitteeSearchPeopleActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout mismatch fails here instead of leaving a null field for later.
    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeSearchPeopleActivity target = this.target;
    // unbind() works only once. The first call sets target to null, so a second call throws before
    // it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
  }
}
