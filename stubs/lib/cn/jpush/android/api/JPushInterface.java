/* Stand-in for JPush (cn.jpush.android.api.JPushInterface), which no registry serves and whose push
 * service this machine cannot reach. init registers the install: it keeps the context and, on the
 * first run, makes a registration id (a random UUID) kept in the app's SharedPreferences;
 * getRegistrationID returns that id ("" before any init, as JPush does before registration). */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static boolean debugMode;
    private static Context context;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        if (debugMode) {
            Log.d(TAG, "registered, registration id " + id);
        }
    }

    public static String getRegistrationID(Context ctx) {
        return prefs(ctx).getString(KEY_REGISTRATION_ID, "");
    }

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
