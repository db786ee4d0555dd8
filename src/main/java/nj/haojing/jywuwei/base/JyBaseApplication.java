package nj.haojing.jywuwei.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;

import me.jessyan.art.base.a.c;
import me.jessyan.art.base.a.e;
import me.jessyan.art.utils.Preconditions;

public class JyBaseApplication extends MultiDexApplication implements me.jessyan.art.base.a_2 {

    private e appDelegate;

    @NonNull
    @Override
    public me.jessyan.art.di.component.AppComponent a() {
        Preconditions.checkNotNull(appDelegate, "%s cannot be null", c.class.getName());
        Preconditions.checkState(appDelegate instanceof me.jessyan.art.base.a_2, "%s must be implements %s",
                appDelegate.getClass().getName(), me.jessyan.art.base.a_2.class.getName());
        return ((me.jessyan.art.base.a_2) this.appDelegate).a();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (appDelegate == null) {
            this.appDelegate = new c(base);
        }
        this.appDelegate.a(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (appDelegate != null) {
            this.appDelegate.a(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appDelegate != null) {
            this.appDelegate.b(this);
        }
    }
}
