/*
 * Shows a paged monthly ranking for one of two rank kinds, picked by the "rankListType" argument.
 * Pages are requested from MainPresenter, and the replies are drawn in handleMessage. initData
 * sets the kind and its label, builds the list, and wires two listeners: pull-to-refresh asks for
 * page 1, and the scroll listener asks for the next page. It then requests page 1 for the current
 * month. The listeners and handleMessage share page, totalPages and loading, and loading stops a
 * second next-page request until a reply or showMessage clears it.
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

public class DlRankListFragment extends BaseFragment2 implements IView {
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_category_value)
    TextView tvRankNAme;
    @BindView(R.id.tv_no_data)
    TextView mNoData;


    private RankListAdapter adapter;
    /**
     * Sent to the presenter as the first request value; it stays empty when the argument is
     * neither "1" nor "2".
     */
    private String rankType = "";
    /**
     * Holds the page number the last non-empty reply reported, not the page asked for; next-page
     * requests ask for page + 1.
     */
    private int page = 1;
    /**
     * Starting at 1 makes page < totalPages false, so no next-page request can go out before the
     * first reply sets the real count.
     */
    private int totalPages = 1;
    /**
     * True only while a next-page request is in flight; refresh requests do not set it.
     */
    private boolean loading = false;
    /**
     * Current month as four-digit year, hyphen, two-digit month; set once in initData, so later
     * refreshes keep the month the fragment opened with.
     */
    private String yearMonth;

    private void setupRecyclerView() {
        CustomerLinearLayoutManager linearLayoutManager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecyclerView, linearLayoutManager);
        // Starts with no items; handleMessage fills it with setItems or appendItems.
        adapter = new RankListAdapter(getActivity(),null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dl_rank_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
      // With no arguments nothing is set up, so no listener is attached and no request is sent.
      if(getArguments() == null) {
          return;
      }
       String rankListType = getArguments().getString("rankListType");
       // Any other value keeps the layout's label and sends an empty rankType.
       if("1".equals(rankListType)) {
           rankType = "DL";
           tvRankNAme.setText("登录次数");
       } else if("2".equals(rankListType)) {
           rankType = "PL";
           tvRankNAme.setText("评论次数");
       }

        setupRecyclerView();

        // The library's load-more footer is off because paging is driven by the scroll listener
        // below.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        page = 1;
        refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset so an empty reply to this refresh still counts as page 1 and shows the
                // no-data text; a non-empty reply sets page from the response anyway.
                page = 1;
                ((MainPresenter) presenter).getRankList(Message.obtain(DlRankListFragment.this, new Object[]{ rankType,yearMonth,String.valueOf(page) }));
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is the idle state, so checks run only after scrolling stops.
                if (newState == 0) {
                    // load the next page once the list has stopped at its bottom
                    if (page < totalPages && !loading) {
                        // canScrollVertically(1) is false when no content is left below, meaning
                        // the last row is in view.
                        if(!recyclerView.canScrollVertically(1)) {
                            // Set before the request so further idle events at the bottom do not
                            // send the same page again.
                            loading = true;
                            ((MainPresenter) presenter).getRankList(Message.obtain(DlRankListFragment.this, new Object[]{ rankType,yearMonth,String.valueOf(page + 1) }));
                        }
                    }
                }
            }
        });
        Date d = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

        // Must be set before the first request and before either listener fires, since all three
        // read it.
        yearMonth = sdf1.format(d);
        ((MainPresenter) presenter).getRankList(Message.obtain(this, new Object[]{rankType,yearMonth,String.valueOf(page) }));
    }




    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String toDo) {
        // Also clears loading, so after a failed or message-only reply the next idle stop at the
        // bottom can retry the page.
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
        // Replies that arrive after the hosting activity is gone or finishing are dropped before
        // any view is touched.
        if(getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (msg.what) {
            // Only replies with what 22 are handled; any other code falls through with no effect.
            case 22:
                loading = false;
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                if (mNoData != null) {
                    mNoData.setVisibility(View.GONE);
                }
                RankListResp resp = (RankListResp) msg.obj;
                if (resp != null && resp.getItems() != null && resp.getItems().size() > 0) {
                    // Example: a reply with page "2" and totalPages "4" appends its items and
                    // leaves 2 < 4, so the next stop at the bottom asks for page 3.
                    page = ParseUtils.parseInt(resp.getPage());
                    if (page == 1) {
                        adapter.setItems(resp.getItems());
                    } else {
                        adapter.appendItems(resp.getItems());
                    }
                    adapter.notifyDataSetChanged();
                    totalPages = ParseUtils.parseInt(resp.getTotalPages());
                } else {
                    // An empty reply leaves page, totalPages and the shown items unchanged; past
                    // page 1 this means the same next page can be asked for again.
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
        // A new MainPresenter is built from the application component of the hosting activity.
        return createMainPresenter();
    }

    @Nullable
    public MainPresenter createMainPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
}
