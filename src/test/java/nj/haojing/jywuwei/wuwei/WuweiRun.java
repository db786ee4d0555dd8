package nj.haojing.jywuwei.wuwei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What the 五微 tests share: reaching a section from the app's start, and finding and tapping what is on screen.
 *  The screen is tall, so that a whole page of a list is laid out at once. */
@Config(qualifiers = "w360dp-h4000dp")
public class WuweiRun extends AppRun {

    /** ButterKnife lets the next click through only once the main looper has run after the last one;
     *  its flag is static, so a test that ends on a click would swallow the next test's first click. */
    @After
    public void settle() {
        idle();
    }

    /** Logs in as 张三 (u1001) and opens the 五微 tab of the main screen. */
    static MainActivity wuweiTab() {
        return wuweiTab("13800000001", "abc123");
    }

    /** Logs in and opens the 五微 tab of the main screen. */
    static MainActivity wuweiTab(String phone, String password) {
        MainActivity main = loginAs(phone, password);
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
        waitFor(() -> withText(root, text) != null);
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

    /** The texts shown on the pager's current page (its fragment's view). */
    static List<String> page(ViewPager pager) {
        Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        List<String> texts = new ArrayList<>();
        if (shown.getView() != null) {
            collect(shown.getView(), texts);
        }
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /** Waits until the pager's current page shows text. */
    static List<String> pageShows(ViewPager pager, String text) {
        waitFor(() -> page(pager).contains(text));
        return page(pager);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows exactly text. */
    static void waitText(Activity screen, int id, String text) {
        waitFor(() -> text.equals(text(screen, id)));
    }

    /** The stand-in's records of a collection. */
    static List<JsonObject> records(String collection) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(backend().records(collection)).getAsJsonArray()) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The record of a collection whose field has the value, or null. */
    static JsonObject record(String collection, String field, String value) {
        return records(collection).stream().filter(r -> value.equals(s(r, field))).findFirst().orElse(null);
    }

    static String s(JsonObject r, String field) {
        return r.has(field) && !r.get(field).isJsonNull() ? r.get(field).getAsString() : "";
    }

    /** idleUntil with more patience: on a loaded machine a reply can take longer than its 10 s. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            try {
                idleUntil(condition);
                return;
            } catch (AssertionError slow) {
                if (i == 2) {
                    throw slow;
                }
            }
        }
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String startedExtra(String key) {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra(key);
    }
}
