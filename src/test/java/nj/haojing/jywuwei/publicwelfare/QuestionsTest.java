/*
 * Tests the message board opened from a shared item's detail, whose tabs hold pages for asking the
 * donor, my questions and questions put to me. board logs in, opens the item through
 * ShareBarTest.detailOf, taps the message button and selects a tab by position. page finds the
 * fragment of the wanted class among the board's fragments and returns its view. list then waits
 * for that page's rows. Stored asks are checked as text in the shareAsks records.
 */
package nj.haojing.jywuwei.publicwelfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.publicwelfare.ui.ShareAskedmeListFragment;
import nj.haojing.jywuwei.publicwelfare.ui.ShareBarDetailsActivity;
import nj.haojing.jywuwei.publicwelfare.ui.ShareINeedAskeFragment;
import nj.haojing.jywuwei.publicwelfare.ui.ShareLeaveMessageActivity;
import nj.haojing.jywuwei.publicwelfare.ui.ShareMyAskedListFragment;
import nj.haojing.jywuwei.publicwelfare.ui.ShareReplyPeoplelActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message board (留言板) of a shared item — asking the donor, my questions, questions put to me, replying. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest extends WelfareRun {

    /** Logs in, opens the item in the share bar and taps 我有问题; shows the tab at this position. */
    private static ShareLeaveMessageActivity board(String phone, String password, String itemName, int tab) {
        ShareBarDetailsActivity detail = ShareBarTest.detailOf(openEntrance(phone, password, "共享吧"), itemName);
        tap(detail.findViewById(R.id.tv_leave_message));
        ShareLeaveMessageActivity board = next();
        ((TabLayout) board.findViewById(R.id.tb_wa_tablayout)).getTabAt(tab).select();
        // The always-true condition makes this a single idle step after the tab switch, with
        // nothing to wait for.
        idleUntil(() -> true);
        return board;
    }

    /**
     * Walks every fragment in the activity's manager and returns the view of the first one of this
     * class; the error names the class when no such page is present.
     */
    private static View page(ShareLeaveMessageActivity board, Class<? extends Fragment> type) {
        for (Fragment f : board.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type);
    }

    /**
     * Each page keeps its own list under the id recycle, so the lookup starts from the page's view
     * and not from the activity.
     */
    private static RecyclerView list(ShareLeaveMessageActivity board, Class<? extends Fragment> type) {
        RecyclerView rows = page(board, type).findViewById(R.id.recycle);
        idleUntil(() -> count(rows) > 0);
        return rows;
    }

    /** An empty question first, then the question; 我的留言 reloads with it. */
    @Test
    public void askTheDonor() {
        ShareLeaveMessageActivity board = board("13800000001", "abc123", "实木小书架", 0);
        assertEquals("留言板", ((TextView) board.findViewById(R.id.tv_common_title)).getText().toString());
        View ask = page(board, ShareINeedAskeFragment.class);
        // The ask page names the item's donor, 李四, as the person being asked.
        assertEquals("李四", text(ask, R.id.tv_ask_who));
        tap(ask.findViewById(R.id.tv_to_submit));
        assertEquals("请输入询问内容", toast());
        ((EditText) ask.findViewById(R.id.tv_reply_content)).setText("书架有多高？");
        tap(ask.findViewById(R.id.tv_to_submit));
        toastShows("留言成功");
        // A successful ask clears the input field.
        assertEquals("", text(ask, R.id.tv_reply_content));
        // The record must hold the ask and answer user ids and names in this order, with the donor
        // u1002 as the answerer.
        assertTrue(records("shareAsks").contains("\"itemId\":\"i3\",\"askUserId\":\"u1001\",\"askUserName\":\"张三\",\"answerUserId\":\"u1002\",\"answerUserName\":\"李四\",\"askContent\":\"书架有多高？\""));
        RecyclerView mine = list(board, ShareMyAskedListFragment.class);
        // 我的留言 is expected to reload after the ask, so the test waits for the new question instead
        // of expecting it at once.
        idleUntil(() -> row(mine, "书架有多高？") != null);
    }

    @Test
    public void myQuestionsAndAnswers() {
        ShareLeaveMessageActivity board = board("13800000001", "abc123", "台灯", 1);
        // Tab 1 holds my questions; the row is found by its question text and must show the
        // donor's answer.
        View question = row(list(board, ShareMyAskedListFragment.class), "台灯有几档亮度？");
        assertEquals("三档，可调色温", text(question, R.id.tv_answer_content));
    }

    @Test
    public void questionsPutToMe() {
        // Logged in as the donor of 九成新电饭煲 on tab 2, the list shows questions others put to this
        // user, each with the asker's name and a 回复 button.
        ShareLeaveMessageActivity board = board("13800000002", "pass456", "九成新电饭煲", 2);
        RecyclerView rows = list(board, ShareAskedmeListFragment.class);
        View first = row(rows, "电饭煲是几升的？");
        assertEquals("张三", text(first, R.id.cfv_subject_edu));
        assertEquals("回复", text(first, R.id.tv_return_asker));
        assertNotNull(row(rows, "电饭煲什么时候可以取？"));
    }

    /** An empty reply first, then the reply; the list of questions put to me marks it 已回复. */
    @Test
    public void reply() {
        ShareLeaveMessageActivity board = board("13800000002", "pass456", "九成新电饭煲", 2);
        RecyclerView rows = list(board, ShareAskedmeListFragment.class);
        // This row's 回复 button opens the reply screen, which shows the asker 王五.
        tap(row(rows, "电饭煲什么时候可以取？").findViewById(R.id.tv_return_asker));
        ShareReplyPeoplelActivity reply = next();
        assertEquals("询问详情", ((TextView) reply.findViewById(R.id.tv_common_title)).getText().toString());
        assertNotNull(withText(reply.getWindow().getDecorView(), "王五"));
        tap(reply.findViewById(R.id.tv_submit_reply));
        assertEquals("请输入回复", toast());
        ((EditText) reply.findViewById(R.id.tv_reply_content)).setText("周末都在家，随时来取");
        tap(reply.findViewById(R.id.tv_submit_reply));
        toastShows("回复成功");
        // A successful reply closes the reply screen.
        assertTrue(reply.isFinishing());
        assertTrue(records("shareAsks").contains("\"askId\":\"sa2\""));
        // The [^}]* keeps the match inside the record that holds askId sa2, so an answer stored on
        // another ask cannot satisfy it.
        assertTrue(records("shareAsks").matches("(?s).*\"askId\":\"sa2\"[^}]*\"answerContent\":\"周末都在家，随时来取\".*"));
        // The row is looked up again on each poll, because the list behind the closed reply screen
        // may rebind it when it relabels the button 已回复.
        idleUntil(() -> "已回复".equals(text(row(rows, "电饭煲什么时候可以取？"), R.id.tv_return_asker)));
    }
}
