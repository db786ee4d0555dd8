/*
 * Drives the archives tab of the main screen, as a logged-in user and as a guest, opening the
 * credit and welfare record screens from its two images. The tests compare what those screens show
 * against the backend's records, read as JSON through records(). They change the month through the
 * picker dialog by turning its NumberPicker wheels and pressing the positive button. MONTH ties a
 * screen's default month label and the prefix of the backend's claim times to the current month.
 */
package nj.haojing.jywuwei.main.ui.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.main.ui.ScreenViews;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentWish;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 档案馆 tab, the credit record (诚信档案) and the public-welfare record (公益档案). */
@RunWith(RobolectricTestRunner.class)
public class ArchivesTest extends AppRun {

    /**
     * Formatted as year-month, so it matches both the label a record screen shows when it opens
     * and the start of a claim's time. It is computed once, when the class loads.
     */
    private static final String MONTH = new SimpleDateFormat("yyyy-MM").format(new Date());

    /** Logs in and opens the 档案馆 tab. */
    private static MainActivity archivesTab(String phone, String password) {
        MainActivity main = loginAs(phone, password);
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(3).select();
        // A condition that is already true just lets the work queued by the tab switch run before
        // the screen is used.
        idleUntil(() -> true);
        return main;
    }

    private static List<JsonObject> records(String collection) {
        List<JsonObject> out = new ArrayList<>();
        // Parses the collection's JSON array into one object per record, so the tests can filter
        // it with streams.
        for (JsonElement e : JsonParser.parseString(backend().records(collection)).getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The month picker's columns (year, month) in the dialog that is showing. */
    private static List<NumberPicker> columns() {
        List<NumberPicker> out = new ArrayList<>();
        // Reads the latest dialog Robolectric recorded, so it must be called while the picker
        // opened by the last tap is the newest dialog. collect walks the tree depth-first, which
        // yields the year wheel before the month wheel, as the assertions below rely on.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Turns a picker wheel to the value, as a person's scroll does (the wheel reports the change). */
    private static void turn(NumberPicker wheel, int value) throws Exception {
        // The private setter with notify set to true is used instead of setValue, because setValue
        // does not call the value-change listener. That listener is what makes the dialog adjust
        // the month wheel's range.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
    }

    @Test
    public void archivesTabOpensTheCreditAndTheWelfareRecords() {
        MainActivity main = archivesTab("13800000001", "abc123");
        ScreenViews.tap(main.findViewById(R.id.iv_pub_archivesleft));
        Activity credit = next();
        assertEquals(MyCreditScoreActivity.class, credit.getClass());
        assertEquals("诚信档案", text(credit, R.id.tv_common_title));
        ScreenViews.tap(main.findViewById(R.id.iv_pub_integr_right));
        Activity welfare = next();
        assertEquals(PubArchivesActivity.class, welfare.getClass());
        assertEquals("公益档案", text(welfare, R.id.tv_common_title));
    }

    @Test
    public void creditRecordShowsTheScoreAndThisMonthsRecords() {
        MainActivity main = archivesTab("13800000001", "abc123");
        ScreenViews.tap(main.findViewById(R.id.iv_pub_archivesleft));
        MyCreditScoreActivity credit = next();
        // The expected score is taken from the same user record the backend serves, and the wait
        // covers the asynchronous load that fills the label.
        JsonObject me = records("users").stream().filter(u -> "u1001".equals(u.get("userId").getAsString())).findFirst().get();
        idleUntil(() -> text(credit, R.id.gt_credit_score_value).equals(me.get("creditScore").getAsString()));
        assertEquals("优秀", text(credit, R.id.gt_credit_level_value));
        assertEquals(MONTH, text(credit, R.id.tv_date_selected));
        // ScreenViews.text waits, scrolling lists further down, until the entry shows, so this
        // bare call is itself the check that this month's records include it.
        ScreenViews.text(credit, "参加志愿服务");
        // 预约未到场 was in 2024-01, not in the month the label shows.
        assertTrue(ScreenViews.withText(credit.findViewById(R.id.rv_list), "预约未到场").isEmpty());
    }

    @Test
    public void welfareRecordCountsThisMonthAndOpensAWish() {
        MainActivity main = archivesTab("13800000001", "abc123");
        ScreenViews.tap(main.findViewById(R.id.iv_pub_integr_right));
        PubArchivesActivity welfare = next();
        // Counts this user's claims whose time starts with the current month, the figure the
        // wish-count label should show after its prefix.
        long wishes = records("claims").stream().filter(c -> "u1001".equals(c.get("claimPersonId").getAsString())
                && c.get("claimTime").getAsString().startsWith(MONTH)).count();
        idleUntil(() -> text(welfare, R.id.wish_num).equals("微心愿次数：" + wishes));
        // tapRow climbs from the matching text to the nearest view with a click listener, so the
        // whole row is tapped; the serverid extra then has to carry that wish's id.
        ScreenViews.tapRow(welfare, "独居老人需要每周陪伴聊天");
        Activity wish = next();
        assertEquals(ActivityArticleContentWish.class, wish.getClass());
        assertEquals("v3", wish.getIntent().getStringExtra("serverid"));
    }

    @Test
    public void monthPickersKeepToTheirRangeAndReloadThePickedMonth() throws Exception {
        MainActivity main = archivesTab("13800000001", "abc123");
        ScreenViews.tap(main.findViewById(R.id.iv_pub_archivesleft));
        MyCreditScoreActivity credit = next();
        ScreenViews.tap(credit.findViewById(R.id.rl_data_pick_layout));
        List<NumberPicker> wheels = columns();
        // Two wheels, year then month, with the year wheel spanning 2016 to 2036.
        assertEquals(2, wheels.size());
        assertEquals(2016, wheels.get(0).getMinValue());
        assertEquals(2036, wheels.get(0).getMaxValue());
        // Each turn notifies the dialog, so the month wheel's minimum follows the year just
        // chosen: 2 for the first year, then 1 for a later year.
        turn(wheels.get(0), 2016);
        // The range starts at 2016-02 (Calendar month 1).
        assertEquals(2, wheels.get(1).getMinValue());
        turn(wheels.get(0), 2024);
        assertEquals(1, wheels.get(1).getMinValue());
        turn(wheels.get(1), 1);
        // Confirming switches both the label and the list to the picked month, so the entry of
        // that month appears and the current month's entry is gone.
        confirm();
        assertEquals("2024-01", text(credit, R.id.tv_date_selected));
        ScreenViews.text(credit, "预约未到场");
        assertTrue(ScreenViews.withText(credit.findViewById(R.id.rv_list), "参加志愿服务").isEmpty());
        // Closes the credit screen, so the next tap on the main screen's second image opens the
        // welfare screen on its own.
        credit.finish();

        ScreenViews.tap(main.findViewById(R.id.iv_pub_integr_right));
        PubArchivesActivity welfare = next();
        ScreenViews.tap(welfare.findViewById(R.id.rl_data_pick_layout));
        // columns() is read again for each wheel because the welfare screen opens its own dialog.
        turn(columns().get(0), 2024);
        turn(columns().get(1), 6);
        confirm();
        assertEquals("2024-06", text(welfare, R.id.tv_date_selected));
        // The label is matched whole, prefix included, and waited for because the reload after
        // confirming is asynchronous.
        idleUntil(() -> text(welfare, R.id.door_num).equals("上门服务次数：1"));
        ScreenViews.text(welfare, "上门理发助老服务");
    }

    @Test
    public void welfareRecordAsksAGuestToLogIn() {
        // A guest reaches the main screen through the login screen's no-account button; the
        // welfare screen then toasts a login request and finishes itself.
        MainActivity main = (MainActivity) launchAsGuest();
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(3).select();
        idleUntil(() -> true);
        ScreenViews.tap(main.findViewById(R.id.iv_pub_integr_right));
        Activity welfare = next();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(welfare.isFinishing());
    }

    private static Activity launchAsGuest() {
        // Only the agreement flag is saved, so launch() stops at the login screen, as in
        // SplashRoutingTest's second case.
        nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils.SaveString(org.robolectric.RuntimeEnvironment.getApplication(), "isreading", "1");
        Activity login = launch();
        ScreenViews.tap(login.findViewById(R.id.no_acount));
        return next();
    }
}
