/*
 * Shows the paged list of hot questions and opens HotQuestionDetailActivity with the tapped
 * question's ask id. Requests to MainPresenter.requestHotQuestionList carry only a page number as
 * a string. Replies with what code 4 replace the adapter's data for page 1 or append for later
 * pages. Pull-to-refresh, a scroll that stops at the bottom, and a HotQuestionListUpdata event all
 * start requests; the detail screen posts that event after a successful like. The loading flag,
 * page and totalPages decide whether another page is fetched.
 */
package nj.haojing.jywuwei.main.ui.subject;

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
import nj.haojing.jywuwei.base.views.DividerItemDecoration;
import nj.haojing.jywuwei.main.adapter.HotQuestionAdapter;
import nj.haojing.jywuwei.main.event.HotQuestionListUpdata;
import nj.haojing.jywuwei.main.model.entity.respone.HotQuestionResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;

import org.greenrobot.eventbus.Subscribe;

public class HotQuestionListFragment extends BaseFragment2 implements IView {
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Page number taken from the last non-empty reply; load-more asks for page + 1, and initData
     * and the update event reset it to 1.
     */
    private int page = 1;
    /**
     * Page count from the last non-empty reply; at its starting value of 1 no further page is ever
     * requested.
     */
    private int totalPages = 1;
    /**
     * Guards the scroll listener against sending a page request while another is pending;
     * showMessage and handleMessage clear it.
     */
    private boolean loading = false;
    private HotQuestionAdapter adapter;

    private void initRecyclerView() {
        CustomerLinearLayoutManager layoutManager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(), 0, 2, getResources().getColor(R.color.transparent)));
        adapter = new HotQuestionAdapter(getActivity(), null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subject_educationing_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initRecyclerView();
        // The layout's own load-more is off; the scroll listener below fetches later pages.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        page = 1;
        //下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull always asks for page "1", so the reply replaces the list and resets page
                // to 1.
                loading = true;
                ((MainPresenter) presenter).requestHotQuestionList(Message.obtain(HotQuestionListFragment.this,
                        new Object[]{ String.valueOf(1)}));
            }
        });
        //下滑监听，加载更多
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: at page 3 of 4, when scrolling stops at the bottom with nothing
                // loading, page 4 is requested; once page equals totalPages no more requests are
                // sent.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && page < totalPages
                        && !loading
                        && !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    ((MainPresenter) presenter).requestHotQuestionList(Message.obtain(HotQuestionListFragment.this, new Object[]{String.valueOf(page + 1)}));
                }
            }
        });


        adapter.setOnQuestionClickListener(new HotQuestionAdapter.OnQuestionClickListener() {
            @Override
            public void onQuestionClick(HotQuestionResp.HotQuestionBean detail) {
                // A tap for which isRepeat() returns true is dropped and opens nothing.
                if(RepeatGuard.isRepeat()){
                    return;
                }
                Intent intent = new Intent(getActivity(), HotQuestionDetailActivity.class);
                // Only the ask id is passed; the detail screen loads everything else itself.
                intent.putExtra("ASK_ID", detail.getAskId());
                startActivity(intent);
            }
        });
        ((MainPresenter) presenter).requestHotQuestionList(Message.obtain(this, new Object[]{String.valueOf(page)}));

    }


    @Override
    public void showMessage(@NonNull String message) {
        // unbind sets refresh to null, so a late message must not touch it.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        // Clearing loading lets the next stop at the bottom send a request again.
        loading = false;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Replies that arrive once the activity is gone or finishing are dropped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            switch (msg.what) {
                // 4 is the only what code handled; its obj is cast to HotQuestionResp.
                case 4:
                    loading = false;
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                    HotQuestionResp questionResp = (HotQuestionResp) msg.obj;
                    // A null reply or an empty item list leaves page, totalPages and the shown
                    // data unchanged.
                    if (questionResp != null && questionResp.getItems() != null && questionResp.getItems().size() > 0) {
                        // The page comes from the reply, so page 1 goes through setData and any
                        // other page goes through addData followed by notifyDataSetChanged.
                        this.page = ParseUtils.parseInt(questionResp.getPage());
                        if (this.page == 1) {
                            adapter.setData(questionResp.getItems());
                        } else {
                            adapter.addData(questionResp.getItems());
                            adapter.notifyDataSetChanged();
                        }
                        this.totalPages = ParseUtils.parseInt(questionResp.getTotalPages());
                    }
                    break;
                default:
                    return;
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return createMainPresenter();
    }

    @Nullable
    public MainPresenter createMainPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }


    @Subscribe
    public void onEventMainThread(HotQuestionListUpdata event) {
        // Starts over from page 1; setting loading first keeps a scroll from asking for page 2
        // before the fresh first page arrives.
        if (getActivity() == null || getActivity().isFinishing()) return;
        page = 1;
        loading = true;
        ((MainPresenter) presenter).requestHotQuestionList(Message.obtain(HotQuestionListFragment.this, new Object[]{ String.valueOf(page), }));

    }

}
