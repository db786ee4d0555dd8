/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: the
 * RefreshLayout interface, the face of the refresh container that its listeners are handed. It holds
 * the controls the app calls on its SmartRefreshLayout fields. */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    /** Called when the user pulls the content down far enough to start a refresh. */
    RefreshLayout setOnRefreshListener(@NonNull OnRefreshListener listener);

    /** Called when the content is scrolled or pulled past its end while load-more is enabled. */
    RefreshLayout setOnLoadMoreListener(@NonNull OnLoadMoreListener listener);

    /** Whether pull-down-to-refresh is possible. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Whether reaching the end of the content starts a load-more. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Ends the running refresh and hides its spinner. */
    RefreshLayout finishRefresh();

    /** Ends the running load-more, so the next one may start. */
    RefreshLayout finishLoadMore();
}
