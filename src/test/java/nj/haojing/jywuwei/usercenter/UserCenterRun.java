package nj.haojing.jywuwei.usercenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The steps a person takes through the user centre: the 我的 tab, its tiles, confirm dialogs, popups and list rows. */
public class UserCenterRun extends AppRun {


    /** Logs in, opens the 我的 tab, taps the tile and returns the screen it starts. */
    protected static <T extends Activity> T openTile(String phone, String password, int tile) {
        MainActivity main = loginAs(phone, password);
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(tile).performClick();
        return next();
    }

    /** Waits for the list to hold at least n rows and lays it out; returns it. */
    protected static RecyclerView rows(Activity a, int id, int n) {
        return rows(a.findViewById(id), n);
    }

    protected static RecyclerView rows(View list, int n) {
        RecyclerView r = (RecyclerView) list;
        idleUntil(() -> r.getAdapter() != null && r.getAdapter().getItemCount() >= n);
        layout(r);
        return r;
    }

    /** Lays a list out at a phone's size so its rows exist. */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 5000);
    }

    /** The view with this id in the row at position. */
    protected static View row(RecyclerView r, int position, int id) {
        layout(r);
        return r.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Position of the row whose view id shows this text, or -1. */
    protected static int rowWith(RecyclerView r, int id, String text) {
        layout(r);
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(i);
            if (h != null && text.equals(text(h.itemView.findViewById(id)))) return i;
        }
        return -1;
    }

    /** Waits for a row whose view id shows this text; returns its position. */
    protected static int waitRow(Activity a, int list, int id, String text) {
        RecyclerView r = a.findViewById(list);
        int[] at = {-1};
        idleUntil(() -> r.getAdapter() != null && (at[0] = rowWith(r, id, text)) >= 0);
        return at[0];
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** Presses the positive button of the dialog on screen. */
    protected static void confirm() {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        layout(p.getContentView());
        return p.getContentView();
    }

    /** Clears the last toast, so the next one can be waited for. */
    protected static void clearToasts() {
        ShadowToast.reset();
    }

    /** Waits for a toast and returns its text. */
    protected static String toast() {
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        String t = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return t;
    }

    /** Waits for this toast. */
    protected static void toast(String expected) {
        idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    protected static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
