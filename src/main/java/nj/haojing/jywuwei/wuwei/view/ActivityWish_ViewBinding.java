/*
 * Binds the views of an ActivityWish to its fields by resource id and sends clicks on four of them
 * to its OnClick method. unbind later releases all of these links. The one-argument constructor
 * searches under the activity window's decor view, and the two-argument one searches under any
 * given root. Each required lookup throws, naming the field, if the id is absent or the view has
 * the wrong type. The four clickable views are also kept in fields here, so unbind can remove
 * their listeners after the target is cleared. unbind may run only once.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ActivityWish_ViewBinding implements Unbinder {
  private ActivityWish target;

  /**
   * Kept only so unbind can remove this view's click listener. The three View fields below serve
   * the same purpose for the other clickable views.
   */
  private View view2131231105;

  private View view2131231293;

  private View view2131231373;

  private View view2131230937;

  @UiThread
  public ActivityWish_ViewBinding(ActivityWish target) {
    // Uses the decor view as the root, so every id must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWish_ViewBinding(final ActivityWish target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found, cast into its field, stored for unbind and
    // then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.left_imbt, "field 'left_imbt' and method 'OnClick'");
    target.left_imbt = Utils.castView(view, R.id.left_imbt, "field 'left_imbt'", TextView.class);
    view2131231105 = view;
    // DebouncingOnClickListener calls doClick only when no other debounced click has just been
    // handled, so a rapid repeat tap does not reach OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which does the lookup and
    // the cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    target.rb_no_claim = Utils.findRequiredViewAsType(source, R.id.rb_no_claim, "field 'rb_no_claim'", RadioButton.class);
    target.rb_claim = Utils.findRequiredViewAsType(source, R.id.rb_claim, "field 'rb_claim'", RadioButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpPager = Utils.findRequiredViewAsType(source, R.id.viewpPager, "field 'viewpPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.right_imbt, "field 'right_imbt' and method 'OnClick'");
    target.right_imbt = Utils.castView(view, R.id.right_imbt, "field 'right_imbt'", TextView.class);
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sorting, "field 'sorting' and method 'OnClick'");
    target.sorting = Utils.castView(view, R.id.sorting, "field 'sorting'", TextView.class);
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // deful_view is bound as a plain View, so no cast is needed.
    target.deful_view = Utils.findRequiredView(source, R.id.deful_view, "field 'deful_view'");
    view = Utils.findRequiredView(source, R.id.fabu_wish, "field 'fabu_wish' and method 'OnClick'");
    target.fabu_wish = Utils.castView(view, R.id.fabu_wish, "field 'fabu_wish'", ImageView.class);
    view2131230937 = view;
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
    ActivityWish target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared first, so any later call fails at the check above.
    this.target = null;

    target.left_imbt = null;
    target.title = null;
    target.rg_group = null;
    target.rb_no_claim = null;
    target.rb_claim = null;
    target.tabLayout = null;
    target.viewpPager = null;
    target.right_imbt = null;
    target.sorting = null;
    target.deful_view = null;
    target.fabu_wish = null;
    target.title_back_layout = null;

    // Listeners are removed through the views kept here, because the target's own references were
    // nulled above. The anonymous listeners hold the target, so removing them releases it.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
  }
}
