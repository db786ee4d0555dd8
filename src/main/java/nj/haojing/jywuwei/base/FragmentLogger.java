/*
 * Logs each fragment lifecycle callback through Timber at info level, as the fragment's toString
 * followed by the event name, so the order of callbacks across fragments can be followed in the
 * log. Besides logging, onFragmentCreated marks every fragment it sees as retained, which changes
 * how those fragments behave across configuration changes.
 */
package nj.haojing.jywuwei.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * Fragment 的生命周期监听类
 */
public class FragmentLogger extends FragmentManager.FragmentLifecycleCallbacks{
    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        timber.log.Timber.i(f.toString()+" - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        timber.log.Timber.i(f.toString()+" - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        timber.log.Timber.i(f.toString()+" - onFragmentCreated");
        // A retained fragment is kept across activity recreation instead of being rebuilt, so
        // fields such as BaseFragment2's presenter survive; this applies to every fragment passing
        // through a manager this callback is registered on.
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString()+" - onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString()+" - onFragmentDetached");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString()+" - onFragmentPaused");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString()+" - onFragmentResumed");
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        timber.log.Timber.i(f.toString()+" - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString()+" - onFragmentStarted");
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString()+" - onFragmentStopped");
    }

    /**
     * Called once the fragment's view exists; the matching teardown is logged by
     * onFragmentViewDestroyed below.
     */
    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        timber.log.Timber.i(f.toString()+" - onFragmentViewCreated");
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString()+" - onFragmentViewDestroyed");
    }
}
