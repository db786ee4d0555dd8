/*
 * Checks the refusals in theme education: each form's own toast for missing input, the toasts a
 * guest gets instead of asking or liking, and the paging of the hot-question list. Screens are
 * reached through the openThemeEducation and sayPage helpers of ThemeEducationTest. Results are
 * checked both on screen and against the backend's records, so a refused action must leave the
 * stored data unchanged.
 */
package nj.haojing.jywuwei.main.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.main.ui.Screens;
import nj.haojing.jywuwei.usercenter.view.ActivityLogin;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

/** The rules theme education rests on: the forms' own input checks, the login gates, and list paging. */
@RunWith(RobolectricTestRunner.class)
public class ThemeEducationRulesTest extends AppRun {

    /**
     * Number of records in a backend collection, used to prove that a refused submit stored
     * nothing.
     */
    private static int count(String collection) {
        int n = 0;
        for (JsonElement ignored : JsonParser.parseString(backend().records(collection)).getAsJsonArray()) n++;
        return n;
    }

    @Test
    public void formsShowTheirOwnToastsForMissingInput() {
        SubjectEducationActivity edu = ThemeEducationTest.openThemeEducation("13800000001", "abc123");
        // Page 1 is the 我有话说 form.
        View form = ThemeEducationTest.sayPage(edu, 1);
        // With nothing filled in, the missing person asked is the problem that gets reported.
        Screens.tap(form.findViewById(R.id.tv_to_submit));
        assertEquals("请选择被提问人", ShadowToast.getTextOfLatestToast());

        Screens.tap(form.findViewById(R.id.rl_cfv_ask_who_layout));
        SearchPeopleActivity search = next();
        // An empty keyword is refused before any search runs, while an unknown name gets 没有查到 only
        // once the search returns, which is why that toast is awaited.
        Screens.tap(search.findViewById(R.id.tv_go_seach));
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.cel_keyword)).setText("无名氏");
        Screens.tap(search.findViewById(R.id.tv_go_seach));
        idleUntil(() -> "没有查到".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) search.findViewById(R.id.cel_keyword)).setText("王");
        // The keyword '王' matches exactly one person, and picking that row fills the form's
        // asked-person field with 王五.
        Screens.tap(search.findViewById(R.id.tv_go_seach));
        RecyclerView people = search.findViewById(R.id.rv_list);
        idleUntil(() -> people.getAdapter().getItemCount() == 1);
        Screens.tap(Screens.row(people, 0));
        assertEquals("王五", Screens.textOf(form, R.id.tv_ask_who));

        // Taken after a person is picked, so each of the next two submits is blocked only by the
        // missing subject or the missing question text. The question text goes in
        // tv_reply_content, the subject in cfv_ask_content's tv_right_text.
        int asks = count("asks");
        ((EditText) form.findViewById(R.id.tv_reply_content)).setText("没有主题的问题");
        Screens.tap(form.findViewById(R.id.tv_to_submit));
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tv_reply_content)).setText("");
        ((EditText) form.findViewById(R.id.cfv_ask_content).findViewById(R.id.tv_right_text)).setText("没有问题的主题");
        Screens.tap(form.findViewById(R.id.tv_to_submit));
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        // Neither refused submit added a record.
        assertEquals(asks, count("asks"));

        // A question awaiting my reply: an empty reply is refused; an answered one opens read-only.
        RecyclerView toMe = ThemeEducationTest.sayPage(edu, 3).findViewById(R.id.recycle);
        // At least two rows are awaited because both the 停车难 row and the 垃圾分类 row are needed.
        idleUntil(() -> toMe.getAdapter().getItemCount() >= 2);
        Screens.tap(Screens.rowWith(toMe, R.id.cfv_subject_edu, "停车难").findViewById(R.id.tv_return_asker));
        ReplyPeoplelActivity reply = next();
        // An empty reply is refused, and q2 keeps state "0", its unanswered state.
        Screens.tap(reply.findViewById(R.id.tv_submit_reply));
        assertEquals("请输入回复", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Screens.record("asks", "askId", "q2").get("state").getAsString());
        reply.finish();
        // An already answered question opens with its answer shown, and both the text field and
        // the submit button are disabled.
        Screens.tap(Screens.rowWith(toMe, R.id.cfv_subject_edu, "垃圾分类").findViewById(R.id.tv_return_asker));
        ReplyPeoplelActivity answered = next();
        assertEquals("下月初在各楼栋增设。", Screens.textOf(answered, R.id.tv_reply_content));
        assertFalse(answered.findViewById(R.id.tv_reply_content).isEnabled());
        assertFalse(answered.findViewById(R.id.tv_submit_reply).isEnabled());
    }

    @Test
    public void aGuestIsAskedToLogInToAskLikeOrOpenTheOrgMiniProgram() {
        // Written before launch() so the preference is already set when the login screen starts.
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), "isreading", "1");
        ActivityLogin login = (ActivityLogin) launch();
        // no_acount leads into the main screen without logging in.
        Screens.tap(login.findViewById(R.id.no_acount));
        MainActivity main = next();
        // Floor 1006 is the same theme-education card that openThemeEducation taps.
        Screens.tap(Screens.homeFloor(main, 1006));
        SubjectEducationActivity edu = next();

        // For a guest, the title's right button gives 请先登入, whereas a logged-in user gets 请安装微信.
        Screens.tap(edu.findViewById(R.id.tv_right_text));
        assertEquals("请先登入", ShadowToast.getTextOfLatestToast());

        View form = ThemeEducationTest.sayPage(edu, 1);
        // Toasts are reset before each tap so each check sees that tap's own toast and not the
        // identical one before it.
        ShadowToast.reset();
        Screens.tap(form.findViewById(R.id.rl_cfv_ask_who_layout));
        assertEquals("请登录后提问", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Screens.tap(form.findViewById(R.id.tv_to_submit));
        assertEquals("请登录后提问", ShadowToast.getTextOfLatestToast());
        // Neither tap opened the person search.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        RecyclerView hot = ThemeEducationTest.sayPage(edu, 0).findViewById(R.id.recycle);
        idleUntil(() -> hot.getAdapter().getItemCount() > 0);
        Screens.tap(Screens.row(hot, 0));
        HotQuestionDetailActivity detail = next();
        idleUntil(() -> "垃圾分类".equals(Screens.right(detail.findViewById(R.id.cfv_subject_edu))));
        // The ups value is read before the tap and must be unchanged after the guest's like is
        // refused.
        String ups = Screens.record("asks", "askId", "q1").get("ups").getAsString();
        Screens.tap(detail.findViewById(R.id.tv_click_like));
        assertEquals("请登录后点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(ups, Screens.record("asks", "askId", "q1").get("ups").getAsString());
    }

    @Test
    public void hotQuestionsLoadTheNextPageAtTheEndAndAPullStartsAgain() {
        SubjectEducationActivity edu = ThemeEducationTest.openThemeEducation("13800000001", "abc123");
        View page = ThemeEducationTest.sayPage(edu, 0);
        RecyclerView list = page.findViewById(R.id.recycle);
        // The first page holds ten rows.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        int answered = 0;
        // The expected total after paging is the number of records in state "1", the answered
        // questions the hot list is expected to hold.
        for (JsonElement e : JsonParser.parseString(backend().records("asks")).getAsJsonArray()) {
            if ("1".equals(e.getAsJsonObject().get("state").getAsString())) answered++;
        }
        // Copied into a variable that is never reassigned, because the lambda below may only
        // capture effectively final locals and answered changes inside the loop.
        int all = answered;
        Screens.swipeUpToEnd(list);
        idleUntil(() -> list.getAdapter().getItemCount() == all);

        SwipeRefreshLayout refresh = page.findViewById(R.id.refresh);
        Screens.row(list, 0);
        // A pull starts again from the first page, so the list drops back to ten rows and the
        // refresh indicator has stopped.
        Screens.pullDown(refresh);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertFalse(refresh.isRefreshing());
    }
}
