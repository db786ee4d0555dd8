/*
 * Walks through publishing a wish. The 微心愿 section first warns about unclaimed wishes before
 * opening the form, and the form refuses to submit without a category. The category comes back
 * from CategorylistActivity, and a photo path is returned as if from the Matisse picker. After
 * submitting, the stored wish record is checked for type, publisher, site, photo path and status.
 * photo writes a real PNG so the form has a decodable file to send.
 */
package nj.haojing.jywuwei.wuwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.view.ActivityWish;
import nj.haojing.jywuwei.wuwei.view.CategorylistActivity;
import nj.haojing.jywuwei.wuwei.view.WishSubmitActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a wish with a category chosen from the category list, a text and one photo. */
@RunWith(RobolectricTestRunner.class)
public class PublishWishTest extends WuweiRun {

    /** A small photo in the app's files, as the person's gallery would hold it. */
    private static String photo() throws Exception {
        // An 8×8 opaque bitmap is enough for a valid image file; its absolute path is what the
        // picker result carries.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cake.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFCC6633);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void publishedWishIsSavedWithCategoryTextAndPhoto() throws Exception {
        ActivityWish wish = section(R.id.ll_wish);
        pageShows(wish.<ViewPager>findViewById(R.id.viewpPager), "希望有人帮忙修理家里的旧轮椅");
        wish.findViewById(R.id.fabu_wish).performClick();
        // Tapping 发布 first shows a dialog counting the person's unclaimed wishes; only its ok
        // button leads on to the form.
        AlertDialog stillOpen = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(stillOpen.isShowing());
        assertTrue(((android.widget.TextView) stillOpen.findViewById(R.id.et_dialog_text)).getText().toString().contains("个心愿未被认领"));
        stillOpen.findViewById(R.id.ok).performClick();
        WishSubmitActivity form = next();

        // Submitting before a category is chosen is refused with a toast. The idle below reopens
        // ButterKnife's click gate for the next tap.
        form.findViewById(R.id.tv_submit_reply).performClick();
        assertEquals("请选择发布类别", ShadowToast.getTextOfLatestToast());
        idle();

        form.findViewById(R.id.rl_category_name_layout).performClick();
        CategorylistActivity categories = next();
        ExpandableListView groups = categories.findViewById(R.id.expend_list);
        shown(categories, "生活服务");
        // Expanding group 0 gets its children laid out, so 家政维修 can be found on screen.
        groups.expandGroup(0);
        View child = shown(categories, "家政维修");
        // Walks up from the text to the row that is a direct child of the list, because
        // getPositionForView and performItemClick work on the list's own children.
        while (child.getParent() != groups) {
            child = (View) child.getParent();
        }
        int position = groups.getPositionForView(child);
        // The child click picks the category and finishes the list screen; the form then shows the
        // chosen name in pub_category_value.
        groups.performItemClick(child, position, groups.getItemIdAtPosition(position));
        assertTrue(categories.isFinishing());
        waitText(form, R.id.pub_category_value, "家政维修");

        ((EditText) form.findViewById(R.id.tv_public_comment)).setText("W14 想学做蛋糕");
        // Granting both permissions beforehand lets the upload button start the picker directly
        // instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        form.findViewById(R.id.tv_upLoad_img).performClick();
        // The started intent is taken from the application's queue and fed back through
        // receiveResult as the picker's answer, with the photo path under Matisse's selection key.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zhihu.matisse.ui.MatisseActivity", picker.getComponent().getClassName());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(photo()))));
        // The image list becomes visible once a photo has been chosen.
        assertEquals(View.VISIBLE, form.findViewById(R.id.rv_img_view).getVisibility());

        idle();
        form.findViewById(R.id.tv_submit_reply).performClick();
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        JsonObject saved = record("wishes", "content", "W14 想学做蛋糕");
        assertEquals("1001", s(saved, "vowType"));
        assertEquals("u1001", s(saved, "addPersonId"));
        assertEquals("张三", s(saved, "vowPersonName"));
        assertEquals("10010101", s(saved, "siteId"));
        // Only the vow/ prefix of photoUrl is checked; the rest of the stored path is not
        // compared.
        assertTrue(s(saved, "photoUrl").startsWith("vow/"));
        // A new wish is stored with status 0, the value v1 keeps in WishTest while unclaimed; a
        // claim turns it to 1.
        assertEquals("0", s(saved, "status"));
    }
}
