/*
 * Splits start-up into stages that the Application drives in order. The constructor collects
 * lifecycle hooks from the parsed modules, and attachBaseContext and onCreate forward to them.
 * onCreate also builds the app component and registers the activity callbacks. getAppComponent
 * only works after onCreate, and onTerminate undoes the registrations.
 */
package me.jessyan.art.base.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.App;
import me.jessyan.art.di.ConfigModule;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.di.component.ArtAppComponent;
import me.jessyan.art.integration.ActivityLifecycle;
import me.jessyan.art.integration.AppConfigModule;
import me.jessyan.art.integration.ManifestParser;

/**
 * The framework's side of the Application: reads the app's ConfigModules from the manifest,
 * builds the app component from their options and runs their lifecycles.
 */
public class ArtAppDelegate implements AppLifecycles, App {
    /**
     * Modules in the order the manifest parser returns them; each loop below walks them in that
     * same order.
     */
    private final List<AppConfigModule> modules;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks activityLifecycle;
    private AppComponent appComponent;

    /**
     * Runs before attachBaseContext, so app and activity hooks are collected with the raw context;
     * fragment hooks wait until onCreate.
     */
    public ArtAppDelegate(@NonNull Context context) {
        this.modules = new ManifestParser(context).parse();
        for (AppConfigModule module : modules) {
            module.injectAppLifecycle(context, appLifecycles);
            module.injectActivityLifecycle(context, activityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // All modules write into one builder, and each setter overwrites, so a later module's
        // value for an option replaces an earlier module's value.
        ConfigModule.Builder builder = ConfigModule.builder();
        for (AppConfigModule module : modules) {
            module.applyOptions(application, builder);
        }
        this.appComponent = new ArtAppComponent(application, builder.build()).startCache();
        for (AppConfigModule module : modules) {
            // Fragment callbacks are collected only after the component exists, and the list is
            // handed to ActivityLifecycle once it is filled.
            module.injectFragmentLifecycle(application, fragmentLifecycles);
        }
        this.activityLifecycle = new ActivityLifecycle(application, fragmentLifecycles);
        // The framework's own ActivityLifecycle is registered before the modules' callbacks.
        application.registerActivityLifecycleCallbacks(activityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        // App hooks run last, after the component is ready, so they may call getAppComponent.
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // Null when onTerminate comes before onCreate.
        if (activityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            throw new IllegalStateException("AppComponent is built in Application#onCreate");
        }
        return appComponent;
    }
}
