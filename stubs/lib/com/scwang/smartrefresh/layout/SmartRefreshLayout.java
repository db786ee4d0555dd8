/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a refresh
 * container for layout XML wrapping one content child (a RecyclerView, ListView, ScrollView, or a
 * view holding one). Pull-down-to-refresh is handed on to the support library's SwipeRefreshLayout
 * and its spinner. Load-more starts when a RecyclerView content is scrolled down to its end, or when
 * any content that cannot scroll further down is pulled up. A refresh and a load-more never run at
 * the same time, and neither starts again until the app finishes it. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ScrollingView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    /** Children SwipeRefreshLayout adds itself (its spinner); the content child comes after them. */
    private final int mOwnChildCount;
    private final int mTouchSlop;

    // Written out in full: inside this class the plain name means SwipeRefreshLayout's own listener.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mLoadingMore;

    private RecyclerView mWatchedList;
    private float mDownY;
    /** One pull-up starts at most one load-more per touch gesture. */
    private boolean mPulledUp;

    private final RecyclerView.OnScrollListener mListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOwnChildCount = getChildCount();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
    }

    @Override
    public RefreshLayout setOnRefreshListener(
            @NonNull com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(@NonNull OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        // SwipeRefreshLayout neither intercepts a pull nor shows its spinner while disabled.
        setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * Met only as {@code d(false)}, called before both listeners are set; its readable name cannot be
     * told from the callers (two of them comment it as turning pull-down refresh off, yet every one
     * sets a refresh listener right after, and pull-down is switched by {@link #setEnableRefresh}).
     * It has no effect here.
     */
    public RefreshLayout d(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoadingMore = false;
        return this;
    }

    private void startRefresh() {
        if (mRefreshListener == null || mLoadingMore) {
            // Nobody would finish this refresh (or a load-more is still running): drop the spinner.
            setRefreshing(false);
            return;
        }
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!mEnableLoadMore || mLoadMoreListener == null || mLoadingMore || isRefreshing()) {
            return;
        }
        mLoadingMore = true;
        mLoadMoreListener.onLoadMore(this);
    }

    /** The one content child laid out by SwipeRefreshLayout, or null before it is added. */
    private View getContent() {
        return getChildCount() > mOwnChildCount ? getChildAt(mOwnChildCount) : null;
    }

    /** The view inside the content that actually scrolls; the content itself when none is found. */
    private View getScrollTarget() {
        View content = getContent();
        if (content == null) {
            return null;
        }
        View found = findScrollable(content);
        return found != null ? found : content;
    }

    private static View findScrollable(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    View found = findScrollable(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** Follows a RecyclerView content's scrolling, so a scroll or fling to its end loads more. */
    private void watchScrollTarget() {
        View target = getScrollTarget();
        if (target == mWatchedList) {
            return;
        }
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mListScrollListener);
            mWatchedList = null;
        }
        if (target instanceof RecyclerView) {
            mWatchedList = (RecyclerView) target;
            mWatchedList.addOnScrollListener(mListScrollListener);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watchScrollTarget();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchScrollTarget();
    }

    @Override
    public boolean canChildScrollUp() {
        // Judged on the view that scrolls, also when the content only holds it.
        View target = getScrollTarget();
        return target != null ? target.canScrollVertically(-1) : super.canChildScrollUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulledUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Pulled up while the content cannot scroll any further down (at its end, or too
                // short to fill the layout).
                if (!mPulledUp && mDownY - ev.getY() > mTouchSlop) {
                    View target = getScrollTarget();
                    if (target != null && !target.canScrollVertically(1)) {
                        mPulledUp = true;
                        startLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
