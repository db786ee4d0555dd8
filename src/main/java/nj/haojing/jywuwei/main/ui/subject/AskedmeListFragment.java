/*
 * Shows a paged list of questions asked of the current user, whose id is read from the "userid"
 * preference, and opens ReplyPeoplelActivity for a tapped item. Each request goes to
 * MainPresenter.requestAskedMeList with the user id and a page number, both as strings.
 * handleMessage receives the reply and replaces the list for page 1 or appends for later pages.
 * Pull-to-refresh, a scroll that stops at the bottom, and a MyAskedListUpdata event all start
 * requests. The shared loading flag, page and totalPages decide whether another page may be
 * fetched.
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
import nj.haojing.jywuwei.main.adapter.AskedQuestionAdapter;
import nj.haojing.jywuwei.main.event.MyAskedListUpdata;
import nj.haojing.jywuwei.main.model.entity.respone.AskedMyQuestionResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

import org.greenrobot.eventbus.Subscribe;

public class AskedmeListFragment extends BaseFragment2 implements IView {
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Page number taken from the last non-empty reply and reset to 1 by initData and the update
     * event; load-more always asks for page + 1.
     */
    private int page = 1;
    /**
     * Page count from the last non-empty reply; while it stays at 1 the scroll listener never
     * loads more, because page < totalPages is false.
     */
    private int totalPages = 1;
    /**
     * Set before each request and cleared when a reply or message arrives, so the scroll listener
     * cannot send a second page request while one is pending.
     */
    private boolean loading = false;
    private AskedQuestionAdapter adapter;

    private void initRecyclerView() {
        CustomerLinearLayoutManager layoutManager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter = new AskedQuestionAdapter(getActivity(), null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ask_me_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        // The layout's own load-more is switched off; later pages are fetched by the scroll
        // listener below instead.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        page = 1;
        //下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull always asks for page "1", so the reply sets page back to 1 and replaces
                // the list rather than appending.
                loading = true;
                ((MainPresenter) presenter).requestAskedMeList(Message.obtain(AskedmeListFragment.this,
                        new Object[]{SharePreferenUtils.getString(AskedmeListFragment.this.getActivity(), "userid", ""), String.valueOf(1)}));
            }
        });
        //下滑监听，加载更多
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: at page 2 of 5, when scrolling stops and canScrollVertically(1) is
                // false (the bottom is reached) and nothing is loading, page 3 is requested; at
                // page 5 of 5 nothing is sent.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && page < totalPages
                        && !loading
                        && !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    ((MainPresenter) presenter).requestAskedMeList(Message.obtain(AskedmeListFragment.this,
                            new Object[]{SharePreferenUtils.getString(AskedmeListFragment.this.getActivity(), "userid", ""), String.valueOf(page + 1)}));
                }
            }
        });

        adapter.setOnItemClickListener(new AskedQuestionAdapter.AskedItemClickListener() {
            @Override
            public void onItemClick(AskedMyQuestionResp.ItemsBean item) {
                // A tap for which isRepeat() returns true is dropped and opens nothing.
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("ASK_INFO", item);
                intent.setClass(getActivity(), ReplyPeoplelActivity.class);
                startActivity(intent);
            }
        });
        ((MainPresenter) presenter).requestAskedMeList(Message.obtain(this, new Object[]{SharePreferenUtils.getString(getActivity(), "userid", ""), String.valueOf(page)}));

    }


    @Override
    public void showMessage(@NonNull String message) {
        // unbind sets refresh to null, so a message that arrives after that must not touch it.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        // Clearing loading here lets the next stop at the bottom send a request again.
        loading = false;

    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Replies that arrive once the activity is gone or finishing are dropped.
        if (getActivity() != null && !getActivity().isFinishing()) {

            switch (msg.what) {
                // 10 is the only what code handled; its obj is cast to AskedMyQuestionResp.
                case 10:
                    loading = false;
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                    AskedMyQuestionResp resp = (AskedMyQuestionResp) msg.obj;
                    // A null reply or an empty item list leaves page, totalPages and the shown
                    // items as they were.
                    if (resp != null && resp.getItems() != null && resp.getItems().size() > 0) {
                        // The page number comes from the reply, not the request, so a reply for
                        // page 1 replaces the items and any other page appends to them.
                        this.page = ParseUtils.parseInt(resp.getPage());
                        if (this.page == 1) {
                            adapter.setItems(resp.getItems());
                        } else {
                            adapter.addItems(resp.getItems());
                        }
                        adapter.notifyDataSetChanged();
                        this.totalPages = ParseUtils.parseInt(resp.getTotalPages());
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
    public void onEventMainThread(MyAskedListUpdata event) {
        // Starts over from page 1; setting loading first keeps a scroll from requesting page 2
        // before the fresh first page arrives.
        if (getActivity() == null || getActivity().isFinishing()) return;
        page = 1;
        loading = true;
        ((MainPresenter) presenter).requestAskedMeList(Message.obtain(this,
                new Object[]{SharePreferenUtils.getString(getActivity(), "userid", ""), String.valueOf(page)}));

    }

}
