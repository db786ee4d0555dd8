package me.jessyan.art.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import me.jessyan.art.mvp.IPresenter;

/**
 * What the framework asks of every MVP activity: its cache, layout, data, presenter and whether
 * it uses the event bus and fragments.
 */
public interface IActivity<P extends IPresenter> {

    @NonNull
    me.jessyan.art.integration.cache.Cache<String, Object> provideCache();

    void setPresenter(@Nullable P presenter);

    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    @Nullable
    P obtainPresenter();

    boolean useEventBus();

    boolean useFragment();
}
