/*
 * Checks the rules of the login, register, password-reset, WeChat-binding and profile forms,
 * reading the toast each rejected form raises. Each test opens its form through AccountTest or
 * ProfileTest helpers. The SMS case walks the get-code button through its states: no phone, a
 * wrong captcha that still starts the 60-second countdown, the countdown's end, five sends, and
 * then the daily limit. Time moves only through pass, which advances the main looper's clock, so
 * the countdown label can be read at exact points. Backend records confirm that rejected forms
 * stored nothing.
 */
package nj.haojing.jywuwei.usercenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioButton;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.UserCenterRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

/** The rules of the account forms: the SMS code's checks, countdown and daily limit; one harmless mistake per form. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest extends UserCenterRun {

    /**
     * A wrong id fails on the EditText cast or with a null view.
     */
    static void set(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void smsCode_phoneRequiredCaptchaCheckedCountdownAndDailyLimit() {
        // On the register tab with no phone entered, the click only toasts, and the label stays
        // 获取验证码 because no countdown starts.
        ActivityLogin login = AccountTest.loginScreen();
        login.findViewById(R.id.rb_regist).performClick();
        RadioButton button = login.findViewById(R.id.rb_get_code);
        button.performClick();
        assertEquals("请输入手机号", toast());
        assertEquals("获取验证码", button.getText().toString());

        String phone = "13900000901";
        // A valid phone and captcha are filled first; the next line then overwrites the captcha
        // with the issued text prefixed by x, so it cannot match.
        AccountTest.fillPhoneAndCaptcha(login, phone);
        set(login, R.id.regist_image, "x" + backend().lastCaptcha());
        pass(50);
        button.performClick();
        assertEquals("图形验证码错误", toast());
        // Even though the captcha is rejected, the button has already entered its countdown: it
        // reads 60秒 and cannot be clicked.
        assertEquals("60秒", button.getText().toString());
        assertFalse(button.isClickable());
        // After 30 s of looper time the label reads 30秒. A further 31 s (61 s in all) ends the
        // countdown, restores the label and makes the button clickable and checked again.
        pass(30000);
        assertEquals("30秒", button.getText().toString());
        pass(31000);
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isClickable() && button.isChecked());

        // Five sends, each with the current captcha. Each round waits until the stored code
        // differs from the one before, then passes 61 s so the countdown is over before the next
        // click.
        for (int k = 0; k < 5; k++) {
            set(login, R.id.regist_image, backend().lastCaptcha());
            String before = backend().lastSmsCode(phone);
            button.performClick();
            // The limit check and the send go out together, so the fifth send may also see its own code
            // counted: the send is read from the store.
            idleUntil(() -> !java.util.Objects.equals(backend().lastSmsCode(phone), before));
            pass(61000);
        }
        // The fifth code is remembered and toasts are reset, so the awaited limit message belongs
        // to the sixth click and the stored code can be shown unchanged.
        String fifth = backend().lastSmsCode(phone);
        ShadowToast.reset();
        button.performClick();
        toast("您好，你的申请数量已经达到今天的限额，请明天再试");
        assertEquals(fifth, backend().lastSmsCode(phone));
    }

    @Test
    public void loginForm_emptyPassword() {
        // Only the account is filled, so the empty password alone is refused, and no user id is
        // saved.
        ActivityLogin login = AccountTest.loginScreen();
        set(login, R.id.et_acount, "13800000001");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("密码不能为空", toast());
        assertEquals("", AccountTest.pref("userid"));
    }

    @Test
    public void registerForm_groupBeforePartyAndPasswordsDiffer() {
        ActivityLogin login = AccountTest.loginScreen();
        login.findViewById(R.id.rb_regist).performClick();
        // Tapping the organisation row before a party committee is chosen only toasts.
        login.findViewById(R.id.rl_organization).performClick();
        assertEquals("请先选择党工", toast());
        String code = AccountTest.askSms(login, "13900000902");
        set(login, R.id.regist_code, code);
        set(login, R.id.regist_name, "吴十");
        set(login, R.id.register_pwd, "wu1010");
        set(login, R.id.register_pwd_ok, "wu1011");
        // The two passwords differ by one character, so registration is refused and no user row
        // holds the phone.
        login.findViewById(R.id.tv_regist).performClick();
        assertEquals("两次输入密码不一致", toast());
        assertFalse(backend().records("users").contains("13900000902"));
    }

    @Test
    public void forgetForm_phoneChangedAfterTheCode() {
        ActivityLogin login = AccountTest.loginScreen();
        login.findViewById(R.id.forgetpwd).performClick();
        ForgetActivity forget = next();
        // The code is asked for one phone and then the phone field is changed to another, so the
        // reset is refused and the screen stays open.
        String code = AccountTest.askSms(forget, "13800000002");
        set(forget, R.id.regist_acount, "13800000003");
        set(forget, R.id.regist_code, code);
        set(forget, R.id.register_pwd, "pass456");
        set(forget, R.id.register_pwd_ok, "pass456");
        forget.findViewById(R.id.tv_regist).performClick();
        assertEquals("两次手机号不一致", toast());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void bindingForm_wrongSmsCode() {
        AccountTest.loginScreen();
        // This openid is bound to no user, so the binding screen starts asynchronously; the test
        // waits for it to be started.
        AccountTest.wechatAuthorises("wx-open-wrongcode");
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BindingActivity bind = next();
        // Whatever code comes back, a different six-digit value is typed on the next line, so the
        // code check always fails.
        String code = AccountTest.askSms(bind, "13800000011");
        set(bind, R.id.regist_code, code.equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.tv_regist).performClick();
        assertEquals("短信验证码错误", toast());
        assertFalse(backend().records("users").contains("wx-open-wrongcode"));
    }

    @Test
    public void profileForm_groupBeforeParty() {
        // The profile screen enforces the same order as registration: a group can only be picked
        // after a party committee.
        UserInfoActivity info = ProfileTest.profileOf("13800000002", "pass456");
        info.findViewById(R.id.ll_group).performClick();
        assertEquals("请先选择党工", toast());
    }
}
