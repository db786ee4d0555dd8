/*
 * Checks login through the login screen. The success path uses the inherited loginAs and must
 * leave userid stored and show the user's name on the fifth main tab. The failure path uses
 * loginWith, which fills the phone and password fields and taps the login button.
 */
package nj.haojing.jywuwei.usercenter.view;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in with a stored user's phone and password reaches the main screen with that user; a wrong password shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppRun {

    private ActivityLogin loginWith(String phone, String password) {
        // isreading is stored as "1" before launch(), so the value is already in place when the
        // login screen starts.
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), "isreading", "1");
        ActivityLogin login = (ActivityLogin) launch();
        ((EditText) login.findViewById(R.id.et_acount)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        // Returns right after the tap without waiting, so callers wait for the outcome themselves.
        return login;
    }

    @Test
    public void rightPasswordOpensMainWithTheUsersName() {
        MainActivity main = loginAs("13800000001", "abc123");
        assertEquals("u1001", SharePreferenUtils.getString(main, "userid", ""));
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        TextView name = main.findViewById(R.id.user_name);
        idleUntil(() -> "张三".contentEquals(name.getText()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        ActivityLogin login = loginWith("13800000001", "wrong");
        // The wait is for any toast before its text is compared, so a different toast that appears
        // first fails the equality instead of being skipped.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharePreferenUtils.getString(login, "userid", ""));
    }
}
