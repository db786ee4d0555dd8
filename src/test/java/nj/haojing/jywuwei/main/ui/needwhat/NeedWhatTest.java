/*
 * Walks the needs screens reached from the home entrance 我要需求: publishing a need with a category
 * and a picture, the form's own error toasts, a need's detail and likes, the list of one's own
 * needs with paging, and the two-level category picker. openNeeds logs in and opens the list.
 * openForm goes one step further and keeps that list in the static needs field, because the
 * publish test later checks that the new need appears on it. Results are checked both on screen
 * and in the JSON text from backend().records, matched with regular expressions.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import com.zhihu.matisse.Matisse;
import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.main.ui.ScreenViews;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Needs (身边缺个啥) reached from the home entrance 我要需求. */
@RunWith(RobolectricTestRunner.class)
public class NeedWhatTest extends AppRun {

    /**
     * Set by openForm and read after a publish; it holds the list opened by the most recent
     * openForm call.
     */
    private static NeedWhatTabListActivity needs;

    /** Logs in, taps 我要需求 on the home screen, then 我要发布: the new-need form. */
    private static NewPublicActivity openForm(String phone, String password) {
        needs = openNeeds(phone, password);
        ScreenViews.tap(needs.findViewById(R.id.tv_new_public));
        return next();
    }

    /** A picture in the phone's storage, as the gallery hands it over. */
    private static String picture() throws Exception {
        // Writes an 8×8 red PNG into the app's files directory and returns its path, which is how
        // the picker result below hands over images; each call rewrites the same file name.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo-n1.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void publishANeedWithAPictureSavesItUnderThePickedCategory() throws Exception {
        NewPublicActivity form = openForm("13800000001", "abc123");

        ScreenViews.tap(form.findViewById(R.id.rl_category_name_layout));
        Activity categories = next();
        ExpandableListView list = categories.findViewById(R.id.expend_list);
        // The category list fills in after loading, so the adapter is awaited before group 0 is
        // expanded.
        idleUntil(() -> list.getExpandableListAdapter() != null);
        list.expandGroup(0);
        // 生活服务 → 助老助残 (group 0, child 1)
        assertTrue(list.performItemClick(null, 2, 0));
        // The category screen passes the pick back to the form; the wait ends once the form's
        // category value reads 助老助残.
        idleUntil(() -> "助老助残".contentEquals(((TextView) form.findViewById(R.id.pub_category_value)).getText()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ScreenViews.tap(form.findViewById(R.id.tv_upLoad_img));
        // The upload tap launches the picker. Its intent is read back and answered with RESULT_OK
        // and one path under Matisse's selection-path extra, which should leave exactly one image
        // in rv_img_view.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, picked));
        assertEquals(1, ((android.support.v7.widget.RecyclerView) form.findViewById(R.id.rv_img_view)).getAdapter().getItemCount());

        ((EditText) form.findViewById(R.id.tv_public_comment)).setText("楼下缺一个快递柜N1");
        ScreenViews.tap(form.findViewById(R.id.tv_submit_reply));
        // The form finishes only after the submit succeeds; the toast and the stored record are
        // checked after that.
        idleUntil(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        String saved = backend().records("needs");
        // The category list behind the form shows the new need (生活服务 is the first tab).
        idleUntil(() -> !ScreenViews.withText(needs.findViewById(R.id.vp_need_what), "楼下缺一个快递柜N1").isEmpty());
        // The record must hold needType2 1002, a photoUrl of need/ plus lowercase hex and .jpg,
        // the typed content and userId u1001, adjacent and in that key order; (?s) lets .* cross
        // line breaks.
        assertTrue(saved, saved.matches("(?s).*\"needType2\":\"1002\",\"photoUrl\":\"need/[0-9a-f]+\\.jpg\",\"pubContent\":\"楼下缺一个快递柜N1\",\"userId\":\"u1001\".*"));
    }

    @Test
    public void formMistakesShowTheFormsOwnMessages() {
        NewPublicActivity form = openForm("13800000002", "pass456");
        ((EditText) form.findViewById(R.id.tv_public_comment)).setText("没选类别");
        ScreenViews.tap(form.findViewById(R.id.tv_submit_reply));
        // A submit with text but no category stops at the form with 请选择发布类别.
        assertEquals("请选择发布类别", ShadowToast.getTextOfLatestToast());
        // 李四 is no star user (memberLve 0): no picture.
        ScreenViews.tap(form.findViewById(R.id.tv_upLoad_img));
        assertEquals("只有星级用户才能上传图片", ShadowToast.getTextOfLatestToast());
    }

    /** Logs in, taps 我要需求 on the home screen: the needs by category. */
    private static NeedWhatTabListActivity openNeeds(String phone, String password) {
        MainActivity main = loginAs(phone, password);
        ScreenViews.tapHomeEntrance(main, "我要需求");
        return next();
    }

    @Test
    public void aNeedsDetailShowsItsPosterAndALikeCountsOnce() {
        NeedWhatTabListActivity needs = openNeeds("13800000003", "qiye789");
        ScreenViews.tapRow(needs, "小区缺一个修鞋摊");
        NeedWhatDetailActivity detail = next();
        TextView likes = detail.findViewById(R.id.tv_click_like);
        TextView poster = detail.findViewById(R.id.cfv_public_people_name).findViewById(R.id.tv_right_text);
        // The like count and the poster's name appear only after the detail loads; both must be
        // non-empty before the count is parsed.
        idleUntil(() -> likes.getText().length() > 0 && poster.getText().length() > 0);
        assertEquals("李四", poster.getText().toString());
        assertEquals("家政维修", ((TextView) detail.findViewById(R.id.cfv_public_category).findViewById(R.id.tv_right_text)).getText().toString());
        // before is the count as shown, so a like must show before + 1, for example 3 becoming 4,
        // and store that same number as support on need n1.
        int before = Integer.parseInt(likes.getText().toString());

        ScreenViews.tap(likes);
        idleUntil(() -> String.valueOf(before + 1).contentEquals(likes.getText()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // [^}]* keeps the match inside n1's own JSON object, so a support value from another
        // record cannot satisfy it.
        assertTrue(backend().records("needs").matches("(?s).*\"needId\":\"n1\",[^}]*\"support\":\"" + (before + 1) + "\".*"));
        ScreenViews.tap(likes);
        // A second tap on the same need gives 您已点过赞了 instead of counting again.
        idleUntil(() -> "您已点过赞了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myPublishedNeedsListMineAndOpenTheirDetail() {
        NeedWhatTabListActivity needs = openNeeds("13800000001", "abc123");
        // tv_right_text on the needs list opens the user's own published needs.
        ScreenViews.tap(needs.findViewById(R.id.tv_right_text));
        MyPubNeedWhatListActivity mine = next();
        ScreenViews.tapRow(mine, "希望社区开设书法班");
        NeedWhatDetailActivity detail = next();
        idleUntil(() -> "希望社区开设书法班".contentEquals(((TextView) detail.findViewById(R.id.tv_asked_content)).getText()));
        assertEquals("文体活动", ((TextView) detail.findViewById(R.id.cfv_public_category).findViewById(R.id.tv_right_text)).getText().toString());
    }

    @Test
    public void myPublishedNeedsPageOnAtTheBottom() {
        NeedWhatTabListActivity needs = openNeeds("13800000003", "qiye789");
        ScreenViews.tap(needs.findViewById(R.id.tv_right_text));
        MyPubNeedWhatListActivity mine = next();
        android.support.v7.widget.RecyclerView list = mine.findViewById(R.id.recycle);
        // The first page shows 10 needs; dragging to the end loads the next page, which adds one,
        // giving 11.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        ScreenViews.dragToEnd(list);
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    /** Nothing in the app starts the two-level picker; it is started here as the system would,
     *  over an open new-need form, which takes the picked sub-category. */
    @Test
    public void twoLevelPickerHandsTheSubCategoryToTheForm() {
        NewPublicActivity form = openForm("13800000001", "abc123");
        // Built directly from an intent whose context is the open form, then set up and made
        // visible; 文体教育 picks the group and 文体活动 the sub-category.
        PublicBigCategorylistActivity picker = org.robolectric.Robolectric.buildActivity(PublicBigCategorylistActivity.class,
                new Intent(form, PublicBigCategorylistActivity.class)).setup().visible().get();
        ScreenViews.tapRow(picker, "文体教育");
        ScreenViews.tapRow(picker, "文体活动");
        // Picking the sub-category closes the picker and writes 文体活动 into the form's category
        // value.
        assertTrue(picker.isFinishing());
        assertEquals("文体活动", ((TextView) form.findViewById(R.id.pub_category_value)).getText().toString());
    }
}
