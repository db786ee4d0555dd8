/*
 * Shows one paged article list for the type code given in its arguments. initData reads the type,
 * builds the list, and wires pull-to-refresh, bottom-of-list paging and item clicks, then requests
 * the first page. Every request goes through MainPresenter.loadArticleList with page, type and
 * AppInfo code in that order. handleMessage applies the results: page 1 replaces the list and
 * later pages are appended. isLoading keeps scroll loads from overlapping until a result or
 * showMessage arrives.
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
import nj.haojing.jywuwei.base.appinfo.AppInfo;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.base.views.DividerItemDecoration;
import nj.haojing.jywuwei.main.adapter.ArticleListAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.QueryArticleListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentPlatform;

/**
 *
 * @description 主题教育文章列表（按类型分页加载）
 */
public class SubjectEducationingListFragment extends BaseFragment2 implements IView {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;

    private ArticleListAdapter adapter;
    /**
     * Last page applied from a response. The next scroll load asks for currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Read from each non-empty response. Because it starts at 1, no scroll load happens before the
     * first result.
     */
    private int totalPages = 1;
    /**
     * Set when a scroll load is sent and cleared in handleMessage or showMessage, so a failed
     * request does not block later loads.
     */
    private boolean isLoading = false;
    /**
     * Used only when the fragment has no arguments. If arguments exist without the
     * SUBJECT_EDU_TYPE key, getString yields null.
     */
    private String subjectType = "1070000";


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subject_educationing_list, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            subjectType = getArguments().getString("SUBJECT_EDU_TYPE");
        }

        // Must run before the click listener is set below, because it creates the adapter.
        initRecyclerView();

        // The layout's own load-more footer is turned off. Paging is done by the scroll listener
        // instead.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);

        currentPage = 1;
        refresh.setOnRefreshListener(new OnRefreshListener() {

            // Always asks for page 1 rather than currentPage, so the response replaces the list.
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                ((MainPresenter) presenter).loadArticleList(Message.obtain(SubjectEducationingListFragment.this
                        , new Object[]{String.valueOf(1),subjectType,
                                AppInfo.getInstance().getCode()}));
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Example: with currentPage 2 and totalPages 3, stopping at the bottom
                // (canScrollVertically(1) is false) sends page "3". Once that response sets
                // currentPage to 3, this test fails and no further loads are sent.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && currentPage < totalPages
                        && !isLoading
                        && !recyclerView.canScrollVertically(1)){
                    isLoading = true;

                    ((MainPresenter) presenter).loadArticleList(Message.obtain(SubjectEducationingListFragment.this
                            , new Object[]{String.valueOf(currentPage + 1),subjectType,
                                    AppInfo.getInstance().getCode()}));

                }
            }

        });

        adapter.setOnItemClickListener(new ArticleListAdapter.OnArticleClickListener() {
            @Override
            public void onItemClick(QueryArticleListResp.QueryArticleBean datas) {
                // When RepeatGuard.isRepeat returns true, the click is ignored.
                if (RepeatGuard.isRepeat())
                    return;
                Intent intent = new Intent(getActivity(), ActivityArticleContentPlatform.class);
                intent.putExtra("title", "主题教育动态");
                intent.putExtra("articleId", datas.getArticleId());
                startActivity(intent);
            }
        });

        ((MainPresenter) presenter).loadArticleList(Message.obtain(this
                , new Object[]{String.valueOf(currentPage),subjectType,
                        AppInfo.getInstance().getCode()}));
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        CustomerLinearLayoutManager customerLinearLayoutManager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecyclerView, customerLinearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 2,
                getResources().getColor(R.color.transparent)));
        // Starts without items. Content arrives through setItems or appendItems in handleMessage.
        adapter = new ArticleListAdapter(getActivity(), null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null check because the message can come after unbind has cleared the view fields.
        if(refresh!=null)
            refresh.finishRefresh();
        isLoading = false;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Results that arrive once the activity is gone or finishing are dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (message.what) {
            // Only what 3 is handled, and its obj is cast to QueryArticleListResp.
            case 3:
                isLoading = false;
                if(refresh!=null)
                    refresh.finishRefresh();
                QueryArticleListResp response = (QueryArticleListResp) message.obj;
                // A null response or an empty item list leaves the items, currentPage and
                // totalPages unchanged. The spinner and isLoading have already been reset above.
                if (response != null && response.getItems() != null && response.getItems().size() >0 ) {
                    // The page the response reports, not the one requested, decides between
                    // replacing and appending.
                    currentPage = ParseUtils.parseInt(response.getPage());
                    if (currentPage == 1) {
                        adapter.setItems(response.getItems());
                    } else {
                        adapter.appendItems(response.getItems());
                    }
                    adapter.notifyDataSetChanged();
                    totalPages = ParseUtils.parseInt(response.getTotalPages());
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
    public MainPresenter createPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }
    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return this.createPresenter();
    }

}
