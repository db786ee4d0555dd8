/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: the
 * load-more callback. */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    /** The content reached its end; the receiver ends it with {@link RefreshLayout#finishLoadMore()}. */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
