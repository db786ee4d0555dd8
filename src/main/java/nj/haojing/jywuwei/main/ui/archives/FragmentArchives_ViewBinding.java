/*
 * Fills FragmentArchives' four view fields by ID from the inflated layout and clears them again on
 * unbind. Each lookup fails with an exception when its view is missing or has another type, and
 * the message names the field being filled.
 */
package nj.haojing.jywuwei.main.ui.archives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class FragmentArchives_ViewBinding implements Unbinder {
  private FragmentArchives target;

  @UiThread
  public FragmentArchives_ViewBinding(FragmentArchives target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
    target.mTitleNewsBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'mTitleNewsBackLayout'", LinearLayout.class);
    target.ivPubArchivesleft = Utils.findRequiredViewAsType(source, R.id.iv_pub_archivesleft, "field 'ivPubArchivesleft'", LinearLayout.class);
    target.ivPubIntegrRight = Utils.findRequiredViewAsType(source, R.id.iv_pub_integr_right, "field 'ivPubIntegrRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentArchives target = this.target;
    // target serves as the bound marker: it becomes null only here, so a second unbind fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTitleNewsBackLayout = null;
    target.ivPubArchivesleft = null;
    target.ivPubIntegrRight = null;
  }
}
