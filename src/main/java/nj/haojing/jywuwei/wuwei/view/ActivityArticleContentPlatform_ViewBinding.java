/*
 * Binds the platform article screen to its layout. The constructor finds each required view under
 * the given root, casts it and stores it in the activity's fields. It gives the back and send
 * views debounced listeners that pass clicks to the activity's OnClick. The webview field is bound
 * here as well, so InitView can configure it. unbind clears every field and both listeners, and it
 * throws if called a second time.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ActivityArticleContentPlatform_ViewBinding implements Unbinder {
  private ActivityArticleContentPlatform target;

  private View view2131231105;

  private View view2131231354;

  @UiThread
  public ActivityArticleContentPlatform_ViewBinding(ActivityArticleContentPlatform target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityArticleContentPlatform_ViewBinding(final ActivityArticleContentPlatform target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is
    // absent or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    // Saved so unbind can still reach this view after target.left_imbt has been nulled.
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.article_title = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'article_title'", TextView.class);
    target.article_author = Utils.findRequiredViewAsType(source, R.id.article_author, "field 'article_author'", TextView.class);
    target.article_content = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'article_content'", TextView.class);
    target.iteam_data = Utils.findRequiredViewAsType(source, R.id.iteam_data, "field 'iteam_data'", TextView.class);
    target.ry_comments = Utils.findRequiredViewAsType(source, R.id.ry_comments, "field 'ry_comments'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // send_content is both stored and clickable, so like left_imbt it gets a field, a saved
    // reference and a listener.
    view = Utils.findRequiredView(source, R.id.send_content, "field 'send_content' and method 'OnClick'");
    target.send_content = Utils.castView(view, R.id.send_content, "field 'send_content'", TextView.class);
    view2131231354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityArticleContentPlatform target = this.target;
    // Calling unbind twice throws, because the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.article_title = null;
    target.article_author = null;
    target.article_content = null;
    target.iteam_data = null;
    target.ry_comments = null;
    target.et_content = null;
    target.send_content = null;
    target.title_back_layout = null;
    target.webview = null;

    // Removes both listeners through the saved references, since the activity's fields are already
    // cleared.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
  }
}
