/*
 * Tests the share-bar list and item detail reached from the home entrance, plus liking and
 * reserving items. items and detailOf are package-level, and PublishTest and QuestionsTest reuse
 * them. items waits for the list's first rows, and detailOf taps an item's row and waits until the
 * detail's message button is visible. Likes and reservations are checked both on screen and in the
 * likes and shareReceives records.
 */
package nj.haojing.jywuwei.publicwelfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.publicwelfare.ui.ShareBarDetailsActivity;
import nj.haojing.jywuwei.publicwelfare.ui.ShareBarListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The share bar (共享吧) from the home entrance, an item's detail, liking and reserving it. */
@RunWith(RobolectricTestRunner.class)
public class ShareBarTest extends WelfareRun {

    /**
     * Returns the list only once its adapter has items, so row lookups never search an empty list.
     */
    static RecyclerView items(ShareBarListActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_list);
        idleUntil(() -> count(rows) > 0);
        return rows;
    }

    /** Opens the share bar and taps the item's row. */
    static ShareBarDetailsActivity detailOf(ShareBarListActivity list, String itemName) {
        tap(row(items(list), itemName));
        ShareBarDetailsActivity detail = next();
        // The test does not go on until the leave-message button is VISIBLE, so later field reads
        // find the detail on screen.
        idleUntil(() -> detail.findViewById(R.id.tv_leave_message).getVisibility() == View.VISIBLE);
        return detail;
    }

    /**
     * Reads a TextView's text by id from a whole screen, whereas text reads from inside a row
     * view.
     */
    static String shown(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void browseShareBar() {
        ShareBarListActivity list = openEntrance("13800000001", "abc123", "共享吧");
        assertEquals("共享吧", shown(list, R.id.tv_common_title));
        View shelf = row(items(list), "实木小书架");
        assertEquals("李四", text(shelf, R.id.tv_donors_name_value));
        assertEquals("1", text(shelf, R.id.tv_quantity_value));
        assertEquals("5分", text(shelf, R.id.tv_score_value));
        assertEquals("发布中", text(shelf, R.id.tv_statue_value));
        assertEquals("3", text(shelf, R.id.tv_click_like));
        // A score of zero still carries the suffix, shown as 0分.
        assertEquals("0分", text(row(items(list), "台灯"), R.id.tv_score_value));
    }

    @Test
    public void viewSharedItem() {
        ShareBarDetailsActivity detail = detailOf(openEntrance("13800000001", "abc123", "共享吧"), "实木小书架");
        assertEquals("共享吧详情", shown(detail, R.id.tv_common_title));
        assertEquals("三层，可放绘本", shown(detail, R.id.tv_product_des));
        assertEquals("1", shown(detail, R.id.tv_remain_amount_value));
        assertEquals("李四", shown(detail, R.id.tv_donors_name_value));
        assertEquals("示例社区", shown(detail, R.id.tv_share_bar_name_value));
        assertEquals("发布中", shown(detail, R.id.share_type));
        assertEquals("5分", shown(detail, R.id.tv_score_value));
        assertEquals("家用电器", shown(detail, R.id.things_type));
        assertEquals("示例社区0号楼", shown(detail, R.id.address_name));
    }

    /** Liking from the detail (the list row follows), a second like refused, then liking from the list. */
    @Test
    public void likeFromDetailAndList() {
        ShareBarListActivity list = openEntrance("13800000001", "abc123", "共享吧");
        ShareBarDetailsActivity detail = detailOf(list, "围棋一副");
        TextView like = detail.findViewById(R.id.tv_click_like);
        // drawsLeft compares drawable constant states, so the icon is matched to the resource even
        // though the loaded Drawable object is a different instance.
        assertTrue(drawsLeft(like, R.mipmap.icon_un_selected_like));
        tap(like);
        toastShows("点赞成功");
        // The first like raises the count from 0 to 1 and switches the icon to the selected one.
        assertEquals("1", like.getText().toString());
        assertTrue(drawsLeft(like, R.mipmap.icon_selected_like));
        tap(like);
        // A second like on the same item is refused with a toast, and the stored like has kind
        // share, target i7 and user u1001.
        assertEquals("您已经点过赞了", toast());
        assertTrue(records("likes").contains("\"kind\":\"share\",\"targetId\":\"i7\",\"userId\":\"u1001\""));
        // The list row for the same item must show the new count and the selected icon too, with
        // no like made from the list.
        TextView goRow = row(items(list), "围棋一副").findViewById(R.id.tv_click_like);
        assertEquals("1", goRow.getText().toString());
        assertTrue(drawsLeft(goRow, R.mipmap.icon_selected_like));

        // Pressed rather than tapped, so the list's like button is clicked without the spacing
        // that tap adds; the row's count then goes to 1.
        press(row(items(list), "婴儿推车").findViewById(R.id.tv_click_like));
        idleUntil(() -> "1".equals(text(row(items(list), "婴儿推车"), R.id.tv_click_like)));
        assertTrue(drawsLeft(row(items(list), "婴儿推车").findViewById(R.id.tv_click_like), R.mipmap.icon_selected_like));
        assertTrue(records("likes").contains("\"kind\":\"share\",\"targetId\":\"i4\",\"userId\":\"u1001\""));
    }

    /** Likes on two rows, both sent before either reply arrives, each mark their own row. */
    @Test
    public void likesOnTwoRowsEachMarkTheirOwnRow() {
        ShareBarListActivity list = openEntrance("13800000001", "abc123", "共享吧");
        View lamp = row(items(list), "台灯").findViewById(R.id.tv_click_like);
        View rackets = row(items(list), "羽毛球拍一对").findViewById(R.id.tv_click_like);
        // performClick is called twice with no idle step between, so both clicks happen before the
        // app runs any of the pending work.
        lamp.performClick();
        rackets.performClick();
        idleUntil(() -> records("likes").contains("\"targetId\":\"i6\",\"userId\":\"u1001\"")
                && records("likes").contains("\"targetId\":\"i5\",\"userId\":\"u1001\""));
        // Each row must show its own count, 1 for the lamp and 2 for the rackets, so a reply
        // applied to the wrong row would fail here.
        idleUntil(() -> "1".equals(text(row(items(list), "台灯"), R.id.tv_click_like))
                && "2".equals(text(row(items(list), "羽毛球拍一对"), R.id.tv_click_like)));
    }

    @Test
    public void reserveItem() {
        ShareBarDetailsActivity detail = detailOf(openEntrance("13800000001", "abc123", "共享吧"), "羽毛球拍一对");
        // The item starts with 2 left; one reservation drops it to 1 and stores receiveNum 1 with
        // receiveStatue 1.
        assertEquals("2", shown(detail, R.id.tv_remain_amount_value));
        tap(detail.findViewById(R.id.tv_to_want));
        // confirm waits for the MessageDialog fragment and presses its positive button.
        confirm(detail);
        toastShows("预约成功");
        idleUntil(() -> "1".equals(shown(detail, R.id.tv_remain_amount_value)));
        assertTrue(records("shareReceives").contains("\"itemId\":\"i5\",\"userId\":\"u1001\",\"receiveNum\":1,\"receiveStatue\":1"));
    }
}
