/*
 * Shows a paged list of questions sent to the current user and opens a reply screen when one is
 * tapped. Each request goes through MainPresenter with the stored user id and a page number.
 * Requests start from four places: the first load in initData, pull-to-refresh (always page 1), a
 * scroll listener that asks for the next page once the list reaches its end, and the
 * MyAskedListUpdata event. Replies come back in handleMessage, which uses the page number in the
 * reply to choose between replacing and appending items. mLoading is shared by all these paths so
 * that only one load-more request is pending at a time.
 */
package nj.haojing.jywuwei.main.ui.committeeworkarea;

import android.content.Intent;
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
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.main.adapter.CommitteeAskedmeListAdapter;
import nj.haojing.jywuwei.main.event.MyAskedListUpdata;
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeAskedMeListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

import org.greenrobot.eventbus.Subscribe;

public class CommitteeAskedmeListFragment extends BaseFragment2 implements IView
{
    @BindView(R.id.recycle) RecyclerView mRecyclerView;
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    private CommitteeAskedmeListAdapter      mAdapter;
    /**
     * Page last shown. It is taken from the reply rather than from the request, and starts at 1.
     */
    private int                              mPageNum = 1;
    /**
     * Total page count from the last non-empty reply. Starting at 1 keeps load-more off until a
     * reply reports more pages.
     */
    private int                              mTotalPages = 1;
    /**
     * True while a request is pending. It is set before each request and cleared by handleMessage
     * or showMessage.
     */
    private boolean                          mLoading;

    @Override public View initView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        return inflater.inflate(R.layout.fragment_committee_ask_me_list, viewGroup, false);
    }

    /**
     * Must run before the listeners in initData, because the item click listener is attached to
     * the adapter created here. The adapter starts with a null item list.
     */
    private void setupRecyclerView() {
        CustomerLinearLayoutManager layoutManager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecyclerView, layoutManager);

        mAdapter = new CommitteeAskedmeListAdapter(getActivity(), null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override public void initData(@Nullable final Bundle bundle) {
        setupRecyclerView();
        // The layout's own load-more is turned off. Paging is driven by the scroll listener below
        // instead.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        mPageNum = 1;
        refresh.setOnRefreshListener(new OnRefreshListener()
        {
            @Override public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Refresh always asks for page 1. Whether the items are replaced or appended
                // depends on the page number in the reply, not on mPageNum.
                mLoading = true;
                ((MainPresenter) presenter).loadCommitteeAskedMeList(Message.obtain(CommitteeAskedmeListFragment.this, new Object[]{ SharePreferenUtils.getString(getActivity(), "userid", ""),
                        String
                                .valueOf(1) }));
            }
        });

        // Asks for page mPageNum + 1 when scrolling stops, the list cannot scroll further down,
        // pages remain and nothing is loading. Example: after page 2 of 3 arrives, mPageNum is 2,
        // so stopping at the bottom sends "3". After page 3 arrives, 3 < 3 fails and no further
        // request goes out.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if ((mPageNum < mTotalPages) && !mLoading) {
                        // canScrollVertically(1) is false at the bottom, and also when the whole
                        // list fits on screen.
                        boolean bLastPositionFull = !recyclerView.canScrollVertically(1);
                        if (bLastPositionFull) {
                            mLoading = true;
                            //加载更多
                            ((MainPresenter) presenter).loadCommitteeAskedMeList(Message.obtain(CommitteeAskedmeListFragment.this, new Object[]{ SharePreferenUtils.getString(getActivity(), "userid", ""),
                                    String
                                    .valueOf(mPageNum + 1) }));
                        }

                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new CommitteeAskedmeListAdapter.OnItemClickListener()
        {

            @Override public void onItemClick(final CommitteeAskedMeListResp.ListBean.ItemsBean itemsBean) {

                // Drops taps that RepeatGuard reports as repeats, so a quick double tap does not
                // open the reply screen twice.
                if (RepeatGuard.isRepeat()) {
                    return;
                }

                Intent intent = new Intent();
                // CommitteeReplyPeoplelActivity reads the item back as a Serializable under the
                // same ASK_INFO key.
                intent.putExtra("ASK_INFO", itemsBean);
                intent.setClass(getActivity(), CommitteeReplyPeoplelActivity.class);
                startActivity(intent);
            }
        });
        ((MainPresenter) presenter).loadCommitteeAskedMeList(Message.obtain(this, new Object[]{ SharePreferenUtils.getString(getActivity(), "userid", ""), String.valueOf(mPageNum) }));
    }

    /**
     * Stops the refresh spinner and clears mLoading whatever the message is. A request that ends
     * here instead of in handleMessage therefore does not leave paging blocked.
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
        // Replies that arrive after the activity is gone or finishing are dropped, and mLoading
        // keeps its value.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (message.what) {
        case 31:
            mLoading = false;
            if (refresh != null) {
                refresh.finishRefresh();
            }
            CommitteeAskedMeListResp respone = (CommitteeAskedMeListResp) message.obj;
            // A missing or empty item list changes nothing: the items, the page number and the
            // total pages all keep their previous values.
            if ((respone != null) && (respone.getList() != null) && (respone.getList().getItems() != null) && (respone.getList().getItems().size() > 0)) {
                // Example: a reply with page "1" replaces the adapter's items, and page "2"
                // appends to them.
                mPageNum = ParseUtils.parseInt(respone.getList().getPage());
                if (mPageNum == 1) {
                    mAdapter.setItems(respone.getList().getItems());
                } else {
                    mAdapter.appendItems(respone.getList().getItems());
                }

                mAdapter.notifyDataSetChanged();
                // Read after the items are applied. The scroll listener compares it with mPageNum
                // to decide whether another page exists.
                mTotalPages = ParseUtils.parseInt(respone.getList().getTotalPages());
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

        // Reloads from page 1. Setting mLoading first stops the scroll listener from asking for
        // another page while this reload is pending.
        mPageNum = 1;
        mLoading = true;
        ((MainPresenter) presenter).loadCommitteeAskedMeList(Message.obtain(this, new Object[]{ SharePreferenUtils.getString(getActivity(), "userid", ""), String.valueOf(mPageNum) }));
    }
}
