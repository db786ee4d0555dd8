/*
 * Binds an article detail screen to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. Three of those views also get a
 * debounced click listener that forwards every click to the activity's OnClick. unbind reverses
 * this by clearing the activity's view fields and the three listeners. It may run only once per
 * binding, since a second call finds the target already null and throws.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ActivityArticleContentNews_ViewBinding implements Unbinder {
  private ActivityArticleContentNews target;

  /**
   * Holds the left_imbt view so unbind can detach its click listener; the other two View fields do
   * the same for get_type and send_content.
   */
  private View view2131231105;

  private View view2131230954;

  private View view2131231354;

  @UiThread
  public ActivityArticleContentNews_ViewBinding(ActivityArticleContentNews target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityArticleContentNews_ViewBinding(final ActivityArticleContentNews target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is missing under source,
    // and castView throws in the same way when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    // The raw view is kept because unbind clears target.left_imbt first and then still needs this
    // reference to remove the listener.
    view2131231105 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.article_star_time = Utils.findRequiredViewAsType(source, R.id.article_star_time, "field 'article_star_time'", TextView.class);
    target.article_address = Utils.findRequiredViewAsType(source, R.id.article_address, "field 'article_address'", TextView.class);
    target.article_sponsor = Utils.findRequiredViewAsType(source, R.id.article_sponsor, "field 'article_sponsor'", TextView.class);
    target.article_server = Utils.findRequiredViewAsType(source, R.id.article_server, "field 'article_server'", TextView.class);
    // get_type is both a field and a click source, so it follows the same find, cast, store and
    // listen steps as left_imbt.
    view = Utils.findRequiredView(source, R.id.get_type, "field 'get_type' and method 'OnClick'");
    target.get_type = Utils.castView(view, R.id.get_type, "field 'get_type'", TextView.class);
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_article = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'iv_article'", ImageView.class);
    target.article_content = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'article_content'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.ry_comments = Utils.findRequiredViewAsType(source, R.id.ry_comments, "field 'ry_comments'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityArticleContentNews target = this.target;
    // A second unbind throws here; copying the target into a local lets its fields be cleared
    // after this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy once the
    // binding is released.
    target.left_imbt = null;
    target.title = null;
    target.text_title = null;
    target.article_star_time = null;
    target.article_address = null;
    target.article_sponsor = null;
    target.article_server = null;
    target.get_type = null;
    target.iv_article = null;
    target.article_content = null;
    target.money = null;
    target.phone = null;
    target.ry_comments = null;
    target.et_content = null;
    target.send_content = null;
    target.title_back_layout = null;

    // Listeners are removed through the saved views because the matching activity fields were
    // nulled above.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
  }
}
