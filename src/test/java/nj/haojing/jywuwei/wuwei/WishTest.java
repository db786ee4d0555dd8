/*
 * Covers the 微心愿 section: filtering by claim state, site and sort, the type tabs, and paging by
 * pulling up, including a page that fails offline. It also covers claiming, liking and commenting
 * on a wish, plus each claim refusal. list, first and pullUp work on the current pager page's
 * fragment view. pickSite and claim wrap the site chooser and the claim dialog. Results are
 * checked both on screen and in the backend records.
 */
package nj.haojing.jywuwei.wuwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentWish;
import nj.haojing.jywuwei.wuwei.view.ActivitySiteNavigation;
import nj.haojing.jywuwei.wuwei.view.ActivityWish;
import nj.haojing.jywuwei.wuwei.view.WishCliamResultActivity;
import okhttp3.OkHttpClient;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The 微心愿 list by claim state, sort and site, its type tabs and paging, and claiming, liking and commenting on a wish. */
@RunWith(RobolectricTestRunner.class)
public class WishTest extends WuweiRun {

    /** Picks a community in the wish screen's site chooser: street first, then the community. */
    private static void pickSite(ActivityWish wish, String street, String community) {
        // After a pick, the right button's text becomes the community's name, which is what the
        // final wait checks.
        wish.findViewById(R.id.right_imbt).performClick();
        ActivitySiteNavigation picker = next();
        tap(picker, street);
        tap(picker, community);
        waitText(wish, R.id.right_imbt, community);
    }

    /**
     * Reads the RecyclerView of the current page's fragment; that fragment's view must already be
     * created.
     */
    private static RecyclerView list(ViewPager pager) {
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.recycle);
    }

    /** The first wish text on the current page that starts with prefix. */
    private static String first(ViewPager pager, String prefix) {
        // page keeps on-screen order, so this is the topmost match. An empty result when nothing
        // matches lets the waits keep comparing instead of throwing.
        return page(pager).stream().filter(t -> t.startsWith(prefix)).findFirst().orElse("");
    }

    /** The person pulls the list up past its end. */
    private static void pullUp(ViewPager pager) {
        View refresh = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.refresh);
        // A down at y=600, a move to y=200 and an up 40 ms later drag the content 400 px upward,
        // which the refresh view takes as a pull past the end to load more.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    @Test
    public void wishesByClaimStateSiteAndSort() {
        ActivityWish wish = section(R.id.ll_wish);
        ViewPager pager = wish.findViewById(R.id.viewpPager);
        // The default filter is unclaimed wishes, and the page texts also carry each wish's type
        // label.
        assertTrue(pageShows(pager, "希望有人帮忙修理家里的旧轮椅").contains("心愿类型:  助老助残"));
        assertFalse(page(pager).contains("独居老人需要每周陪伴聊天"));

        // rb_claim switches the list to claimed wishes, swapping which wishes are shown.
        wish.findViewById(R.id.rb_claim).performClick();
        pageShows(pager, "独居老人需要每周陪伴聊天");
        assertFalse(page(pager).contains("希望有人帮忙修理家里的旧轮椅"));

        // Picking 江畔社区 narrows the list from the whole area to that one site.
        pickSite(wish, "滨江街道", "江畔社区");
        // The site's list replaces the whole area's once its reply is in.
        waitFor(() -> page(pager).contains("江畔心愿：已有人认领的旧书捐赠") && !page(pager).contains("独居老人需要每周陪伴聊天"));

        // Back to unclaimed within the new site: the default order puts 江畔心愿11 first.
        wish.findViewById(R.id.rb_no_claim).performClick();
        waitFor(() -> first(pager, "江畔心愿").equals("江畔心愿11：需要换灯泡"));
        // The sort button opens a PopupWindow. Its up entry switches to like order, renames the
        // button 点赞排序 and reloads the list, so 江畔心愿04 comes first.
        wish.findViewById(R.id.sorting).performClick();
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sorts.getContentView().findViewById(R.id.up).performClick();
        assertEquals("点赞排序", text(wish, R.id.sorting));
        waitFor(() -> first(pager, "江畔心愿").equals("江畔心愿04：希望有人陪练太极"));
    }

    @Test
    public void typeTabsSplitWishesByCategory() {
        ActivityWish wish = section(R.id.ll_wish);
        TabLayout tabs = wish.findViewById(R.id.tablayout);
        ViewPager pager = wish.findViewById(R.id.viewpPager);
        // The three tabs arrive from a reply; tabs 1 and 2 are the two categories checked below.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("生活服务", tabs.getTabAt(1).getText().toString());
        assertEquals("文体教育", tabs.getTabAt(2).getText().toString());

        // Each category tab lists only its own wishes.
        tabs.getTabAt(1).select();
        pageShows(pager, "希望有人帮忙修理家里的旧轮椅");
        assertFalse(page(pager).contains("想要一副象棋给楼下老人"));
        tabs.getTabAt(2).select();
        pageShows(pager, "想要一副象棋给楼下老人");
        assertFalse(page(pager).contains("希望有人帮忙修理家里的旧轮椅"));
    }

    @Test
    public void loadMoreAppendsAndAFilterStartsAgainFromTheFirstPage() {
        ActivityWish wish = section(R.id.ll_wish);
        ViewPager pager = wish.findViewById(R.id.viewpPager);
        pickSite(wish, "滨江街道", "江畔社区");
        // The first load holds exactly 10 wishes, and 课外书 is not among them yet.
        waitFor(() -> list(pager).getAdapter().getItemCount() == 10);
        assertFalse(page(pager).contains("想给社区孩子募集一批课外书"));

        // Pulling up fetches the next page and appends it, so the count passes 10.
        pullUp(pager);
        pageShows(pager, "想给社区孩子募集一批课外书");
        assertTrue(list(pager).getAdapter().getItemCount() > 10);

        // Changing the claim filter restarts at the first page: the count drops below 10 and the
        // appended wish is gone.
        wish.findViewById(R.id.rb_claim).performClick();
        waitFor(() -> list(pager).getAdapter().getItemCount() < 10);
        assertTrue(page(pager).contains("江畔心愿：已有人认领的旧书捐赠"));
        assertFalse(page(pager).contains("想给社区孩子募集一批课外书"));
    }

    @Test
    public void loadMoreThatFailsOfflineLoadsTheSamePageOnceBackOnline() {
        ActivityWish wish = section(R.id.ll_wish);
        ViewPager pager = wish.findViewById(R.id.viewpPager);
        pickSite(wish, "滨江街道", "江畔社区");
        waitFor(() -> list(pager).getAdapter().getItemCount() == 10 && !page(pager).contains("希望有人帮忙修理家里的旧轮椅"));

        // The phone loses its network while the second page is asked for: that page fails to load.
        AtomicInteger failed = new AtomicInteger();
        // The original client is kept to restore it at the end. The intercepting copy from
        // newBuilder shares its dispatcher, so runningCallsCount below also sees the failing call.
        OkHttpClient client = OkHttpUtils.getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            // The body is copied into a buffer to look for the page number; a request without a
            // body leaves the buffer empty.
            Buffer body = new Buffer();
            if (chain.request().body() != null) {
                chain.request().body().writeTo(body);
            }
            // Only the first request for pageNo 2 fails. failed counts those attempts, so a later
            // request for page 2 passes through.
            if (body.readUtf8().contains("\"pageNo\":\"2\"") && failed.getAndIncrement() == 0) {
                throw new IOException("no network");
            }
            return chain.proceed(chain.request());
        }).build());
        pullUp(pager);
        // Waits until the failure has happened and no call is still in flight, so the next pull
        // does not overlap the failed one.
        waitFor(() -> failed.get() == 1 && client.dispatcher().runningCallsCount() == 0);
        idle();

        // The second pull asks for page 2 again rather than skipping to 3, and this time 课外书 is
        // appended.
        pullUp(pager);
        pageShows(pager, "想给社区孩子募集一批课外书");
        assertTrue(list(pager).getAdapter().getItemCount() > 10);
        // Puts the original client back so later tests in the same process run without the
        // interceptor.
        OkHttpUtils.initClient(client);
    }

    @Test
    public void claimOpensTheResultThenTheWishTakesALikeAndAComment() {
        ActivityWish wish = section(R.id.ll_wish);
        pickSite(wish, "示例街道", "花园社区");
        tap(wish, "希望有人教我用智能手机挂号");
        ActivityArticleContentWish detail = next();
        // The detail fills in after a reply. Before the wish is claimed, the like button ll_up is
        // hidden.
        waitText(detail, R.id.wish_person, "许愿人:  李四");
        assertEquals("地址:  花园社区", text(detail, R.id.article_address));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_up).getVisibility());

        // Claiming asks for a remark in a dialog; its ok posts the claim and opens the result
        // screen.
        detail.findViewById(R.id.ren_ling).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog remark = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) remark.findViewById(R.id.et_dialog_text)).setText("W12 周六上门教");
        remark.findViewById(R.id.ok).performClick();
        // Waits until the result activity is queued, so next has an activity to start.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WishCliamResultActivity result = next();
        assertEquals("希望有人教我用智能手机挂号", text(result, R.id.tv_title));
        // The claim record for v5 holds the claimer and the remark, and the wish's status becomes
        // 1.
        JsonObject claim = record("claims", "vowId", "v5");
        assertEquals("u1001", s(claim, "claimPersonId"));
        assertEquals("W12 周六上门教", s(claim, "remark"));
        assertEquals("1", s(record("wishes", "vowId", "v5"), "status"));
        // to_back finishes the result screen; idle then lets the detail screen come back and
        // refresh.
        result.findViewById(R.id.to_back).performClick();
        assertTrue(result.isFinishing());
        idle();

        // Once claimed, the like button shows and the claim button hides.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_up).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ren_ling).getVisibility());
        detail.findViewById(R.id.ll_up).performClick();
        // The first like takes the count from 0 to 1, shows 点赞成功 and stores ups as 1.
        waitText(detail, R.id.up_num, "1");
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", s(record("wishes", "vowId", "v5"), "ups"));

        detail.findViewById(R.id.send_content).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_content)).setText("W12 一起加油");
        idle();
        detail.findViewById(R.id.send_content).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The comment is saved for v5 with type WXY.
        assertTrue(records("comments").stream().anyMatch(c -> "W12 一起加油".equals(s(c, "commentContent"))
                && "v5".equals(s(c, "articleId")) && "WXY".equals(s(c, "type"))));
    }

    /** Opens a wish of the list, taps 认领 and, when the remark dialog comes, confirms it. */
    private static ActivityArticleContentWish claim(ActivityWish wish, String content) {
        // Clearing toasts makes null mean no refusal yet, so the wait below can tell a refusal
        // toast from the remark dialog.
        ShadowToast.reset();
        tap(wish, content);
        ActivityArticleContentWish detail = next();
        waitText(detail, R.id.title_content, content);
        // Counting shown dialogs first lets the wait notice a new dialog rather than one left from
        // an earlier claim.
        int dialogs = ShadowAlertDialog.getShownDialogs().size();
        detail.findViewById(R.id.ren_ling).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || ShadowAlertDialog.getShownDialogs().size() > dialogs);
        // No toast means the dialog came. Confirming it ends in a success or refusal toast, which
        // the caller reads.
        if (ShadowToast.getTextOfLatestToast() == null) {
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        return detail;
    }

    @Test
    public void claimStatesAndLikeStates() {
        // Logs in as a different user, so the 花园社区 wishes below trigger the three claim refusals.
        MainActivity main = wuweiTab("13800000003", "qiye789");
        main.findViewById(R.id.ll_wish).performClick();
        ActivityWish wish = next();
        pickSite(wish, "示例街道", "花园社区");

        // Each claim meets a different refusal: the user's own wish, a wish this user already
        // claimed, and the daily claim limit.
        claim(wish, "希望有人帮忙取快递");
        assertEquals("不能认领自己发的心愿", ShadowToast.getTextOfLatestToast());
        claim(wish, "需要一位英语家教");
        assertEquals("您已经领取过该项微心愿，无需重复领取!", ShadowToast.getTextOfLatestToast());
        claim(wish, "希望有人帮忙修理家里的旧轮椅");
        assertEquals("一天内认领的心愿已经达到上限", ShadowToast.getTextOfLatestToast());
        // The refused claim leaves v1 unclaimed at status 0.
        assertEquals("0", s(record("wishes", "vowId", "v1"), "status"));

        wish.findViewById(R.id.rb_claim).performClick();
        tap(wish, "独居老人需要每周陪伴聊天");
        ActivityArticleContentWish claimed = next();
        // This claimed wish opens with 8 likes and no claim button.
        waitText(claimed, R.id.up_num, "8");
        assertEquals(View.GONE, claimed.findViewById(R.id.ren_ling).getVisibility());
        claimed.findViewById(R.id.ll_up).performClick();
        waitText(claimed, R.id.up_num, "9");
        // idle reopens ButterKnife's click gate. The second like is then refused with 您已点赞 and the
        // count stays at 9.
        idle();
        claimed.findViewById(R.id.ll_up).performClick();
        waitFor(() -> "您已点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("9", text(claimed, R.id.up_num));
    }
}
