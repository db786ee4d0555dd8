/*
 * Shows the user's asked questions as a paged list. Pages are requested through
 * MainPresenter.loadMyAskedQuestions with the stored userid and a page number as a string. The
 * reply arrives in handleMessage, where page 1 replaces the adapter data and later pages are
 * appended. Data is requested by the first load in initData, by pull-to-refresh for page 1, by
 * reaching the list's bottom for the next page, and by a MyAskedListUpdata event for page 1.
 * pageNum, totalPages and isLoading are shared by these triggers and the reply handler; isLoading
 * keeps the scroll trigger from sending a second request while one is pending.
 */
package nj.haojing.jywuwei.main.ui.subject;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.main.adapter.MyAskedQuestionAdapter;
import nj.haojing.jywuwei.main.event.MyAskedListUpdata;
import nj.haojing.jywuwei.main.model.entity.respone.MyAskedQuestionResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

import org.greenrobot.eventbus.Subscribe;

public class MyAskedListFragment extends BaseFragment2<MainPresenter> implements IView {

    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private MyAskedQuestionAdapter adapter;


    /**
     * Holds the last page received, taken from the response's page field rather than from the page
     * that was requested.
     */
    private int pageNum = 1;// 翻页功能需要用到的重要参数,当前页
    /**
     * Starts at 1, so the scroll trigger stays off until a reply reports more pages.
     */
    private int totalPages = 1;// 翻页功能需要用到的重要参数,总页数
    private boolean isLoading = false;// 是否正在加载


    private void initRecyclerView() {
        CustomerLinearLayoutManager layoutManager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecyclerView, layoutManager);
        // The adapter starts with null data; handleMessage fills it.
        adapter = new MyAskedQuestionAdapter(getActivity(), null);
        mRecyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_ask_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        // The layout's own load-more is switched off; the next page comes only from the scroll
        // listener below.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);

        pageNum = 1;
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // A refresh sets isLoading but leaves pageNum alone; the reply for page 1 resets
                // pageNum.
                isLoading = true;
                presenter.loadMyAskedQuestions(Message.obtain(MyAskedListFragment.this, new Object[]{SharePreferenUtils.getString(getActivity(), "userid", ""), String.valueOf(1)}));
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() { //滚动监听
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断是否是静止的 && 当前页小于总页数 && 不在loading中 && 滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum < totalPages && (!isLoading)
                        && (!recyclerView.canScrollVertically(1))) {

                    // Example: with pageNum 2 and totalPages 5, the list idle, no further downward
                    // scroll possible and no request pending, page 3 is requested. Once a reply
                    // sets pageNum to 5, no more scroll requests are made.
                    isLoading = true;
                    presenter.loadMyAskedQuestions(Message.obtain(MyAskedListFragment.this, new Object[]{SharePreferenUtils.getString(getActivity(), "userid", ""), String.valueOf(pageNum+1)}));
                }
            }
        });

        //+userId +page 默认第一页
        presenter.loadMyAskedQuestions(Message.obtain(this, new Object[]{SharePreferenUtils.getString(getActivity(), "userid", ""), String.valueOf(pageNum)}));
    }

    @Override
    public void showMessage(@NonNull String message) {
        if(refresh != null){
            refresh.finishRefresh();
        }
        // Clears isLoading and stops the refresh spinner, so a later pull or scroll can request
        // again.
        isLoading = false;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (message.what) {
            case 9:
                // isLoading and the spinner are reset before the empty check, so an empty reply
                // still unblocks further requests.
                isLoading = false;
                if(refresh != null){
                    refresh.finishRefresh();
                }
                MyAskedQuestionResp myAskedQuestionResp = (MyAskedQuestionResp) message.obj;

                // A null response or an empty item list leaves the adapter, pageNum and totalPages
                // as they were.
                if (myAskedQuestionResp == null || myAskedQuestionResp.getItems() == null
                        || myAskedQuestionResp.getItems().size() <= 0) {
                    break;
                }
                pageNum = ParseUtils.parseInt(myAskedQuestionResp.getPage());
                if(pageNum == 1) {
                    adapter.setData(myAskedQuestionResp.getItems());
                } else {
                    adapter.addData(myAskedQuestionResp.getItems());
                }
                adapter.notifyDataSetChanged();
                // Example: a reply with page "1" and totalPages "3" replaces the data and allows
                // two more scroll loads.
                totalPages = ParseUtils.parseInt(myAskedQuestionResp.getTotalPages());
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    @Nullable
    public MainPresenter obtainPresenter() {
        return newPresenter();
    }
    @Nullable
    public MainPresenter newPresenter(){
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * 接收通知消息
     *
     * @param updata 数据
     */
    @Subscribe
    public void onEventMainThread(MyAskedListUpdata updata) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Reloads from page 1 when IwantSayFragment or ReplyPeoplelActivity posts an update.
        // isLoading is set so the scroll trigger waits for the reply.
        pageNum = 1;
        isLoading = true;
        presenter.loadMyAskedQuestions(Message.obtain(this, new Object[]{SharePreferenUtils.getString(getActivity(), "userid", ""), String.valueOf(pageNum)}));
    }

}
