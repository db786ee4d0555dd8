/*
 * Lists what the framework asks of a fragment. Unlike IActivity, initView returns the inflated
 * view itself rather than an int, and there is no useFragment.
 */
package me.jessyan.art.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.jessyan.art.mvp.IPresenter;

/**
 * What the framework asks of every MVP fragment.
 */
public interface IFragment<P extends IPresenter> {

    @NonNull
    me.jessyan.art.integration.cache.Cache<String, Object> provideCache();

    void setPresenter(@Nullable P presenter);

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /**
     * May return null, which leaves the fragment without a presenter.
     */
    @Nullable
    P obtainPresenter();

    boolean useEventBus();
}
