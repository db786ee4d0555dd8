/*
 * Drives three ranking screens against the test backend and checks what they show against its
 * stored data. The points ranking is reached through its tile, while the stars and credit rankings
 * are built directly with an intent carrying the logged-in user's id, through startedByAssistant.
 * Pager pages are found by fragment class and index with page, and rows are located by their text
 * through ShareClaimTest.waitRow, so the checks hold while replies arrive after the screen is up.
 * On each screen a click on the right-hand button brings in rows that the first list leaves out.
 */
package nj.haojing.jywuwei.usercenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.UserCenterRun;
import nj.haojing.jywuwei.usercenter.fragment.MyIntegreFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyPersonIntegreFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyPersonStarFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyStartFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Points ranking (from its tile), stars and credit rankings (started as the voice assistant starts them). */
@RunWith(RobolectricTestRunner.class)
public class RankingTest extends UserCenterRun {

    /**
     * Parses the backend's "users" collection as a JSON array and scans it for an exact userId
     * match. A missing id fails the test with an AssertionError carrying that id instead of
     * returning null.
     */
    static JsonObject storedUser(String id) {
        for (JsonElement e : JsonParser.parseString(backend().records("users")).getAsJsonArray()) {
            if (id.equals(e.getAsJsonObject().get("userId").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /** The ranking screen the assistant opens for a logged-in user: the class with the user's id under "userid". */
    static <T extends android.app.Activity> T startedByAssistant(Class<T> screen, String phone, String password) {
        // The login comes first so that the preference read on the next line holds this user's id.
        loginAs(phone, password);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("userid", AccountTest.pref("userid"));
        // setup() runs create, start and resume, and visible() attaches the window so that views
        // report visibility and take clicks.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /** The list of the page at this index of the screen's pager (all pages are of one class). */
    static RecyclerView page(android.support.v4.app.FragmentActivity a, Class<? extends Fragment> type, int nth) {
        // The condition needs more than nth fragments of this class with a view, so with nth 1 at
        // least two must be created before the skip below.
        idleUntil(() -> a.getSupportFragmentManager().getFragments().stream().filter(f -> type.isInstance(f) && f.getView() != null).count() > nth);
        // Only fragments of the requested class are counted, in the manager's order, so fragments
        // of other classes in the same pager do not shift the index.
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).skip(nth).findFirst().get()
                .getView().findViewById(R.id.recycle);
    }

    @Test
    public void pointsRankingShowsMySummaryAndTheRankings() {
        MyIntegreActivity a = openTile("13800000003", "qiye789", R.id.ll_integral);
        assertEquals("积分排行榜", text(a, R.id.title));
        // The summary is filled in by a later reply, and gating on the label prefix keeps the
        // exact assertions below from running before it.
        idleUntil(() -> text(a, R.id.wish_num).startsWith("全区排名："));
        JsonObject me = storedUser("u1003");
        assertEquals("全区排名：1", text(a, R.id.wish_num));
        assertEquals("我的积分：" + me.get("score").getAsInt(), text(a, R.id.door_num));
        // The third figure is derived as score minus usedScore of the stored user. For example,
        // 500 and 120 would give "可兑换积分：380".
        assertEquals("可兑换积分：" + (me.get("score").getAsInt() - me.get("usedScore").getAsInt()), text(a, R.id.server_num));

        RecyclerView streets = page(a, MyIntegreFragment.class, 1);
        int s = ShareClaimTest.waitRow(streets, R.id.address, "滨江街道党工委");
        // Only the shape of the grade is checked, digits followed by 分, because the street's total
        // is not fixed by the test.
        assertTrue(text(row(streets, s, R.id.grade)).matches("\\d+分"));

        TabLayout tabs = a.findViewById(R.id.tablayout);
        tabs.getTabAt(2).select();
        assertEquals(View.VISIBLE, a.findViewById(R.id.right_imbt).getVisibility());
        RecyclerView people = page(a, MyPersonIntegreFragment.class, 0);
        ShareClaimTest.waitRow(people, R.id.address, "王五");
        // The first person list leaves this row out. The scope button click below relabels the
        // button and switches the list, after which the row appears.
        assertTrue(rowWith(people, R.id.address, "张三") < 0);
        a.findViewById(R.id.right_imbt).performClick();
        assertEquals("查看区域排名", text(a, R.id.right_imbt));
        ShareClaimTest.waitRow(people, R.id.address, "张三");
    }

    @Test
    public void starsRankingByCommunityAndPerson() {
        MyStartActivity a = startedByAssistant(MyStartActivity.class, "13800000001", "abc123");
        RecyclerView communities = page(a, MyStartFragment.class, 0);
        int c = ShareClaimTest.waitRow(communities, R.id.address, "示例社区");
        assertEquals("3星", text(row(communities, c, R.id.grade)));
        // The community list holds only some communities, so a community outside it has no row.
        assertTrue(rowWith(communities, R.id.address, "江畔社区") < 0);

        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(2).select();
        RecyclerView people = page(a, MyPersonStarFragment.class, 0);
        int me = ShareClaimTest.waitRow(people, R.id.address, "张三");
        assertEquals("3星", text(row(people, me, R.id.grade)));
        assertTrue(rowWith(people, R.id.address, "王五") < 0);
        a.findViewById(R.id.right_imbt).performClick();
        // After the scope switch the top-starred person is at position 0 with 5星, ahead of the
        // user's own 3星.
        int top = ShareClaimTest.waitRow(people, R.id.address, "王五");
        assertEquals(0, top);
        assertEquals("5星", text(row(people, top, R.id.grade)));
    }

    @Test
    public void creditRankingShowsMyLevelAndSwitchesScope() {
        MyCreditActivity a = startedByAssistant(MyCreditActivity.class, "13800000001", "abc123");
        assertEquals("信用分榜", text(a, R.id.title));
        // The score text arrives after the screen is up, so rank and level are asserted only once
        // it shows 88.
        idleUntil(() -> "88".equals(text(a, R.id.grade_show)));
        assertEquals("1", text(a, R.id.rank_show));
        assertEquals("信用等级:优秀", text(a, R.id.credit_level));
        RecyclerView r = a.findViewById(R.id.recycle);
        assertTrue(ShareClaimTest.waitRow(r, R.id.address, "李四") > 0);
        assertTrue(rowWith(r, R.id.address, "王五") < 0);
        a.findViewById(R.id.right_imbt).performClick();
        assertEquals("查看区域排名", text(a, R.id.right_imbt));
        // With the wider scope the user's rank moves from 1 to 2, because a row with 95分 now sits
        // at position 0 above the user.
        idleUntil(() -> "2".equals(text(a, R.id.rank_show)));
        assertEquals(0, ShareClaimTest.waitRow(r, R.id.address, "王五"));
        assertEquals("95分", text(row(r, 0, R.id.grade)));
    }
}
