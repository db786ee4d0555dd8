/*
 * Tests the committee studio reached from a tile on the home feed, logging in as three users to
 * see how the tab set and lists follow each one's role. openStudio and page are the entry points
 * every test uses. openStudio logs in, taps the first tile of the home floor of type 1008 and
 * waits for the tabs. page selects a tab and returns its fragment's view. Asking, replying and
 * paging are checked both on screen, through the Screens helpers, and in the backend's
 * committeeAsks records, so each write is confirmed where it is stored.
 */
package nj.haojing.jywuwei.main.ui.committeeworkarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.main.ui.Screens;

/** The committee studio from the home tile — its tabs by role, asking a member, my asks, asks to me and replying. */
@RunWith(RobolectricTestRunner.class)
public class CommitteeStudioTest extends AppRun {

    /** Logs in, taps the home feed's studio tile and waits for the studio's tabs. */
    static CommitteeWorkAreaActivity openStudio(String phone, String password) {
        MainActivity main = loginAs(phone, password);
        // homeFloor waits until the banner and video floors are loaded, since they shift the rows,
        // so the index of type 1008 is final before its inner tile list is read.
        RecyclerView tiles = Screens.homeFloor(main, 1008).findViewById(R.id.home_smart_recycle);
        Screens.tap(Screens.row(tiles, 0));
        CommitteeWorkAreaActivity studio = next();
        TabLayout tabs = studio.findViewById(R.id.tb_wa_tablayout);
        // Waits for two tabs because that is what a non-member gets; the tests for a member check
        // the third tab's count themselves.
        idleUntil(() -> tabs.getTabCount() >= 2);
        return studio;
    }

    /** Shows the studio's page at the index and returns its fragment's view. */
    static View page(CommitteeWorkAreaActivity studio, int index, Class<? extends Fragment> type) {
        // Selecting the tab first makes the pager create the page's fragment. Screens.fragment
        // then finds it by class, also in child managers, and fails if it is not shown.
        Screens.selectTab(studio, R.id.tb_wa_tablayout, index);
        return Screens.fragment(studio, type).getView();
    }

    static String tabText(CommitteeWorkAreaActivity studio, int index) {
        // Tabs carry custom TextView views, so the title is read from the custom view and not from
        // the tab's own text.
        return ((TextView) ((TabLayout) studio.findViewById(R.id.tb_wa_tablayout)).getTabAt(index).getCustomView()).getText().toString();
    }



    @Test
    public void aMemberSeesTheAskedMeTabToo() {
        CommitteeWorkAreaActivity studio = openStudio("13800000001", "abc123");
        assertEquals("委员工作室", Screens.textOf(studio, R.id.tv_common_title));
        TabLayout tabs = studio.findViewById(R.id.tb_wa_tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("我要提问", tabText(studio, 0));
        assertEquals("我的提问", tabText(studio, 1));
        assertEquals("我被提问", tabText(studio, 2));
        // Also proves the third tab holds the asked-me fragment, since Screens.fragment throws
        // when none of that class is shown.
        page(studio, 2, CommitteeAskedmeListFragment.class);
    }

    /** Role rule: someone who is not a member (userJob "1") gets only the asking tabs. */
    @Test
    public void aNonMemberSeesOnlyTheAskingTabs() {
        CommitteeWorkAreaActivity studio = openStudio("13800000002", "pass456");
        TabLayout tabs = studio.findViewById(R.id.tb_wa_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("我要提问", tabText(studio, 0));
        assertEquals("我的提问", tabText(studio, 1));
    }

    @Test
    public void theMemberListNamesEachMemberWithTheirPost() {
        CommitteeWorkAreaActivity studio = openStudio("13800000002", "pass456");
        View form = page(studio, 0, CommitteeWorkIwantSayFragment.class);
        Screens.tap(form.findViewById(R.id.rl_cfv_ask_who_layout));
        CommitteeSearchPeopleActivity members = next();
        assertEquals("委员列表", Screens.textOf(members, R.id.tv_common_title));
        RecyclerView list = members.findViewById(R.id.rv_list);
        // The member list loads asynchronously; waiting for exactly two rows also fixes how many
        // members the backend returns.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        View first = Screens.row(list, 0);
        assertEquals("张三", Screens.textOf(first, R.id.iv_search_people_name));
        assertEquals("社区书记", Screens.textOf(first, R.id.tv_site_content));
        View second = Screens.row(list, 1);
        assertEquals("王五", Screens.textOf(second, R.id.iv_search_people_name));
        assertEquals("区政协委员", Screens.textOf(second, R.id.tv_site_content));
        // Tapping a member closes the list and writes the member's name with the post in brackets
        // into the form's who field.
        Screens.tap(first);
        assertTrue(members.isFinishing());
        assertEquals("张三(社区书记)", Screens.textOf(form, R.id.tv_ask_who));
    }

    @Test
    public void askingAMemberSavesTheAskAndListsItInMyAsks() {
        CommitteeWorkAreaActivity studio = openStudio("13800000002", "pass456");
        View form = page(studio, 0, CommitteeWorkIwantSayFragment.class);
        // The asker row is filled from the logged-in user, with no input needed.
        assertEquals("李四", Screens.right(form.findViewById(R.id.cfv_asker)));
        Screens.tap(form.findViewById(R.id.rl_cfv_ask_who_layout));
        CommitteeSearchPeopleActivity members = next();
        RecyclerView list = members.findViewById(R.id.rv_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        Screens.tap(Screens.row(list, 1));
        assertEquals("王五(区政协委员)", Screens.textOf(form, R.id.tv_ask_who));

        // nanoTime makes the subject unique, so the record lookup and the list check below match
        // this ask and no other.
        String subject = "河道治理" + System.nanoTime();
        ((EditText) form.findViewById(R.id.cfv_ask_content).findViewById(R.id.tv_right_text)).setText(subject);
        ((EditText) form.findViewById(R.id.tv_reply_content)).setText("建议对社区河道进行清淤。");
        Screens.tap(form.findViewById(R.id.tv_to_submit));
        // The success toast shows once the save has returned; the form then clears both the chosen
        // member and the subject.
        idleUntil(() -> "提问成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", Screens.textOf(form, R.id.tv_ask_who));
        assertEquals("", Screens.right(form.findViewById(R.id.cfv_ask_content)));

        // record returns null when nothing matches, so a missing save fails here on the first get
        // call rather than on an assertion.
        JsonObject saved = Screens.record("committeeAsks", "askTitle", subject);
        assertEquals("u1002", saved.get("askUserId").getAsString());
        assertEquals("李四", saved.get("askUserName").getAsString());
        assertEquals("u1003", saved.get("toUserId").getAsString());
        assertEquals("建议对社区河道进行清淤。", saved.get("askContent").getAsString());

        RecyclerView mine = page(studio, 1, CommitteeMyAskedListFragment.class).findViewById(R.id.recycle);
        // Row 0 is re-read on every pass, so the wait holds only once the new ask is listed first
        // in my asks.
        idleUntil(() -> mine.getAdapter().getItemCount() > 0 && subject.equals(Screens.textOf(Screens.row(mine, 0), R.id.cfv_subject_edu)));
        View row = Screens.row(mine, 0);
        assertEquals("王五", Screens.textOf(row, R.id.cfv_asker));
        // An ask with no answer shows the fixed not-yet-replied text in place of an answer.
        assertEquals("暂未回复！", Screens.textOf(row, R.id.tv_answer_content));
    }

    @Test
    public void myAsksShowTheMembersAnswerOrThatNoneCameYet() {
        CommitteeWorkAreaActivity studio = openStudio("13800000002", "pass456");
        RecyclerView mine = page(studio, 1, CommitteeMyAskedListFragment.class).findViewById(R.id.recycle);
        idleUntil(() -> mine.getAdapter().getItemCount() >= 2);
        // rowWith scrolls through every position until the subject matches, so the order of the
        // two asks in the list does not matter.
        View answered = Screens.rowWith(mine, R.id.cfv_subject_edu, "社区养老");
        assertEquals("王五", Screens.textOf(answered, R.id.cfv_asker));
        assertEquals("2024-05-20 10:00:00", Screens.textOf(answered, R.id.cfv_asker_time));
        assertEquals("已形成提案提交。", Screens.textOf(answered, R.id.tv_answer_content));
        View waiting = Screens.rowWith(mine, R.id.cfv_subject_edu, "公交线路");
        assertEquals("张三", Screens.textOf(waiting, R.id.cfv_asker));
        assertEquals("暂未回复！", Screens.textOf(waiting, R.id.tv_answer_content));
    }

    @Test
    public void asksToAMemberAreListedAndARepliedOneOpensReadOnly() {
        CommitteeWorkAreaActivity studio = openStudio("13800000003", "qiye789");
        RecyclerView toMe = page(studio, 2, CommitteeAskedmeListFragment.class).findViewById(R.id.recycle);
        idleUntil(() -> toMe.getAdapter().getItemCount() > 0);
        View row = Screens.rowWith(toMe, R.id.cfv_subject_edu, "社区养老");
        assertEquals("李四", Screens.textOf(row, R.id.cfv_asker_name));
        assertEquals("2024-05-20 10:00:00", Screens.textOf(row, R.id.cfv_ask_content));
        assertEquals("能否建议增加社区日间照料中心？", Screens.textOf(row, R.id.cfv_asker_content));
        // A replied ask shows the replied mark, and its reply screen below opens with the stored
        // answer, the answer field and the submit button all disabled.
        assertEquals("已回复", Screens.textOf(row, R.id.tv_return_asker));

        Screens.tap(row);
        CommitteeReplyPeoplelActivity reply = next();
        assertEquals("社区养老", Screens.right(reply.findViewById(R.id.cfv_subject_edu)));
        assertEquals("已形成提案提交。", Screens.textOf(reply, R.id.tv_reply_content));
        assertFalse(reply.findViewById(R.id.tv_reply_content).isEnabled());
        assertFalse(reply.findViewById(R.id.tv_submit_reply).isEnabled());
    }

    @Test
    public void aMemberRepliesAndTheAskIsMarkedReplied() {
        CommitteeWorkAreaActivity studio = openStudio("13800000001", "abc123");
        RecyclerView toMe = page(studio, 2, CommitteeAskedmeListFragment.class).findViewById(R.id.recycle);
        idleUntil(() -> toMe.getAdapter().getItemCount() >= 2);
        View row = Screens.rowWith(toMe, R.id.cfv_subject_edu, "老年大学");
        // An unreplied ask offers the reply action text instead of the replied mark.
        assertEquals("回复来信", Screens.textOf(row, R.id.tv_return_asker));

        Screens.tap(row);
        CommitteeReplyPeoplelActivity reply = next();
        assertEquals("回复提问", Screens.textOf(reply, R.id.tv_common_title));
        assertEquals("老年大学", Screens.right(reply.findViewById(R.id.cfv_subject_edu)));
        assertEquals("王五", Screens.right(reply.findViewById(R.id.cfv_asker)));
        assertEquals("2024-06-05 10:00:00", Screens.right(reply.findViewById(R.id.cfv_ask_time)));
        assertEquals("建议在街道开设老年大学分校。", Screens.right(reply.findViewById(R.id.cfv_ask_content)));
        ((EditText) reply.findViewById(R.id.tv_reply_content)).setText("已列入明年民生实事。");
        Screens.tap(reply.findViewById(R.id.tv_submit_reply));
        idleUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // On success the reply screen toasts and finishes itself.
        assertTrue(reply.isFinishing());

        JsonObject k3 = Screens.record("committeeAsks", "askId", "k3");
        // The record's state turns from 0 to 1 and stores the answer, with the replier's name
        // taken from the logged-in member.
        assertEquals("1", k3.get("state").getAsString());
        assertEquals("已列入明年民生实事。", k3.get("answerContent").getAsString());
        assertEquals("张三", k3.get("answerUserName").getAsString());
        // rowWith is run again on each check, because the list rebuilds its rows when it reloads.
        idleUntil(() -> "已回复".equals(Screens.textOf(Screens.rowWith(toMe, R.id.cfv_subject_edu, "老年大学"), R.id.tv_return_asker)));
    }

    /** Input checks: the ask form and the reply screen refuse missing input with their own toasts and save nothing. */
    @Test
    public void theAskFormAndTheReplyRefuseMissingInput() {
        CommitteeWorkAreaActivity studio = openStudio("13800000001", "abc123");
        View form = page(studio, 0, CommitteeWorkIwantSayFragment.class);
        Screens.tap(form.findViewById(R.id.tv_to_submit));
        // With no member chosen, submitting only toasts, and the member is the first field
        // checked.
        assertEquals("请选择委员", ShadowToast.getTextOfLatestToast());
        Screens.tap(form.findViewById(R.id.rl_cfv_ask_who_layout));
        CommitteeSearchPeopleActivity members = next();
        RecyclerView list = members.findViewById(R.id.rv_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        Screens.tap(Screens.row(list, 1));
        ((EditText) form.findViewById(R.id.cfv_ask_content).findViewById(R.id.tv_right_text)).setText("没有问题的主题");
        Screens.tap(form.findViewById(R.id.tv_to_submit));
        // With a member and a subject but no body, submitting toasts the missing-question message,
        // and no record with that subject exists.
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.record("committeeAsks", "askTitle", "没有问题的主题"));

        RecyclerView toMe = page(studio, 2, CommitteeAskedmeListFragment.class).findViewById(R.id.recycle);
        idleUntil(() -> toMe.getAdapter().getItemCount() >= 2);
        Screens.tap(Screens.rowWith(toMe, R.id.cfv_subject_edu, "公交线路"));
        CommitteeReplyPeoplelActivity reply = next();
        Screens.tap(reply.findViewById(R.id.tv_submit_reply));
        // An empty reply toasts its own message and leaves the ask's state at 0.
        assertEquals("请输入回复", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Screens.record("committeeAsks", "askId", "k2").get("state").getAsString());
    }

    /** Paging: asks to a member come ten a page (inside the reply's list); the end loads the rest, a pull starts again. */
    @Test
    public void asksToAMemberLoadTheNextPageAtTheEndAndAPullStartsAgain() {
        CommitteeWorkAreaActivity studio = openStudio("13800000003", "qiye789");
        View page = page(studio, 2, CommitteeAskedmeListFragment.class);
        RecyclerView toMe = page.findViewById(R.id.recycle);
        // The first page holds ten rows, so this user needs more than ten audited asks for the
        // paging to show.
        idleUntil(() -> toMe.getAdapter().getItemCount() == 10);
        int all = 0;
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(backend().records("committeeAsks")).getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            // Only asks addressed to this user with audit state 1 count, the set the list should
            // hold once every page is in.
            if ("u1003".equals(a.get("toUserId").getAsString()) && "1".equals(a.get("auditState").getAsString())) all++;
        }
        // A final copy, because the lambda below cannot capture all, which changes in the loop.
        int expected = all;
        // swipeUpToEnd jumps to the last row, drags up and idles two seconds, so the end-of-list
        // load can run.
        Screens.swipeUpToEnd(toMe);
        idleUntil(() -> toMe.getAdapter().getItemCount() == expected);

        // Puts the list back at its top, since a swipe refresh layout only takes a downward pull
        // when its child cannot scroll further up.
        Screens.row(toMe, 0);
        // pullDown fails unless the pull starts the spinner, then calls the refresh listener
        // itself. The reload starts again from the first page, so the count drops back to ten.
        Screens.pullDown(page.findViewById(R.id.refresh));
        idleUntil(() -> toMe.getAdapter().getItemCount() == 10);
    }
}
