/*
 * Fragment counterpart of ActivityLifecycle for IFragment screens. On creation it registers the
 * bus and attaches a presenter, and it binds ButterKnife views when the view exists and unbinds
 * them when the view is destroyed. It calls initData once the host activity is created, then
 * unregisters and ends the presenter on destroy. Presenters and unbinders live in weak maps keyed
 * by fragment, linking the create and destroy callbacks.
 */
package me.jessyan.art.integration;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import java.util.WeakHashMap;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.jessyan.art.base.delegate.IFragment;
import me.jessyan.art.mvp.IPresenter;

/**
 * Gives every MVP fragment its presenter and event bus, binds its views (ButterKnife) once they
 * are created, calls its data set-up once its activity is created, and ends all of them.
 */
public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private final WeakHashMap<Fragment, IPresenter> presenters = new WeakHashMap<>();
    /**
     * A fragment's view can be created and destroyed several times, for example on the back stack,
     * so the unbinder follows the view's lifetime rather than the presenter's.
     */
    private final WeakHashMap<Fragment, Unbinder> unbinders = new WeakHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment<IPresenter> fragment = (IFragment<IPresenter>) f;
            if (fragment.useEventBus()) {
                EventBusManager.getInstance().register(f);
            }
            IPresenter presenter = fragment.obtainPresenter();
            fragment.setPresenter(presenter);
            presenters.put(f, presenter);
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            // Binding on every view creation gives a fragment returning from the back stack fresh
            // bindings to its new view.
            unbinders.put(f, ButterKnife.bind(f, v));
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        // Runs for every fragment. Fragments with no unbinder entry pass through untouched.
        Unbinder unbinder = unbinders.remove(f);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // This callback comes after the view callbacks, so bound views are in place when initData
        // runs.
        if (f instanceof IFragment) {
            ((IFragment<?>) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof IFragment) {
            // unregister checks isRegistered, so fragments that never used the bus are unaffected.
            EventBusManager.getInstance().unregister(f);
            IPresenter presenter = presenters.remove(f);
            if (presenter != null) {
                presenter.onDestroy();
            }
        }
    }
}
