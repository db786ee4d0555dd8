/*
 * ButterKnife view binding. The constructor finds each of the five views in source by id and
 * assigns it to the matching activity field; findRequiredViewAsType fails if a view is missing or
 * has the wrong type. unbind sets those fields back to null and drops its reference to the
 * activity.
 */
package nj.haojing.jywuwei.intelligentvoice.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class IntelligentVoiceActivity_ViewBinding implements Unbinder {
  private IntelligentVoiceActivity target;

  @UiThread
  public IntelligentVoiceActivity_ViewBinding(IntelligentVoiceActivity target, View source) {
    this.target = target;

    target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mVoiceBtn = Utils.findRequiredViewAsType(source, R.id.iv_voice_btn, "field 'mVoiceBtn'", ImageView.class);
    target.mIvRobotVoiceImg = Utils.findRequiredViewAsType(source, R.id.iv_robot_voice, "field 'mIvRobotVoiceImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentVoiceActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mVoiceBtn = null;
    target.mIvRobotVoiceImg = null;
  }
}
