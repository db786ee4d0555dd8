/*
 * Wires a FragmentMine instance to the views of its inflated layout, and later undoes that wiring.
 * The constructor looks up each required view by id in the source hierarchy and stores it into the
 * matching field of the fragment. For twenty of those views it also installs a debouncing click
 * listener that forwards to the fragment's single OnClick method. It keeps those twenty clickable
 * views in this object's own fields, so unbind can detach their listeners after nulling every
 * fragment field. The constructor must run first, and unbind may run at most once: a second call
 * throws.
 */
package nj.haojing.jywuwei.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class FragmentMine_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it, and unbind uses that
   * null to detect a repeated call.
   */
  private FragmentMine target;

  /**
   * Each View field here holds one clickable view found in the constructor. It is kept only so
   * unbind can remove that view's click listener without looking the view up again by id.
   */
  private View viewMyWork;

  private View viewMyAnswer;

  private View viewMyTest;

  private View viewMyComment;

  private View viewMyAction;

  private View viewMyShare;

  private View viewMyWish;

  private View viewMyRenling;

  private View viewGroupBuy;

  private View viewSatisfied;

  private View viewRebBag;

  private View viewYouWenMeDa;

  private View viewTree;

  private View viewIntegral;

  private View viewStar;

  private View viewVote;

  private View viewCommpPlatform;

  private View viewCredit;

  private View viewUserHead;

  private View viewUserInfo;

  /**
   * Must run on the main thread. If a required id is missing from source, or a view has the wrong
   * class, the Utils call throws with the quoted description in its message, and any fields
   * assigned before that point stay set.
   */
  @UiThread
  public FragmentMine_ViewBinding(final FragmentMine target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is looked up once, cast into the fragment
    // field, remembered in this object's field and given a listener, and then the variable moves
    // on to the next id.
    View view;
    // The title layout only gets a field and has no click listener, so unbind just nulls it.
    target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'll_title_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_work, "field 'll_my_work' and method 'OnClick'");
    target.ll_my_work = Utils.castView(view, R.id.ll_my_work, "field 'll_my_work'", LinearLayout.class);
    viewMyWork = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, then calls doClick. The anonymous class captures the final target parameter, which
    // is why unbind clears these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same OnClick, which has to tell the views apart by
        // the id of v.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_answer, "field 'll_my_answer' and method 'OnClick'");
    target.ll_my_answer = Utils.castView(view, R.id.ll_my_answer, "field 'll_my_answer'", LinearLayout.class);
    viewMyAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_test, "field 'll_my_test' and method 'OnClick'");
    target.ll_my_test = Utils.castView(view, R.id.ll_my_test, "field 'll_my_test'", LinearLayout.class);
    viewMyTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_comment, "field 'll_my_comment' and method 'OnClick'");
    target.ll_my_comment = Utils.castView(view, R.id.ll_my_comment, "field 'll_my_comment'", LinearLayout.class);
    viewMyComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_action, "field 'll_my_action' and method 'OnClick'");
    target.ll_my_action = Utils.castView(view, R.id.ll_my_action, "field 'll_my_action'", LinearLayout.class);
    viewMyAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_share, "field 'll_my_share' and method 'OnClick'");
    target.ll_my_share = Utils.castView(view, R.id.ll_my_share, "field 'll_my_share'", LinearLayout.class);
    viewMyShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_wish, "field 'll_my_wish' and method 'OnClick'");
    target.ll_my_wish = Utils.castView(view, R.id.ll_my_wish, "field 'll_my_wish'", LinearLayout.class);
    viewMyWish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_renling, "field 'll_my_renling' and method 'OnClick'");
    target.ll_my_renling = Utils.castView(view, R.id.ll_my_renling, "field 'll_my_renling'", LinearLayout.class);
    viewMyRenling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_buy, "field 'll_group_buy' and method 'OnClick'");
    target.ll_group_buy = Utils.castView(view, R.id.ll_group_buy, "field 'll_group_buy'", LinearLayout.class);
    viewGroupBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_satisfied, "field 'll_satisfied' and method 'OnClick'");
    target.ll_satisfied = Utils.castView(view, R.id.ll_satisfied, "field 'll_satisfied'", LinearLayout.class);
    viewSatisfied = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reb_bag, "field 'll_reb_bag' and method 'OnClick'");
    target.ll_reb_bag = Utils.castView(view, R.id.ll_reb_bag, "field 'll_reb_bag'", LinearLayout.class);
    viewRebBag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_you_wen_me_da, "field 'll_you_wen_me_da' and method 'OnClick'");
    target.ll_you_wen_me_da = Utils.castView(view, R.id.ll_you_wen_me_da, "field 'll_you_wen_me_da'", LinearLayout.class);
    viewYouWenMeDa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tree, "field 'll_tree' and method 'OnClick'");
    target.ll_tree = Utils.castView(view, R.id.ll_tree, "field 'll_tree'", LinearLayout.class);
    viewTree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'll_integral' and method 'OnClick'");
    target.ll_integral = Utils.castView(view, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
    viewIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_star, "field 'll_star' and method 'OnClick'");
    target.ll_star = Utils.castView(view, R.id.ll_star, "field 'll_star'", LinearLayout.class);
    viewStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit, "field 'll_credit' and method 'OnClick'");
    target.ll_credit = Utils.castView(view, R.id.ll_credit, "field 'll_credit'", LinearLayout.class);
    viewCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vote, "field 'll_vote' and method 'OnClick'");
    target.ll_vote = Utils.castView(view, R.id.ll_vote, "field 'll_vote'", LinearLayout.class);
    viewVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commp_platform, "field 'll_commp_platform' and method 'OnClick'");
    target.ll_commp_platform = Utils.castView(view, R.id.ll_commp_platform, "field 'll_commp_platform'", LinearLayout.class);
    viewCommpPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The avatar is bound as an ImageView rather than a LinearLayout, but it is clickable through
    // the same OnClick as the rows above.
    view = Utils.findRequiredView(source, R.id.user_head, "field 'user_head' and method 'OnClick'");
    target.user_head = Utils.castView(view, R.id.user_head, "field 'user_head'", ImageView.class);
    viewUserHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // These five views are bound without listeners, so they get no View field here and unbind only
    // nulls them.
    target.icon_vip = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'icon_vip'", ImageView.class);
    target.compony_user = Utils.findRequiredViewAsType(source, R.id.compony_user, "field 'compony_user'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", TextView.class);
    target.get_org_pop = Utils.findRequiredViewAsType(source, R.id.get_org_pop, "field 'get_org_pop'", TextView.class);
    // The view with id rl_user_info fills the field rlGoLogin. Because the id and the field name
    // differ, searching the layout by the field name will not find this view.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlGoLogin' and method 'OnClick'");
    target.rlGoLogin = Utils.castView(view, R.id.rl_user_info, "field 'rlGoLogin'", RelativeLayout.class);
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Undoes the constructor: it nulls the fragment's bound fields, then removes and forgets each
   * click listener. After this call the fragment's view fields are null, so code that still
   * dereferences them throws NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentMine target = this.target;
    // A second call finds target already cleared and throws here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that the guard above trips on any later call.
    this.target = null;

    // Nulls all twenty-six view fields the constructor set, so the fragment no longer refers to
    // views of the discarded hierarchy.
    target.ll_title_layout = null;
    target.ll_my_work = null;
    target.ll_my_answer = null;
    target.ll_my_test = null;
    target.ll_my_comment = null;
    target.ll_my_action = null;
    target.ll_my_share = null;
    target.ll_my_wish = null;
    target.ll_my_renling = null;
    target.ll_group_buy = null;
    target.ll_satisfied = null;
    target.ll_reb_bag = null;
    target.ll_you_wen_me_da = null;
    target.ll_tree = null;
    target.ll_integral = null;
    target.ll_star = null;
    target.ll_credit = null;
    target.ll_vote = null;
    target.ll_commp_platform = null;
    target.user_head = null;
    target.icon_vip = null;
    target.compony_user = null;
    target.user_name = null;
    target.user_type = null;
    target.get_org_pop = null;
    target.rlGoLogin = null;

    // Detaching each listener drops the view's reference to the anonymous listener, and through it
    // the reference to the fragment. These fields are non-null here because the constructor
    // assigns all twenty of them.
    viewMyWork.setOnClickListener(null);
    viewMyWork = null;
    viewMyAnswer.setOnClickListener(null);
    viewMyAnswer = null;
    viewMyTest.setOnClickListener(null);
    viewMyTest = null;
    viewMyComment.setOnClickListener(null);
    viewMyComment = null;
    viewMyAction.setOnClickListener(null);
    viewMyAction = null;
    viewMyShare.setOnClickListener(null);
    viewMyShare = null;
    viewMyWish.setOnClickListener(null);
    viewMyWish = null;
    viewMyRenling.setOnClickListener(null);
    viewMyRenling = null;
    viewGroupBuy.setOnClickListener(null);
    viewGroupBuy = null;
    viewSatisfied.setOnClickListener(null);
    viewSatisfied = null;
    viewRebBag.setOnClickListener(null);
    viewRebBag = null;
    viewYouWenMeDa.setOnClickListener(null);
    viewYouWenMeDa = null;
    viewTree.setOnClickListener(null);
    viewTree = null;
    viewIntegral.setOnClickListener(null);
    viewIntegral = null;
    viewStar.setOnClickListener(null);
    viewStar = null;
    viewCredit.setOnClickListener(null);
    viewCredit = null;
    viewVote.setOnClickListener(null);
    viewVote = null;
    viewCommpPlatform.setOnClickListener(null);
    viewCommpPlatform = null;
    viewUserHead.setOnClickListener(null);
    viewUserHead = null;
    // The user-info view, bound above to rlGoLogin, is released last in the same way as the rows.
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
  }
}
