/*
 * Shows, page by page, the questions the signed-in user has asked about the host's item. initData
 * sets up the list, pull-to-refresh and scroll paging, then requests page 1. Replies come back
 * through handleMessage, which replaces the list for page 1 and appends any later page.
 * currentPage, totalPages and loading are shared by the refresh, scroll, reply and event paths,
 * and the scroll path reads them to decide whether a next page may be fetched. A
 * ShareMeAskedListUpdata event reloads from page 1.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.publicwelfare.adapter.ShareMyAskedAdapter;
import nj.haojing.jywuwei.publicwelfare.event.ShareMeAskedListUpdata;
import nj.haojing.jywuwei.publicwelfare.interfaces.IShareLeaveMessageActivity;
import nj.haojing.jywuwei.publicwelfare.model.entity.NeedAsker;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareMyAskedResp;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

import org.greenrobot.eventbus.Subscribe;

//我的留言(我提问回去的内容)

public class ShareMyAskedListFragment extends BaseFragment2 implements IView {

    private ShareMyAskedAdapter adapter;
    private IShareLeaveMessageActivity host;
    /**
     * Source of the item id sent with every query; read from the host in initData.
     */
    private NeedAsker needAsker;

    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Last page number reported by the server and its page count; both start at 1, so no scroll
     * paging happens before the first reply.
     */
    private int currentPage =1;
    private int totalPages =1;
    /**
     * True while a request is out; blocks scroll paging until a reply or a message clears it.
     */
    private boolean loading = false;
    private void setupRecyclerView() {
        CustomerLinearLayoutManager manager= new CustomerLinearLayoutManager(getActivity());
        me.jessyan.art.utils.ArtUtils.configRecyclerView(mRecyclerView,manager);
        // The adapter starts with no data, and the first reply fills it.
        adapter = new ShareMyAskedAdapter(getActivity(),null);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_my_ask_list,container,false);
    }


    protected void bindHost(Context context) {
        this.host = (IShareLeaveMessageActivity) context;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        needAsker=host.getNeedAnswerName();
        setupRecyclerView();
        // Load-more of the refresh layout is off; further pages come from the scroll listener
        // instead.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);

        currentPage = 1 ;
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh always asks for page 1; currentPage changes only when the reply arrives.
                loading = true;
                ((WelfarePresenter) ShareMyAskedListFragment.this.presenter).queryMyQuestions(Message.obtain(ShareMyAskedListFragment.this,
                        new Object[]{SharePreferenUtils.getString(getActivity(),"userid",""),String.valueOf(1),needAsker.getThingsId()}));
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A next page is fetched only when scrolling stops (state 0 is idle), more pages
                // remain, nothing is pending and the list cannot scroll further down. Example:
                // currentPage 1 and totalPages 3 at the bottom ask for "2"; once page 3 arrives, 3
                // < 3 fails and paging stops.
                if(newState == 0 && currentPage < totalPages && !loading && !recyclerView.canScrollVertically(1)){
                    loading = true;
                    ((WelfarePresenter) ShareMyAskedListFragment.this.presenter).queryMyQuestions(Message.obtain(ShareMyAskedListFragment.this,
                            new Object[]{SharePreferenUtils.getString(getActivity(),"userid",""),String.valueOf(currentPage+1),needAsker.getThingsId()}));
                }
            }
        });
        ((WelfarePresenter) presenter).queryMyQuestions(Message.obtain(this,
                new Object[]{SharePreferenUtils.getString(getActivity(),"userid",""),String.valueOf(currentPage),needAsker.getThingsId()}));
    }



    @Override
    public void showMessage(@NonNull String message) {
        // Any message from the presenter ends the refresh and clears loading, so a later scroll or
        // refresh can try again.
        if(refresh != null){
            refresh.finishRefresh();
        }
        loading = false;
    }

    @Override
    public void handleMessage(@NonNull Message message) {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (message.what) {
            case 13://我的提问
                // Reply to the my-questions request; loading is cleared whatever the content.
                loading = false;
                if(refresh != null){
                    refresh.finishRefresh();
                }
                ShareMyAskedResp resp = (ShareMyAskedResp) message.obj;
                // An empty or missing item list keeps the current list, page and page count as
                // they were.
                if(resp != null && resp.getItems() != null && resp.getItems().size()>0){
                    // The page number comes from the reply, not the request: page 1 replaces the
                    // data and any other page is appended, so a refresh reply for page 1 resets
                    // the list.
                    currentPage = ParseUtils.parseInt(resp.getPage());
                    if(currentPage == 1){
                        adapter.setData(resp.getItems());
                    }else{
                        adapter.addData(resp.getItems());
                    }
                    adapter.notifyDataSetChanged();
                    // totalPages is updated on each non-empty reply and bounds later scroll
                    // paging.
                    totalPages = ParseUtils.parseInt(resp.getTotalPages());
                }
                break;

        }


    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // Builds a fresh WelfarePresenter from the activity's app component.
        return newPresenter();
    }

    @Nullable
    public WelfarePresenter newPresenter() {
        return new WelfarePresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This onAttach(Activity) method was deprecated in API level 23.
        // We retain this because its still being used in API levels < 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 host is also bound here; the Context overload binds it on every level.
            bindHost(activity);
        }

    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        bindHost(context);
    }

    /**
     * Handles the event the ask page posts after a successful question: unless the activity is
     * finishing, it marks a request as pending and reloads page 1, whose reply replaces the list.
     */
    @Subscribe public void onEventMainThread(ShareMeAskedListUpdata t) {
        //留言成功刷新列表
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        currentPage = 1;
        loading = true;
        ((WelfarePresenter) presenter).queryMyQuestions(Message.obtain(this,
                new Object[]{SharePreferenUtils.getString(getActivity(),"userid",""),String.valueOf(currentPage),needAsker.getThingsId()}));
    }
}
