/* Stand-in for okhttputils 2.x (com.zhy.http.okhttp), which no registry serves: a callback that hands
 * the response body on as text. */
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
