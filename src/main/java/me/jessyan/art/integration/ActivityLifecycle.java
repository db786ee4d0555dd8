/*
 * Application-wide activity callbacks. Each activity is recorded in AppManager. IActivity screens
 * get their event bus registration and presenter on creation. FragmentActivity fragment managers
 * get FragmentLifecycle plus the injected fragment callbacks. Each presenter is kept in a weak map
 * keyed by its activity so onActivityDestroyed can end it, and resume and stop keep AppManager's
 * current activity up to date.
 */
package me.jessyan.art.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;
import java.util.WeakHashMap;

import me.jessyan.art.base.delegate.IActivity;
import me.jessyan.art.mvp.IPresenter;

/**
 * Gives every MVP activity its presenter and event bus, hands its fragments to the fragment
 * lifecycles, keeps the list of running activities, and ends it all when it is destroyed.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Fragment callbacks from the app's configuration, registered on each fragment manager after
     * the framework's own FragmentLifecycle.
     */
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles;
    /**
     * Weak keys mean this map does not by itself keep a finished activity in memory.
     */
    private final WeakHashMap<Activity, IPresenter> presenters = new WeakHashMap<>();

    public ActivityLifecycle(Application application, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        // AppManager needs the application to start screens when no activity is known, so it is
        // set before any callback runs.
        AppManager.getAppManager().init(application);
        this.fragmentLifecycles = fragmentLifecycles;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);
        boolean useFragment = true;
        if (activity instanceof IActivity) {
            // Unchecked cast. EventBusManager registers the activity only if it declares a
            // @Subscribe method.
            IActivity<IPresenter> mvp = (IActivity<IPresenter>) activity;
            if (mvp.useEventBus()) {
                EventBusManager.getInstance().register(activity);
            }
            IPresenter presenter = mvp.obtainPresenter();
            mvp.setPresenter(presenter);
            presenters.put(activity, presenter);
            // Activities that are not IActivity keep the default of true, so their fragments still
            // get lifecycle handling.
            useFragment = mvp.useFragment();
        }
        if (useFragment && activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            // true also covers nested child fragments. A new FragmentLifecycle per activity gives
            // each fragment manager its own presenter and unbinder maps.
            fm.registerFragmentLifecycleCallbacks(new FragmentLifecycle(), true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                fm.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppManager.getAppManager().setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clears the current activity only if it is still this one. When A opens B, B resumes
        // before A stops, so clearing unconditionally would drop B.
        if (AppManager.getAppManager().getCurrentActivity() == activity) {
            AppManager.getAppManager().setCurrentActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
        if (activity instanceof IActivity) {
            // unregister checks isRegistered first, so activities that never used the bus pass
            // through without effect.
            EventBusManager.getInstance().unregister(activity);
            // remove both returns the presenter and drops its entry, so it is ended once.
            IPresenter presenter = presenters.remove(activity);
            if (presenter != null) {
                presenter.onDestroy();
            }
        }
    }
}
