/*
 * Binds the views of an ActivityArticleContentStars screen for ButterKnife. The constructor looks
 * up each required view by id under the source view, casts it to the widget type the field expects
 * and stores it on the target. The back button is also wired so its clicks reach target.OnClick
 * through a debouncing listener. unbind reverses all of this by clearing every bound field and the
 * click listener, and it can run only once.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ActivityArticleContentStars_ViewBinding implements Unbinder {
  private ActivityArticleContentStars target;

  /**
   * Holds the left_imbt view so unbind can remove the click listener it was given.
   */
  private View view2131231105;

  @UiThread
  public ActivityArticleContentStars_ViewBinding(ActivityArticleContentStars target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityArticleContentStars_ViewBinding(final ActivityArticleContentStars target,
      View source) {
    this.target = target;

    View view;
    // The description string is what the failure message names when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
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
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityArticleContentStars target = this.target;
    // target doubles as the "still bound" flag: after the first unbind it is null, so a second
    // call throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.article_title = null;
    target.article_author = null;
    target.article_content = null;
    target.iteam_data = null;
    target.title_back_layout = null;
    target.webview = null;

    view2131231105.setOnClickListener(null);
    view2131231105 = null;
  }
}
