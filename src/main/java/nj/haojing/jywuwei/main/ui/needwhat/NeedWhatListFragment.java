/*
 * Shows one need category's list page by page through MainPresenter.loadNeedWhatList, whose reply
 * arrives in handleMessage as what 13. Page 1 is requested on start, on pull to refresh and on
 * RefreashNeedWhatListEvent, and later pages by the scroll listener. These triggers and the reply
 * share currentPage, totalPages, loading and requestedPage, and showMessage resets the lock on the
 * presenter's failure path.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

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

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.main.adapter.NeedWhatListAdapter;
import nj.haojing.jywuwei.main.event.RefreashNeedWhatListEvent;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWhatListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The needs of one category (argument "needType"), paged: pull to refresh reloads page 1, scrolling
 * to the bottom asks for the next page. A new post (RefreashNeedWhatListEvent) reloads page 1.
 */
public class NeedWhatListFragment extends BaseFragment2<MainPresenter> implements IView {

    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private NeedWhatListAdapter adapter;
    private String needType;
    /**
     * Page last shown, taken from the reply's page field; reset to 1 as soon as page 1 is
     * requested.
     */
    private int currentPage = 1;
    /**
     * Page count from the last non-empty reply; the scroll listener stops asking once currentPage
     * reaches it.
     */
    private int totalPages = 1;
    /**
     * Set only by the scroll listener and cleared by the reply or the failure callback, so a
     * bottom scroll sends one request at a time.
     */
    private boolean loading = false;
    /**
     * Page of the latest request, so an empty reply clears the list only when page 1 was asked
     * for.
     */
    private int requestedPage = 1;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_pub_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            needType = getArguments().getString("needType");
        }
        ArtUtils.configRecyclerView(mRecyclerView, new CustomerLinearLayoutManager(getActivity()));
        adapter = new NeedWhatListAdapter(getActivity(), null);
        mRecyclerView.setAdapter(adapter);
        // The layout's own load-more stays off; further pages come from the scroll listener below.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(1);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: currentPage 2 and totalPages 3 loads page 3 once scrolling stops at the
                // bottom; after that reply currentPage is 3 and the check fails.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && currentPage < totalPages
                        && !loading && !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    loadPage(currentPage + 1);
                }
            }
        });
        adapter.setOnItemClickListener(new NeedWhatListAdapter.OnNeedWhatClickListener() {
            @Override
            public void onItemClick(NeedWhatListResp.ItemsBean item) {
                // Returns without opening the detail when RepeatGuard.isRepeat() is true.
                if (RepeatGuard.isRepeat())
                    return;
                Intent intent = new Intent(getActivity(), NeedWhatDetailActivity.class);
                intent.putExtra("NEED_ID", item.getNeedId());
                startActivity(intent);
            }
        });
        loadPage(1);
    }

    /**
     * Records the page asked for and sends [needType, page as text], the order loadNeedWhatList
     * reads from objs.
     */
    private void loadPage(int page) {
        requestedPage = page;
        if (page == 1) {
            currentPage = 1;
        }
        presenter.loadNeedWhatList(Message.obtain(this, new Object[]{needType, String.valueOf(page)}));
    }

    /**
     * A new post was published: show page 1 again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreashNeedWhatList(RefreashNeedWhatListEvent event) {
        // Skips the reload if the event arrives before the presenter and the adapter exist.
        if (presenter != null && adapter != null) {
            loadPage(1);
        }
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Drops replies that arrive after the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        switch (message.what) {
            case 13:
                // Releases the paging lock and ends a pull refresh whatever the reply holds.
                loading = false;
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                NeedWhatListResp resp = (NeedWhatListResp) message.obj;
                if (resp != null && resp.getItems() != null && resp.getItems().size() > 0) {
                    // The page number comes from the reply, not requestedPage; page 1 replaces the
                    // rows, any other page appends them.
                    currentPage = ParseUtils.parseInt(resp.getPage());
                    if (currentPage == 1) {
                        adapter.setItems(resp.getItems());
                    } else {
                        adapter.appendItems(resp.getItems());
                        adapter.notifyDataSetChanged();
                    }
                    totalPages = ParseUtils.parseInt(resp.getTotalPages());
                } else if (requestedPage == 1) {
                    adapter.clear();
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // MainPresenter calls this with "" after a failed request; it shows no text, only ends the
        // refresh and releases the lock.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        loading = false;
    }

    @Nullable
    @Override
    public MainPresenter obtainPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
}
