/*
 * Tests the share and claim screens of the user center: listing and deleting donations, cancelling
 * one borrowing and picking up another, listing claimed wishes, restoring the claims screen from
 * saved state, and claiming a recommended wish. Each test opens a screen as a given user, finds
 * the pager page by fragment class with listOf, and waits for a row by its text with waitRow. It
 * then clicks inside that row and checks both the refreshed row and the backend record read
 * through record. RankingTest also uses listOf and waitRow, so changes to how they wait reach
 * those tests too.
 */
package nj.haojing.jywuwei.usercenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.usercenter.UserCenterRun;
import nj.haojing.jywuwei.usercenter.fragment.MyBrrowFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyClaimFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyShareFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyTJClaimFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My donations (delete), my borrowings (cancel, pick up), wishes I claimed, recommended wishes (claim). */
@RunWith(RobolectricTestRunner.class)
public class ShareClaimTest extends UserCenterRun {

    /** The list of the page (fragment) of this class in the screen's view pager. */
    static RecyclerView listOf(FragmentActivity a, Class<? extends Fragment> page) {
        // Pager pages are created after the activity, and a page's list exists only once its view
        // is inflated, so the loop waits for some fragment of the class to have a view.
        idleUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) return true;
            }
            return false;
        });
        // Returns the list of the first fragment of this class in the manager's order.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(R.id.recycle);
        }
        throw new AssertionError(page);
    }

    static int waitRow(RecyclerView r, int id, String text) {
        // The one-element array lets the lambda store the found position, since a lambda cannot
        // assign a captured local variable.
        int[] at = {-1};
        // The adapter is checked first so that rowWith is only asked about a list with an adapter.
        // The position is stored on the same pass that makes the condition true, so the returned
        // index matches the rows seen at that moment.
        idleUntil(() -> r.getAdapter() != null && (at[0] = rowWith(r, id, text)) >= 0);
        return at[0];
    }

    static String record(String collection, String idField, String id) {
        // Delegates to MyListsTest.record. The delete test expects it to return null once the item
        // is gone.
        return MyListsTest.record(collection, idField, id);
    }

    @Test
    public void myDonationIsListedAndDeleted() {
        MyShareActivity a = openTile("13800000013", "qian999", R.id.ll_my_share);
        RecyclerView r = listOf(a, MyShareFragment.class);
        int p = waitRow(r, R.id.iteam_title, "闲置婴儿推车");
        assertEquals("共享吧:花园社区", text(row(r, p, R.id.iteam_adress)));
        assertEquals("数量:1", text(row(r, p, R.id.iteam_num)));
        assertEquals("物品状态:发布中", text(row(r, p, R.id.iteam_type)));
        // On a donation row the iteam_yu_yue button starts the delete, and confirm() follows it.
        row(r, p, R.id.iteam_yu_yue).performClick();
        confirm();
        // The row leaving the list shows that the list was reloaded after the delete reply.
        idleUntil(() -> rowWith(r, R.id.iteam_title, "闲置婴儿推车") < 0);
        assertEquals(null, record("shareItems", "itemId", "i23"));
    }

    @Test
    public void aBorrowingIsCancelledAndAnotherPickedUp() {
        MyShareActivity a = openTile("13800000013", "qian999", R.id.ll_my_share);
        RecyclerView r = listOf(a, MyBrrowFragment.class);
        int p = waitRow(r, R.id.iteam_title, "乒乓球拍一对");
        assertEquals("预约状态:已预约", text(row(r, p, R.id.iteam_type)));
        // While this borrowing is booked its pick-up button is hidden.
        assertEquals(View.GONE, row(r, p, R.id.iteam_cliam).getVisibility());
        row(r, p, R.id.iteam_yu_yue).performClick();
        confirm();
        // The row index is looked up again on every check because a reload can reorder rows. The
        // cancel gives r3 receiveStatue 3 and returns one unit to i25, as the two record checks
        // show.
        idleUntil(() -> "预约状态:取消预约".equals(text(row(r, rowWith(r, R.id.iteam_title, "乒乓球拍一对"), R.id.iteam_type))));
        assertTrue(record("shareReceives", "receiveId", "r3").contains("\"receiveStatue\":3"));
        assertTrue(record("shareItems", "itemId", "i25").contains("\"surplusNum\":1"));

        int q = waitRow(r, R.id.iteam_title, "实木旧书架");
        row(r, q, R.id.iteam_cliam).performClick();
        // Clearing Robolectric's dialog record means the latest dialog is now the one from the
        // pick-up tap rather than the one left over from the cancel.
        ShadowDialog.reset();
        confirm();
        toast("领取成功");
        idleUntil(() -> "预约状态:已领取".equals(text(row(r, rowWith(r, R.id.iteam_title, "实木旧书架"), R.id.iteam_type))));
        // A pick-up gives its receive record receiveStatue 2, against 3 for a cancel.
        assertTrue(record("shareReceives", "receiveId", "r2").contains("\"receiveStatue\":2"));
    }

    /** 张三 cancels his booking of a lent item (领取 shown while booked): the row then offers no 领取. */
    @Test
    public void aCancelledBookingOffersNoPickUp() {
        MyShareActivity a = openTile("13800000001", "abc123", R.id.ll_my_share);
        RecyclerView r = listOf(a, MyBrrowFragment.class);
        int p = waitRow(r, R.id.iteam_title, "儿童绘本一套");
        // Unlike the borrowing in the previous test, this booked row shows its pick-up button.
        assertEquals(View.VISIBLE, row(r, p, R.id.iteam_cliam).getVisibility());
        row(r, p, R.id.iteam_yu_yue).performClick();
        confirm();
        idleUntil(() -> "预约状态:取消预约".equals(text(row(r, rowWith(r, R.id.iteam_title, "儿童绘本一套"), R.id.iteam_type))));
        // The row is found again after the reload, and on a cancelled booking the pick-up button
        // is gone.
        assertEquals(View.GONE, row(r, rowWith(r, R.id.iteam_title, "儿童绘本一套"), R.id.iteam_cliam).getVisibility());
    }

    @Test
    public void wishesIClaimedShowTheWisherAndMyService() {
        MyClaimActivity a = openTile("13800000013", "qian999", R.id.ll_my_renling);
        assertEquals("我的认领", text(a, R.id.title));
        RecyclerView r = listOf(a, MyClaimFragment.class);
        int p = waitRow(r, R.id.iteam_title, "帮忙修剪楼下绿植");
        assertEquals("许愿人:李四", text(row(r, p, R.id.iteam_wish_user)));
        assertEquals("联系方式:13800000002", text(row(r, p, R.id.iteam_phone)));
        assertEquals("我提供的服务:周日上午修剪", text(row(r, p, R.id.iteam_myserver)));
        // On an already-claimed wish the iteam_success control is hidden. On a recommended wish
        // the same id opens the claim dialog.
        assertEquals(View.GONE, row(r, p, R.id.iteam_success).getVisibility());
    }

    /** The system ends the app behind 我的认领 and brings it back: the restored tabs still list the claims. */
    @Test
    public void myClaimsStayListedAfterTheAppIsRestored() {
        MainActivity main = loginAs("13800000013", "qian999");
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        main.findViewById(R.id.ll_my_renling).performClick();
        // Takes the intent that the tile click queued, so the rebuilt screen gets the same extras
        // as a real launch.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MyClaimActivity> screen = Robolectric.buildActivity(MyClaimActivity.class, intent).setup().visible();
        waitRow(listOf(screen.get(), MyClaimFragment.class), R.id.iteam_title, "帮忙修剪楼下绿植");
        Bundle state = new Bundle();
        // Runs the lifecycle down to destroy and keeps the saved Bundle, as when the system ends
        // the process behind the screen.
        screen.pause().stop().saveInstanceState(state).destroy();
        // setup(state) hands the Bundle to onCreate, so fragments restored from it must still load
        // and list the claims.
        MyClaimActivity restored = Robolectric.buildActivity(MyClaimActivity.class, intent).setup(state).visible().get();
        waitRow(listOf(restored, MyClaimFragment.class), R.id.iteam_title, "帮忙修剪楼下绿植");
    }

    @Test
    public void aRecommendedWishIsClaimed() {
        MyClaimActivity a = openTile("13800000013", "qian999", R.id.ll_my_renling);
        RecyclerView r = listOf(a, MyTJClaimFragment.class);
        int p = waitRow(r, R.id.iteam_title, "希望有人陪老人散步");
        assertEquals("许愿人:王五", text(row(r, p, R.id.iteam_wish_user)));
        row(r, p, R.id.iteam_success).performClick();
        // The claim dialog is read only once the latest dialog exists and is showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_dialog_text)).setText("每天傍晚陪同");
        dialog.findViewById(R.id.ok).performClick();
        toast("心愿认领成功");
        idleUntil(() -> rowWith(r, R.id.iteam_title, "希望有人陪老人散步") < 0);
        String v9 = record("wishes", "vowId", "v29");
        // The whole record text is the failure message, so a mismatch shows which field differs.
        assertTrue(v9, v9.contains("\"status\":1") && v9.contains("\"claimPersonName\":\"钱九\"") && v9.contains("\"claimPersonPhone\":\"13800000013\""));
        // The match is on serialized text with these three keys adjacent and in this order, so it
        // depends on how the backend writes claims.
        assertTrue(backend().records("claims").contains("\"vowId\":\"v29\",\"claimPersonId\":\"u1013\",\"remark\":\"每天傍晚陪同\""));
    }
}
