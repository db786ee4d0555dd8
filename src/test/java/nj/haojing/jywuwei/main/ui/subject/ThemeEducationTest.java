/*
 * Walks through theme education as a logged-in user: the hub and its two top tabs, the article
 * columns, and the four pages for speaking to the organisation. Those pages cover hot questions
 * and liking, asking a person found by name, listing my questions, and answering questions put to
 * me. openThemeEducation and sayPage are also used by ThemeEducationRulesTest. Each test logs in
 * with a fixed phone number and password, waits with idleUntil for lists that load asynchronously,
 * and checks the screens against fixed expected text and the backend's records.
 */
package nj.haojing.jywuwei.main.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.main.ui.Screens;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

/** Theme education from the home card — articles, hot questions, asking a person, my questions, questions to me and replying. */
@RunWith(RobolectricTestRunner.class)
public class ThemeEducationTest extends AppRun {

    /** Logs in and taps the home feed's theme-education card. */
    static SubjectEducationActivity openThemeEducation(String phone, String password) {
        MainActivity main = loginAs(phone, password);
        Screens.tap(Screens.homeFloor(main, 1006));
        return next();
    }

    /** Opens 我对组织有话说 and its page at the index (0 热门问题, 1 我有话说, 2 我的提问, 3 我被提问). */
    static View sayPage(SubjectEducationActivity edu, int page) {
        // Always switches the outer tab to 我对组织有话说 first, so the helper works whichever top tab is
        // showing.
        Screens.selectTab(edu, R.id.tb_wa_tablayout, 1);
        SayToOrganizFragment say = Screens.fragment(edu, SayToOrganizFragment.class);
        ((TabLayout) say.getView().findViewById(R.id.tb_wa_tablayout)).getTabAt(page).select();
        // Running the main looper lets the tab selection switch the pages before the page's
        // fragment is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Indexed by the same page number as the tabs, so page must be 0 to 3.
        Class<?>[] pages = {HotQuestionListFragment.class, IwantSayFragment.class, MyAskedListFragment.class, AskedmeListFragment.class};
        return Screens.fragment(edu, pages[page].asSubclass(android.support.v4.app.Fragment.class)).getView();
    }





    /**
     * Formats a millisecond time the way the screens show it: a four-digit year, a two-digit month
     * and a two-digit day joined by dots, then hour:minute:second on a 24-hour clock, in the JVM's
     * default time zone.
     */
    static String time(long ms) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    @Test
    public void hubShowsItsTwoPagesAndTheOrgMiniProgram() {
        SubjectEducationActivity edu = openThemeEducation("13800000001", "abc123");
        assertEquals("主题教育", Screens.textOf(edu, R.id.tv_common_title));
        TabLayout tabs = edu.findViewById(R.id.tb_wa_tablayout);
        assertEquals("主题教育动态", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("我对组织有话说", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        // For a logged-in user, the right title button ends in the 请安装微信 toast.
        Screens.tap(edu.findViewById(R.id.tv_right_text));
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        // The back arrow finishes the hub.
        Screens.tap(edu.findViewById(R.id.iv_common_title__back));
        assertTrue(edu.isFinishing());
    }

    @Test
    public void eachArticleTabListsItsColumnAndOpensAnArticle() {
        SubjectEducationActivity edu = openThemeEducation("13800000001", "abc123");
        SubjectEducationingFragment articles = Screens.fragment(edu, SubjectEducationingFragment.class);
        TabLayout tabs = articles.getView().findViewById(R.id.tb_wa_tablayout);
        // Column type codes, paired by index with the three inner tabs and with the single article
        // title expected in each column.
        String[] types = {"1070000", "1070005", "1070010"};
        String[] titles = {"学习研讨：基层治理的新思路", "调查研究：社区养老服务需求调研", "对标整改：服务窗口作风提升"};
        for (int t = 0; t < 3; t++) {
            tabs.getTabAt(t).select();
            // Idling lets the selected tab's column fragment build its view so that column() can
            // find it.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView list = column(articles, types[t]);
            idleUntil(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(titles[t], Screens.textOf(Screens.row(list, 0), R.id.tv_product_name));
        }
        RecyclerView last = column(articles, "1070010");
        // Tapping the article in the last column starts the article screen, passing its id and the
        // hub tab's title as extras.
        Screens.tap(Screens.row(last, 0));
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("nj.haojing.jywuwei.wuwei.view.ActivityArticleContentPlatform", article.getComponent().getClassName());
        assertEquals("a403", article.getStringExtra("articleId"));
        assertEquals("主题教育动态", article.getStringExtra("title"));
    }

    @Test
    public void sayToTheOrganisationHasItsFourPages() {
        SubjectEducationActivity edu = openThemeEducation("13800000001", "abc123");
        Screens.selectTab(edu, R.id.tb_wa_tablayout, 1);
        SayToOrganizFragment say = Screens.fragment(edu, SayToOrganizFragment.class);
        TabLayout tabs = say.getView().findViewById(R.id.tb_wa_tablayout);
        String[] names = {"热门问题", "我有话说", "我的提问", "我被提问"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        // Each of the four pages is reached through sayPage and must be on screen.
        for (int i = 0; i < 4; i++) {
            assertTrue(sayPage(edu, i).isShown());
        }
        // Switching pages on its own starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void hotQuestionsListTheAnsweredOnesAndOpenTheDetail() {
        SubjectEducationActivity edu = openThemeEducation("13800000001", "abc123");
        RecyclerView list = sayPage(edu, 0).findViewById(R.id.recycle);
        // The first page of hot questions holds ten rows, with q1 at the top.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        View top = Screens.row(list, 0);
        JsonObject q1 = Screens.record("asks", "askId", "q1");
        assertEquals("垃圾分类", Screens.textOf(top, R.id.iv_question_title));
        assertEquals("小区垃圾分类桶什么时候增设？", Screens.textOf(top, R.id.tv_question_content));
        // The like count shown is compared with q1's stored ups rather than with a fixed number.
        assertEquals(q1.get("ups").getAsString(), Screens.textOf(top, R.id.tv_click_like));

        Screens.tap(top);
        HotQuestionDetailActivity detail = next();
        // The row passes its askId to the detail screen as the ASK_ID extra.
        assertEquals("q1", detail.getIntent().getStringExtra("ASK_ID"));
        assertEquals("热门问题详情", Screens.textOf(detail, R.id.tv_common_title));
        // The detail fields are filled only after a load, so the subject is awaited before the
        // other fields are read.
        idleUntil(() -> "垃圾分类".equals(Screens.right(detail.findViewById(R.id.cfv_subject_edu))));
        assertEquals("李四", Screens.right(detail.findViewById(R.id.cfv_asker)));
        // Expected times go through time(), so they use the same pattern and zone as the
        // formatting in this class.
        assertEquals(time(1714900000000L), Screens.right(detail.findViewById(R.id.cfv_ask_time)));
        assertEquals("小区垃圾分类桶什么时候增设？", Screens.right(detail.findViewById(R.id.cfv_ask_content)));
        assertEquals("下月初在各楼栋增设。", Screens.textOf(detail, R.id.tv_reply_content));
        assertEquals("张三", Screens.right(detail.findViewById(R.id.cfv_answer_people_name)));
        assertEquals(time(1715000000000L), Screens.right(detail.findViewById(R.id.cfv_answer_time)));
    }

    @Test
    public void likingAHotQuestionCountsOncePerPerson() {
        // A second user logs in here, so this like is that user's first on q102.
        SubjectEducationActivity edu = openThemeEducation("13800000002", "pass456");
        RecyclerView list = sayPage(edu, 0).findViewById(R.id.recycle);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        Screens.tap(Screens.rowWith(list, R.id.iv_question_title, "快递柜"));
        HotQuestionDetailActivity detail = next();
        TextView likes = detail.findViewById(R.id.tv_click_like);
        idleUntil(() -> "快递柜".equals(Screens.right(detail.findViewById(R.id.cfv_subject_edu))));
        // q102 starts with one like.
        assertEquals("1", likes.getText().toString());

        // The first like raises both the count on screen and the stored ups from 1 to 2.
        Screens.tap(likes);
        idleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", likes.getText().toString());
        assertEquals("2", Screens.record("asks", "askId", "q102").get("ups").getAsString());

        // A second tap by the same user is refused with 您已点过赞了, and ups stays at 2.
        Screens.tap(likes);
        idleUntil(() -> "您已点过赞了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", Screens.record("asks", "askId", "q102").get("ups").getAsString());
    }

    @Test
    public void askingAPersonFoundByNameSavesTheQuestionAndListsItInMyQuestions() {
        SubjectEducationActivity edu = openThemeEducation("13800000001", "abc123");
        View form = sayPage(edu, 1);
        // The asker field holds the logged-in user's name, 张三 for this phone number.
        assertEquals("张三", Screens.right(form.findViewById(R.id.cfv_asker)));

        Screens.tap(form.findViewById(R.id.rl_cfv_ask_who_layout));
        SearchPeopleActivity search = next();
        assertEquals("查找被提问人", Screens.textOf(search, R.id.tv_common_title));
        ((EditText) search.findViewById(R.id.cel_keyword)).setText("李");
        Screens.tap(search.findViewById(R.id.tv_go_seach));
        RecyclerView people = search.findViewById(R.id.rv_list);
        idleUntil(() -> people.getAdapter().getItemCount() == 1);
        View lisi = Screens.row(people, 0);
        assertEquals("李四", Screens.textOf(lisi, R.id.iv_search_people_name));
        assertEquals("花园社区", Screens.textOf(lisi, R.id.tv_site_content));
        // Picking a person closes the search and writes the name back into the form.
        Screens.tap(lisi);
        assertTrue(search.isFinishing());
        assertEquals("李四", Screens.textOf(form, R.id.tv_ask_who));

        // nanoTime makes the subject unique, so looking the record up by askTitle below picks this
        // question.
        String subject = "加装电梯" + System.nanoTime();
        ((EditText) form.findViewById(R.id.cfv_ask_content).findViewById(R.id.tv_right_text)).setText(subject);
        ((EditText) form.findViewById(R.id.tv_reply_content)).setText("老楼能否加装电梯？");
        Screens.tap(form.findViewById(R.id.tv_to_submit));
        idleUntil(() -> "提问成功".equals(ShadowToast.getTextOfLatestToast()));
        // On success the form is cleared: the person asked, the question text and the subject.
        assertEquals("", Screens.textOf(form, R.id.tv_ask_who));
        assertEquals("", Screens.textOf(form, R.id.tv_reply_content));
        assertEquals("", Screens.right(form.findViewById(R.id.cfv_ask_content)));

        // The stored question links the asker u1001 (张三) to the picked person u1002 (李四). It takes
        // askSiteId from the partcode preference and starts in state "0", unanswered.
        JsonObject saved = Screens.record("asks", "askTitle", subject);
        assertEquals("u1001", saved.get("askUserId").getAsString());
        assertEquals("张三", saved.get("askUserName").getAsString());
        assertEquals("u1002", saved.get("answerUserId").getAsString());
        assertEquals("李四", saved.get("answerUserName").getAsString());
        assertEquals("老楼能否加装电梯？", saved.get("askContent").getAsString());
        assertEquals(SharePreferenUtils.getString(edu, "partcode", ""), saved.get("askSiteId").getAsString());
        assertEquals("0", saved.get("state").getAsString());

        // 我的提问 (kept alive beside this page) reloads after the ask.
        RecyclerView mine = Screens.fragment(edu, MyAskedListFragment.class).getView().findViewById(R.id.recycle);
        // Waits on that fragment's list directly, before its page is selected.
        idleUntil(() -> mine.getAdapter().getItemCount() > 0);
        sayPage(edu, 2);
        // The new question is expected as the first row of 我的提问.
        assertEquals(subject, Screens.textOf(Screens.row(mine, 0), R.id.cfv_subject_edu));
    }

    @Test
    public void myQuestionsShowWhomIAskedAndTheAnswer() {
        SubjectEducationActivity edu = openThemeEducation("13800000003", "qiye789");
        // A third user, whose first page of questions holds ten rows.
        RecyclerView list = sayPage(edu, 2).findViewById(R.id.recycle);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        View top = Screens.row(list, 0);
        // Row 0 shows the subject, the question, the person asked (张三) and the ask time. Row 1 is
        // an answered question and shows the answer text.
        assertEquals("停车难", Screens.textOf(top, R.id.cfv_subject_edu));
        assertEquals("晚上停车位不够怎么办？", Screens.textOf(top, R.id.cfv_ask_content));
        assertEquals("张三", Screens.textOf(top, R.id.cfv_asker));
        assertEquals(time(1716000000000L), Screens.textOf(top, R.id.cfv_asker_time));
        View answered = Screens.row(list, 1);
        assertEquals("宠物管理", Screens.textOf(answered, R.id.cfv_subject_edu));
        assertEquals("已转交相关部门处理。", Screens.textOf(answered, R.id.tv_answer_content));
    }

    @Test
    public void aQuestionToMeIsAnsweredAndMarkedReplied() {
        SubjectEducationActivity edu = openThemeEducation("13800000001", "abc123");
        // Page 3 lists the questions put to the logged-in user 张三.
        RecyclerView list = sayPage(edu, 3).findViewById(R.id.recycle);
        // At least three rows are awaited before the 路灯维修 row is looked up.
        idleUntil(() -> list.getAdapter().getItemCount() >= 3);
        View row = Screens.rowWith(list, R.id.cfv_subject_edu, "路灯维修");
        assertEquals("李四", Screens.textOf(row, R.id.cfv_asker_name));
        assertEquals("小区东门路灯坏了谁来修？", Screens.textOf(row, R.id.cfv_asker_content));
        // The button on an unanswered question reads 回复来信.
        assertEquals("回复来信", Screens.textOf(row, R.id.tv_return_asker));

        Screens.tap(row.findViewById(R.id.tv_return_asker));
        ReplyPeoplelActivity reply = next();
        assertEquals("回复提问", Screens.textOf(reply, R.id.tv_common_title));
        assertEquals("路灯维修", Screens.right(reply.findViewById(R.id.cfv_subject_edu)));
        assertEquals("李四", Screens.right(reply.findViewById(R.id.cfv_asker)));
        assertEquals(time(1715500000000L), Screens.right(reply.findViewById(R.id.cfv_ask_time)));
        ((EditText) reply.findViewById(R.id.tv_reply_content)).setText("已报物业，本周修好。");
        // A successful reply closes the reply screen, sets q3's state to "1" and stores the text
        // as answerContent.
        Screens.tap(reply.findViewById(R.id.tv_submit_reply));
        idleUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(reply.isFinishing());
        JsonObject q3 = Screens.record("asks", "askId", "q3");
        assertEquals("1", q3.get("state").getAsString());
        assertEquals("已报物业，本周修好。", q3.get("answerContent").getAsString());

        // The list reloads after the reply, so the row's button changing to 已回复 is awaited rather
        // than asserted at once.
        idleUntil(() -> "已回复".equals(Screens.textOf(Screens.rowWith(list, R.id.cfv_subject_edu, "路灯维修"), R.id.tv_return_asker)));
    }


    /** The article list of the column shown under 主题教育动态. */
    static RecyclerView column(SubjectEducationingFragment articles, String type) {
        // Searches the article fragment's children for one that has a view and whose
        // SUBJECT_EDU_TYPE argument equals the type. Children whose getView() is null are passed
        // over.
        for (android.support.v4.app.Fragment f : articles.getChildFragmentManager().getFragments()) {
            if (f.getView() != null && type.equals(f.getArguments().getString("SUBJECT_EDU_TYPE"))) {
                return f.getView().findViewById(R.id.recycle);
            }
        }
        // Fails the calling test when no child with a view has that type.
        throw new AssertionError("column " + type + " not shown");
    }
}
