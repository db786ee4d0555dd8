/*
 * Static helpers that reach the app component through the Application, show toasts, convert sizes
 * and read screen dimensions. They also set up RecyclerViews and pass screen starting and closing
 * on to AppManager.
 */
package me.jessyan.art.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.widget.Toast;

import me.jessyan.art.base.App;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.integration.AppManager;

/**
 * Helpers the screens share: the app component, toasts, sizes, starting screens.
 */
public final class ArtUtils {

    private ArtUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // A null context fails at once with a NullPointerException naming Context.
        Preconditions.checkNotNull(context, "%s cannot be null", new Object[]{Context.class.getName()});
        // The Application must implement App; otherwise IllegalStateException names the actual
        // application class.
        Preconditions.checkState(context.getApplicationContext() instanceof App, "%s must be implements %s",
                new Object[]{context.getApplicationContext().getClass().getName(), App.class.getName()});
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void makeText(Context context, String text) {
        // Uses the application context, so the toast holds no reference to the calling activity.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text as a toast while a screen is in front; with none in front it is dropped.
     */
    public static void snackbarText(String text) {
        // AppManager clears the current activity when it stops, which is how this tells whether a
        // screen is in front.
        Activity current = AppManager.getAppManager().getCurrentActivity();
        if (current != null) {
            makeText(current, text);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 is 4.5 +
        // 0.5 = 5.0, giving 5; 10dp at 1.33 is 13.3 + 0.5 = 13.8, giving 13.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Pixel size of the current display metrics, which follows the current orientation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip relayout on item updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Starts the screen from the activity in front, or from the application in a new task.
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void killAll() {
        // Finishes every tracked activity and empties the list.
        AppManager.getAppManager().killAll();
    }
}
