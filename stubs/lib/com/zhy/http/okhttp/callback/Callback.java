/* Stand-in for okhttputils 2.x (com.zhy.http.okhttp), which no registry serves: the result callback of
 * RequestCall.execute. parseNetworkResponse runs on okhttp's worker thread, the other two on the main
 * thread. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Turns a successful (2xx) response into the value handed to onResponse. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Network failure, a non-2xx status, or an exception thrown by parseNetworkResponse. */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
