package me.jessyan.art.base.a;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import me.jessyan.art.mvp.IPresenter;

/**
 * What the framework asks of every MVP activity: its cache, layout, data, presenter and whether
 * it uses the event bus and fragments.
 */
public interface h<P extends IPresenter> {

    @NonNull
    me.jessyan.art.integration.cache.Cache<String, Object> a();

    void a(@Nullable P presenter);

    int a(@Nullable Bundle savedInstanceState);

    void b(@Nullable Bundle savedInstanceState);

    @Nullable
    P c();

    boolean c_();

    boolean d();
}
