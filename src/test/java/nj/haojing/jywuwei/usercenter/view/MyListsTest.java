/*
 * Exercises the user-centre list screens opened from profile tiles: appointments, wishes, to-dos
 * and comments. Each test logs in through openTile, finds a row by one field's text with waitRow,
 * and checks that row's other fields. The action tests tap a row control, get past the confirm or
 * rating popup, and then wait for the expected toast and the row's new state. The static record
 * helper reads a backend collection so the saved status, rating or deletion is checked as well,
 * and GroupBuyTest reuses it.
 */
package nj.haojing.jywuwei.usercenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.UserCenterRun;
import nj.haojing.jywuwei.wuwei.untils.RatingBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My appointments (list, rate, cancel), my wishes (list, delete, rate), my to-dos and my comments. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest extends UserCenterRun {

    /**
     * Splits the collection's records text on each "},{" and returns the first chunk containing
     * "idField":"id" with both quotes, so id j2 does not match a record holding j20; chunks lose
     * their separating braces. Returns null when no chunk matches, which the deletion tests assert
     * on.
     */
    static String record(String collection, String idField, String id) {
        for (String r : backend().records(collection).split("\\},\\{")) {
            if (r.contains("\"" + idField + "\":\"" + id + "\"")) return r;
        }
        return null;
    }

    @Test
    public void myAppointmentsListTheirServiceAndState() {
        MyActionActivity a = openTile("13800000013", "qian999", R.id.ll_my_action);
        // waitRow gives the position of the row whose tv_time shows the date, and the other fields
        // are read from that same position.
        int p = waitRow(a, R.id.recycle, R.id.tv_time, "2024-06-15");
        RecyclerView r = a.findViewById(R.id.recycle);
        assertEquals("社区义诊进家门", text(row(r, p, R.id.tv_title)));
        assertEquals("王五", text(row(r, p, R.id.tv_person)));
        assertEquals("已评价", text(row(r, p, R.id.tv_type)));
        // A second lookup keyed on tv_phone reaches the row that carries the group name.
        int group = waitRow(a, R.id.recycle, R.id.tv_phone, "13800000002");
        assertEquals("花园社区志愿者协会", text(row(r, group, R.id.tv_group)));
    }

    @Test
    public void aServedAppointmentIsRated() {
        MyActionActivity a = openTile("13800000013", "qian999", R.id.ll_my_action);
        int p = waitRow(a, R.id.recycle, R.id.tv_time, "2024-07-01");
        RecyclerView r = a.findViewById(R.id.recycle);
        assertEquals("评价", text(row(r, p, R.id.tv_type)));
        row(r, p, R.id.tv_type).performClick();
        View pop = popup();
        ((RatingBar) pop.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) pop.findViewById(R.id.et_text)).setText("医生很耐心");
        pop.findViewById(R.id.submit).performClick();
        toast("评价成功");
        // The condition looks the row up again by date on each check, so it still follows the
        // appointment if the list reloads after rating.
        idleUntil(() -> "已评价".equals(text(row(r, rowWith(r, R.id.tv_time, "2024-07-01"), R.id.tv_type))));
        String ap3 = record("appointments", "appointId", "ap3");
        // The record text is the assertion message, so a failure prints the stored appointment.
        assertTrue(ap3, ap3.contains("\"appointStatus\":5") && ap3.contains("\"ratedNum\":4") && ap3.contains("\"ratedContent\":\"医生很耐心\""));
    }

    @Test
    public void aBookedAppointmentIsCancelled() {
        MyActionActivity a = openTile("13800000013", "qian999", R.id.ll_my_action);
        RecyclerView r = a.findViewById(R.id.recycle);
        int p = waitRow(a, R.id.recycle, R.id.tv_type, "取消预约");
        assertEquals("上门理发助老服务", text(row(r, p, R.id.tv_title)));
        row(r, p, R.id.tv_type).performClick();
        confirm();
        toast("取消成功");
        // The condition needs no row at all to show the cancel label, not only the tapped one.
        idleUntil(() -> rowWith(r, R.id.tv_type, "取消预约") < 0);
        String ap4 = record("appointments", "appointId", "ap4");
        assertTrue(ap4, ap4.contains("\"appointStatus\":0"));
    }

    /** A cancel confirm left open while the screen is rebuilt closes; asked again, it cancels. */
    @Test
    public void aConfirmOpenWhileTheScreenIsRebuiltCloses() {
        MyActionActivity a = openTile("13800000001", "abc123", R.id.ll_my_action);
        row(a.findViewById(R.id.recycle), waitRow(a, R.id.recycle, R.id.tv_type, "取消预约"), R.id.tv_type).performClick();
        // The dialog must be found under the MessageDialog tag before recreate(), so the null
        // check on the rebuilt screen shows it was removed rather than never shown.
        idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("MessageDialog") != null);
        MyActionActivity b = recreate();
        idleUntil(() -> true);
        assertNull(b.getSupportFragmentManager().findFragmentByTag("MessageDialog"));
        RecyclerView r = b.findViewById(R.id.recycle);
        // The row is looked up on the rebuilt screen b, because the earlier lookups belong to the
        // replaced activity a.
        row(r, waitRow(b, R.id.recycle, R.id.tv_type, "取消预约"), R.id.tv_type).performClick();
        confirm();
        toast("取消成功");
    }

    @Test
    public void myWishesShowTheirStateAndClaimant() {
        MyWishActivity a = openTile("13800000013", "qian999", R.id.ll_my_wish);
        int p = waitRow(a, R.id.recycle, R.id.iteam_title, "想学用智能手机");
        RecyclerView r = a.findViewById(R.id.recycle);
        assertEquals("已完成", text(row(r, p, R.id.iscliam)));
        assertEquals("认领人:张三", text(row(r, p, R.id.iteam_claim)));
        assertEquals("认领人电话:13800000001", text(row(r, p, R.id.iteam_claim_phone)));
        assertEquals("认领信息:周末上门教", text(row(r, p, R.id.iteam_renling_user)));
        assertEquals("地点:花园社区", text(row(r, p, R.id.iteam_adress)));
    }

    @Test
    public void anUnreviewedWishIsDeleted() {
        MyWishActivity a = openTile("13800000013", "qian999", R.id.ll_my_wish);
        int p = waitRow(a, R.id.recycle, R.id.iteam_title, "希望小区增加快递柜");
        RecyclerView r = a.findViewById(R.id.recycle);
        assertEquals("未审核", text(row(r, p, R.id.iscliam)));
        assertEquals("删除", text(row(r, p, R.id.iteam_pingjia)));
        row(r, p, R.id.iteam_pingjia).performClick();
        confirm();
        toast("删除成功");
        idleUntil(() -> rowWith(r, R.id.iteam_title, "希望小区增加快递柜") < 0);
        assertEquals(null, record("wishes", "vowId", "v25"));
    }

    @Test
    public void aClaimedWishIsRatedAndCompleted() {
        MyWishActivity a = openTile("13800000013", "qian999", R.id.ll_my_wish);
        int p = waitRow(a, R.id.recycle, R.id.iteam_title, "需要志愿者辅导孩子功课");
        RecyclerView r = a.findViewById(R.id.recycle);
        assertEquals("已认领", text(row(r, p, R.id.iscliam)));
        row(r, p, R.id.iteam_pingjia).performClick();
        View pop = popup();
        // Only the dislike box is ticked before submitting, and afterwards the record is expected
        // to hold status 2 and satisfyValue "2".
        pop.findViewById(R.id.cb_dislike).performClick();
        pop.findViewById(R.id.submit).performClick();
        toast("评价成功");
        idleUntil(() -> "已完成".equals(text(row(r, rowWith(r, R.id.iteam_title, "需要志愿者辅导孩子功课"), R.id.iscliam))));
        String v6 = record("wishes", "vowId", "v26");
        assertTrue(v6, v6.contains("\"status\":2") && v6.contains("\"satisfyValue\":\"2\""));
    }

    @Test
    public void aToDoIsListedAndClosed() {
        MyWorkActivity a = openTile("13800000013", "qian999", R.id.ll_my_work);
        int p = waitRow(a, R.id.recycle, R.id.tv_content, "请确认本月志愿服务时长");
        RecyclerView r = a.findViewById(R.id.recycle);
        assertEquals("代办类型:志愿服务", text(row(r, p, R.id.tv_type)));
        assertEquals("提醒于:2024-06-15", text(row(r, p, R.id.tv_time)));
        row(r, p, R.id.tv_result).performClick();
        confirm();
        toast("关闭成功");
        idleUntil(() -> rowWith(r, R.id.tv_content, "请确认本月志愿服务时长") < 0);
        assertTrue(record("todos", "todoworkUserinfo", "t3").contains("\"todoworkClose\":1"));
    }

    @Test
    public void myCommentsListTheArticleAndText() {
        MyCommentActivity a = openTile("13800000001", "abc123", R.id.ll_my_comment);
        int p = waitRow(a, R.id.recycle, R.id.tv_comment, "义诊很方便，医生很耐心。");
        RecyclerView r = a.findViewById(R.id.recycle);
        assertEquals("社区义诊进家门", text(row(r, p, R.id.tv_title)));
        assertEquals("2024-05-02 10:00:00", text(row(r, p, R.id.tv_time)));
        // This comment text must not appear in this account's list.
        assertFalse(rowWith(r, R.id.tv_comment, "积极报名！") >= 0);
    }

    @Test
    public void ratingRules_textAndStarsAreRequired() {
        MyActionActivity a = openTile("13800000012", "bind222", R.id.ll_my_action);
        int p = waitRow(a, R.id.recycle, R.id.tv_time, "2024-07-08");
        RecyclerView r = a.findViewById(R.id.recycle);
        row(r, p, R.id.tv_type).performClick();
        View pop = popup();
        ((EditText) pop.findViewById(R.id.et_text)).setText("   ");
        // The text was set to three spaces, so blank text counts as empty and is refused with the
        // empty-content toast.
        pop.findViewById(R.id.submit).performClick();
        assertEquals("评价内容不能为空", toast());
        ((EditText) pop.findViewById(R.id.et_text)).setText("还不错");
        pop.findViewById(R.id.submit).performClick();
        assertEquals("请评价星级", toast());
        // Both refused submits must leave ap6 at appointStatus 2, so neither one changed the
        // stored appointment.
        assertTrue(record("appointments", "appointId", "ap6").contains("\"appointStatus\":2"));
    }
}
