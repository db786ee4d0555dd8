package me.jessyan.art.base.a;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Hooks into the Application's lifecycle: attachBaseContext, onCreate, onTerminate.
 */
public interface e {

    void a(@NonNull Context base);

    void a(@NonNull Application application);

    void b(@NonNull Application application);
}
