/*
 * Shows a paged ranking of service counts for the current month, with pull-to-refresh and
 * load-more on scroll. Every request goes through MainPresenter.loadDoorServerRank with a Message
 * whose objs hold the month string and the page number as a string. The answer comes back to
 * handleMessage as what 24 carrying a RankListResp. The refresh listener, the scroll listener and
 * handleMessage all share currentPage, totalPages and loading: responses set the page counters,
 * and the loading flag keeps the scroll listener from sending a second request while one is
 * pending.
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
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.main.adapter.RankListAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.RankListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

public class RankServiceListFragment extends BaseFragment2 implements IView {
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_category_value)
    TextView tvRankNAme;
    @BindView(R.id.tv_no_data)
    TextView mNoData;
    private RankListAdapter adapter;
    private String keyword = "";
    private int currentPage = 1;
    private int totalPages = 1;
    private boolean loading = false;
    /**
     * Holds the month sent with every request. initData formats it as yyyy-MM and it never changes
     * afterwards, so a fragment kept alive into a new month still asks for the old one.
     */
    private String currentMonth;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dl_rank_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvRankNAme.setText("服务次数");
        setupRecyclerView();
        // Load-more is switched off because paging uses the scroll listener below instead of the
        // layout's footer.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        currentPage = 1;
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // A refresh always asks for page 1, which handleMessage answers by replacing the
                // rows rather than appending to them.
                currentPage = 1;
                ((MainPresenter) presenter).loadDoorServerRank(Message.obtain(RankServiceListFragment.this, new Object[]{currentMonth, String.valueOf(currentPage)}));
            }
        });
        // Load the next page once the list is scrolled to the bottom
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // For example, after page 1 with totalPages 3, reaching the bottom sends page "2".
                // Once currentPage equals totalPages, nothing more is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && currentPage < totalPages && !loading) {
                    // canScrollVertically(1) is false only when the list cannot move further down,
                    // that is, when the last row is in view.
                    if (!recyclerView.canScrollVertically(1)) {
                        // Blocks duplicate page requests until a case-24 response or showMessage(String)
                        // clears the flag.
                        loading = true;
                        ((MainPresenter) presenter).loadDoorServerRank(Message.obtain(RankServiceListFragment.this, new Object[]{currentMonth, String.valueOf(currentPage + 1)}));
                    }
                }
            }
        });
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM", Locale.CHINA);
        // Set before the first request; the listeners registered above fire only later and read
        // this same value.
        currentMonth = simpleDateFormat.format(date);
        ((MainPresenter) presenter).loadDoorServerRank(Message.obtain(this, new Object[]{currentMonth, String.valueOf(currentPage)}));
    }

    private void setupRecyclerView() {
        CustomerLinearLayoutManager layoutManager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecyclerView, layoutManager);
        // The adapter starts empty; rows arrive through setItems and appendItems in handleMessage.
        adapter = new RankListAdapter(getActivity(), null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        if (refresh != null) refresh.finishRefresh();
        if (mNoData != null) mNoData.setVisibility(View.GONE);
        // Clears the loading flag so the scroll listener can ask for the next page again.
        loading = false;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return newPresenter();
    }

    @Nullable
    public MainPresenter newPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Drops responses that arrive after the hosting activity is gone or finishing, so no views
        // are touched then.
        if (getActivity() == null || getActivity().isFinishing()) return;

        switch (message.what) {
            case 24:
                loading = false;
                if (refresh != null) refresh.finishRefresh();
                if (mNoData != null) mNoData.setVisibility(View.GONE);
                RankListResp rankListResp = (RankListResp) message.obj;
                // A null or empty item list leaves currentPage and totalPages unchanged. Only a
                // request for page 1 clears the rows and shows the no-data label, so an empty later
                // page keeps the rows already shown.
                if (rankListResp != null && rankListResp.getItems() != null && rankListResp.getItems().size() > 0) {
                    // currentPage follows the page the server reports. For example, a response for
                    // page 3 moves it to 3, so the next scroll asks for page 4.
                    currentPage = ParseUtils.parseInt(rankListResp.getPage());
                    if (currentPage == 1) {
                        adapter.setItems(rankListResp.getItems());
                    } else {
                        adapter.appendItems(rankListResp.getItems());
                    }
                    adapter.notifyDataSetChanged();
                    // Updated on every non-empty response so the scroll listener's stop condition
                    // follows the server.
                    totalPages = ParseUtils.parseInt(rankListResp.getTotalPages());
                } else {
                    // The page asked for, not currentPage: an empty page 2 must not clear page 1.
                    if ("1".equals(message.objs[1])) {
                        // Clears the rows with the empty list, or with null when the whole
                        // response is null.
                        adapter.setItems(rankListResp != null ? rankListResp.getItems() : null);
                        adapter.notifyDataSetChanged();
                        if (mNoData != null) mNoData.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }
}
