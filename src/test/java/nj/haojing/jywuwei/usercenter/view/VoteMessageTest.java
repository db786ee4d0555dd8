/*
 * Tests the online vote list and vote detail screens, and the notices screen, as logged-in users.
 * openVote finds a vote row by its title, taps it and returns the detail activity that the tap
 * started. The detail screen shows option rows and a post area while voting is possible, and a
 * separate results list after a ballot or when the vote has ended. One test holds the backend
 * object's lock so that the options reply comes late.
 */
package nj.haojing.jywuwei.usercenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.UserCenterRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Online votes (list, vote, results), message notifications; then the vote rules. */
@RunWith(RobolectricTestRunner.class)
public class VoteMessageTest extends UserCenterRun {

    static MyTestInfoActivity openVote(MyTestActivity list, String content) {
        // This four-argument waitRow takes the activity and a list id, unlike
        // ShareClaimTest.waitRow, which takes the list itself.
        int p = waitRow(list, R.id.recycle, R.id.title, content);
        row(list.findViewById(R.id.recycle), p, R.id.ll_content).performClick();
        return next();
    }

    @Test
    public void votesOfMyAreaAreListedWithTheirState() {
        MyTestActivity a = openTile("13800000001", "abc123", R.id.ll_vote);
        assertEquals("在线投票", text(a, R.id.title));
        RecyclerView r = a.findViewById(R.id.recycle);
        int open = waitRow(a, R.id.recycle, R.id.title, "社区广场舞时间如何安排？");
        assertEquals("进行中", text(row(r, open, R.id.type)));
        // The open vote is marked 进行中 and the ended vote 已结束, each with its publisher and end
        // time.
        assertEquals("发布人: 示例街道党工委", text(row(r, open, R.id.user)));
        assertEquals("结束时间: 2099-12-31 23:59:59", text(row(r, open, R.id.time)));
        int ended = waitRow(a, R.id.recycle, R.id.title, "年度十佳志愿者评选（可多选）");
        assertEquals("已结束", text(row(r, ended, R.id.type)));
    }

    @Test
    public void aVoteIsCastAndItsResultsShown() {
        MyTestActivity a = openTile("13800000002", "pass456", R.id.ll_vote);
        MyTestInfoActivity info = openVote(a, "社区广场舞时间如何安排？");
        assertEquals("示例街道党工委", text(info, R.id.user));
        RecyclerView options = rows(info, R.id.recycle, 2);
        // The post area is visible only while the user can still vote. After the ballot it is
        // hidden, as checked below.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_post).getVisibility());
        int second = rowWith(options, R.id.contnet, "晚上8点到9点");
        row(options, second, R.id.ll_select).performClick();
        info.findViewById(R.id.commit).performClick();
        toast("投票成功");
        // Results come in a second list, recycle_other, once the reply to the commit arrives.
        idleUntil(() -> info.findViewById(R.id.ll_result).getVisibility() == View.VISIBLE);
        RecyclerView results = rows(info, R.id.recycle_other, 2);
        assertEquals(View.GONE, info.findViewById(R.id.ll_post).getVisibility());
        int mine = rowWith(results, R.id.contnet, "晚上8点到9点");
        // The two figures fit a 1:2 split with the fraction dropped: 2 of 3 is 66.67 and shows as
        // 66%, and 1 of 3 shows as 33%.
        assertEquals("33%", text(row(results, mine, R.id.progress_num)));
        assertEquals("66%", text(row(results, rowWith(results, R.id.contnet, "晚上7点到8点"), R.id.progress_num)));
        // The ballot is matched as serialized text with voteId, voter and optionId adjacent in
        // this order.
        assertTrue(backend().records("ballots").contains("\"voteId\":\"vt1\",\"voteUserId\":\"u1002\",\"optionId\":\"op2\""));
    }

    @Test
    public void myNoticesAreListed() {
        loginAs("13800000001", "abc123");
        // Nothing in the app starts this screen; it is started here the way its siblings are, with the user's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMessageActivity.class).putExtra("userid", AccountTest.pref("userid"));
        MyMessageActivity a = Robolectric.buildActivity(MyMessageActivity.class, intent).setup().visible().get();
        assertEquals("消息通知", text(a, R.id.title));
        RecyclerView r = rows(a, R.id.recycle, 2);
        // The newer notice is at position 0 and the older one follows.
        assertEquals("活动预约", text(row(r, 0, R.id.tv_sponsor)));
        assertEquals("2024-06-04", text(row(r, 0, R.id.tv_content)));
        assertEquals("心愿认领", text(row(r, 1, R.id.tv_sponsor)));
        assertEquals("2024-06-03", text(row(r, 1, R.id.tv_content)));
    }

    @Test
    public void voteRules_commitBeforeTheOptionsArriveAsksForAChoice() {
        MyTestActivity a = openTile("13800000001", "abc123", R.id.ll_vote);
        int p = waitRow(a, R.id.recycle, R.id.title, "社区广场舞时间如何安排？");
        MyTestInfoActivity info;
        // The server is slow to answer with the options; the person taps commit at once.
        synchronized (backend()) {
            row(a.findViewById(R.id.recycle), p, R.id.ll_content).performClick();
            info = next();
            info.findViewById(R.id.commit).performClick();
            assertEquals("请选择!", toast());
        }
        // Once the lock is released the two options still arrive, so the early commit leaves the
        // screen usable.
        rows(info, R.id.recycle, 2);
    }

    @Test
    public void voteRules_choiceRequiredSingleChoiceAndEndedVotesShowResults() {
        MyTestActivity a = openTile("13800000001", "abc123", R.id.ll_vote);
        MyTestInfoActivity info = openVote(a, "社区广场舞时间如何安排？");
        RecyclerView options = rows(info, R.id.recycle, 2);
        // Committing with nothing chosen only shows the 请选择! toast.
        info.findViewById(R.id.commit).performClick();
        assertEquals("请选择!", toast());
        int first = rowWith(options, R.id.contnet, "晚上7点到8点");
        int second = rowWith(options, R.id.contnet, "晚上8点到9点");
        row(options, first, R.id.ll_select).performClick();
        assertTrue(((CheckBox) row(options, first, R.id.cb_box)).isChecked());
        // The options act as single choice: selecting the second clears the first.
        row(options, second, R.id.ll_select).performClick();
        assertFalse(((CheckBox) row(options, first, R.id.cb_box)).isChecked());
        assertTrue(((CheckBox) row(options, second, R.id.cb_box)).isChecked());
        // Finishing the detail lets the next openVote start a fresh detail screen from the list.
        info.finish();

        MyTestInfoActivity ended = openVote(a, "年度十佳志愿者评选（可多选）");
        RecyclerView results = rows(ended, R.id.recycle_other, 2);
        assertEquals("已结束", text(ended, R.id.type));
        assertEquals(View.GONE, ended.findViewById(R.id.ll_post).getVisibility());
        // An ended vote opens straight into its results with no post area, even when it is
        // multiple choice.
        assertEquals("62%", text(row(results, rowWith(results, R.id.contnet, "张三"), R.id.progress_num)));
    }
}
