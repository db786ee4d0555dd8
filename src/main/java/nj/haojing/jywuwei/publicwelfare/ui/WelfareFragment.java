/*
 * Shows a paged list of group-buy products for one product type, with pull-to-refresh, paging when
 * scrolled to the end, and keyword search. Every request goes through
 * WelfarePresenter.queryProductList with the page number, keyword and product type as strings, and
 * results come back to handleMessage as message code 1. The refresh listener, scroll listener,
 * search and handleMessage share pageNo, totalPages, loading and refreshing. Together these decide
 * which page is requested next and whether a result replaces, extends or clears the adapter.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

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

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.base.views.DividerItemDecoration;
import nj.haojing.jywuwei.publicwelfare.adapter.WelfareAdapter;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.WelfareGroupEntity;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;

//公益团购
public class WelfareFragment extends BaseFragment2 implements IView {
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private WelfareAdapter adapter;

    /**
     * The last page number the server reported; it starts at 1, and search resets it to 1.
     */
    private int pageNo = 1;
    /**
     * The page count from the last non-empty response; the scroll listener asks for more pages
     * only while pageNo is below it.
     */
    private int totalPages = 1;
    /**
     * Set while a next-page or search request is pending, so the scroll listener does not send a
     * second one. Any result or presenter message clears it.
     */
    private boolean loading = false;
    /**
     * Marks a pull-to-refresh in flight, so an empty result clears the list even when pageNo is
     * above 1.
     */
    private boolean refreshing = false;
    private String keyword = "";
    private int productType = 1;

    private void initRecyclerView() {
        CustomerLinearLayoutManager linearLayoutManager = new CustomerLinearLayoutManager(getActivity());
        me.jessyan.art.utils.ArtUtils.configRecyclerView(mRecyclerView, linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 1, getResources().getColor(R.color.transparent)));
        adapter = new WelfareAdapter(getActivity(), null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welfare_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the arguments lack this key; the default of 1 applies
            // only when there are no arguments at all.
            productType = getArguments().getInt("WEL_PRODUCT_TYPE");
        }

        initRecyclerView();
        // The refresh layout's own load-more is off, because further pages come from the scroll
        // listener.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);

        pageNo = 1;

        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // A refresh always asks for page 1 with the current keyword, so after a search it
                // reloads the filtered list.
                refreshing = true;
                ((WelfarePresenter) presenter).queryProductList(Message.obtain(WelfareFragment.this, new Object[]{String.valueOf(1), keyword, String.valueOf(productType)}));
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with pageNo 2 and totalPages 5, stopping at the bottom while not
                    // loading requests page "3". On page 5 of 5, nothing is sent.
                    if (pageNo < totalPages) {
                        if (!loading) {
                            if (!recyclerView.canScrollVertically(1)) {
                                loading = true;
                                ((WelfarePresenter) presenter).queryProductList(Message.obtain(WelfareFragment.this, new Object[]{String.valueOf(pageNo + 1), keyword, String.valueOf(productType)}));
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setListener(new WelfareAdapter.WelfareItemClickListener() {
            @Override
            public void onItemClick(View v, WelfareGroupEntity.ItemsBean item) {
                if (RepeatGuard.isRepeat()) return;
                Intent intent = new Intent();
                intent.putExtra("WEL_PRODUCT_ID", item.getProductId());
                intent.putExtra("WEL_PRODUCT_TYPE", productType);
                intent.setClass(getActivity(), BusinessPromotionActivity.class);
                startActivity(intent);
            }
        });
        ((WelfarePresenter) presenter).queryProductList(Message.obtain(this, new Object[]{String.valueOf(pageNo), keyword, String.valueOf(productType)}));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any presenter message, such as an error, ends the refresh animation and clears both
        // flags, so later refreshes and page loads are not blocked.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        loading = false;
        refreshing = false;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (getActivity() != null) {
            if (getActivity().isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    loading = false;
                    // Computed before pageNo is overwritten. It is true for a first load or search
                    // (pageNo 1) or for a pull-to-refresh, and it decides whether an empty result
                    // clears the list.
                    boolean firstPage = pageNo == 1 || refreshing;
                    refreshing = false;
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                    WelfareGroupEntity entity = (WelfareGroupEntity) msg.obj;
                    if (entity != null && entity.getItems() != null) {
                        if (entity.getItems().size() > 0) {
                            // The page number comes from the response, so page 1 replaces the
                            // adapter data and any other page is appended.
                            pageNo = ParseUtils.parseInt(entity.getPage());
                            if (pageNo == 1) {
                                adapter.setData(entity.getItems());
                            } else {
                                adapter.addData(entity.getItems());
                            }
                            adapter.notifyDataSetChanged();
                            // totalPages changes only when items arrive; an empty page leaves the
                            // previous count.
                            totalPages = ParseUtils.parseInt(entity.getTotalPages());
                        } else {
                            // An empty later page leaves the existing rows alone; only an empty
                            // first page or refresh clears them.
                            if (firstPage) {
                                if (adapter != null) {
                                    adapter.clearData();
                                }
                            }
                        }
                    } else {
                        if (firstPage) {
                            if (adapter != null) {
                                adapter.clearData();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void search(String key) {
        // Resets to page 1 and marks loading so the scroll listener waits. The keyword is kept for
        // later refreshes and pages.
        pageNo = 1;
        keyword = key;
        loading = true;
        ((WelfarePresenter) presenter).queryProductList(Message.obtain(WelfareFragment.this, new Object[]{String.valueOf(pageNo), keyword, String.valueOf(productType)}));
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return createWelfarePresenter();
    }

    @Nullable
    public WelfarePresenter createWelfarePresenter() {
        return new WelfarePresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter reference after the base class teardown has run.
        this.presenter = null;
    }

}
