/*
 * Tests the share-bar publish form, reached from the list's publish button, with its category
 * picker and photo upload. publishForm waits for the list's rows, presses the button and returns
 * the form. pickCategory opens the picker, presses a category and returns the picker, so callers
 * can check that it finished and that the form shows the choice. publishItem checks the stored
 * shareItems record, and that the list still open underneath shows the new row.
 */
package nj.haojing.jywuwei.publicwelfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.publicwelfare.ui.ProductSubmitActivity;
import nj.haojing.jywuwei.publicwelfare.ui.ProductSubmitIteamActivity;
import nj.haojing.jywuwei.publicwelfare.ui.ShareBarListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Publishing an item to the share bar (新发布) with its category and a photo. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest extends WelfareRun {

    /**
     * ShareBarTest.items is used here only to wait until the list has rows, so the publish button
     * is pressed on a loaded screen.
     */
    private static ProductSubmitActivity publishForm(ShareBarListActivity list) {
        ShareBarTest.items(list);
        press(list.findViewById(R.id.fabu_product));
        return next();
    }

    /** Taps the category field and picks this category in the picker that opens. */
    private static ProductSubmitIteamActivity pickCategory(ProductSubmitActivity form, String category) {
        press(form.findViewById(R.id.rl_category_name_layout));
        ProductSubmitIteamActivity picker = next();
        RecyclerView categories = picker.findViewById(R.id.recycle);
        // Categories load after the picker opens, so the row text is looked up only once the
        // adapter has items.
        idleUntil(() -> count(categories) > 0);
        press(withText(laidOut(categories), category));
        return picker;
    }

    /**
     * Sets the text directly on the EditText found by id; no key events are sent.
     */
    private static void type(ProductSubmitActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void pickCategory() {
        ProductSubmitActivity form = publishForm(openEntrance("13800000001", "abc123", "共享吧"));
        ProductSubmitIteamActivity picker = pickCategory(form, "图书");
        assertEquals("物品分类选择", ((TextView) picker.findViewById(R.id.tv_common_title)).getText().toString());
        // The picker must list exactly 3 categories and be finishing after the choice, and the
        // form then shows 图书 as its category.
        assertEquals(3, count(picker.findViewById(R.id.recycle)));
        assertTrue(picker.isFinishing());
        assertEquals("图书", ((TextView) form.findViewById(R.id.pub_category_value)).getText().toString());
    }

    /** An empty name first, then the six fields, a category and a photo; the share bar shows the new item. */
    @Test
    public void publishItem() {
        ShareBarListActivity list = openEntrance("13800000001", "abc123", "共享吧");
        ProductSubmitActivity form = publishForm(list);
        assertEquals("新发布", ((TextView) form.findViewById(R.id.tv_common_title)).getText().toString());
        // Submitting the untouched form is refused on the item name first.
        press(form.findViewById(R.id.tv_submit_reply));
        assertEquals("请输入物品名称", toast());

        type(form, R.id.category_name, "儿童自行车");
        type(form, R.id.category_num, "2");
        type(form, R.id.category_address, "示例社区6号楼");
        type(form, R.id.tv_public_comment, "16寸，带辅助轮");
        // The score typed as 12 is stored as the string "12", while the quantity typed as 2 is
        // stored as the number surplusNum 2.
        type(form, R.id.et_score, "12");
        pickCategory(form, "其它");
        allowCameraAndStorage();
        tap(form.findViewById(R.id.tv_upLoad_img));
        pickPictures(form, "bike.png");
        assertEquals(1, count(form.findViewById(R.id.rv_img_view)));
        press(form.findViewById(R.id.tv_submit_reply));
        toastShows("发布成功");
        assertTrue(form.isFinishing());
        String stored = records("shareItems");
        assertTrue(stored, stored.matches("(?s).*\"itemName\":\"儿童自行车\",\"itemContent\":\"16寸，带辅助轮\",\"itemClass\":\"其它\",\"score\":\"12\",\"userId\":\"u1001\",\"receiveAddr\":\"示例社区6号楼\".*\"surplusNum\":2.*\"photoUrl\":\"share/\\w+\\.jpg\".*"));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The list behind the form is expected to show the new row after publishing, with the
        // score given the 分 suffix.
        idleUntil(() -> row(rows, "儿童自行车") != null);
        assertEquals("12分", text(row(rows, "儿童自行车"), R.id.tv_score_value));
    }

    /** Three photos is the cap: the fourth is refused with the cap's own number. */
    @Test
    public void threePhotosAtMost() {
        ProductSubmitActivity form = publishForm(openEntrance("13800000002", "pass456", "共享吧"));
        allowCameraAndStorage();
        // Each photo needs its own upload tap, and tap keeps clicks over a second apart, so the
        // three rounds take several seconds.
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            tap(form.findViewById(R.id.tv_upLoad_img));
            pickPictures(form, name);
        }
        assertEquals(3, count(form.findViewById(R.id.rv_img_view)));
        tap(form.findViewById(R.id.tv_upLoad_img));
        // The fourth upload tap is refused with a toast that names the limit, and the form stays
        // open.
        assertEquals("上传图片不能超过三张", toast());
        assertFalse(form.isFinishing());
    }
}
