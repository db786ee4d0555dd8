package me.jessyan.art.integration;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.WeakHashMap;

import me.jessyan.art.base.a.i;
import me.jessyan.art.mvp.IPresenter;

/**
 * Gives every MVP fragment its presenter and event bus, calls its data set-up once its activity
 * is created, and ends both when it is destroyed.
 */
public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private final WeakHashMap<Fragment, IPresenter> presenters = new WeakHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof i) {
            i<IPresenter> fragment = (i<IPresenter>) f;
            if (fragment.d_()) {
                EventBusManager.getInstance().register(f);
            }
            IPresenter presenter = fragment.c();
            fragment.a(presenter);
            presenters.put(f, presenter);
        }
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof i) {
            ((i<?>) f).a(savedInstanceState);
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof i) {
            EventBusManager.getInstance().unregister(f);
            IPresenter presenter = presenters.remove(f);
            if (presenter != null) {
                presenter.onDestroy();
            }
        }
    }
}
