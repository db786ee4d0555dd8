/*
 * Shows the user's profile header and a set of shortcut tiles, and sends taps on them to app
 * screens or WeChat mini-program pages. setUpView reads the stored user id and enterprise flag,
 * then either shows guest text or calls loadUserInfo. loadUserInfo posts the id as JSON and fills
 * in the name, company, badges and avatar from the reply. The userId field is shared state: an
 * empty value means logged out, and both the header click listener and OnClick check it before
 * acting. A MemberInfoEventBus event, delivered between the register in onCreate and the
 * unregister in onDestroy, rereads the id and repeats the fetch.
 */
package nj.haojing.jywuwei.main.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import me.jessyan.art.integration.EventBusManager;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.WeChatHelper;
import nj.haojing.jywuwei.base.util.StatusBarUtils;
import nj.haojing.jywuwei.main.ui.rank.RankListTabActivity;
import nj.haojing.jywuwei.usercenter.bean.MyUserInfoBean;
import nj.haojing.jywuwei.usercenter.view.ActivityLogin;
import nj.haojing.jywuwei.usercenter.view.MyActionActivity;
import nj.haojing.jywuwei.usercenter.view.MyClaimActivity;
import nj.haojing.jywuwei.usercenter.view.MyCommentActivity;
import nj.haojing.jywuwei.usercenter.view.MyGroupBuyNewActivity;
import nj.haojing.jywuwei.usercenter.view.MyIntegreActivity;
import nj.haojing.jywuwei.usercenter.view.MyShareActivity;
import nj.haojing.jywuwei.usercenter.view.MyTestActivity;
import nj.haojing.jywuwei.usercenter.view.MyWishActivity;
import nj.haojing.jywuwei.usercenter.view.MyWorkActivity;
import nj.haojing.jywuwei.usercenter.view.UserInfoActivity;
import nj.haojing.jywuwei.wuwei.base.BaseFragment;
import nj.haojing.jywuwei.wuwei.bean.MemberInfoEventBus;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMine extends BaseFragment {
    @BindView(R.id.rl_user_info)
    RelativeLayout rlGoLogin;
    @BindView(R.id.ll_title_layout)
    LinearLayout ll_title_layout;
    @BindView(R.id.icon_vip)
    ImageView icon_vip;
    @BindView(R.id.user_head)
    ImageView user_head;
    @BindView(R.id.compony_user)
    ImageView compony_user;
    @BindView(R.id.get_org_pop)
    TextView get_org_pop;

    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_type)
    TextView user_type;

    @BindView(R.id.ll_my_action)  //我的活动
            LinearLayout ll_my_action;
    @BindView(R.id.ll_my_answer) //有问小答
            LinearLayout ll_my_answer;
    @BindView(R.id.ll_my_test) //瓜果飘香
            LinearLayout ll_my_test;
    @BindView(R.id.ll_star)  //我的积分
            LinearLayout ll_star;
    @BindView(R.id.ll_my_wish) //龙树回音
            LinearLayout ll_my_wish;
    @BindView(R.id.ll_my_share) //啾啾心声
            LinearLayout ll_my_share;

    @BindView(R.id.ll_group_buy) //团购
            LinearLayout ll_group_buy;
    @BindView(R.id.ll_reb_bag) //红包
            LinearLayout ll_reb_bag;
    @BindView(R.id.ll_satisfied) //服务满意度
            LinearLayout ll_satisfied;
    @BindView(R.id.ll_my_work) //我要上班
            LinearLayout ll_my_work;
    @BindView(R.id.ll_my_renling) //我的认领
            LinearLayout ll_my_renling;
    @BindView(R.id.ll_commp_platform) //齐悦你、悦你
            LinearLayout ll_commp_platform;
    @BindView(R.id.ll_my_comment) //我的评论
            LinearLayout ll_my_comment;
    @BindView(R.id.ll_credit) //诚信档案
            LinearLayout ll_credit;
    @BindView(R.id.ll_vote) //七欣票选
            LinearLayout ll_vote;
    @BindView(R.id.ll_you_wen_me_da) //齐悦你、悦你
            LinearLayout ll_you_wen_me_da;
    @BindView(R.id.ll_integral) //我的积分
            LinearLayout ll_integral;
    @BindView(R.id.ll_tree) //金榜题名
            LinearLayout ll_tree;

    /**
     * The stored "userid" preference, with an empty string meaning no login. It is set in
     * setUpView and again in onUpdataMember, and read at tap time, so a refreshed value takes
     * effect on the next tap without rebuilding the view.
     */
    private String userId;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void setUpView() {
        // Both preference reads have defaults, so a fresh install gives userId "" (the guest
        // branch) and enterPriseUser "0" (badge hidden).
        userId = SharePreferenUtils.getString(getActivity(), "userid", "");
        String enterPriseUser = SharePreferenUtils.getString(getActivity(), "enterPriseUser", "0");

        // Only the exact string "1" shows the enterprise badge; "0" or any other stored value
        // hides it.
        compony_user.setVisibility("1".equals(enterPriseUser) ? View.VISIBLE : View.GONE);

        // The layout is adjusted once now. It is adjusted again after the post below, which runs
        // from the view's message queue after this method returns. Calls also come from
        // setUserVisibleHint, so the title bar is resized whenever the tab becomes visible.
        adjustTitleLayout();

        // The logged-in branch only starts a request. The header keeps whatever the layout shows
        // until onResponse fills it in, and a failed request leaves it that way.
        if (!StringUtils.isNullOrEmpty(userId)) {   //已登录
            loadUserInfo();
        } else {  //未登录
            user_name.setText("游客");
            user_type.setText("去登录");
            user_head.setBackgroundResource(R.mipmap.icon_default_people_icon);
        }

        user_name.post(new Runnable() {
            @Override
            public void run() {
                adjustTitleLayout();
            }
        });

        // Tapping the header only opens the login screen when userId is empty; once logged in,
        // this listener does nothing.
        rlGoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isNullOrEmpty(userId)) {
                    Intent intent = new Intent(getActivity(), ActivityLogin.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Sizes the title bar so its content sits below the status bar. For example, if the status bar
     * is 63 px and R.dimen.dimen_48 resolves to 144 px, the bar becomes 207 px tall with 63 px of
     * top padding. Without StatusBarUtils support it is just the 144 px.
     */
    private void adjustTitleLayout() {
        // Returns early when the views are not bound yet. setUserVisibleHint can be called for a
        // fragment before its view exists.
        if (ll_title_layout == null) return;
        // Content is first made to extend under the status bar, which is why the extra height and
        // top padding are needed.
        setLightStatusBar();
        ViewGroup.LayoutParams params = ll_title_layout.getLayoutParams();
        if (StatusBarUtils.isSupported()) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
            params.height = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.dimen_48);
            ll_title_layout.setPadding(0, statusBarHeight, 0, 0);
        } else {
            params.height = getResources().getDimensionPixelOffset(R.dimen.dimen_48);
        }
        // Re-setting the params is what makes the changed height take effect in the layout.
        ll_title_layout.setLayoutParams(params);
    }

    /**
     * Sends {"userId": <id>} as a JSON body, for example {"userId":"42"}. The reply is parsed into
     * MyUserInfoBean. Callers check that userId is non-empty before calling.
     */
    private void loadUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        String param = JSON.toJSONString(map);

        OkHttpUtils.postString()
                .url(Urls.app_queryUserByMap)
                .content(param)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // The reply can arrive after the fragment is detached or its view destroyed.
                // Returning here keeps the code below from touching unbound views or a null
                // activity.
                if (getActivity() == null || getView() == null) return;
                MyUserInfoBean myUserInfoBean = JSONObject.parseObject(response, MyUserInfoBean.class);
                if (myUserInfoBean == null) return;

                int isEnterpriseUser = myUserInfoBean.getIsEnterpriseUser();
                // The int flag becomes a string to match the preference format read in setUpView:
                // 1 becomes "1" (badge shown), 0 becomes "0" (badge hidden).
                String s = Integer.toString(isEnterpriseUser);
                // The stored value is updated, and the badge follows it at once.
                SharePreferenUtils.SaveString(getActivity(), "enterPriseUser", s);
                compony_user.setVisibility("1".equals(s) ? View.VISIBLE : View.GONE);

                user_name.setText(myUserInfoBean.getUserName());
                user_type.setText(myUserInfoBean.getCompanyName());

                // The VIP icon is only ever shown here, never hidden. A memberLve other than 1
                // leaves the icon as it was.
                if (1 == myUserInfoBean.getMemberLve()) {
                    icon_vip.setVisibility(View.VISIBLE);
                }

                //用户头像
                RequestOptions myOptions = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_default_people_icon)
                        .fallback(R.mipmap.icon_default_people_icon)
                        .error(R.mipmap.icon_default_people_icon);

                // The photo value is appended to a fixed base path. Glide crops the image to a
                // circle, shows the default avatar while loading and on failure, and caches both
                // source and transformed images on disk.
                Glide.with(getActivity())
                        .load("https://files.portal.example/uploadfile/" + myUserInfoBean.getUserPhoto())
                        .apply(myOptions).into(user_head);
                //头像
                SharePreferenUtils.SaveString(getActivity(), "userphoto", myUserInfoBean.getUserPhoto());
                //岗位
                if (myUserInfoBean.getRelJobName() != null && !StringUtils.isNullOrEmpty(myUserInfoBean.getRelJobName())) {
                    // The job label is only shown when a non-empty name comes back. Otherwise it
                    // keeps its previous visibility and text.
                    get_org_pop.setVisibility(View.VISIBLE);
                    get_org_pop.setText(myUserInfoBean.getRelJobName());
                }
            }
        });
    }

    /**
     * On API 23 and above, this replaces the window's whole system UI flag set with the two layout
     * flags. On older versions it leaves the window unchanged.
     */
    private void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Guards against a detached fragment, since this runs from setUserVisibleHint and from
            // a posted runnable.
            if (getActivity() != null && getActivity().getWindow() != null) {
                //内容延伸到状态栏下
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }


    @OnClick({
            R.id.user_head,
            R.id.ll_my_action,
            R.id.ll_my_answer,
            R.id.ll_my_test,
            R.id.ll_star,
            R.id.ll_my_wish,
            R.id.ll_my_share,
            R.id.ll_group_buy,
            R.id.ll_reb_bag,
            R.id.ll_satisfied,
            R.id.ll_my_work,
            R.id.ll_commp_platform,
            R.id.ll_my_comment,
            R.id.ll_credit,
            R.id.ll_my_renling,
            R.id.ll_vote,
            R.id.ll_you_wen_me_da,
            R.id.ll_integral,
            R.id.ll_tree,
            2131231323
    })
    void OnClick(View view) {
        // Every tile requires a non-empty userId, and without one only a toast is shown. ll_star
        // opens the points screen; ll_credit is accepted but does nothing.
        if (!StringUtils.isNullOrEmpty(userId)) {//已登录
            Intent intent;
            String weMiniPath;
            // The tiles split into two kinds. Some start an activity, mostly passing userId as the
            // "userid" extra. Others open a WeChat mini-program page whose path carries the id as
            // a query, e.g. userId 42 gives "pages/forApp/myActivityApp/myActivityApp?userId=42".
            // The id is appended as is.
            switch (view.getId()) {
                case R.id.ll_my_action://我的活动
                    intent = new Intent(getActivity(), MyActionActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                    break;
                case R.id.ll_my_answer://有问小答
                    weMiniPath = "pages/forApp/myActivityApp/myActivityApp?userId=" + userId;
                    WeChatHelper.launchMiniProgram(getActivity(), weMiniPath);
                    break;
                case R.id.ll_my_test://答题考试
                    weMiniPath = "pages/forApp/myEvaluateApp/myEvaluateApp?userId=" + userId;
                    WeChatHelper.launchMiniProgram(getActivity(), weMiniPath);
                    break;
                case R.id.ll_star://我的积分
                    // No "userid" extra is passed here, unlike most of the activity tiles.
                    startActivity(new Intent(getActivity(), nj.haojing.jywuwei.main.ui.pointredemption.MyPointsListActivity.class));
                    break;
                case R.id.ll_my_wish://龙树回音
                    intent = new Intent(getActivity(), MyWishActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                    break;
                case R.id.ll_my_share://啾啾心悦
                    intent = new Intent(getActivity(), MyShareActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                    break;

                case R.id.ll_group_buy://团购
                    intent = new Intent(getActivity(), MyGroupBuyNewActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                    break;
                case R.id.ll_reb_bag://抢红包
                    weMiniPath = "pages/forApp/anActivityApp/anActivityApp?userId=" + userId;
                    WeChatHelper.launchMiniProgram(getActivity(), weMiniPath);
                    break;
                case R.id.ll_satisfied://服务满意度
                    weMiniPath = "pages/forApp/satis_evaluApp/satis_evaluApp?userId=" + userId;
                    WeChatHelper.launchMiniProgram(getActivity(), weMiniPath);
                    break;

                case R.id.ll_my_work://我要上班
                    intent = new Intent(getActivity(), MyWorkActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                    break;
                case R.id.ll_commp_platform://齐悦你、悦你
                    weMiniPath = "pages/forApp/sqPlatformApp/sqPlatformApp?userId=" + userId;
                    WeChatHelper.launchMiniProgram(getActivity(), weMiniPath);
                    break;
                case R.id.ll_you_wen_me_da://问题求答
                    weMiniPath = "pages/forApp/askAndAnswerApp/askAndAnswerApp?userId=" + userId;
                    WeChatHelper.launchMiniProgram(getActivity(), weMiniPath);
                    break;
                case R.id.ll_my_comment://我的评论
                    intent = new Intent(getActivity(), MyCommentActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                    break;
                case R.id.ll_tree://金榜题名
                    // Opens the rank list without passing the user id.
                    intent = new Intent(getActivity(), RankListTabActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_credit:// 诚信档案
                    break;
                case R.id.ll_vote: //投票
                    intent = new Intent(getActivity(), MyTestActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                    break;
                case R.id.ll_my_renling: //我的认领
                    intent = new Intent(getActivity(), MyClaimActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                    break;
                case R.id.ll_integral://我的积分
                    intent = new Intent(getActivity(), MyIntegreActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                    break;
                case R.id.user_head:      //点头像进入个人信息设置
                    // Opens the profile settings screen without an extra.
                    intent = new Intent(getActivity(), UserInfoActivity.class);
                    startActivity(intent);
                    break;
            }
        } else {//未登录
            // Logged-out taps on any listed view, the avatar included, only show this toast.
            UIUtils.showToast("请先登录", getActivity());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with EventBusManager.getInstance().unregister(this) in onDestroy, which gets this same instance.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusManager.getInstance().unregister(this);
    }

    @Override
    protected void setUpData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers a re-layout; being hidden does nothing.
        if (isVisibleToUser) {
            adjustTitleLayout();
        }
    }

    /**
     * Runs on the main thread, because it can go on to update views through loadUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataMember(MemberInfoEventBus event) {
        // The id is reread from preferences because the event itself carries none. This is how a
        // login elsewhere reaches this fragment.
        userId = SharePreferenUtils.getString(getActivity(), "userid", "");
        // An empty id stops here, so a logout event leaves the previously shown name, avatar and
        // badges in place rather than resetting them to the guest state.
        if (StringUtils.isNullOrEmpty(userId)) return;

        loadUserInfo();
    }

}
