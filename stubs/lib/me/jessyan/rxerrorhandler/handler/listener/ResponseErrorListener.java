/* Stand-in for RxErrorHandler 2.x (me.jessyan.rxerrorhandler), which no registry serves: the
 * listener the app gives every request error to. Written from its callers. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
