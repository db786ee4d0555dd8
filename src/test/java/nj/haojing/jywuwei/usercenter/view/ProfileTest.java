/*
 * Tests the profile screen and the star-level screen behind it, each opened from the user_head
 * tile by profileOf. Most tests edit fields or pick values from popups, save with left_imbt, and
 * then read the stored user through user(), which fails the test when the id is missing.
 * pickPhotoWithCamera plays the whole photo flow by hand. It lets the screen start the
 * MatisseActivity picker, builds that picker itself, and answers its camera request with a JPEG
 * written to the requested file. It then hands the picker's result back to the screen, and both
 * the profile-photo and ID-card tests rely on it.
 */
package nj.haojing.jywuwei.usercenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.GridView;

import com.zhihu.matisse.ui.MatisseActivity;

import android.support.v4.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.io.OutputStream;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.usercenter.UserCenterRun;
import nj.haojing.jywuwei.usercenter.tree.EnterpriseCertificationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** The profile screen (name and groups, photo, party-member certification, enterprise entry) and the star-level profile with ID-card photos. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends UserCenterRun {

    static UserInfoActivity profileOf(String phone, String password) {
        return openTile(phone, password, R.id.user_head);
    }

    /**
     * Uses the same chunk search as MyListsTest.record on the users collection, but a missing
     * userId throws an AssertionError naming the id instead of returning null.
     */
    static String user(String id) {
        for (String r : backend().records("users").split("\\},\\{")) {
            if (r.contains("\"userId\":\"" + id + "\"")) return r;
        }
        throw new AssertionError(id);
    }

    /** Taps the view that opens the picker and plays the person in it: taps the camera cell, the camera writes a
     *  photo, and the picker returns it to the screen that asked. */
    static void pickPhotoWithCamera(Activity screen, int opener) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A phone's public Pictures folder lies inside its external storage (Robolectric keeps them apart).
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // With storage set to the parent of Pictures, getExternalStorageDirectory below resolves
        // to the folder that holds the Pictures directory the camera file is written under.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        // FileProvider keeps the roots it read in a static cache, which still points at an earlier test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The cache is cleared before the tap, so FileProvider reads its roots again under the
        // storage folder just set. A missing sCache field throws out of this method.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        screen.findViewById(opener).performClick();
        ShadowActivity.IntentForResult pick = null;
        // Polls up to 50 times, calling pass(20) before each check, until the screen has started
        // an activity for result. If none starts, pick stays null and the dereference below fails
        // the test.
        for (int k = 0; k < 50 && pick == null; k++) {
            pass(20);
            pick = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertEquals(MatisseActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Robolectric only records started activities, so the picker is built and set up here from
        // the exact intent the screen sent.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        GridView grid = findGrid(picker.getWindow().getDecorView());
        // Grid position 0 is tapped with no view and id 0, and the next assertion checks that this
        // tap started an image capture.
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Maps the output URI's path to a file by dropping a leading "/external/". A path such as
        // /external/Pictures/a.jpg becomes Pictures/a.jpg under external storage, and a path
        // without that prefix is kept whole.
        File shot = new File(Environment.getExternalStorageDirectory(), out.getPath().replaceFirst("^/external/", ""));
        // A 40 by 30 bitmap filled with one colour is written as a JPEG at quality 90, so the
        // picker finds a real image at the output path.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        try (OutputStream os = new FileOutputStream(shot)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // The camera result carries no data intent, since the image is already in the EXTRA_OUTPUT
        // file; the picker is then expected to finish with its own result.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());
        // The picker's result code and data go back to the screen under the original request
        // intent, closing the round trip the screen started.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Searches depth-first with children in index order and returns the first GridView met, or
     * null when the tree holds none. A view that is neither a GridView nor a ViewGroup ends its
     * branch.
     */
    private static GridView findGrid(android.view.View v) {
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                GridView found = findGrid(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void profileShowsTheUserAndSavesNameAndGroup() {
        UserInfoActivity info = profileOf("13800000013", "qian999");
        assertEquals("个人资料", text(info, R.id.title));
        EditText name = info.findViewById(R.id.name);
        idleUntil(() -> "钱九".equals(name.getText().toString()));
        assertEquals("13800000013", text(info, R.id.tv_phone));
        assertEquals("示例街道党工委", text(info, R.id.tv_organization));
        assertEquals("花园社区", text(info, R.id.tv_ll_group));
        name.setText("钱九九");
        info.findViewById(R.id.ll_organization).performClick();
        // The organization popup's list is read with rows(…, 2), and the row at index 1 is tapped;
        // the label must change at once.
        row(rows(popup().findViewById(R.id.recycle), 2), 1, R.id.iteam_tv).performClick();
        assertEquals("滨江街道党工委", text(info, R.id.tv_organization));
        pass(50);
        info.findViewById(R.id.ll_group).performClick();
        row(rows(popup().findViewById(R.id.recycle), 1), 0, R.id.iteam_tv).performClick();
        assertEquals("江畔社区", text(info, R.id.tv_ll_group));
        pass(50);
        info.findViewById(R.id.left_imbt).performClick();
        toast("更新成功");
        assertTrue(info.isFinishing());
        // After saving, the stored user must carry the edited name, the party name picked at index
        // 1, and companyCode "10010201".
        String u = user("u1013");
        assertTrue(u, u.contains("\"userName\":\"钱九九\""));
        assertTrue(u, u.contains("\"companyCode\":\"10010201\""));
        assertTrue(u, u.contains("\"partyName\":\"滨江街道党工委\""));
    }

    @Test
    public void aPhotoPickedWithTheCameraBecomesTheUsersPhoto() throws Exception {
        UserInfoActivity info = profileOf("13800000013", "qian999");
        pickPhotoWithCamera(info, R.id.select_head);
        // Saving is complete once the stored userPhoto starts with "userPhoto/", and the uploads
        // collection must also hold an entry of kind userPhoto.
        idleUntil(() -> user("u1013").contains("\"userPhoto\":\"userPhoto/"));
        assertTrue(backend().records("uploads").contains("\"kind\":\"userPhoto\",\"newName\""));
    }

    @Test
    public void partyMemberCertificationIsRequestedOnce() {
        UserInfoActivity info = profileOf("13800000013", "qian999");
        info.findViewById(R.id.certification).performClick();
        confirm();
        toast("发起党员认证成功");
        assertTrue(backend().records("certifications").contains("\"certificUserId\":\"u1013\""));
        pass(50);
        info.findViewById(R.id.certification).performClick();
        confirm();
        toast("已经发起过党员认证无需再次发起");
    }

    @Test
    public void enterpriseUserOpensTheirEnterpriseCertification() {
        UserInfoActivity info = profileOf("13800000003", "qiye789");
        idleUntil(() -> "查看企业认证".equals(text(info, R.id.company)));
        assertEquals("1", AccountTest.pref("enterPriseUser"));
        info.findViewById(R.id.company).performClick();
        EnterpriseCertificationActivity ec = next();
        idleUntil(() -> "江畔绿色食品有限公司".equals(text(ec, R.id.enterprise_name)));
        assertEquals("王五", text(ec, R.id.enterprise_faren));
    }

    @Test
    public void starLevelProfileShowsAndSavesTheExtraData() {
        UserInfoActivity info = profileOf("13800000013", "qian999");
        info.findViewById(R.id.right_imbt).performClick();
        StartLevelActivity star = next();
        assertEquals("星级资料", text(star, R.id.title));
        idleUntil(() -> "高中".equals(text(star, R.id.culture)));
        assertEquals("男", text(star, R.id.sex));
        assertEquals("1990-01-02", text(star, R.id.birthday));
        assertEquals("自由职业", text(star, R.id.professional));
        assertEquals("3000元以下", text(star, R.id.money));
        star.findViewById(R.id.ll_sex).performClick();
        popup().findViewById(R.id.pop_woman).performClick();
        assertEquals("女", text(star, R.id.sex));
        star.findViewById(R.id.ll_culture).performClick();
        // Rows are read only once the latest popup window is showing and contains R.id.recycle, so
        // the culture list is not looked for in a popup without one.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()
                && popup().findViewById(R.id.recycle) != null);
        row(rows(popup().findViewById(R.id.recycle), 3), 2, R.id.iteam_tv).performClick();
        assertEquals("大学本科", text(star, R.id.culture));
        ((EditText) star.findViewById(R.id.code_num)).setText("320101199001020011");
        star.findViewById(R.id.left_imbt).performClick();
        toast("保存成功");
        assertTrue(star.isFinishing());
        String u = user("u1013");
        // Picking the woman option is expected to save userSex "0", and the education row at index
        // 2 to save userEdu "3".
        assertTrue(u, u.contains("\"userSex\":\"0\""));
        assertTrue(u, u.contains("\"userEdu\":\"3\""));
        assertTrue(u, u.contains("\"userCardcode\":\"320101199001020011\""));
    }

    @Test
    public void idCardPhotosAreUploadedSideBySide() throws Exception {
        UserInfoActivity info = profileOf("13800000012", "bind222");
        info.findViewById(R.id.right_imbt).performClick();
        StartLevelActivity star = next();
        pass(200);
        pickPhotoWithCamera(star, R.id.idcard_true);
        toast("上传成功");
        String u = user("u1012");
        // After the first pick only cardPos holds uploaded content matching the regex, while
        // cardNev is still the empty string. The second pick must fill cardNev without clearing
        // cardPos.
        assertTrue(u, u.matches(".*\"cardPos\":\"/9j/.*"));
        assertTrue(u, u.contains("\"cardNev\":\"\""));
        pickPhotoWithCamera(star, R.id.idcard_false);
        toast("上传成功");
        u = user("u1012");
        assertTrue(u, u.matches(".*\"cardPos\":\"/9j/.*") && u.matches(".*\"cardNev\":\"/9j/.*"));
    }
}
