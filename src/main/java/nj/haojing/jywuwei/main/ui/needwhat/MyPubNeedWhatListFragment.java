/*
 * Shows the user's own posts as a paged list, with pull-to-refresh and loading of the next page
 * when scrolling stops at the end. Every request passes the userid stored in shared preferences
 * and a page number as strings, and the presenter answers through handleMessage. currentPage,
 * totalPages and loading are shared between the listeners and handleMessage. Tapping a row opens
 * NeedWhatDetailActivity with the row's id.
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

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.main.adapter.MyPubNeedWhatAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.MyPubNeedWhatListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

/**
 * 我的发布
 */
public class MyPubNeedWhatListFragment extends BaseFragment2 implements IView {

    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    private MyPubNeedWhatAdapter adapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The last page received, starting at 1. It is reset to 1 on refresh and overwritten by each
     * non-empty reply.
     */
    private int currentPage = 1;
    /**
     * The last page number the server reported. Once currentPage reaches it, scrolling sends no
     * more requests.
     */
    private int totalPages = 1;
    /**
     * True while a next-page request is pending. Only the scroll listener sets it, and
     * handleMessage or showMessage clears it.
     */
    private boolean loading = false;

    private void initRecyclerView() {

        final CustomerLinearLayoutManager layoutManager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecyclerView, layoutManager);
        // The adapter is built with null data, and handleMessage supplies the rows later.
        adapter = new MyPubNeedWhatAdapter(getActivity(), null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_pub_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initRecyclerView();
        // Only pull-to-refresh is used. Later pages come from the scroll listener below, not from
        // the refresh footer.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        currentPage = 1;
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always asks for page 1, so the reply replaces the rows instead of
                // appending to them.
                currentPage = 1;
                ((MainPresenter) presenter).getMyPubNeedWhatList(Message.obtain(MyPubNeedWhatListFragment.this,
                        new Object[]{
                                SharePreferenUtils.getString(getActivity(), "userid", ""),
                                String.valueOf(currentPage)
                        }
                ));

            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean lastItem = !recyclerView.canScrollVertically(1);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // These checks run only when scrolling stops. Example: with currentPage 2,
                    // totalPages 3, no request pending and the list at its end, page 3 is
                    // requested. With currentPage 3, nothing is sent.
                    if (currentPage >= totalPages) return;
                    if (loading) return;
                    if (lastItem) {
                        loading = true;
                        ((MainPresenter) presenter).getMyPubNeedWhatList(Message.obtain(MyPubNeedWhatListFragment.this,
                                new Object[]{
                                        SharePreferenUtils.getString(getActivity(), "userid", ""),
                                        String.valueOf(currentPage + 1)
                                }
                        ));
                    }
                }
            }
        });

        adapter.setOnNeedWhatClickListener(new MyPubNeedWhatAdapter.OnNeedWhatClickListener() {
            @Override
            public void onNeedWhatClick(MyPubNeedWhatListResp.ItemsBean needId) {

                // Drops the tap when RepeatGuard.isRepeat() is true. The detail screen reads the
                // id from the NEED_ID extra.
                if(RepeatGuard.isRepeat())
                    return;
                Intent intent = new Intent();
                intent.putExtra("NEED_ID", needId.getNeedId());
                intent.setClass(getActivity(), NeedWhatDetailActivity.class);
                startActivity(intent);
            }
        });

        ((MainPresenter) presenter).getMyPubNeedWhatList(Message.obtain(this,
                new Object[]{
                        SharePreferenUtils.getString(getActivity(), "userid", ""),
                        String.valueOf(currentPage)
                }
        ));
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Replies that arrive after the host activity is gone or finishing are ignored, so no view
        // is touched then.
        if (getActivity() == null) return;
        if (getActivity().isFinishing()) return;
        switch (message.what) {
            case 16:
                // Cleared before anything else, so an empty reply still lets the next scroll send
                // a request.
                loading = false;

                if (refresh != null) {
                    refresh.finishRefresh();
                }
                final MyPubNeedWhatListResp resp = (MyPubNeedWhatListResp) message.obj;

                if (resp != null && resp.getItems() != null && resp.getItems().size() > 0) {
                    // The page the server says it returned becomes currentPage, and the scroll
                    // listener next asks for one more than this. Page 1 replaces the rows; any
                    // other page appends to them.
                    currentPage = ParseUtils.parseInt(resp.getPage());
                    if (currentPage == 1) {
                        adapter.setData(resp.getItems());
                    } else {
                        adapter.addData(resp.getItems());
                    }
                    adapter.notifyDataSetChanged();
                    // Updated only from non-empty replies, so an empty reply keeps the previous
                    // limit.
                    totalPages = ParseUtils.parseInt(resp.getTotalPages());
                } else {
                    // An empty first page clears stale rows; an empty later page leaves the list
                    // unchanged. The page asked for decides, as currentPage is still 1 when page 2
                    // comes back empty.
                    if ("1".equals(message.objs[1])) {
                        if (adapter != null) {
                            adapter.clear();
                        }
                    }
                }

                break;
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Error path: ends the refresh spinner and clears loading. currentPage is unchanged, so
        // the next scroll asks for the same page again.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        loading = false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Nullable
    @Override
    public MainPresenter obtainPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

}
