package me.jessyan.art.base.a;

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
public interface i<P extends IPresenter> {

    @NonNull
    me.jessyan.art.integration.cache.Cache<String, Object> a();

    void a(@Nullable P presenter);

    View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void a(@Nullable Bundle savedInstanceState);

    @Nullable
    P c();

    boolean d_();
}
