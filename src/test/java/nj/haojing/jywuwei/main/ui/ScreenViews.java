package nj.haojing.jywuwei.main.ui;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;

/** Finds what a person sees on a screen: views by their text, home entrances by their name. */
public final class ScreenViews {

    private ScreenViews() {
    }

    /** Taps a view as a person does: a second after the last tap (the app's RepeatGuard drops
     *  taps closer together than that), then lets the main looper run. */
    public static void tap(View v) {
        pause();
        v.performClick();
        AppRun.idleUntil(() -> true);
    }

    /** Waits the second the app's RepeatGuard wants between two taps (it reads the wall clock). */
    public static void pause() {
        try {
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Every shown TextView under the root whose text equals the given one. */
    public static List<TextView> withText(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    private static void collect(View v, String text, List<TextView> out) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), text, out);
        }
    }

    /** The shown TextView with this text on the screen or in a window over it (a dialog, a
     *  popup), topmost first (waits for it to appear). */
    public static TextView text(Activity screen, String text) {
        AppRun.idleUntil(() -> onTop(screen, text) != null || lookFurtherDown(windows(screen)));
        return onTop(screen, text);
    }

    /** The screen's window and the windows opened over it since, topmost last. */
    private static List<View> windows(Activity screen) {
        List<View> all = new ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews());
        View decor = screen.getWindow().getDecorView();
        int at = all.indexOf(decor);
        return at < 0 ? java.util.Collections.singletonList(decor) : all.subList(at, all.size());
    }

    private static TextView onTop(Activity screen, String text) {
        List<View> windows = windows(screen);
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<TextView> found = withText(windows.get(i), text);
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    /** Scrolls each shown list that has more below by half its height, as a person looking
     *  further down; always false, so the waiting goes on until the text shows. */
    private static boolean lookFurtherDown(List<View> windows) {
        for (View w : windows) scrollOn(w);
        return false;
    }

    private static boolean scrollOn(View v) {
        if (v instanceof android.support.v7.widget.RecyclerView && v.isShown() && v.canScrollVertically(1)) {
            v.scrollBy(0, Math.max(1, v.getHeight() / 2));
            return true;
        }
        if (v instanceof android.widget.AbsListView && v.isShown() && v.canScrollVertically(1)) {
            ((android.widget.AbsListView) v).scrollListBy(Math.max(1, v.getHeight() / 2));
            return true;
        }
        boolean moved = false;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) moved |= scrollOn(g.getChildAt(i));
        }
        return moved;
    }

    /** Taps the list row (the nearest tappable view) that shows this text. */
    public static void tapRow(Activity screen, String text) {
        View v = text(screen, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** Drags a list up as far as it goes, slowly enough not to fling, and lets it come to rest. */
    public static void dragToEnd(android.support.v7.widget.RecyclerView list) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() - 10;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 40; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 1000, android.view.MotionEvent.ACTION_MOVE, x, y - i * 200, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 42 * 1000, android.view.MotionEvent.ACTION_UP, x, y - 8000, 0));
        AppRun.idleUntil(() -> true);
    }

    /** Taps the home tab's category entrance of that name: flicks the home feed to its top, looks
     *  down to the entrances, then turns the entrance pages until the name shows. */
    public static void tapHomeEntrance(MainActivity main, String name) {
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(0).select();
        View root = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof nj.haojing.jywuwei.main.ui.home.FragmentHome) root = f.getView();
        }
        final View home = root;
        ((android.support.v7.widget.RecyclerView) home.findViewById(R.id.rv_list)).scrollToPosition(0);
        AppRun.idleUntil(() -> !withText(home, "微平台").isEmpty() || lookFurtherDown(java.util.Collections.singletonList(home)));
        for (int page = 0; withText(home, name).isEmpty(); page++) {
            ViewPager pager = pagerAbove(withText(home, "微平台"));
            if (pager == null || page >= pager.getAdapter().getCount()) {
                throw new AssertionError("no home entrance " + name + " among " + texts(home));
            }
            pager.setCurrentItem(page + 1, false);
            AppRun.idleUntil(() -> true);
        }
        View cell = (View) withText(home, name).get(0).getParent();
        tap(cell.findViewById(R.id.iv_category_img));
    }

    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append(v.isShown() ? "" : "(hidden)").append(',');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static ViewPager pagerAbove(List<TextView> found) {
        for (TextView t : found) {
            for (View v = t; v != null && v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v instanceof ViewPager) return (ViewPager) v;
            }
        }
        return null;
    }
}
