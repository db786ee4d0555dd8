/*
 * Wires an ActivityArticleContentWish to its layout. The constructor looks up each required view
 * by id, casts it to its field's type and stores it on the activity. Four of those views
 * (left_imbt, send_content, ren_ling, ll_up) also get a debouncing click listener that forwards to
 * the activity's single OnClick, and they are kept in private fields. unbind uses those fields to
 * detach the listeners, nulls every view field on the activity, and may run only once after
 * binding.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ActivityArticleContentWish_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private ActivityArticleContentWish target;

  /**
   * Holds the left_imbt view only so unbind can remove its click listener; the next three view
   * fields do the same for send_content, ren_ling and ll_up.
   */
  private View view2131231105;

  private View view2131231354;

  private View view2131231282;

  private View view2131231162;

  @UiThread
  public ActivityArticleContentWish_ViewBinding(ActivityArticleContentWish target) {
    // Searches from the window's decor view so every view in the activity's content is reachable;
    // the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityArticleContentWish_ViewBinding(final ActivityArticleContentWish target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method in that error; castView then checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    view2131231105 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same OnClick, which has to tell the views apart by p0, the
        // clicked view.
        target.OnClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one step; a missing id or wrong
    // type throws while the activity is being bound.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_content = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'title_content'", TextView.class);
    target.wish_person = Utils.findRequiredViewAsType(source, R.id.wish_person, "field 'wish_person'", TextView.class);
    target.article_address = Utils.findRequiredViewAsType(source, R.id.article_address, "field 'article_address'", TextView.class);
    target.wish_time = Utils.findRequiredViewAsType(source, R.id.wish_time, "field 'wish_time'", TextView.class);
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
    target.wish_phone = Utils.findRequiredViewAsType(source, R.id.wish_phone, "field 'wish_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ren_ling, "field 'ren_ling' and method 'OnClick'");
    target.ren_ling = Utils.castView(view, R.id.ren_ling, "field 'ren_ling'", TextView.class);
    view2131231282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.up_num = Utils.findRequiredViewAsType(source, R.id.up_num, "field 'up_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_up, "field 'll_up' and method 'OnClick'");
    target.ll_up = Utils.castView(view, R.id.ll_up, "field 'll_up'", LinearLayout.class);
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.ry_comments = Utils.findRequiredViewAsType(source, R.id.ry_comments, "field 'ry_comments'", RecyclerView.class);
    target.title_back_layout = Utils.findRequiredViewAsType(source, R.id.title_back_layout, "field 'title_back_layout'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityArticleContentWish target = this.target;
    // A second unbind fails loudly instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the view tree; any later use of these
    // fields sees null.
    target.left_imbt = null;
    target.title = null;
    target.title_content = null;
    target.wish_person = null;
    target.article_address = null;
    target.wish_time = null;
    target.et_content = null;
    target.send_content = null;
    target.wish_phone = null;
    target.ren_ling = null;
    target.up_num = null;
    target.ll_up = null;
    target.iv_banner = null;
    target.ry_comments = null;
    target.title_back_layout = null;
    target.scroll = null;

    // Each listener captured the activity through target, so removing them breaks the reference
    // from the views back to the activity.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
    view2131231282.setOnClickListener(null);
    view2131231282 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
  }
}
