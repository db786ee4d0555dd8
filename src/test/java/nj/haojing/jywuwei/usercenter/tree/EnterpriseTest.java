/*
 * Drives the enterprise-certification screen the way a user would and checks what the backend
 * stores. openEnterprise logs in, selects the fifth tab, waits for the enterprise flag to be
 * saved, then taps through the head tile and the company entry; every test starts from the screen
 * it returns. Fields are filled with type and read back with text, and stored data is checked
 * through record, which searches a backend collection for a matching field. The three cases cover
 * a first submission that saves the enterprise and marks the user, an existing enterprise user who
 * gets a read-only view, and the required fields checked in order.
 */
package nj.haojing.jywuwei.usercenter.tree;

import static nj.haojing.jywuwei.usercenter.tree.TreeTest.record;
import static nj.haojing.jywuwei.usercenter.tree.TreeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.main.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Enterprise certification, reached from the user centre (我的 → head → 企业认证). */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest extends AppRun {

    /**
     * Two screens are opened in turn: the first next() gives the screen the head tap started, and
     * its company entry is tapped; the second next() gives the certification screen.
     */
    static EnterpriseCertificationActivity openEnterprise(String phone, String password) {
        MainActivity main = loginAs(phone, password);
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        // 我的 saves whether the user is an enterprise once the profile arrives.
        idleUntil(() -> !SharePreferenUtils.getString(main, "enterPriseUser", "").isEmpty());
        // The wait above comes first, so the enterprise flag is already stored when the
        // certification screen opens; the title and submit-button checks in the tests below rely
        // on that.
        tap(main.findViewById(R.id.user_head));
        tap(next().findViewById(R.id.company));
        return next();
    }

    /**
     * The id must name an EditText: any other view fails the cast, and a missing id fails with a
     * null view.
     */
    static void type(EnterpriseCertificationActivity e, int id, String text) {
        ((EditText) e.findViewById(id)).setText(text);
    }

    /**
     * Also used inside idleUntil conditions, to poll until a field that loads later has text.
     */
    static String text(EnterpriseCertificationActivity e, int id) {
        return ((TextView) e.findViewById(id)).getText().toString();
    }

    /** 钱七 fills the form, picks the registration date in the picker and submits; the enterprise is saved. */
    @Test
    public void certifyingSavesTheEnterprise() {
        // This user has no enterprise yet, so the screen opens as the editable form with the
        // 企业信息填写 title.
        EnterpriseCertificationActivity e = openEnterprise("13800001302", "tree1302");
        assertEquals("企业信息填写", text(e, R.id.tv_common_title));
        type(e, R.id.enterprise_name, "钱氏花木有限公司");
        type(e, R.id.enterprise_faren, "钱七");
        type(e, R.id.enterprise_money, "50万");
        type(e, R.id.enterprise_address, "花园路3号");
        type(e, R.id.enterprise_code, "91320000MA1YYYYY1Y");
        // Tapping the date field opens a date-picker alert. Pressing its positive button keeps the
        // preset day, which the next assert shows is today, written as yyyy-MM-dd.
        tap(e.findViewById(R.id.enterprise_time));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(e, R.id.enterprise_time));

        // The success toast is awaited before the screen's finishing state and the stored rows are
        // read.
        tap(e.findViewById(R.id.submit));
        idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(e.isFinishing());
        // Stored field names differ from the field ids: the legal person is saved as legal, the
        // date as registerDate and the address as enterpriseAddr. Capital and code are typed but
        // are not checked here.
        JsonObject saved = record("enterprises", "userId", "u1302");
        assertEquals("钱氏花木有限公司", saved.get("enterpriseName").getAsString());
        assertEquals("钱七", saved.get("legal").getAsString());
        assertEquals(today, saved.get("registerDate").getAsString());
        assertEquals("花园路3号", saved.get("enterpriseAddr").getAsString());
        // Submitting also sets isEnterpriseUser to 1 on the user's own row in users.
        assertEquals(1, record("users", "userId", "u1302").get("isEnterpriseUser").getAsInt());
    }

    /** 王五 is an enterprise user: the screen shows his saved enterprise, without submit. */
    @Test
    public void enterpriseUserSeesTheSavedInfo() {
        // This login belongs to an existing enterprise user, so the title and the hidden submit
        // button are checked before any saved data has arrived.
        EnterpriseCertificationActivity e = openEnterprise("13800000003", "qiye789");
        assertEquals("企业信息", text(e, R.id.tv_common_title));
        assertEquals(View.GONE, e.findViewById(R.id.submit).getVisibility());
        // The saved values load after the screen opens, so the test polls until the name is
        // non-empty before it reads the four fields.
        idleUntil(() -> !text(e, R.id.enterprise_name).isEmpty());
        assertEquals("江畔绿色食品有限公司", text(e, R.id.enterprise_name));
        assertEquals("王五", text(e, R.id.enterprise_faren));
        assertEquals("2015-05-20", text(e, R.id.enterprise_time));
        assertEquals("江畔路8号", text(e, R.id.enterprise_address));
    }

    /** Required fields, checked in order: name, legal person, date, address; each gap shows its toast and sends nothing. */
    @Test
    public void missingRequiredFieldsShowTheirToast() {
        // Each tap of submit toasts only the first empty field in the order name, legal person,
        // date, address; filling that field moves the message on to the next one.
        EnterpriseCertificationActivity e = openEnterprise("13800000002", "pass456");
        View submit = e.findViewById(R.id.submit);
        tap(submit);
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        type(e, R.id.enterprise_name, "李氏商行");
        tap(submit);
        assertEquals("请输入企业法人", ShadowToast.getTextOfLatestToast());
        type(e, R.id.enterprise_faren, "李四");
        tap(submit);
        assertEquals("请输入注册时间", ShadowToast.getTextOfLatestToast());
        // The date is picked as in the first test, which leaves only the address empty.
        tap(e.findViewById(R.id.enterprise_time));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        tap(submit);
        assertEquals("请输入企业地址", ShadowToast.getTextOfLatestToast());
        // No enterprise row exists for this user afterwards, so none of the rejected submits
        // reached the backend.
        assertEquals(null, record("enterprises", "userId", "u1002"));
    }
}
