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
    /**
     * Every callback logs the fragment's toString with the callback name and passes no format
     * arguments.
     */
    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        b.a.a_2.a(f.toString()+" - onFragmentActivityCreated", new Object[0]);
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        b.a.a_2.a(f.toString()+" - onFragmentAttached", new Object[0]);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        b.a.a_2.a(f.toString()+" - onFragmentCreated", new Object[0]);
        // This callback also changes behaviour. Every fragment reported here is retained, so it is
        // not recreated on configuration changes and its fields, such as the presenter, live on.
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        b.a.a_2.a(f.toString()+" - onFragmentDestroyed", new Object[0]);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        b.a.a_2.a(f.toString()+" - onFragmentDetached", new Object[0]);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        b.a.a_2.a(f.toString()+" - onFragmentPaused", new Object[0]);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        b.a.a_2.a(f.toString()+" - onFragmentResumed", new Object[0]);
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        b.a.a_2.a(f.toString()+" - onFragmentSaveInstanceState", new Object[0]);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        b.a.a_2.a(f.toString()+" - onFragmentStarted", new Object[0]);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        b.a.a_2.a(f.toString()+" - onFragmentStopped", new Object[0]);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        b.a.a_2.a(f.toString()+" - onFragmentViewCreated", new Object[0]);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        b.a.a_2.a(f.toString()+" - onFragmentViewDestroyed", new Object[0]);
    }
}
