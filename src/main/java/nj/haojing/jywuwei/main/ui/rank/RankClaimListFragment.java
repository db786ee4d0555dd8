/*
 * Shows a paged monthly claim ranking, with pages requested through MainPresenter.getClaimRankList
 * and drawn in handleMessage. initData sets the label, builds the list, and wires pull-to-refresh
 * for page 1 and a scroll listener for the next page. It then requests page 1 for the current
 * month. Requests carry only the month and page number, and no fragment arguments are read. The
 * listeners and handleMessage share page, totalPages and loading, and loading stops repeated
 * next-page requests until a reply or showMessage clears it.
 */
package nj.haojing.jywuwei.main.ui.rank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.main.adapter.RankListAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.RankListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

public class RankClaimListFragment extends BaseFragment2 implements IView {
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_category_value)
    TextView tvRankNAme;
    @BindView(R.id.tv_no_data)
    TextView mNoData;


    private RankListAdapter adapter;
    private String rankType = "";
    /**
     * Last page number reported by a non-empty reply; the scroll listener asks for page + 1.
     */
    private int page = 1;
    /**
     * Starts at 1 so no next-page request is possible before the first reply gives the real total.
     */
    private int totalPages = 1;
    /**
     * True only while a next-page request waits for its reply.
     */
    private boolean loading = false;
    /**
     * Month string shared by the initial, refresh and next-page requests; computed once in
     * initData.
     */
    private String yearMonth;

    private void setupRecyclerView() {
        CustomerLinearLayoutManager linearLayoutManager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecyclerView, linearLayoutManager);
        // Empty at first; replies fill it through setItems for page 1 and appendItems for later
        // pages.
        adapter = new RankListAdapter(getActivity(),null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dl_rank_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
           tvRankNAme.setText("认领次数");

        setupRecyclerView();

        // The built-in load-more is disabled because the scroll listener does the paging.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        page = 1;
        refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 lets an empty refresh reply show the no-data text; a non-empty
                // reply overwrites page from the response.
                page = 1;
                ((MainPresenter) presenter).getClaimRankList(Message.obtain(RankClaimListFragment.this, new Object[]{yearMonth,String.valueOf(page) }));
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is the idle scroll state, so paging is checked only once scrolling ends.
                if (newState == 0) {
                    // load the next page once the list has stopped at its bottom
                    if (page < totalPages && !loading) {
                        // No vertical scroll left downward means the list is at its last row.
                        if(!recyclerView.canScrollVertically(1)) {
                            // Raised before the request so repeated idle events at the bottom send
                            // only one request for the page.
                            loading = true;
                            ((MainPresenter) presenter).getClaimRankList(Message.obtain(RankClaimListFragment.this, new Object[]{ yearMonth,String.valueOf(page + 1) }));
                        }
                    }
                }
            }
        });
        Date d = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

        // Assigned before the first request, which the listeners later repeat with the same month.
        yearMonth = sdf1.format(d);
        ((MainPresenter) presenter).getClaimRankList(Message.obtain(this, new Object[]{yearMonth,String.valueOf(page) }));
    }




    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String toDo) {
        // Stops the refresh animation and clears loading, so a failed next-page request can be
        // retried by scrolling to the bottom again.
        if(refresh != null) {
            refresh.finishRefresh();
        }
        if(mNoData != null) {
            mNoData.setVisibility(View.GONE);
        }
        loading = false;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Late replies after the activity is gone or finishing are ignored.
        if(getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (msg.what) {
            // Only what code 25 is handled here; other codes do nothing.
            case 25:
                loading = false;
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                if (mNoData != null) {
                    mNoData.setVisibility(View.GONE);
                }
                RankListResp resp = (RankListResp) msg.obj;
                if (resp != null && resp.getItems() != null && resp.getItems().size() > 0) {
                    // Example: a reply with page "1" and totalPages "3" replaces the list, and the
                    // next stop at the bottom asks for page 2.
                    page = ParseUtils.parseInt(resp.getPage());
                    if (page == 1) {
                        adapter.setItems(resp.getItems());
                    } else {
                        adapter.appendItems(resp.getItems());
                    }
                    adapter.notifyDataSetChanged();
                    totalPages = ParseUtils.parseInt(resp.getTotalPages());
                } else {
                    // The no-data text appears only for an empty first page; an empty later page
                    // changes nothing and may be asked for again.
                    if (page == 1 && mNoData != null) {
                        mNoData.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }


    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // Each call builds a new MainPresenter from the application component.
        return createMainPresenter();
    }

    @Nullable
    public MainPresenter createMainPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
}
