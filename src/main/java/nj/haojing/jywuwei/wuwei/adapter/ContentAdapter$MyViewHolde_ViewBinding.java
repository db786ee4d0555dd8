/*
 * Fills the four view fields of a ContentAdapter comment row holder from the inflated row and
 * nulls them again on unbind. unbind may run only once.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ContentAdapter$MyViewHolde_ViewBinding implements Unbinder {
  private ContentAdapter.MyViewHolde target;

  /**
   * Throws if any of the four ids is missing from source or resolves to another view type, naming
   * the field in the message.
   */
  @UiThread
  public ContentAdapter$MyViewHolde_ViewBinding(ContentAdapter.MyViewHolde target, View source) {
    this.target = target;

    target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.article_zan = Utils.findRequiredViewAsType(source, R.id.article_zan, "field 'article_zan'", TextView.class);
    target.article_content = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'article_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of silently passing.
    ContentAdapter.MyViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_icon = null;
    target.user_name = null;
    target.article_zan = null;
    target.article_content = null;
  }
}
