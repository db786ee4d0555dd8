/*
 * Launches the splash screen with different saved preferences and checks where it routes. With
 * nothing saved it opens the agreement screen. With the agreement flag saved it opens login, and
 * with a user id saved as well it opens the main screen. When back is pressed during the delay, no
 * screen is started.
 */
package nj.haojing.jywuwei.main.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.usercenter.view.ActivityLogin;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After its delay the splash routes by the saved agreement flag and user id. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest extends AppRun {

    /**
     * Stores the value through the app's own preference helper, so the splash reads the same key
     * and sees it.
     */
    private static void save(String key, String value) {
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), key, value);
    }

    @Test
    public void firstStartShowsTheAgreement() {
        assertTrue(launch() instanceof CenterWaringActivity);
    }

    @Test
    public void agreedWithoutUserGoesToLogin() {
        save("isreading", "1");
        assertTrue(launch() instanceof ActivityLogin);
    }

    @Test
    public void agreedWithUserGoesToMain() {
        save("isreading", "1");
        save("userid", "u1");
        Activity screen = launch();
        assertTrue(screen instanceof MainActivity);
    }

    @Test
    public void backDuringTheDelayOpensNoScreen() {
        save("isreading", "1");
        // Built directly rather than through launch(), so back can be pressed while the delayed
        // routing is still pending.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        splash.onBackPressed();
        // Advances the main looper by a second; the assertion below holds only if no activity was
        // started in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
