/*
 * Exercises the 微行动 section: category tabs and time filters over its pager, an action's detail
 * with comments and a linked article, and booking through the appointment form. Most tests enter
 * through section, find rows by their text with tap or pageShows, and follow each started screen
 * with next(). Results are checked on screen and in the backend's records through records and s.
 * Bookings are picked out by serverId and appointToCode, so each test finds exactly the record it
 * must create or must not create.
 */
package nj.haojing.jywuwei.wuwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.view.ActivityAction;
import nj.haojing.jywuwei.wuwei.view.ActivityActionAppointment;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentAction;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentPlatform;
import nj.haojing.jywuwei.main.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The 微行动 section by category and time, an action's detail, and booking it. */
@RunWith(RobolectricTestRunner.class)
public class ActionTest extends WuweiRun {

    @Test
    public void categoryTabsListTheirActions() {
        ActivityAction actions = section(R.id.ll_action);
        TabLayout tabs = actions.findViewById(R.id.tablayout);
        ViewPager pager = actions.findViewById(R.id.viewpPager);
        // There are seven category tabs, and before any tab is chosen the page lists actions from
        // more than one category.
        assertEquals(7, tabs.getTabCount());
        pageShows(pager, "社区义诊进家门");
        pageShows(pager, "少儿编程体验课");

        tabs.getTabAt(3).select();
        assertEquals("教育", tabs.getTabAt(3).getText().toString());
        assertTrue(pageShows(pager, "少儿编程体验课").contains("花园社区活动室"));
        // After the fourth tab is selected, only that category's actions remain, so an action of
        // another category is gone.
        assertFalse(page(pager).contains("社区义诊进家门"));
    }

    @Test
    public void timeFilterKeepsOnlyActionsOfThePeriod() {
        ActivityAction actions = section(R.id.ll_action);
        ViewPager pager = actions.findViewById(R.id.viewpPager);
        pageShows(pager, "旧年读书会");

        actions.findViewById(R.id.rb_month).performClick();
        // The month filter drops actions outside the current period: the older one leaves while
        // the current one stays.
        waitFor(() -> !page(pager).contains("旧年读书会"));
        assertTrue(page(pager).contains("社区义诊进家门"));

        actions.findViewById(R.id.rb_all).performClick();
        // Choosing all again brings the older action back.
        pageShows(pager, "旧年读书会");
    }

    @Test
    public void actionShowsItsDetailArticleAndComments() {
        ActivityAction actions = section(R.id.ll_action);
        tap(actions, "社区义诊进家门");
        ActivityArticleContentAction detail = next();
        waitText(detail, R.id.text_title, "(免费)社区义诊进家门");
        assertEquals("主办单位:  示例社区卫生服务站", text(detail, R.id.article_sponsor));
        assertEquals("协办单位:  示例社区居委会", text(detail, R.id.article_other));
        assertEquals("服务地点:  示例社区服务中心  活动地图", text(detail, R.id.article_address));
        // For this user the booking button already reads as joined.
        assertEquals("您已参加", text(detail, R.id.yu_yue));
        shown(detail, "义诊很方便，医生很耐心。");

        ((EditText) detail.findViewById(R.id.et_content)).setText("W5 下次还来");
        detail.findViewById(R.id.send_content).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new comment is found by its content, article id s1 and type WXD, the values posted
        // from an action's detail.
        assertTrue(records("comments").stream().anyMatch(c -> "W5 下次还来".equals(s(c, "commentContent"))
                && "s1".equals(s(c, "articleId")) && "WXD".equals(s(c, "type"))));

        waitText(detail, R.id.article_title, "关于开展社区志愿服务月的通知");
        idle();
        detail.findViewById(R.id.article_title).performClick();
        ActivityArticleContentPlatform article = next();
        waitText(article, R.id.article_title, "关于开展社区志愿服务月的通知");
    }

    @Test
    public void bookingSavesTheAppointmentWithThePickedDate() {
        MainActivity main = wuweiTab("13800000002", "pass456");
        main.findViewById(R.id.ll_action).performClick();
        ActivityAction actions = next();
        tap(actions, "少儿编程体验课");
        ActivityArticleContentAction detail = next();
        waitText(detail, R.id.text_title, "(收费) 少儿编程体验课");
        assertEquals("我要预约", text(detail, R.id.yu_yue));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.yu_yue).getVisibility());
        // Before this booking the quota line shows a limit of 10 with none confirmed.
        assertEquals("限额:  10 已确认:  0 待确认:  10", text(detail, R.id.index_of));
        detail.findViewById(R.id.yu_yue).performClick();
        ActivityActionAppointment form = next();

        form.findViewById(R.id.tv_success).performClick();
        // An empty form is refused with 请完善信息.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000002");
        idle();
        form.findViewById(R.id.tv_time).performClick();
        // The picker is the latest AlertDialog. Its positive button accepts the preselected date,
        // which the assertion below expects to be today.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Formatted as yyyy-MM-dd in the default time zone, the form the date takes on screen and
        // in the record.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(form, R.id.tv_time));
        idle();
        form.findViewById(R.id.tv_success).performClick();
        waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful booking finishes the form.
        assertTrue(form.isFinishing());

        JsonObject booked = records("appointments").stream().filter(a -> "s6".equals(s(a, "serverId"))
                && "u1002".equals(s(a, "appointToCode"))).findFirst().get();
        assertEquals("少儿编程体验课", s(booked, "serverName"));
        assertEquals(today, s(booked, "appointTime"));
        assertEquals("花园社区活动室", s(booked, "appointAddress"));
        assertEquals("u1003", s(booked, "todoUserId"));
    }

    @Test
    public void endedActionCannotBeBookedAndTheFormWantsADate() {
        ActivityAction actions = section(R.id.ll_action);
        tap(actions, "旧年读书会");
        ActivityArticleContentAction ended = next();
        waitText(ended, R.id.yu_yue, "活动结束");
        ended.findViewById(R.id.yu_yue).performClick();
        // Tapping an ended action's button starts no activity, so nothing is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        tap(actions, "少儿编程体验课");
        ActivityArticleContentAction open = next();
        waitText(open, R.id.text_title, "(收费) 少儿编程体验课");
        assertEquals("我要预约", text(open, R.id.yu_yue));
        open.findViewById(R.id.yu_yue).performClick();
        ActivityActionAppointment form = next();
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        form.findViewById(R.id.tv_success).performClick();
        // Name and phone alone are refused without a picked date, the form stays open, and no s6
        // booking for u1001 is stored.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(records("appointments").stream().noneMatch(a -> "s6".equals(s(a, "serverId")) && "u1001".equals(s(a, "appointToCode"))));
    }
}
