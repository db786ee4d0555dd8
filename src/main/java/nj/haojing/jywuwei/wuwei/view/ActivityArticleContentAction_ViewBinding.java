/*
 * Binds the views of ActivityArticleContentAction's layout to that activity's fields. The
 * constructor finds each required view under the source view, casts it and stores it in the
 * matching target field. Clicks on four of those views go through a debouncing listener to
 * target.OnClick. The four clickable views are also kept in fields here so that unbind can detach
 * their listeners. The one-argument constructor uses the activity window's decor view as the
 * source. unbind may succeed only once: it nulls the target's view fields, then clears and drops
 * the listener holders.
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

/**
 * The target is held only between construction and unbind, and a null target marks the bindings as
 * already cleared.
 */
public class ActivityArticleContentAction_ViewBinding implements Unbinder {
  private ActivityArticleContentAction target;

  /**
   * Holds the left_imbt view so unbind can remove its click listener. The three view fields below
   * hold send_content, yu_yue and article_title the same way.
   */
  private View view2131231105;

  private View view2131231354;

  private View view2131231612;

  private View view2131230782;

  @UiThread
  public ActivityArticleContentAction_ViewBinding(ActivityArticleContentAction target) {
    // Every bound id must be findable under the activity's decor view, since each lookup below is
    // required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityArticleContentAction_ViewBinding(final ActivityArticleContentAction target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent. The description
    // string names the field and the method, so the error shows which binding needed the view.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    view2131231105 = view;
    // The debouncing listener drops rapid repeat clicks. All four listeners call the same OnClick,
    // which must tell the views apart by the View it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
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
    target.article_star_time = Utils.findRequiredViewAsType(source, R.id.article_star_time, "field 'article_star_time'", TextView.class);
    target.article_address = Utils.findRequiredViewAsType(source, R.id.article_address, "field 'article_address'", TextView.class);
    target.article_sponsor = Utils.findRequiredViewAsType(source, R.id.article_sponsor, "field 'article_sponsor'", TextView.class);
    target.article_other = Utils.findRequiredViewAsType(source, R.id.article_other, "field 'article_other'", TextView.class);
    target.article_server = Utils.findRequiredViewAsType(source, R.id.article_server, "field 'article_server'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yu_yue, "field 'yu_yue' and method 'OnClick'");
    target.yu_yue = Utils.castView(view, R.id.yu_yue, "field 'yu_yue'", TextView.class);
    view2131231612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
    target.group_phoen = Utils.findRequiredViewAsType(source, R.id.group_phoen, "field 'group_phoen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.article_title, "field 'article_title' and method 'OnClick'");
    target.article_title = Utils.castView(view, R.id.article_title, "field 'article_title'", TextView.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.group_person = Utils.findRequiredViewAsType(source, R.id.group_person, "field 'group_person'", TextView.class);
    target.index_of = Utils.findRequiredViewAsType(source, R.id.index_of, "field 'index_of'", TextView.class);
    target.iv_article = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'iv_article'", ImageView.class);
    target.article_content = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'article_content'", TextView.class);
    target.ry_comments = Utils.findRequiredViewAsType(source, R.id.ry_comments, "field 'ry_comments'", RecyclerView.class);
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityArticleContentAction target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the steps below means any later unbind fails even if one of those
    // steps throws.
    this.target = null;

    // Nulling each view field means the activity no longer references the views after unbinding.
    target.left_imbt = null;
    target.title = null;
    target.text_title = null;
    target.et_content = null;
    target.send_content = null;
    target.article_star_time = null;
    target.article_address = null;
    target.article_sponsor = null;
    target.article_other = null;
    target.article_server = null;
    target.yu_yue = null;
    target.group_name = null;
    target.group_phoen = null;
    target.article_title = null;
    target.group_person = null;
    target.index_of = null;
    target.iv_article = null;
    target.article_content = null;
    target.ry_comments = null;
    target.title_back_layout = null;

    // The anonymous listeners capture target, so each one is removed from its view and the holder
    // is dropped. Otherwise the views would still reach the activity.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
  }
}
