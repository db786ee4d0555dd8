/*
 * Shows a paged, searchable list of share-bar items; from it the user can like a row, open an
 * item's details or go to the publish screen. initData checks for a stored user id, wires the
 * listeners and asks the presenter for page 1. Every list query carries page, keyword, user id and
 * the "partcode" preference. Replies come back through handleMessage: what 8 brings a page of
 * items, what 9 a like result. The fields page, totalPages and loading are shared by the refresh
 * and scroll listeners, the keyword callback and the event subscribers. Each of these either
 * restarts at page 1 or asks for page+1.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.base.views.DividerItemDecoration;
import nj.haojing.jywuwei.publicwelfare.adapter.ShareBarListAdapter;
import nj.haojing.jywuwei.publicwelfare.event.ClickLikeSucceEvent;
import nj.haojing.jywuwei.publicwelfare.event.RefreashShareListEvent;
import nj.haojing.jywuwei.publicwelfare.interfaces.IshareBarListActivity;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ClickeLikeBodyResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareBarProductResp;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareBarListActivity extends JyBaseActivity<WelfarePresenter> implements IView , IshareBarListActivity {

    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.fabu_product)
    ImageView fabu_product;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_seach_layout)
    RelativeLayout rLgoSearchLayout;
    @BindView(R.id.cel_keyword)
    TextView cElInputKeyWord;
    @BindView(R.id.fragment_contaner)
    FrameLayout mFrameLayout;

    private ShareBarListAdapter adapter;
    /**
     * Last page number a non-empty reply reported, or 1 after a reset. It moves only when a reply
     * arrives, so a load-more that never returns can be asked for again on the next scroll.
     */
    private int page = 1;
    /**
     * Page count from the last reply that had items; load-more stops once page reaches it.
     */
    private int totalPages = 1;
    /**
     * Sent with every query; it stays empty until a search is made through getKetWord.
     */
    private String keyWord="";
    /**
     * True while a query started here is pending. It blocks a second load-more and is cleared by
     * message 8 or showMessage.
     */
    private boolean loading = false;
    /**
     * Found or created when the keyword box is tapped; while it is visible, back hides it instead
     * of closing the screen.
     */
    private ShareBarOrBussinessInputSearchFragment searchFragment;
    /**
     * Read once in checkTranslucentWindow and sent with every list query and like.
     */
    private String userId="";

    // Closes the screen when no user id is stored
    private void checkTranslucentWindow() {
        // An empty "userid" preference counts as logged out.
        userId = SharePreferenUtils.getString(this,"userid","");
        if (TextUtil.isEmpty(userId)){
            me.jessyan.art.utils.ArtUtils.makeText(this,"登录失效，请重新登录");
            // finish only schedules the close; initData keeps running after this returns.
            finish();
        }
    }


    /**
     * The adapter starts without data; rows arrive only through message 8.
     */
    private void initRecyclerView() {
        CustomerLinearLayoutManager layoutManager = new CustomerLinearLayoutManager(this);
        me.jessyan.art.utils.ArtUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.pub_color_f5f5f5)));
        adapter = new ShareBarListAdapter(this,null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_share_bar_list_layout;
    }

    /**
     * Ends any pending load state: stops the refresh spinner, hides the dialog and clears loading
     * so load-more can fire again. The msg text is not displayed here.
     */
    @Override
    public void showMessage(@NonNull String msg) {
        if (refresh != null){
            refresh.finishRefresh();
        }
        hideLoadingDialog();
        loading = false;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Replies that arrive while the screen is closing are dropped.
        if (isFinishing()){
            return;
        }
        switch (msg.what){
            // List page reply. Example: a reply with page "2" and totalPages "5" appends its items
            // and sets page to 2, so the next scroll to the bottom asks for page 3.
            case 8:
                loading = false;
                if (refresh != null){
                    refresh.finishRefresh();
                }
                ShareBarProductResp data = (ShareBarProductResp)msg.obj;
                if (data != null){
                    // A null or empty items list for a later page changes nothing. For page 1
                    // it clears the shown rows.
                    if (data.getItems() != null && data.getItems().size() > 0){
                        page = ParseUtils.toInt(data.getPage());
                        if (page == 1){
                            // Page 1 replaces the rows, so a refresh or a new keyword does not
                            // keep the old results.
                            adapter.setData(data.getItems());
                        }else {
                            adapter.addData(data.getItems());
                        }
                        adapter.notifyDataSetChanged();


                        // totalPages is taken only from replies that have items.
                        totalPages = ParseUtils.toInt(data.getTotalPages());
                    }else if (ParseUtils.toInt(data.getPage()) == 1){
                        // An empty first page resets both counters to 1, so the scroll check 1 < 1
                        // keeps load-more off.
                        page = 1;
                        totalPages = 1;
                        adapter.setData(data.getItems());
                        adapter.notifyDataSetChanged();
                    }


                }
                break;
            // Like reply; objs[2] is the row that onLikeClick placed in the request.
            case 9:
                ClickeLikeBodyResp clickeLikeBodyResp = (ClickeLikeBodyResp)msg.obj;
                // The liked row travels with its own request, so each reply updates its own row.
                ShareBarProductResp.ShareBarItem selectedItem = (ShareBarProductResp.ShareBarItem)msg.objs[2];
                // Only result code "200" counts. The row is then marked liked and its count rises
                // locally, for example ups "4" becomes "5" and an empty value becomes "1".
                if (clickeLikeBodyResp != null && "200".equals(clickeLikeBodyResp.getResultCode())){
                    if (selectedItem != null){
                        selectedItem.setIsLike("1");
                        selectedItem.setUps(TextUtil.isEmpty(selectedItem.getUps())?"1":
                                String.valueOf(ParseUtils.toInt(selectedItem.getUps())+1));
                    }
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        checkTranslucentWindow();
        mTitle.setText("共享吧");
        // The layout's own load-more stays off; paging is driven by the scroll listener below.
        refresh.setEnableLoadMore(false);
        initRecyclerView();
        fabu_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShareBarListActivity.this, ProductSubmitActivity.class);
                startActivity(intent);
            }
        });
        // Does the same as onBackPressed: it hides the keyboard, then closes the search overlay if
        // it is showing, and otherwise the screen.
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                me.jessyan.art.utils.DeviceUtils.hideSoftInput(ShareBarListActivity.this,cElInputKeyWord);
                if (searchFragment != null && searchFragment.isVisible()){
                    mFrameLayout.setVisibility(View.GONE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(searchFragment);
                    transaction.commit();
                }else {
                    finish();
                }
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restarts from page 1 with the current keyword; the page-1 reply then replaces
                // the rows.
                page = 1;
                presenter.queryShareBarList(Message.obtain(ShareBarListActivity.this, new Object[]{String.valueOf(page), String.valueOf(keyWord),userId,SharePreferenUtils.getString(ShareBarListActivity.this,"partcode","")}));
            }
        });
        adapter.setListener(new ShareBarListAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(View view, ShareBarProductResp.ShareBarItem item) {
                // Returns early when RepeatGuard reports a repeat tap, so quick double taps do not
                // open the details screen twice.
                if (RepeatGuard.isRepeat()){
                    return;
                }
                Intent dateilsIntent = new Intent();
                // The details screen receives only the item id, under the "SHARE_ITEM_ID" extra.
                dateilsIntent.putExtra("SHARE_ITEM_ID",item.getItemId());
                dateilsIntent.setClass(ShareBarListActivity.this,ShareBarDetailsActivity.class);
                startActivity(dateilsIntent);

            }

            @Override
            public void onLikeClick(View view, ShareBarProductResp.ShareBarItem item) {
                // The item itself travels in the message so that case 9 can update that same row.
                presenter.clickLike(Message.obtain(ShareBarListActivity.this, new Object[]{item.getItemId(), userId, item}));
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A load-more fires only when scrolling stops at the very bottom, more pages
                    // remain and no query is pending. Example: with page 2 and totalPages 3, the
                    // request asks for "3".
                    if (page < totalPages && !loading && !recyclerView.canScrollVertically(1)){
                        loading = true;
                        presenter.queryShareBarList(Message.obtain(ShareBarListActivity.this, new Object[]{String.valueOf(page+1), String.valueOf(keyWord),userId,SharePreferenUtils.getString(ShareBarListActivity.this,"partcode","")}));
                    }
                }
            }

        });
        // The keyword box opens the search overlay, or toggles it if it already exists.
        cElInputKeyWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFrameLayout.setVisibility(View.VISIBLE);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // Looking the fragment up by tag first reuses an instance the FragmentManager
                // already holds, so it is not added a second time.
                searchFragment = (ShareBarOrBussinessInputSearchFragment)fm.findFragmentByTag("ShareBarOrBussinessInputSearchFragment");
                if (searchFragment == null){
                    searchFragment = new ShareBarOrBussinessInputSearchFragment();
                    // The first tap adds the fragment into the frame and shows it in a single
                    // transaction.
                    transaction.add(R.id.fragment_contaner,searchFragment,"ShareBarOrBussinessInputSearchFragment").show(searchFragment).commit();
                }else {
                    if (searchFragment.isVisible()){
                        transaction.hide(searchFragment);
                        mFrameLayout.setVisibility(View.GONE);
                    }else {
                        transaction.show(searchFragment);
                        mFrameLayout.setVisibility(View.VISIBLE);
                    }

                    transaction.commit();
                }
            }
        });
        // First load: page 1 with an empty keyword, marked as loading so the scroll listener
        // waits.
        loading = true;
        presenter.queryShareBarList(Message.obtain(this, new Object[]{String.valueOf(page),String.valueOf(keyWord),userId,SharePreferenUtils.getString(this,"partcode","")}));
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Nullable
    @Override
    public WelfarePresenter obtainPresenter() {
        return new WelfarePresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Called by the search fragment. It shows the keyword in the box, resets to page 1 and queries
     * with the new keyword.
     */
    @Override
    public void getKetWord(String keyStr) {
        cElInputKeyWord.setText(keyStr);
        page = 1;
        this.keyWord = keyStr;
        loading = true;
        presenter.queryShareBarList(Message.obtain(this, new Object[]{String.valueOf(page),String.valueOf(keyWord),userId,SharePreferenUtils.getString(this,"partcode","")}));
    }

    @Override
    public void onBackPressed() {
        me.jessyan.art.utils.DeviceUtils.hideSoftInput(this,cElInputKeyWord);
        // Back closes the search overlay first; only a second back leaves the screen.
        if (searchFragment != null && searchFragment.isVisible()){
            mFrameLayout.setVisibility(View.GONE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(searchFragment);
            transaction.commit();
        }else {
            super.onBackPressed();
        }

    }

    /**
     * Reloads page 1 with the current keyword whenever a RefreashShareListEvent is posted.
     */
    @Subscribe
    public void onEventMainThread(RefreashShareListEvent event){
        if (isFinishing()){
            return;
        }
        loading = true;
        page = 1;
        presenter.queryShareBarList(Message.obtain(this, new Object[]{String.valueOf(page),String.valueOf(keyWord),userId,SharePreferenUtils.getString(this,"partcode","")}));
    }

    /**
     * Marks the first row whose id matches the event as liked and adds one to its ups count. The
     * list is redrawn even when no row matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reciveClickUpdate(ClickLikeSucceEvent event){

        if(isFinishing()){
            return;
        }
        // A null event, an empty id or an adapter with no items leaves the rows untouched.
        if (event == null){
            return;
        }
        String clickItemId = event.getClickItemId();
        if (TextUtils.isEmpty(clickItemId)){
            return;
        }else {
            if (adapter == null){
                return;
            }
            List<ShareBarProductResp.ShareBarItem> ite = adapter.getItems();
            if (ite == null){
                return;
            }else {
                if (ite.size() ==0){
                    return;
                }else {
                    for (ShareBarProductResp.ShareBarItem item :ite){
                        if(clickItemId.equals(item.getItemId())){
                            item.setIsLike("1");
                            item.setUps(TextUtil.isEmpty(item.getUps())?"1": String.valueOf(ParseUtils.toInt(item.getUps())+1));
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

}
