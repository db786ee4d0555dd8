/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: the
 * pull-to-refresh callback. */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** The user pulled to refresh; the receiver ends it with {@link RefreshLayout#finishRefresh()}. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
