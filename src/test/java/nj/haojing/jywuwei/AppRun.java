package nj.haojing.jywuwei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import nj.haojing.jywuwei.base.appinfo.AppInfo;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.main.ui.ActivitySplash;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import stubs.server.BackendServer;

/** Runs the app the way a person does: backend stand-in on loopback, launcher first, screens as they start each other. */
public class AppRun {
    private static BackendServer server;

    /** Every app test runs against the stand-in; the app reads its addresses once, so this comes first. */
    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** A reply to the last test that lands late must not hand this one that test's preferences. */
    @Before
    public void install() {
        SharePreferenUtils.sp = null;
    }

    /** The next test is a fresh install in a new process: what the app keeps in static fields (the preferences
     *  cache, the current site, the default event bus with this test's screens subscribed, the last guarded tap) goes with this one,
     *  and the click debounce this test's last tap set is released. */
    @After
    public void uninstall() throws ReflectiveOperationException {
        shadowOf(Looper.getMainLooper()).idle();
        SharePreferenUtils.sp = null;
        AppInfo.getInstance().clear();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field guard = RepeatGuard.class.getDeclaredField("lastTime");
        guard.setAccessible(true);
        guard.set(null, 0L);
    }

    /** Starts the backend stand-in once and points the app's two base addresses at it (before the app reads them). */
    public static synchronized BackendServer backend() {
        if (server == null) {
            String base;
            try {
                server = new BackendServer();
                base = server.start();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("jywuwei.portal.url", base);
            System.setProperty("jywuwei.api.url", base);
        }
        return server;
    }

    /** Launches the launcher activity, lets the splash delay pass and returns the screen it opens. */
    public static Activity launch() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return next();
    }

    /** Logs in on the login screen (the agreement already read) and returns the main screen that opens. */
    public static MainActivity loginAs(String phone, String password) {
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), "isreading", "1");
        Activity login = launch();
        ((EditText) login.findViewById(R.id.et_acount)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    private static ActivityController<? extends Activity> shown;

    /** Stops the activity that next() showed and builds it again from its saved state. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate() {
        Bundle state = new Bundle();
        shown.pause().stop().saveInstanceState(state).destroy();
        shown = Robolectric.buildActivity(shown.get().getClass(), shown.getIntent()).setup(state).visible();
        return (T) shown.get();
    }

    /** Builds and shows the activity most recently started by the app. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            shown = Robolectric.buildActivity(type, intent).setup().visible();
            return (T) shown.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
