/*
 * Drives the logged-in home tab under Robolectric and checks the feed's floor order,
 * pull-to-refresh, switching sites, and where each floor's taps lead. Every test starts from
 * loadedHome, which waits until both the 1001 and 1005 floor types are in the adapter, so no
 * assertion runs against a half-loaded feed. Floors are found by view type, not by position:
 * floors reads every adapter view type in order, and floor maps a type to its first index and gets
 * that row through Screens.row. Launched screens are read back from the application shadow's queue
 * of started intents. Each read removes one intent from that queue.
 */
package nj.haojing.jywuwei.main.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.appinfo.AppInfo;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.main.ui.Screens;
import nj.haojing.jywuwei.wuwei.view.ActivitySiteNavigation;

/** The home tab's feed, its site, and every floor's taps. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends AppRun {

    private static FragmentHome home(MainActivity main) {
        return Screens.fragment(main, FragmentHome.class);
    }

    private static RecyclerView feed(MainActivity main) {
        // rv_list inside the fragment's root view is the feed; getView is only non-null once the
        // fragment has built its view, which every caller reaches through a login first.
        return home(main).getView().findViewById(R.id.rv_list);
    }

    /** The floor types of the feed, top to bottom. */
    private static List<Integer> floors(RecyclerView feed) {
        // Rebuilt from the adapter on every call, so it reflects the feed at the moment of asking;
        // an empty adapter gives an empty list.
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) out.add(feed.getAdapter().getItemViewType(i));
        return out;
    }

    private static View floor(RecyclerView feed, int type) {
        // indexOf gives the first position of the type, so a repeated type only reaches its top
        // floor; a type that is absent gives -1, which is passed on to Screens.row unchanged.
        return Screens.row(feed, floors(feed).indexOf(type));
    }

    /** Logged in as 张三, with the server's banner and video floors in place. */
    private static MainActivity loadedHome() {
        MainActivity main = loginAs("13800000001", "abc123");
        RecyclerView feed = feed(main);
        // Both types must be present; for example, a feed of [1002, 1004] keeps the wait going,
        // while [1001, 1002, 1005] ends it.
        idleUntil(() -> floors(feed).contains(1001) && floors(feed).contains(1005));
        return main;
    }

    private static Intent started() {
        // getNextStartedActivity removes the intent it returns, so successive calls yield
        // successive launches, and null once none is left; the category test relies on that null
        // at its end.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void feedShowsTheSitesBannersAndVideosAndPullingRefreshesIt() {
        MainActivity main = loadedHome();
        RecyclerView feed = feed(main);
        // Nine floor types in display order; the same list is checked again after the refresh, so
        // a reload must rebuild exactly this order.
        List<Integer> expected = Arrays.asList(1001, 1002, 1006, 1007, 1008, 1004, 1005, 1009, 1010);
        assertEquals(expected, floors(feed));
        View banner = floor(feed, 1001);
        Screens.text(banner, "花园社区完成老旧小区改造");
        Screens.text(banner, "关于开展社区志愿服务月的通知");
        View videos = floor(feed, 1005);
        Screens.text(videos, "微视频：志愿者的一天");
        Screens.text(videos, "微视频：社区里的红色故事");

        SwipeRefreshLayout refresh = home(main).getView().findViewById(R.id.refresh_layout);
        Screens.row(feed, 0);
        Screens.pullDown(refresh);
        // Right after the pull, the refresh is still running and the banner floor is already gone,
        // so the feed is emptied before the reload arrives.
        assertTrue(refresh.isRefreshing());
        assertFalse(floors(feed).contains(1001));
        idleUntil(() -> !refresh.isRefreshing());
        assertEquals(expected, floors(feed));
    }

    @Test
    public void pickingASiteFromTheTitleReloadsTheFeedForIt() {
        MainActivity main = loadedHome();
        RecyclerView feed = feed(main);
        TextView title = home(main).getView().findViewById(R.id.tv_community_name);
        // The title starts as the logged-in user's site name; the navigation screen opened from it
        // is expected to carry siteId 100.
        assertEquals("示例单位", title.getText().toString());

        Screens.tap(title);
        ActivitySiteNavigation nav = next();
        assertEquals("100", nav.getIntent().getStringExtra("siteId"));
        View screen = nav.getWindow().getDecorView();
        // Each level of the site list appears only after loading, so the test waits for 滨江街道, taps
        // it, then waits for 江畔社区 before tapping again.
        idleUntil(() -> !Screens.texts(screen, "滨江街道").isEmpty());
        Screens.tap(Screens.text(screen, "滨江街道"));
        idleUntil(() -> !Screens.texts(screen, "江畔社区").isEmpty());
        Screens.tap(Screens.text(screen, "江畔社区"));

        // Picking the leaf site closes the navigation screen, puts the site's name in the title
        // and stores code 10010201 in AppInfo.
        assertTrue(nav.isFinishing());
        assertEquals("江畔社区", title.getText().toString());
        assertEquals("10010201", AppInfo.getInstance().getCode());
        // The site has no slides and no videos: no banner floor, an empty video floor.
        idleUntil(() -> floors(feed).contains(1005));
        assertFalse(floors(feed).contains(1001));
        // The video floor is still present, but its inner list has zero items.
        assertEquals(0, ((RecyclerView) floor(feed, 1005).findViewById(R.id.home_micro_recycle)).getAdapter().getItemCount());
    }

    @Test
    public void everyCategoryEntranceOpensItsScreen() {
        MainActivity main = loadedHome();
        // Both location permissions are granted before any entrance is tapped, so the taps below
        // run with location allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        View categories = floor(feed(main), 1002);
        // Each row holds the label, the activity class name relative to nj.haojing.jywuwei, and
        // the expected siteId extra, where null means the intent has no siteId; the label doubles
        // as the assertion message.
        String[][] opens = {
                {"微平台", "wuwei.view.ActivityPlatform", "100"},
                {"排名榜", "main.ui.rank.RankListTabActivity", null},
                {"微心愿", "wuwei.view.ActivityWish", "100"},
                {"党建资源", "main.ui.partbuildmap.PartBuildMapActivity", null},
                {"公益团购", "publicwelfare.ui.WelfareActivity", null},
                {"共享吧", "publicwelfare.ui.ShareBarListActivity", null},
                {"微行动", "wuwei.view.ActivityAction", "100"},
                {"微星光", "wuwei.view.ActivityStars", "100"},
                {"微实事", "wuwei.view.ActivityNews", "100"},
                {"植树活动", "usercenter.tree.TreeActivity", null},
                {"我要需求", "main.ui.needwhat.NeedWhatTabListActivity", "100"},
        };
        for (String[] o : opens) {
            // 微星光 sits on the second page of the category pager, so page 1 is selected before it
            // is tapped; the rows after it are tapped with page 1 still showing, until the reset
            // to page 0 below.
            if ("微星光".equals(o[0])) {
                ((UltraViewPager) categories.findViewById(R.id.iv_category_page)).setCurrentItem(1);
            }
            tapIcon(categories, o[0]);
            // Each entrance must start exactly one screen; started() removes it from the queue, so
            // the next row reads its own intent.
            Intent started = started();
            assertEquals(o[0], "nj.haojing.jywuwei." + o[1], started.getComponent().getClassName());
            assertEquals(o[0], o[2], started.getStringExtra("siteId"));
        }
        ((UltraViewPager) categories.findViewById(R.id.iv_category_page)).setCurrentItem(0);
        tapIcon(categories, "时间银行");
        assertEquals("功能即将上线，敬请期待！", ShadowToast.getTextOfLatestToast());
        for (String miniProgram : new String[]{"满意度测评", "你问我答", "社区平台", "红色问答"}) {
            // The toast is reset between taps so that each assertion sees the toast of its own tap
            // and not one left from before.
            ShadowToast.reset();
            tapIcon(categories, miniProgram);
            assertEquals(miniProgram, "请安装微信", ShadowToast.getTextOfLatestToast());
        }
        // None of the toast-only entrances started a screen, so the queue of started intents is
        // empty.
        assertEquals(null, started());
    }

    private static void tapIcon(View categories, String name) {
        // Finds the label by its text and taps the iv_category_img icon inside the label's parent,
        // so a label and its icon must share one parent view.
        Screens.tap(((View) Screens.text(categories, name).getParent()).findViewById(R.id.iv_category_img));
    }

    @Test
    public void aTopBannerOpensItsArticle() {
        MainActivity main = loadedHome();
        View floor = floor(feed(main), 1001);
        ((UltraViewPager) floor.findViewById(R.id.iv_banner_img_page)).disableAutoScroll();
        View page = (View) Screens.shown(floor, R.id.banner_image).getParent();
        String title = ((TextView) page.findViewById(R.id.tv_image_title)).getText().toString();
        Screens.tap(page.findViewById(R.id.banner_image));
        Intent started = started();
        assertEquals("nj.haojing.jywuwei.wuwei.view.ActivityArticleContentPlatform", started.getComponent().getClassName());
        // Which slide is showing is not fixed, so the expected articleId follows the title read
        // off that page: 花园社区完成老旧小区改造 expects a102, and any other title expects a101.
        assertEquals(title.equals("花园社区完成老旧小区改造") ? "a102" : "a101", started.getStringExtra("articleId"));
    }

    @Test
    public void aWebBannerAndTheNoticeOpenWebPages() {
        MainActivity main = loadedHome();
        RecyclerView feed = feed(main);
        UltraViewPager banners = floor(feed, 1007).findViewById(R.id.iv_banner_img_page);
        banners.disableAutoScroll();
        String[] urls = {"https://www.partysite.example/party_member_education", "https://www.partysite.example/jiangsu_pioneer"};
        // The expected URL is chosen by the current item modulo 2; for example, item 3 selects
        // urls[1].
        int showing = banners.getCurrentItem() % 2;
        Screens.tap(Screens.shown(banners, R.id.banner_image));
        Intent banner = started();
        assertEquals("nj.haojing.jywuwei.base.webview.WebViewActivity", banner.getComponent().getClassName());
        assertEquals(urls[showing], banner.getStringExtra("url"));

        // The notice text on floor 1009 opens the web screen with the notice URL and the title
        // 通知公告 as extras.
        Screens.tap(Screens.text(floor(feed, 1009), "欢迎使用五微共享，点击查看最新通知公告。"));
        Intent notice = started();
        assertEquals("nj.haojing.jywuwei.base.webview.WebViewActivity", notice.getComponent().getClassName());
        assertEquals("https://www.partysite.example/notice", notice.getStringExtra("url"));
        assertEquals("通知公告", notice.getStringExtra("title"));
    }

    @Test
    public void theImageCardOpensThemeEducation() {
        MainActivity main = loadedHome();
        Screens.tap(floor(feed(main), 1006));
        assertEquals("nj.haojing.jywuwei.main.ui.subject.SubjectEducationActivity", started().getComponent().getClassName());
    }

    @Test
    public void theStudioTileOpensTheStudioAndTheMediaTileItsPage() {
        MainActivity main = loadedHome();
        // Row 0 of the tile list on floor 1008 opens the committee work area; row 1 opens the web
        // screen with the media-center URL.
        RecyclerView tiles = floor(feed(main), 1008).findViewById(R.id.home_smart_recycle);
        Screens.tap(Screens.row(tiles, 0));
        assertEquals("nj.haojing.jywuwei.main.ui.committeeworkarea.CommitteeWorkAreaActivity", started().getComponent().getClassName());
        Screens.tap(Screens.row(tiles, 1));
        Intent media = started();
        assertEquals("nj.haojing.jywuwei.base.webview.WebViewActivity", media.getComponent().getClassName());
        assertEquals("https://www.partysite.example/media_center", media.getStringExtra("url"));
    }

    @Test
    public void videosGoToWeChatWhichIsNotInstalled() {
        MainActivity main = loadedHome();
        RecyclerView feed = feed(main);
        // The more-videos link on floor 1004 and the first video's play button on floor 1005 both
        // end in the 请安装微信 toast; the reset between them keeps the second check from passing on
        // the first toast.
        Screens.tap(floor(feed, 1004).findViewById(R.id.v_more_video));
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        RecyclerView videos = floor(feed, 1005).findViewById(R.id.home_micro_recycle);
        Screens.tap(Screens.row(videos, 0).findViewById(R.id.iv_go_video));
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
    }
}
