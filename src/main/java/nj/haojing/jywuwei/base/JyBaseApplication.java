/*
 * Application class that hands its lifecycle to the framework's ArtAppDelegate. attachBaseContext
 * creates the delegate once and passes it the base context; onCreate and onTerminate forward to it
 * when it exists. getAppComponent exposes the delegate's component and fails early through
 * Preconditions if the delegate is missing or does not implement App.
 */
package nj.haojing.jywuwei.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;

import me.jessyan.art.base.delegate.AppLifecycles;
import me.jessyan.art.base.delegate.ArtAppDelegate;
import me.jessyan.art.utils.Preconditions;

public class JyBaseApplication extends MultiDexApplication implements me.jessyan.art.base.App {

    private AppLifecycles appDelegate;

    @NonNull
    @Override
    public me.jessyan.art.di.component.AppComponent getAppComponent() {
        // Calling this before attachBaseContext has created the delegate fails here.
        Preconditions.checkNotNull(appDelegate, "%s cannot be null", ArtAppDelegate.class.getName());
        Preconditions.checkState(appDelegate instanceof me.jessyan.art.base.App, "%s must be implements %s",
                appDelegate.getClass().getName(), me.jessyan.art.base.App.class.getName());
        return ((me.jessyan.art.base.App) this.appDelegate).getAppComponent();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the delegate already exists by the time
        // onCreate forwards to it.
        if (appDelegate == null) {
            this.appDelegate = new ArtAppDelegate(base);
        }
        this.appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (appDelegate != null) {
            this.appDelegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appDelegate != null) {
            this.appDelegate.onTerminate(this);
        }
    }
}
