/*
 * Shows a paged list of questions the current user has asked, loaded through MainPresenter with
 * the stored user id and a page number. Requests start from four places: the first load in
 * initData, pull-to-refresh (always page 1), a scroll listener that asks for the next page at the
 * end of the list, and the MyAskedListUpdata event. handleMessage takes reply code 30, reads a
 * flat reply with items, page and total pages, and uses the reply's page to choose between
 * replacing and appending items. mLoading keeps load-more to one pending request.
 */
package nj.haojing.jywuwei.main.ui.committeeworkarea;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.main.adapter.CommitteeMyAskedListAdapter;
import nj.haojing.jywuwei.main.event.MyAskedListUpdata;
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeMyAskedListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

import org.greenrobot.eventbus.Subscribe;

public class CommitteeMyAskedListFragment extends BaseFragment2 implements IView
{
    @BindView(R.id.recycle) RecyclerView mRecyclerView;
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    private CommitteeMyAskedListAdapter      mAdapter;
    /**
     * Page last shown, taken from the reply's page field.
     */
    private int                              mPageNum = 1;
    /**
     * Total pages from the last non-empty reply. Its initial value of 1 disables load-more until a
     * reply says otherwise.
     */
    private int                              mTotalPages = 1;
    /**
     * Set before each request and cleared in handleMessage or showMessage.
     */
    private boolean                          mLoading;

    @Override public View initView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        return inflater.inflate(R.layout.fragment_committee_my_ask_list, viewGroup, false);
    }

    private void setupRecyclerView() {
        CustomerLinearLayoutManager layoutManager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecyclerView, layoutManager);

        mAdapter = new CommitteeMyAskedListAdapter(getActivity(), null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override public void initData(@Nullable final Bundle bundle) {
        setupRecyclerView();
        // The layout's own load-more is disabled. The scroll listener below handles paging.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        mPageNum = 1;
        refresh.setOnRefreshListener(new OnRefreshListener()
        {
            @Override public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Refresh always sends page 1. The reply's page value then causes setItems instead
                // of appendItems.
                mLoading = true;
                ((MainPresenter) presenter).loadCommitteeMyAskedList(Message.obtain(CommitteeMyAskedListFragment.this, new Object[]{ SharePreferenUtils.getString(getActivity(), "userid", ""),
                        String
                                .valueOf(1) }));
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with page 1 of 2 shown and nothing loading, stopping at the bottom
                    // sends "2". Once page 2 arrives, 2 < 2 fails and scrolling sends nothing.
                    if ((mPageNum < mTotalPages) && !mLoading) {
                        // Also true when the list is too short to scroll.
                        boolean bLastPositionFull = !recyclerView.canScrollVertically(1);
                        if (bLastPositionFull) {
                            mLoading = true;
                            //加载更多
                            ((MainPresenter) presenter).loadCommitteeMyAskedList(Message.obtain(CommitteeMyAskedListFragment.this, new Object[]{ SharePreferenUtils.getString(getActivity(), "userid", ""),
                                    String
                                    .valueOf(mPageNum + 1) }));
                        }

                    }
                }
            }
        });
        ((MainPresenter) presenter).loadCommitteeMyAskedList(Message.obtain(this, new Object[]{ SharePreferenUtils.getString(getActivity(), "userid", ""), String.valueOf(mPageNum) }));
    }

    /**
     * Clears the spinner and mLoading for any message, so later scrolls can load again.
     */
    @Override public void showMessage(@NonNull final String errorMsg) {
        if (refresh != null) {
            refresh.finishRefresh();
        }
        mLoading = false;
    }

    @Override public void hideLoading() {
    }

    @Override public void showLoading() {
    }

    @Override public void handleMessage(@NonNull final Message message) {
        // Replies that arrive after the activity is finishing are ignored, and mLoading stays set.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (message.what) {
        case 30:
            mLoading = false;
            if (refresh != null) {
                refresh.finishRefresh();
            }
            CommitteeMyAskedListResp respone = (CommitteeMyAskedListResp) message.obj;
            // An empty or missing list leaves the items, mPageNum and mTotalPages unchanged.
            if ((respone != null) &&  (respone.getItems() != null) && (respone.getItems().size() > 0)) {
                // Page "1" replaces the list; any other page appends to it.
                mPageNum = ParseUtils.parseInt(respone.getPage());
                if (mPageNum == 1) {
                    mAdapter.setItems(respone.getItems());
                } else {
                    mAdapter.appendItems(respone.getItems());
                }

                mAdapter.notifyDataSetChanged();
                // Read after the items are applied, for the scroll listener's next check.
                mTotalPages = ParseUtils.parseInt(respone.getTotalPages());
            }
            break;
        }
    }

    @Override @Nullable public IPresenter obtainPresenter() {
        return newPresenter();
    }

    @Nullable public MainPresenter newPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    //收到回复后，更新列表
    @Subscribe public void onEventMainThread(MyAskedListUpdata event) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Resets to page 1 and marks loading, so no load-more request overlaps this reload.
        mPageNum = 1;
        mLoading = true;
        ((MainPresenter) presenter).loadCommitteeMyAskedList(Message.obtain(this, new Object[]{ SharePreferenUtils.getString(getActivity(), "userid", ""), String.valueOf(mPageNum) }));
    }
}
