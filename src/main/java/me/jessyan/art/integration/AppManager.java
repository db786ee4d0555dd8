/*
 * Singleton record of live activities and the one in front. ActivityLifecycle writes it through
 * package-private methods, and app code reads it. startActivity and killAll act on that state. The
 * list is guarded by its own lock, while currentActivity is a plain field set from the lifecycle
 * callbacks.
 */
package me.jessyan.art.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the running activities, filled by the framework's activity lifecycle.
 */
public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    void init(Application application) {
        this.application = application;
    }

    void addActivity(Activity activity) {
        synchronized (activities) {
            // Skips duplicates, so each activity appears once however often it is added.
            if (!activities.contains(activity)) activities.add(activity);
        }
    }

    void removeActivity(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
        // Also clears the current activity, so startActivity does not use a destroyed activity
        // that was still marked current.
        if (currentActivity == activity) currentActivity = null;
    }

    void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void startActivity(Intent intent) {
        Activity from = currentActivity;
        if (from == null) {
            synchronized (activities) {
                // With no activity in front, falls back to the most recently added one: with [A,
                // B] it uses B.
                from = activities.isEmpty() ? null : activities.get(activities.size() - 1);
            }
        }
        if (from != null) {
            from.startActivity(intent);
        } else {
            // Starting an activity from an Application context needs a new task, hence the flag.
            // This path relies on init having set the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    public void killAll() {
        List<Activity> copy;
        synchronized (activities) {
            // Copies and clears under the lock, then finishes outside it, so callbacks triggered
            // by finish never touch the list while it is being iterated.
            copy = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : copy) activity.finish();
    }
}
