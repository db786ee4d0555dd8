/* Stand-in for JPush's JCommonService (cn.jpush.android.service), which no registry serves: the base
 * of the app's JPush user service. No push connection exists here, so it is an empty Service that
 * allows no binding. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
