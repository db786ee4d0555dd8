package me.jessyan.art.base.a;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.a_2;
import me.jessyan.art.di.ConfigModule;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.di.component.ArtAppComponent;
import me.jessyan.art.integration.ActivityLifecycle;
import me.jessyan.art.integration.ManifestParser;

/**
 * The framework's side of the Application: reads the app's ConfigModules from the manifest,
 * builds the app component from their options and runs their lifecycles.
 */
public class c implements e, a_2 {
    private final List<me.jessyan.art.b.e> modules;
    private final List<e> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks activityLifecycle;
    private AppComponent appComponent;

    public c(@NonNull Context context) {
        this.modules = new ManifestParser(context).parse();
        for (me.jessyan.art.b.e module : modules) {
            module.a(context, appLifecycles);
            module.b(context, activityLifecycles);
        }
    }

    @Override
    public void a(@NonNull Context base) {
        for (e lifecycle : appLifecycles) {
            lifecycle.a(base);
        }
    }

    @Override
    public void a(@NonNull Application application) {
        ConfigModule.Builder builder = ConfigModule.builder();
        for (me.jessyan.art.b.e module : modules) {
            module.a(application, builder);
        }
        this.appComponent = new ArtAppComponent(application, builder.build()).startCache();
        for (me.jessyan.art.b.e module : modules) {
            module.c(application, fragmentLifecycles);
        }
        this.activityLifecycle = new ActivityLifecycle(application, fragmentLifecycles);
        application.registerActivityLifecycleCallbacks(activityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (e lifecycle : appLifecycles) {
            lifecycle.a(application);
        }
    }

    @Override
    public void b(@NonNull Application application) {
        if (activityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (e lifecycle : appLifecycles) {
            lifecycle.b(application);
        }
    }

    @NonNull
    @Override
    public AppComponent a() {
        if (appComponent == null) {
            throw new IllegalStateException("AppComponent is built in Application#onCreate");
        }
        return appComponent;
    }
}
