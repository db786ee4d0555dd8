/*
 * Contract for an app configuration class that ManifestParser finds in the manifest and creates
 * through a public no-argument constructor. Its methods fill the framework's ConfigModule builder
 * and add app, activity and fragment lifecycle callbacks to the lists passed in.
 */
package me.jessyan.art.integration;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import java.util.List;

import me.jessyan.art.di.ConfigModule;

/**
 * The app's configuration, named in the manifest as meta-data with the value "ConfigModule".
 */
public interface AppConfigModule {

    void applyOptions(@NonNull Context context, @NonNull ConfigModule.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<me.jessyan.art.base.delegate.AppLifecycles> lifecycles);

    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
