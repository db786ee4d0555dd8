/*
 * Covers how MainActivity's tabs use the user's profile. It checks that the profile is cached into
 * shared preferences at start, that a profile-change event moves home to the user's site, that the
 * 五微 rows and area picker carry the chosen site id, and that each 我的 tile goes to the right place.
 * Each test seeds state through preferences or loginAs, then taps views and checks the next
 * started intent or stored values. started() removes intents from a queue, so each tap's intent
 * must be read before the next tap, or a later assertion sees the wrong one.
 */
package nj.haojing.jywuwei.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.jessyan.art.integration.EventBusManager;
import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.appinfo.AppInfo;
import nj.haojing.jywuwei.main.ui.home.FragmentHome;
import nj.haojing.jywuwei.usercenter.view.ActivityLogin;
import nj.haojing.jywuwei.wuwei.bean.MemberInfoEventBus;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.view.ActivitySiteNavigation;

/** The cached profile, the 五微 tab's rows and area picker, and the 我的 tab's profile and tiles. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest extends AppRun {

    /**
     * Takes the oldest intent not yet read from the shadow application's started-activity queue.
     * It returns null when none is left, which the credit tile check relies on.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns an empty default when the key is absent.
     */
    private static String pref(String key) {
        return SharePreferenUtils.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    @Test
    public void startCachesTheProfileAndAProfileChangeMovesHomeToTheUsersSite() {
        // With the agreement flag and a user id saved, launch() skips agreement and login and
        // lands on MainActivity, which loads the profile for u1002.
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), "isreading", "1");
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), "userid", "u1002");
        MainActivity main = (MainActivity) launch();
        // The profile arrives asynchronously. The keys below are asserted without further waiting,
        // so they must be stored no later than the username.
        idleUntil(() -> "李四".equals(pref("username")));
        assertEquals("13800000002", pref("userphone"));
        assertEquals("100101", pref("partcode"));
        assertEquals("示例街道党工委", pref("partyname"));
        assertEquals("0", pref("memberLve"));
        // Before the event, home shows its starting site title. After the post, the test waits for
        // that title to change to the profile's party name.
        TextView title = Screens.fragment(main, FragmentHome.class).getView().findViewById(R.id.tv_community_name);
        assertEquals("示例单位", title.getText().toString());

        // The profile screens post this after a change; the refreshed profile's site becomes home's.
        EventBusManager.getInstance().post(new MemberInfoEventBus());
        // After the refresh, AppInfo's code must equal the partcode cached at start.
        idleUntil(() -> "示例街道党工委".contentEquals(title.getText()));
        assertEquals("100101", AppInfo.getInstance().getCode());
    }

    @Test
    public void wuweiRowsOpenTheirSectionsForThePickedArea() {
        // The first account's site id is 100, and each row's intent must carry it.
        MainActivity main = loginAs("13800000001", "abc123");
        Screens.selectTab(main, R.id.main_tablayout, 1);
        View tab = Screens.fragment(main, FragmentWuWei.class).getView();
        // Each pair maps a row's view id to the simple name of the activity expected in package
        // wuwei.view.
        Object[][] rows = {
                {R.id.ll_news, "ActivityNews"}, {R.id.ll_wish, "ActivityWish"}, {R.id.ll_stars, "ActivityStars"},
                {R.id.ll_action, "ActivityAction"}, {R.id.ll_platform, "ActivityPlatform"}};
        for (Object[] row : rows) {
            Screens.tap(tab.findViewById((Integer) row[0]));
            Intent opened = started();
            assertEquals("nj.haojing.jywuwei.wuwei.view." + row[1], opened.getComponent().getClassName());
            assertEquals("100", opened.getStringExtra("siteId"));
        }

        // The picker receives the current site 100 and loads the street list, then the community
        // list. Each tap waits for its text to appear first.
        Screens.tap(tab.findViewById(R.id.choose_area));
        ActivitySiteNavigation picker = next();
        assertEquals("100", picker.getIntent().getStringExtra("siteId"));
        View screen = picker.getWindow().getDecorView();
        idleUntil(() -> !Screens.texts(screen, "滨江街道").isEmpty());
        Screens.tap(Screens.text(screen, "滨江街道"));
        idleUntil(() -> !Screens.texts(screen, "江畔社区").isEmpty());
        Screens.tap(Screens.text(screen, "江畔社区"));
        assertEquals(true, picker.isFinishing());
        // Robolectric does not deliver activity results by itself, so the picker's result code and
        // data are handed to MainActivity here.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The tab now shows the picked community, and the next row opens with its site id 10010201
        // instead of 100.
        assertEquals("江畔社区", ((TextView) tab.findViewById(R.id.tv_organization)).getText().toString());
        Screens.tap(tab.findViewById(R.id.ll_wish));
        assertEquals("10010201", started().getStringExtra("siteId"));
    }

    @Test
    public void mineShowsTheProfileAndEveryTileOpensItsService() {
        // The third account is an enterprise user. The VIP and enterprise badges must be visible,
        // and enterPriseUser must be cached as "1".
        MainActivity main = loginAs("13800000003", "qiye789");
        Screens.selectTab(main, R.id.main_tablayout, 4);
        View tab = Screens.fragment(main, FragmentMine.class).getView();
        TextView name = tab.findViewById(R.id.user_name);
        idleUntil(() -> "王五".contentEquals(name.getText()));
        assertEquals("江畔社区", ((TextView) tab.findViewById(R.id.user_type)).getText().toString());
        assertEquals("区政协委员", ((TextView) tab.findViewById(R.id.get_org_pop)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.icon_vip).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.compony_user).getVisibility());
        assertEquals("1", pref("enterPriseUser"));

        // Nine tiles, each opening a usercenter screen with the logged-in user id u1003.
        Object[][] tiles = {
                {R.id.ll_my_action, "usercenter.view.MyActionActivity"}, {R.id.ll_my_wish, "usercenter.view.MyWishActivity"},
                {R.id.ll_my_share, "usercenter.view.MyShareActivity"}, {R.id.ll_group_buy, "usercenter.view.MyGroupBuyNewActivity"},
                {R.id.ll_my_work, "usercenter.view.MyWorkActivity"}, {R.id.ll_my_comment, "usercenter.view.MyCommentActivity"},
                {R.id.ll_vote, "usercenter.view.MyTestActivity"}, {R.id.ll_my_renling, "usercenter.view.MyClaimActivity"},
                {R.id.ll_integral, "usercenter.view.MyIntegreActivity"}};
        for (Object[] tile : tiles) {
            Screens.tap(tab.findViewById((Integer) tile[0]));
            Intent opened = started();
            assertEquals("nj.haojing.jywuwei." + tile[1], opened.getComponent().getClassName());
            assertEquals("u1003", opened.getStringExtra("userid"));
        }
        Screens.tap(tab.findViewById(R.id.ll_tree));
        assertEquals("nj.haojing.jywuwei.main.ui.rank.RankListTabActivity", started().getComponent().getClassName());
        Screens.tap(tab.findViewById(R.id.user_head));
        assertEquals("nj.haojing.jywuwei.usercenter.view.UserInfoActivity", started().getComponent().getClassName());
        // These six entries open WeChat mini-programs and, without WeChat installed, show the
        // install prompt. The toast is reset before each tap so that an earlier toast cannot pass
        // the check.
        for (int miniProgram : new int[]{R.id.ll_my_answer, R.id.ll_my_test, R.id.ll_reb_bag, R.id.ll_satisfied,
                R.id.ll_commp_platform, R.id.ll_you_wen_me_da}) {
            ShadowToast.reset();
            Screens.tap(tab.findViewById(miniProgram));
            assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        }
        Screens.tap(tab.findViewById(R.id.ll_star));
        assertEquals("nj.haojing.jywuwei.main.ui.pointredemption.MyPointsListActivity", started().getComponent().getClassName());
        Screens.tap(tab.findViewById(R.id.ll_credit));
        // The credit tile starts no activity here.
        assertNull(started());
    }

    /** A guest's 我的 tab: a prompt to log in, tiles that ask for it, and the header that opens login. */
    @Test
    public void guestMineAsksToLogIn() {
        // With only the agreement flag saved, launch() opens the login screen, and its no-account
        // link enters MainActivity as a guest.
        ActivityLogin login = (ActivityLogin) launchAgreed();
        Screens.tap(login.findViewById(R.id.no_acount));
        MainActivity main = next();
        Screens.selectTab(main, R.id.main_tablayout, 4);
        View tab = Screens.fragment(main, FragmentMine.class).getView();
        assertEquals("游客", ((TextView) tab.findViewById(R.id.user_name)).getText().toString());
        assertEquals("去登录", ((TextView) tab.findViewById(R.id.user_type)).getText().toString());
        Screens.tap(tab.findViewById(R.id.ll_my_wish));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A guest tile shows only the login request and starts nothing.
        assertNull(started());
        Screens.tap(tab.findViewById(R.id.rl_user_info));
        assertEquals(ActivityLogin.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Saves the agreement flag but no user id, so launch() goes to login rather than the main
     * screen.
     */
    private static android.app.Activity launchAgreed() {
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), "isreading", "1");
        return launch();
    }
}
