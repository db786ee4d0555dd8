package me.jessyan.art.b;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import java.util.List;

import me.jessyan.art.di.ConfigModule;

/**
 * The app's configuration, named in the manifest as meta-data with the value "ConfigModule".
 */
public interface e {

    void a(@NonNull Context context, @NonNull ConfigModule.Builder builder);

    void a(@NonNull Context context, @NonNull List<me.jessyan.art.base.a.e> lifecycles);

    void b(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    void c(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
