package nj.haojing.jywuwei.wuwei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import org.robolectric.RuntimeEnvironment;

/** What the 五微 tests share: reaching a section from the app's start, and finding and tapping what is on screen. */
public class WuweiRun extends AppRun {

    /** Logs in as 张三 (u1001) and opens the 五微 tab of the main screen. */
    static MainActivity wuweiTab() {
        MainActivity main = loginAs("13800000001", "abc123");
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(1).select();
        idleUntil(() -> main.findViewById(R.id.ll_wish) != null);
        return main;
    }

    /** Logs in, opens the 五微 tab, taps one of its rows and returns the section that opens. */
    static <T extends Activity> T section(int rowId) {
        MainActivity main = wuweiTab();
        main.findViewById(rowId).performClick();
        return next();
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until text shows on the screen and returns its view. */
    static TextView shown(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> withText(root, text) != null);
        return withText(root, text);
    }

    /** Waits for text and taps it, or the row holding it when the text itself does not take taps. */
    static void tap(Activity screen, String text) {
        View v = shown(screen, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows exactly text. */
    static void waitText(Activity screen, int id, String text) {
        idleUntil(() -> text.equals(text(screen, id)));
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String startedExtra(String key) {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra(key);
    }
}
