/*
 * Runs the account flows end to end against the test backend: guest entry, SMS codes, registration
 * through its pickers, WeChat login for bound and unbound openids, password reset and logout.
 * Shared helpers build the common steps. loginScreen saves a preference and launches the login
 * screen. fillPhoneAndCaptcha and askSms obtain a real SMS code from the backend. wechatAuthorises
 * delivers a SendAuth response to WXEntryActivity as the WeChat app would. Outcomes are read from
 * toasts, from the activity started next, from shared preferences through pref and from the
 * backend's stored users.
 */
package nj.haojing.jywuwei.usercenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.iwhalecloud.fiveshare.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.usercenter.UserCenterRun;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Guest browsing, SMS code, register, WeChat login and binding, password reset, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends UserCenterRun {

    /**
     * An absent key reads as the empty string, so comparing with empty shows that a value was
     * never stored or was cleared.
     */
    static String pref(String key) {
        return SharePreferenUtils.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    /**
     * With isreading saved as 1, launch() is expected to open ActivityLogin; the cast fails if any
     * other screen starts.
     */
    static ActivityLogin loginScreen() {
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), "isreading", "1");
        return (ActivityLogin) launch();
    }

    /** Waits for the screen's captcha image (its session cookie comes with it), types phone and captcha text. */
    static void fillPhoneAndCaptcha(Activity a, String phone) {
        ImageView image = a.findViewById(R.id.get_image);
        idleUntil(() -> image.getDrawable() != null);
        // Once the image is set, pass(100) gives the looper time to settle before the phone and
        // captcha are typed.
        pass(100);
        ((EditText) a.findViewById(R.id.regist_acount)).setText(phone);
        ((EditText) a.findViewById(R.id.regist_image)).setText(backend().lastCaptcha());
    }

    /** Asks for an SMS code for the phone (captcha typed in) and returns the code the phone received. */
    static String askSms(Activity a, String phone) {
        fillPhoneAndCaptcha(a, phone);
        // Toasts are cleared first, so the awaited success toast comes from this click and not
        // from an earlier one.
        clearToasts();
        a.findViewById(R.id.rb_get_code).performClick();
        toast("短信验证码发送成功");
        // The code is read from the backend's record for this phone, because no SMS reaches the
        // test device.
        return backend().lastSmsCode(phone);
    }

    /** Plays WeChat handing the authorisation back: WeChat starts the app's WXEntryActivity with a SendAuth response. */
    static void wechatAuthorises(String openId) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // The code is issued by the backend for this openid, so when the app exchanges it, the
        // exchange resolves to that openid.
        resp.code = backend().issueWechatCode(openId);
        resp.state = "wechat_sdk_demo_test";
        // An errCode of 0 marks a successful authorisation in the SDK's response.
        resp.errCode = 0;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=wx";
        int sdk = 0x27000D00;
        // The extras carry the message content, SDK version, sending package and a checksum over
        // those three. The checksum comes from the SDK's own routine, so it matches the values put
        // in the same intent.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        // setup() takes the activity through create, start and resume, so it handles the response
        // carried in the intent.
        Robolectric.buildActivity(WXEntryActivity.class, i).setup();
    }

    @Test
    public void guestBrowsesWithoutAnAccount() {
        ActivityLogin login = loginScreen();
        // Guest entry stores a default party code and name but no user id.
        login.findViewById(R.id.no_acount).performClick();
        MainActivity main = next();
        assertEquals("100", pref("partcode"));
        assertEquals("示例党委", pref("partyname"));
        assertEquals("", pref("userid"));
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        assertEquals("游客", text(main, R.id.user_name));
        assertEquals("去登录", text(main, R.id.user_type));
    }

    @Test
    public void smsCodeIsSentAndTheButtonCountsDown() {
        ActivityLogin login = loginScreen();
        login.findViewById(R.id.rb_regist).performClick();
        // askSms returns once the success toast shows, by which time the button has started its
        // 60-second countdown.
        String code = askSms(login, "13900000301");
        assertEquals(6, code.length());
        RadioButton button = login.findViewById(R.id.rb_get_code);
        assertEquals("60秒", button.getText().toString());
        assertFalse(button.isClickable());
    }

    @Test
    public void registerLogsTheNewUserInAndTheyCanLogInAgain() {
        ActivityLogin login = loginScreen();
        login.findViewById(R.id.rb_regist).performClick();
        assertEquals("注册", text(login, R.id.title));
        String phone = "13900000401";
        String code = askSms(login, phone);
        ((EditText) login.findViewById(R.id.regist_name)).setText("周八");
        ((EditText) login.findViewById(R.id.regist_code)).setText(code);
        ((EditText) login.findViewById(R.id.register_pwd)).setText("zhou888");
        ((EditText) login.findViewById(R.id.register_pwd_ok)).setText("zhou888");
        // Person type, party committee and organisation are chosen through popups. The
        // organisation list belongs to the chosen committee, so it is opened only after a
        // committee row is picked and pass(50) has let the list load.
        login.findViewById(R.id.rl_person_type).performClick();
        popup().findViewById(R.id.person_dangyuan).performClick();
        login.findViewById(R.id.rl_dang_gong).performClick();
        row(rows(popup().findViewById(R.id.recycle), 2), 1, R.id.iteam_tv).performClick();   // 滨江街道党工委
        pass(50);
        login.findViewById(R.id.rl_organization).performClick();
        row(rows(popup().findViewById(R.id.recycle), 1), 0, R.id.iteam_tv).performClick();   // 江畔社区
        assertEquals("江畔社区", text(login, R.id.tv_dang_organization));
        pass(50);
        // After the 注册成功 toast the main screen starts asynchronously, so the test waits for a
        // started activity before taking it.
        login.findViewById(R.id.tv_regist).performClick();
        toast("注册成功");
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MainActivity main = next();
        String users = backend().records("users");
        // The stored user holds the phone, the name, sfdy set to 1 and the chosen organisation's
        // code and name.
        assertTrue(users.contains("\"phoneCode\":\"13900000401\",\"userName\":\"周八\",\"sfdy\":\"1\""));
        assertTrue(users.contains("\"companyCode\":\"10010201\",\"companyName\":\"江畔社区\""));
        String id = pref("userid");
        assertTrue(id.startsWith("u"));
        assertEquals("周八", pref("username"));
        assertEquals(phone, pref("userphone"));
        // The saved party code and name are those of the chosen committee, not the guest default.
        assertEquals("100102", pref("partcode"));
        assertEquals("滨江街道党工委", pref("partyname"));
        main.finish();

        // The stored user id is cleared, so loginAs has to log in with the phone and password; it
        // must end with the same id that registration gave.
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), "userid", "");
        loginAs(phone, "zhou888");
        assertEquals(id, pref("userid"));
    }

    @Test
    public void wechatLoginOfABoundAccountOpensMain() {
        ActivityLogin login = loginScreen();
        // WeChat is not installed, so the button only toasts; the authorisation is then delivered
        // directly by wechatAuthorises.
        login.findViewById(R.id.wechart).performClick();
        assertEquals("请安装微信", toast());
        wechatAuthorises("wx-open-lisi");
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MainActivity main = next();
        assertEquals("u1002", pref("userid"));
        assertEquals("李四", pref("username"));
        assertEquals("13800000002", pref("userphone"));
        assertEquals("wx-open-lisi", pref("openid"));
        assertEquals("100101", pref("partcode"));
        assertEquals("示例街道党工委", pref("partyname"));
        // A bound openid goes straight to the main screen, saves that account's profile and
        // openid, and finishes the login screen.
        assertTrue(login.isFinishing());
        assertNotNull(main);
    }

    @Test
    public void anUnboundWechatIsBoundToAPhoneAccount() {
        loginScreen();
        // This openid is bound to no user, so the binding screen opens instead of the main screen.
        wechatAuthorises("wx-open-sunqi");
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BindingActivity bind = next();
        assertEquals("账号绑定", text(bind, R.id.title));
        String code = askSms(bind, "13800000012");
        ((EditText) bind.findViewById(R.id.regist_code)).setText(code);
        bind.findViewById(R.id.tv_regist).performClick();
        toast("绑定成功");
        MainActivity main = next();
        // Binding attaches the openid to the existing account of the entered phone, so the saved
        // id is that account's id.
        assertEquals("u1012", pref("userid"));
        assertEquals("wx-open-sunqi", pref("openid"));
        assertTrue(backend().records("users").contains("\"userId\":\"u1012\"") );
        assertTrue(backend().records("users").contains("\"openId\":\"wx-open-sunqi\""));
        assertNotNull(main);
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        ActivityLogin login = loginScreen();
        login.findViewById(R.id.forgetpwd).performClick();
        ForgetActivity forget = next();
        assertEquals("忘记密码", text(forget, R.id.title));
        String code = askSms(forget, "13800000011");
        ((EditText) forget.findViewById(R.id.regist_code)).setText(code);
        ((EditText) forget.findViewById(R.id.register_pwd)).setText("new111");
        ((EditText) forget.findViewById(R.id.register_pwd_ok)).setText("new111");
        forget.findViewById(R.id.tv_regist).performClick();
        toast("修改成功");
        // A successful reset finishes the reset screen. The old login screen is finished as well
        // before logging in with the new password, which must give the same account.
        assertTrue(forget.isFinishing());
        login.finish();
        loginAs("13800000011", "new111");
        assertEquals("u1011", pref("userid"));
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        MainActivity main = loginAs("13800000002", "pass456");
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        main.findViewById(R.id.user_head).performClick();
        UserInfoActivity info = next();
        info.findViewById(R.id.login_out).performClick();
        // Logout asks for confirmation, and confirm() presses the dialog's positive button before
        // the login screen is expected.
        confirm();
        assertTrue(next() instanceof ActivityLogin);
        // Every session key, the enterprise flag included, must read as empty. The key is passed
        // as the assert message, so a failure names the key that was left.
        for (String key : new String[]{"userid", "partcode", "username", "memberLve", "partyname", "userphone", "openid", "userphoto", "enterPriseUser"}) {
            assertEquals(key, "", pref(key));
        }
        assertTrue(info.isFinishing());
        assertTrue(main.isFinishing());
    }
}
