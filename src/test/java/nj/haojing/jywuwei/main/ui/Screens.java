package nj.haojing.jywuwei.main.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a person does on the main screens, for the tests: tap, pull, scroll, read. */
public final class Screens {

    private Screens() {
    }

    private static long lastTap;

    /** Taps a view as a person would: a moment after the last tap (the app ignores taps within a second of wall-clock time). */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        long wait = lastTap + 1050 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects a tab of the TabLayout with the given id. */
    public static void selectTab(FragmentActivity a, int tabLayoutId, int index) {
        ((TabLayout) a.findViewById(tabLayoutId)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment of the given class shown in the activity (searched in child managers too). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        List<Fragment> todo = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (type.isInstance(f)) return (T) f;
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The views under root showing exactly the text. */
    public static List<TextView> texts(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    /** The one view under root showing exactly the text (the first if several). */
    public static TextView text(View root, String text) {
        List<TextView> found = texts(root, text);
        if (found.isEmpty()) throw new AssertionError("no view shows \"" + text + "\"");
        return found.get(0);
    }

    private static void collect(View v, String text, List<TextView> out) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), text, out);
        }
    }

    /** The view with the id under root that is on screen now (e.g. the banner page showing). */
    public static View shown(View root, int id) {
        List<View> all = new ArrayList<>();
        byId(root, id, all);
        for (View v : all) {
            android.graphics.Rect r = new android.graphics.Rect();
            if (v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 0) return v;
        }
        throw new AssertionError("no view with id " + id + " on screen");
    }

    private static void byId(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) byId(g.getChildAt(i), id, out);
        }
    }

    /** Scrolls the list to the row at position and returns the row's view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " not shown");
        return holder.itemView;
    }

    /** Pulls the list's refresh layout down far enough to refresh. */
    public static void pullDown(View refreshLayout) {
        drag(refreshLayout, 20, refreshLayout.getHeight() > 1600 ? refreshLayout.getHeight() - 10 : 1600);
        // The spinner's settle animation, whose end tells the listener, does not run under Robolectric:
        // once the pull has set the spinner going, tell the listener as that animation's end does.
        if (!((android.support.v4.widget.SwipeRefreshLayout) refreshLayout).isRefreshing()) {
            throw new AssertionError("the pull did not start a refresh");
        }
        {
            try {
                java.lang.reflect.Field f = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
                f.setAccessible(true);
                ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) f.get(refreshLayout)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Swipes the list up to its end and lets it come to rest (the app then loads the next page). */
    public static void swipeUpToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        int h = Math.max(list.getHeight(), 200);
        drag(list, h - 10, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = Math.max(v.getWidth() / 2f, 1);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        int steps = 20;
        for (int i = 1; i <= steps; i++) {
            float y = fromY + (toY - fromY) * i / steps;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + steps * 50 + 500, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** The text shown by the view with the id under root. */
    public static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String textOf(android.app.Activity a, int id) {
        return textOf(a.getWindow().getDecorView(), id);
    }

    /** The value of a labelled row (CustomLeftItemView and its editable twin). */
    public static String right(View item) {
        return textOf(item, nj.haojing.jywuwei.R.id.tv_right_text);
    }

    /** The list's row whose view with the id shows the text (scrolling to it). */
    public static View rowWith(RecyclerView list, int id, String value) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (value.equals(textOf(row, id))) return row;
        }
        throw new AssertionError("no row shows " + value);
    }

    /** The stand-in's record of the collection whose field has the value, or null. */
    public static com.google.gson.JsonObject record(String collection, String field, String value) {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(
                nj.haojing.jywuwei.AppRun.backend().records(collection)).getAsJsonArray()) {
            com.google.gson.JsonObject r = e.getAsJsonObject();
            if (r.has(field) && value.equals(r.get(field).getAsString())) return r;
        }
        return null;
    }

    /** The home feed's floor of the type, once the server's banner and video floors are in (they shift the rows). */
    public static View homeFloor(android.support.v4.app.FragmentActivity main, int type) {
        RecyclerView feed = fragment(main, nj.haojing.jywuwei.main.ui.home.FragmentHome.class).getView()
                .findViewById(nj.haojing.jywuwei.R.id.rv_list);
        nj.haojing.jywuwei.AppRun.idleUntil(() -> types(feed).contains(1001) && types(feed).contains(1005));
        return row(feed, types(feed).indexOf(type));
    }

    private static List<Integer> types(RecyclerView feed) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) out.add(feed.getAdapter().getItemViewType(i));
        return out;
    }
}
