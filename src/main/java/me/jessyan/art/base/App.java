package me.jessyan.art.base;

import android.support.annotation.NonNull;

import me.jessyan.art.di.component.AppComponent;

/**
 * An Application that holds the framework's app component.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
