/*
 * Drives the group-buy screens under Robolectric as a logged-in user and checks both what they
 * show and what the backend stores. Most tests reach a product through detailOf. It logs in, opens
 * the list from the home entrance, waits for rows through products and taps the product's row. The
 * detail screen's dialogs are then found by their fragment tags, PubGroupOrderDialog and
 * mProductCommentDialogFragment. tap keeps clicks over a second apart, while press clicks at once,
 * as the quantity plus button needs.
 */
package nj.haojing.jywuwei.publicwelfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.publicwelfare.ui.BusinessPromotionActivity;
import nj.haojing.jywuwei.publicwelfare.ui.WelfareActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The group-buy list (公益团购) from the home entrance, a product's detail, starting and joining a group, commenting. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest extends WelfareRun {

    /**
     * Returns the list only once its adapter reports items; count treats a list with no adapter
     * yet as empty, so the wait also covers the adapter not being attached.
     */
    private static RecyclerView products(WelfareActivity list) {
        RecyclerView rows = list.findViewById(R.id.recycle);
        idleUntil(() -> count(rows) > 0);
        return rows;
    }

    /** Opens the group-buy list as 张三 and taps the product's row. */
    private static BusinessPromotionActivity detailOf(String productMark) {
        WelfareActivity list = openEntrance("13800000001", "abc123", "公益团购");
        tap(row(products(list), productMark));
        BusinessPromotionActivity detail = next();
        // The wait for the product's own name in the detail's view tree keeps the header
        // assertions from running before the detail data has been shown.
        idleUntil(() -> withText(detail.getWindow().getDecorView(), productMark) != null);
        return detail;
    }

    /**
     * Looks the id up anywhere in the detail screen; the TextView type comes from findViewById's
     * generic return.
     */
    private static TextView header(BusinessPromotionActivity detail, int id) {
        return detail.findViewById(id);
    }

    @Test
    public void browseProducts() {
        WelfareActivity list = openEntrance("13800000001", "abc123", "公益团购");
        RecyclerView rows = products(list);
        // laidOut measures the list 30000 px tall, so every row of the page is bound before the
        // first child is read as the eggs row.
        View eggs = laidOut(rows).getChildAt(0);
        assertEquals("助农土鸡蛋 30枚", text(eggs, R.id.tv_product_name));
        assertEquals("60积分", text(eggs, R.id.tv_product_price));
        assertEquals("/盒", text(eggs, R.id.tv_product_unit));
        assertEquals("发布中", text(eggs, R.id.tv_product_statues_value));
        assertEquals("江畔绿色食品有限公司", text(eggs, R.id.tv_store_name));
        // The rice row shows its price in yuan with a ¥ prefix while the eggs row shows points, so
        // one list covers both price formats.
        assertEquals("¥39.9", text(row(rows, "高山有机大米 5kg"), R.id.tv_product_price));
    }

    @Test
    public void productDetailAndComments() {
        BusinessPromotionActivity detail = detailOf("高山有机大米 5kg");
        assertEquals("团购详情", ((TextView) detail.findViewById(R.id.tv_common_title)).getText().toString());
        assertEquals("¥39.9", header(detail, R.id.tv_product_price).getText().toString());
        assertEquals("/袋", header(detail, R.id.tv_product_unit).getText().toString());
        assertEquals("发布中", header(detail, R.id.tv_product_statues_value).getText().toString());
        assertEquals("江畔路8号", header(detail, R.id.tv_bussiness_addr_value).getText().toString());
        // The existing groups appear after the header fields, so the test waits for the starter 李四
        // before looking for that group's row.
        idleUntil(() -> withText(detail.getWindow().getDecorView(), "李四") != null);
        // From the name view, the loop below climbs parents until it reaches the ancestor that
        // also holds the deadline field, which is the group's own row.
        View group = withText(detail.getWindow().getDecorView(), "李四");
        while (group.findViewById(R.id.tv_deadline_time) == null) group = (View) group.getParent();
        // The deadline is matched by pattern: the 截止时间 label, then four, two and two digits joined
        // by hyphens.
        assertTrue(text(group, R.id.tv_deadline_time).matches("截止时间: \\d{4}-\\d{2}-\\d{2}"));
        // The comments sit in a ListView that reuses the id recycle; the test waits for more than
        // one adapter entry before checking the 评论( header and a known comment.
        ListView comments = detail.findViewById(R.id.recycle);
        idleUntil(() -> comments.getAdapter().getCount() > 1);
        assertTrue(header(detail, R.id.tv_commont).getText().toString().startsWith("评论("));
        assertNotNull(withText(laidOut(comments), "米很香"));
    }

    @Test
    public void startGroupBuy() {
        BusinessPromotionActivity detail = detailOf("助农土鸡蛋 30枚");
        TextView start = header(detail, R.id.tv_start_spell);
        assertEquals(View.VISIBLE, start.getVisibility());
        tap(start);
        // The plus button is pressed, so the two clicks are not spaced out; the quantity is not
        // read back, and the later check is only the remaining value of 18.
        press(inDialog(detail, "PubGroupOrderDialog", R.id.iv_group_plus));
        press(inDialog(detail, "PubGroupOrderDialog", R.id.iv_group_plus));
        press(inDialog(detail, "PubGroupOrderDialog", R.id.btn_cdialog_right));
        toastShows("发起成功");
        // If the check fails, its message is the whole productGroups dump, showing what was
        // stored; the fragment pins product p2, type 1 and starter u1001, in that key order.
        assertTrue(records("productGroups"), has(records("productGroups"), "\"productId\":\"p2\",\"productType\":\"1\",\"startMan\":\"u1001\""));
        // After the group is started, the start button is expected to turn INVISIBLE, and the new
        // group lists the starter 张三.
        idleUntil(() -> start.getVisibility() == View.INVISIBLE);
        assertEquals("18", header(detail, R.id.tv_product_remaining_value).getText().toString());
        assertNotNull(withText(detail.getWindow().getDecorView(), "张三"));
    }

    @Test
    public void joinGroup() {
        BusinessPromotionActivity detail = detailOf("高山有机大米 5kg");
        // 去拼团 belongs to an existing group's row, which appears after the header, so the test
        // waits for it before tapping.
        idleUntil(() -> withText(detail.getWindow().getDecorView(), "去拼团") != null);
        tap(withText(detail.getWindow().getDecorView(), "去拼团"));
        ((EditText) inDialog(detail, "PubGroupOrderDialog", R.id.et_buy_num)).setText("3");
        press(inDialog(detail, "PubGroupOrderDialog", R.id.btn_cdialog_right));
        toastShows("参团成功");
        // has needs each fragment on its own, so the ids and names need not sit next to
        // buySaleNum, which must be stored as the number 3.
        assertTrue(has(records("productJoins"), "\"groupId\":\"gp1\",\"productId\":\"p1\",\"joinMan\":\"u1001\",\"joinManName\":\"张三\"", "\"buySaleNum\":3"));
    }

    @Test
    public void commentWithPictures() {
        BusinessPromotionActivity detail = detailOf("黑芝麻 500g");
        // Permissions are granted before the upload tap so that the picker can be opened.
        press(detail.findViewById(R.id.tv_public_comment));
        allowCameraAndStorage();
        tap(inDialog(detail, "mProductCommentDialogFragment", R.id.tv_upLoad_img));
        // pickPictures answers the Matisse activity that the upload tap started, with two
        // generated PNG files; the dialog is then expected to show two previews.
        pickPictures(detail, "sesame1.png", "sesame2.png");
        RecyclerView previews = inDialog(detail, "mProductCommentDialogFragment", R.id.rv_img_view);
        assertEquals(2, count(previews));
        ((EditText) inDialog(detail, "mProductCommentDialogFragment", R.id.tv_public_comment)).setText("芝麻很香，磨粉正好");
        tap(inDialog(detail, "mProductCommentDialogFragment", R.id.tv_send_comment));
        toastShows("评论成功");
        ListView comments = detail.findViewById(R.id.recycle);
        idleUntil(() -> withText(laidOut(comments), "芝麻很香，磨粉正好") != null);
        assertEquals("评论(1)", header(detail, R.id.tv_commont).getText().toString());
        String stored = records("productComments");
        // The (?s) flag lets . span line breaks; the two picked files must be stored as
        // productComment/ paths ending in .jpg, and userPicUrl may be any quoted text.
        assertTrue(stored, stored.matches("(?s).*\"productId\":\"p8\",\"commentContent\":\"芝麻很香，磨粉正好\",\"commentUserId\":\"u1001\",\"commentUserName\":\"张三\",\"userPicUrl\":\"[^\"]*\",\"commentPicUrl\":\\[\"productComment/\\w+\\.jpg\",\"productComment/\\w+\\.jpg\"\\].*"));
    }

    /** The quantity dialog's checks (stock 2), then a product without stock. */
    @Test
    public void quantityAndStockChecks() {
        WelfareActivity list = openEntrance("13800000001", "abc123", "公益团购");
        tap(row(products(list), "有机小米 2kg"));
        BusinessPromotionActivity detail = next();
        TextView start = header(detail, R.id.tv_start_spell);
        // Unlike detailOf, this waits for the start button itself to become visible before tapping
        // it.
        idleUntil(() -> start.getVisibility() == View.VISIBLE);
        tap(start);
        press(inDialog(detail, "PubGroupOrderDialog", R.id.iv_group_plus));
        press(inDialog(detail, "PubGroupOrderDialog", R.id.iv_group_plus));
        // The third plus press would go past the stock of 2, so it is refused with 库存不足了 and the
        // field stays at 2.
        press(inDialog(detail, "PubGroupOrderDialog", R.id.iv_group_plus));
        assertEquals("库存不足了", toast());
        EditText quantity = inDialog(detail, "PubGroupOrderDialog", R.id.et_buy_num);
        assertEquals("2", quantity.getText().toString());
        // Typing 5 bypasses the plus button's check; confirming then rejects it against the stock.
        quantity.setText("5");
        press(inDialog(detail, "PubGroupOrderDialog", R.id.btn_cdialog_right));
        assertEquals("购买数量超出库存了", toast());
        quantity.setText("0");
        press(inDialog(detail, "PubGroupOrderDialog", R.id.btn_cdialog_right));
        assertEquals("数量必须大于0", toast());
        // None of the refused attempts may leave a productGroups record for p6.
        assertTrue(!records("productGroups").contains("\"productId\":\"p6\""));

        // The list screen is still open underneath, so the second product is opened from it
        // without logging in again.
        tap(row(products(list), "农家蜂蜜 500g"));
        BusinessPromotionActivity soldOut = next();
        TextView startSoldOut = header(soldOut, R.id.tv_start_spell);
        idleUntil(() -> startSoldOut.getVisibility() == View.VISIBLE);
        tap(startSoldOut);
        assertEquals("商品没有库存了", toast());
        // For a product with no stock the tap only shows a toast; no dialog fragment is added
        // under the PubGroupOrderDialog tag.
        assertNull(soldOut.getSupportFragmentManager().findFragmentByTag("PubGroupOrderDialog"));
    }

    /** Price in yuan or points, the status labels, and the second page appended when the list is scrolled to its end. */
    @Test
    public void priceStatusAndPaging() {
        WelfareActivity list = openEntrance("13800000001", "abc123", "公益团购");
        RecyclerView rows = products(list);
        // The first page holds 10 products, and 赤小豆 1kg is not among them until the next page
        // loads.
        assertEquals(10, count(rows));
        View noodles = row(rows, "手工红薯粉丝 1kg");
        assertEquals("¥12.5", text(noodles, R.id.tv_product_price));
        assertEquals("已下架", text(noodles, R.id.tv_product_statues_value));
        assertEquals("团购活动未开始", text(row(rows, "秋季新米预售 10kg"), R.id.tv_product_statues_value));
        assertEquals("80积分", text(row(rows, "土鸭蛋 20枚"), R.id.tv_product_price));
        assertNull(row(rows, "赤小豆 1kg"));

        // The list is laid out 600 px tall so that it is shorter than its rows and can scroll;
        // laidOut's 30000 px layout would fit the whole page with nothing left to scroll.
        rows.getLayoutParams().height = 600;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 600);
        // Scrolling to the last loaded position, 9, and flinging downwards reaches the end of the
        // list; the next page is expected to add 3 rows, so 10 becomes 13.
        rows.scrollToPosition(9);
        rows.fling(0, 20000);
        idleUntil(() -> count(rows) == 13);
        assertNotNull(row(rows, "赤小豆 1kg"));
    }

    /** The comment form: an empty comment, and a user without stars adding a picture. */
    @Test
    public void commentFormChecks() {
        // Logs in with the second account, which the checks below expect not to be a star user.
        WelfareActivity list = openEntrance("13800000002", "pass456", "公益团购");
        tap(row(products(list), "高粱米 2kg"));
        BusinessPromotionActivity detail = next();
        press(detail.findViewById(R.id.tv_public_comment));
        tap(inDialog(detail, "mProductCommentDialogFragment", R.id.tv_send_comment));
        assertEquals("评论不能为空", toast());
        tap(inDialog(detail, "mProductCommentDialogFragment", R.id.tv_upLoad_img));
        // The upload is refused for this user, and neither check may store a productComments
        // record for p11.
        assertEquals("只有星级用户才能上传图片", toast());
        assertTrue(!records("productComments").contains("\"productId\":\"p11\""));
    }
}
