/*
 * Wires a FragmentWuWei to its layout. It looks up eight required views by id into the fragment's
 * fields and gives six of them a debouncing listener that forwards clicks to the fragment's
 * OnClick. It keeps the six clickable views so that unbind can remove their listeners after
 * nulling every fragment field. unbind may run only once.
 */
package nj.haojing.jywuwei.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class FragmentWuWei_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private FragmentWuWei target;

  /**
   * These six View fields keep the clickable views only for unbind, so it can detach their
   * listeners without looking them up again.
   */
  private View viewPlatform;

  private View viewAction;

  private View viewNews;

  private View viewStars;

  private View viewWish;

  private View viewChooseArea;

  /**
   * Runs on the main thread. If an id is missing or a view has the wrong class, the Utils call
   * throws with the quoted description in its message, and any fields assigned before that point
   * stay set.
   */
  @UiThread
  public FragmentWuWei_ViewBinding(final FragmentWuWei target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_platform, "field 'll_platform' and method 'OnClick'");
    target.ll_platform = Utils.castView(view, R.id.ll_platform, "field 'll_platform'", RelativeLayout.class);
    viewPlatform = view;
    // Each listener captures the final target, which keeps the fragment reachable until unbind
    // clears the listener. All six listeners call the same OnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_action, "field 'll_action' and method 'OnClick'");
    target.ll_action = Utils.castView(view, R.id.ll_action, "field 'll_action'", RelativeLayout.class);
    viewAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'll_news' and method 'OnClick'");
    target.ll_news = Utils.castView(view, R.id.ll_news, "field 'll_news'", RelativeLayout.class);
    viewNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stars, "field 'll_stars' and method 'OnClick'");
    target.ll_stars = Utils.castView(view, R.id.ll_stars, "field 'll_stars'", RelativeLayout.class);
    viewStars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wish, "field 'll_wish' and method 'OnClick'");
    target.ll_wish = Utils.castView(view, R.id.ll_wish, "field 'll_wish'", RelativeLayout.class);
    viewWish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // tv_organization and ll_title_layout get fields only, with no listener, so unbind just nulls
    // them.
    target.tv_organization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tv_organization'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_area, "field 'choose_area' and method 'OnClick'");
    target.choose_area = Utils.castView(view, R.id.choose_area, "field 'choose_area'", LinearLayout.class);
    viewChooseArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'll_title_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWuWei target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_platform = null;
    target.ll_action = null;
    target.ll_news = null;
    target.ll_stars = null;
    target.ll_wish = null;
    target.tv_organization = null;
    target.choose_area = null;
    target.ll_title_layout = null;

    // Listeners are removed after the fields are nulled. The saved views are still the ones found
    // in the constructor.
    viewPlatform.setOnClickListener(null);
    viewPlatform = null;
    viewAction.setOnClickListener(null);
    viewAction = null;
    viewNews.setOnClickListener(null);
    viewNews = null;
    viewStars.setOnClickListener(null);
    viewStars = null;
    viewWish.setOnClickListener(null);
    viewWish = null;
    viewChooseArea.setOnClickListener(null);
    viewChooseArea = null;
  }
}
