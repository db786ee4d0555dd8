package nj.haojing.jywuwei.usercenter.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The tree-planting screen, reached from the home entrance 植树活动 (type 15) after logging in. */
@RunWith(RobolectricTestRunner.class)
public class TreeTest extends AppRun {

    /** Logs in and taps the home entrance 植树活动. */
    static TreeActivity openTree(String phone, String password) {
        MainActivity main = loginAs(phone, password);
        waitOutRepeatGuard();
        // The home floors bind as their data arrives; the person scrolls down to the entrance grid.
        RecyclerView home = main.findViewById(R.id.rv_list);
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (find(main.getWindow().getDecorView(), "植树活动") != null) return true;
            home.scrollBy(0, 100);
            return false;
        });
        View label = find(main.getWindow().getDecorView(), "植树活动");
        ((ViewGroup) label.getParent()).findViewById(R.id.iv_category_img).performClick();
        return next();
    }

    /** The app drops a guarded tap within a second (wall clock) of the one before, even one from an earlier test. */
    public static void waitOutRepeatGuard() {
        try {
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap; the main looper then runs, as ButterKnife lets the next tap through only after it has. */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The screen's popup of that name once it shows, laid out as on a screen. */
    static PopupWindow popup(TreeActivity tree, String name) {
        idleUntil(() -> {
            PopupWindow p = ReflectionHelpers.getField(tree, name);
            return p != null && p.isShowing();
        });
        PopupWindow p = ReflectionHelpers.getField(tree, name);
        View root = p.getContentView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return p;
    }

    static boolean showing(TreeActivity tree, String name) {
        PopupWindow p = ReflectionHelpers.getField(tree, name);
        return p != null && p.isShowing();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The confirm dialog showing the message, once it shows. */
    static AlertDialog dialog(TreeActivity tree, String message) {
        idleUntil(() -> {
            DialogFragment f = (DialogFragment) tree.getSupportFragmentManager().findFragmentByTag("MessageDialog");
            return f != null && f.getDialog() != null && f.getDialog().isShowing()
                    && message.contentEquals(((TextView) f.getDialog().findViewById(android.R.id.message)).getText());
        });
        return (AlertDialog) ((DialogFragment) tree.getSupportFragmentManager().findFragmentByTag("MessageDialog")).getDialog();
    }

    public static JsonObject record(String collection, String field, String value) {
        for (JsonElement e : JsonParser.parseString(backend().records(collection)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    /** 孙八 has a 银杏 planted, grown by 30 points since; the screen shows the score. */
    @Test
    public void treeScreenShowsTheCurrentPlantAndItsScore() {
        TreeActivity tree = openTree("13800001303", "tree1303");
        TextView score = tree.findViewById(R.id.tv_score);
        idleUntil(() -> score.getText().length() > 0);
        assertEquals("30", score.getText().toString());
        assertEquals(View.VISIBLE, score.getVisibility());
        assertEquals("成长值", text(tree.getWindow().getDecorView(), R.id.get_tree_info));
        assertEquals(View.VISIBLE, tree.findViewById(R.id.tree).getVisibility());
        assertEquals("植树活动", text(tree.getWindow().getDecorView(), R.id.tv_common_title));
    }

    /** 钱七 has no tree: the chooser opens by itself, and planting a 银杏 saves it and shows its score. */
    @Test
    public void plantingFromTheChooserSavesTheTree() {
        TreeActivity tree = openTree("13800001302", "tree1302");
        PopupWindow chooser = popup(tree, "chooseTreePopup");
        View row = find(chooser.getContentView(), "银杏");
        ((View) row.getParent()).findViewById(R.id.plant_tree).performClick();
        idleUntil(() -> "种树成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(chooser.isShowing());
        JsonObject plant = record("plants", "userId", "u1302");
        assertEquals("t1", plant.get("treeId").getAsString());
        assertEquals("growing", plant.get("state").getAsString());
        TextView score = tree.findViewById(R.id.tv_score);
        idleUntil(() -> score.getVisibility() == View.VISIBLE);
        assertEquals("0", score.getText().toString());
    }

    /** The growth button shows the tree's name, stage name and score. */
    @Test
    public void growthInfoShowsNameStageAndScore() {
        TreeActivity tree = openTree("13800001303", "tree1303");
        idleUntil(() -> ReflectionHelpers.getField(tree, "treeInfoPopup") != null);
        tap(tree.findViewById(R.id.get_tree_info));
        View info = popup(tree, "treeInfoPopup").getContentView();
        assertEquals("银杏", text(info, R.id.tree));
        assertEquals("幼苗", text(info, R.id.group));
        assertEquals("30", text(info, R.id.group_score));
    }

    /** 吴六's 桂花 reached stage 5 (结果): harvesting pays its 60 points; replanting then opens the chooser. */
    @Test
    public void harvestAtStageFivePaysPointsAndOffersTheChooser() {
        TreeActivity tree = openTree("13800001301", "tree1301");
        int before = record("users", "userId", "u1301").get("score").getAsInt();
        idleUntil(() -> ReflectionHelpers.getField(tree, "treeInfoPopup") != null);
        PopupWindow info = ReflectionHelpers.getField(tree, "treeInfoPopup");
        assertEquals("结果", text(info.getContentView(), R.id.group));
        dialog(tree, "树木已成果,是否收获?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        dialog(tree, "收获成功,是否继续种树?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("harvested", record("plants", "plantId", "pl1301").get("state").getAsString());
        assertEquals(before + 60, record("users", "userId", "u1301").get("score").getAsInt());

        PopupWindow chooser = popup(tree, "chooseTreePopup");
        assertEquals("申请种树", text(tree.getWindow().getDecorView(), R.id.get_tree_info));
        chooser.dismiss();
        tap(tree.findViewById(R.id.get_tree_info));
        assertTrue(chooser.isShowing());
        assertFalse(showing(tree, "treeInfoPopup"));
    }

    /** Twelve growth records: the first page shows ten, scrolling to the end adds the rest, a pull-down starts again at page one. */
    @Test
    public void growthRecordsPageAndRefresh() {
        TreeActivity tree = openTree("13800001303", "tree1303");
        RecyclerView list = tree.findViewById(R.id.recycle);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("认领心愿", text(first, R.id.tv_content));
        assertEquals("收获10积分", text(first, R.id.tv_score));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(1722470400000L)), text(first, R.id.tv_time));

        list.scrollBy(0, 100000);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);

        View refresh = tree.findViewById(R.id.refresh);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 10; y <= 1500; y += 50) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1500, 0));
        // The pull starts the spinner; its end (a drawn animation, never drawn here) hands on to the listener.
        assertTrue(((android.support.v4.widget.SwipeRefreshLayout) refresh).isRefreshing());
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout) refresh).isRefreshing());
    }

    /** The strategy icon lists how growth points are earned. */
    @Test
    public void strategiesListHowToEarnGrowth() {
        TreeActivity tree = openTree("13800001303", "tree1303");
        RecyclerView rows = popupList(tree);
        assertEquals(3, rows.getAdapter().getItemCount());
        View first = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("发表一条评论", text(first, R.id.content));
        assertEquals("2", text(first, R.id.grade));
    }

    private static RecyclerView popupList(TreeActivity tree) {
        PopupWindow strategy = ReflectionHelpers.getField(tree, "strategyPopup");
        RecyclerView rows = strategy.getContentView().findViewById(R.id.recycle);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        tap(tree.findViewById(R.id.strategy));
        popup(tree, "strategyPopup");
        return rows;
    }

    /** The tree picture opens the planted history: 孙八 harvested 桂花 twice and 银杏 once. */
    @Test
    public void plantedHistoryCountsHarvestedTrees() {
        TreeActivity tree = openTree("13800001303", "tree1303");
        tap(tree.findViewById(R.id.bg_tree));
        TreeHistoryActivity history = next();
        GridView grid = history.findViewById(R.id.gridView);
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        View first = grid.getAdapter().getView(0, null, grid);
        View second = grid.getAdapter().getView(1, null, grid);
        assertEquals("桂花", text(first, R.id.tree_name));
        assertEquals("2", text(first, R.id.tree_score));
        assertEquals("银杏", text(second, R.id.tree_name));
        assertEquals("1", text(second, R.id.tree_score));
        assertEquals("已种树木", text(history.getWindow().getDecorView(), R.id.tv_common_title));
    }

    /** Stage rule: below stage 5 no harvest is offered (孙八, stage 2). */
    @Test
    public void belowStageFiveNoHarvestIsOffered() {
        TreeActivity tree = openTree("13800001303", "tree1303");
        idleUntil(() -> ReflectionHelpers.getField(tree, "treeInfoPopup") != null);
        assertNull(tree.getSupportFragmentManager().findFragmentByTag("MessageDialog"));
    }
}
