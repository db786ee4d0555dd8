package nj.haojing.jywuwei.publicwelfare;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import com.zhihu.matisse.Matisse;
import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What a person does on the way through the public-welfare screens: taps a home entrance, a row, a
 *  button (no faster than the app's one-second repeat guard lets through), picks pictures. */
public class WelfareRun extends AppRun {
    private static long lastTap;

    /** Logs in and taps the home category entrance with this name (公益团购, 共享吧); returns the screen it opens. */
    static <T extends Activity> T openEntrance(String phone, String password, String name) {
        return tapEntrance(loginAs(phone, password), name);
    }

    static <T extends Activity> T tapEntrance(MainActivity main, String name) {
        View home = main.findViewById(R.id.rv_list);
        idleUntil(() -> withText(laidOut(home), name) != null);
        TextView label = (TextView) withText(home, name);
        tap(((ViewGroup) label.getParent()).findViewById(R.id.iv_category_img));
        return next();
    }

    /** Clicks a view that has no repeat guard. */
    static void press(View view) {
        view.performClick();
        idleUntil(() -> true);
    }

    /** Clicks the view a little over a second after the last tap, as the app's repeat guard asks. */
    static void tap(View view) {
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idleUntil(() -> true);
        view.performClick();
        lastTap = System.currentTimeMillis();
        idleUntil(() -> true);
    }

    /** The first view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the list out tall enough for a whole page of rows. */
    static <T extends View> T laidOut(T list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        return list;
    }

    /** The row of the list that shows this text, or null. */
    static View row(RecyclerView list, String text) {
        laidOut(list);
        View v = withText(list, text);
        while (v != null && v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast with this text. */
    static void toastShows(String text) {
        try {
            idleUntil(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected the toast " + text + ", the last was " + toast());
        }
    }

    /** The view (by id) inside the dialog fragment shown under this tag. */
    static <T extends View> T inDialog(FragmentActivity activity, String tag, int id) {
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.getDialog().findViewById(id);
    }

    /** Presses the confirming button of the app's question dialog (MessageDialog). */
    static void confirm(FragmentActivity activity) {
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("MessageDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MessageDialog");
        idleUntil(() -> dialog.getDialog() != null);
        ((android.support.v7.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
    }

    /** Allows the storage and camera the picker asks for, as a person does in the system dialog. */
    static void allowCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Plays the person in the Matisse picker the activity opened: picks these new pictures and confirms. */
    static void pickPictures(Activity activity, String... names) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!picker.getComponent().getClassName().equals("com.zhihu.matisse.ui.MatisseActivity")) {
            throw new AssertionError("the picker did not open: " + picker);
        }
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) paths.add(picture(name).getAbsolutePath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        idleUntil(() -> true);
    }

    /** A small photo on the device. */
    static File picture(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Whether the text's left drawable is this resource. */
    static boolean drawsLeft(TextView view, int resId) {
        Drawable left = view.getCompoundDrawables()[0];
        return left != null && left.getConstantState() == view.getResources().getDrawable(resId, null).getConstantState();
    }

    static String records(String collection) {
        return backend().records(collection);
    }

    static boolean has(String text, String... parts) {
        return Arrays.stream(parts).allMatch(text::contains);
    }
}
