/*
 * Shows a paged list of entries for one item in a pull-to-refresh RecyclerView, inside a host
 * activity that must implement IShareLeaveMessageActivity. attachHost stores the host when the
 * fragment is attached. initData then takes the NeedAsker from the host and sends the first
 * queryAskMe request. Later requests come from pull-to-refresh, from scrolling to the bottom, or
 * from a ShareAskedMeListUpdata event, and each one passes the stored user id, a page number as
 * text and the item's things id. Results return through handleMessage, which fills or extends the
 * adapter and updates page and totalPages, while the loading flag stops the scroll listener from
 * sending a second request while one is pending.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.publicwelfare.adapter.ShareAskMeAdapter;
import nj.haojing.jywuwei.publicwelfare.event.ShareAskedMeListUpdata;
import nj.haojing.jywuwei.publicwelfare.interfaces.IShareLeaveMessageActivity;
import nj.haojing.jywuwei.publicwelfare.model.entity.NeedAsker;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareAskMeResp;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

import org.greenrobot.eventbus.Subscribe;

public class ShareAskedmeListFragment extends BaseFragment2  implements IView {
      /**
       * Supplied by the host in initData; its things id goes into every queryAskMe request, so it
       * must be set before any of them runs.
       */
      private NeedAsker needAsker;
     @BindView(R.id.recycle)
     RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Last page number taken from a non-empty response, starting at 1; the scroll listener asks
     * for page + 1.
     */
    private int page = 1;
    /**
     * Page count from the last non-empty response; while both values are 1 the scroll listener
     * never asks for more.
     */
    private int totalPages = 1;
    /**
     * Set before each scroll, refresh or event request and cleared in handleMessage or
     * showMessage; only the scroll listener checks it.
     */
    private boolean loading = false;
    private ShareAskMeAdapter adapter;
    private IShareLeaveMessageActivity leaveMessageHost;

    private void setupRecyclerView() {

        CustomerLinearLayoutManager manager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecyclerView, manager);
        // Starts with no data; handleMessage later supplies items through setData or addData.
        adapter = new ShareAskMeAdapter(getActivity(), null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_ask_me_list, container, false);
    }

    /**
     * The cast throws ClassCastException if the host context does not implement
     * IShareLeaveMessageActivity.
     */
    protected void attachHost(Context context) {
        leaveMessageHost = (IShareLeaveMessageActivity) context;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs leaveMessageHost, so attachHost must already have run from onAttach.
        needAsker = leaveMessageHost.getNeedAnswerName();

        // The adapter is created here, so this call must come before setOnItemClickListener below.
        setupRecyclerView();
       // Only pull-to-refresh is enabled; the scroll listener fetches further pages in place of
       // the layout's own load-more.
       refresh.setEnableLoadMore(false);
       refresh.setEnableRefresh(true);
       page=1;
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

                // Always asks for page 1, so handleMessage reads page 1 from the response and
                // replaces the list rather than appending to it.
                loading = true;
                ((WelfarePresenter) presenter)
                        .queryAskMe(Message.obtain(ShareAskedmeListFragment.this,
                                new Object[]{SharePreferenUtils.getString(getActivity(),"userid",""),
                                String.valueOf(1),needAsker.getThingsId()}));
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requests the next page only when scrolling has stopped, more pages remain, no
                // request is pending, and the list cannot scroll further down; for example, at
                // page 2 of 3 at the bottom it sends "3".
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        page < totalPages &&
                        !loading &&
                        !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    ((WelfarePresenter) presenter)
                            .queryAskMe(Message.obtain(ShareAskedmeListFragment.this,
                                    new Object[]{SharePreferenUtils.getString(getActivity(),"userid",""),
                                    String.valueOf(page + 1),needAsker.getThingsId()}));
                }
            }
        });
        adapter.setOnItemClickListener(new ShareAskMeAdapter.AskMeItemClickListener() {
            @Override
            public void onItemClick(ShareAskMeResp.ItemsBean bean) {

                // Ignores a tap that RepeatGuard reports as a repeat, so a quick double tap does
                // not open two reply screens.
                if(RepeatGuard.isRepeat()){
                    return;
                }


                Intent intent = new Intent();
                intent.putExtra("ASK_INFO",bean);
                intent.setClass(getActivity(),ShareReplyPeoplelActivity.class);
                startActivity(intent);
            }
        });
        ((WelfarePresenter) presenter)
                .queryAskMe(Message.obtain(this,
                        new Object[]{SharePreferenUtils.getString(getActivity(),"userid",""),
                        String.valueOf(page),needAsker.getThingsId()}));
    }

    @Override
    public void showMessage(@NonNull String errorMessage) {
      // Ends the refresh animation and clears the loading flag, so a later scroll or refresh can
      // request again after a message arrives.
      if(refresh!=null) {
          refresh.finishRefresh();
      }
        loading = false;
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
        return createPresenter();
    }

    @Nullable
    public WelfarePresenter createPresenter() {
        return new WelfarePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void handleMessage(@NonNull Message m) {

        // Drops responses that arrive after the activity is gone or finishing, before any view is
        // touched.
        if(getActivity()==null){
            return;
        }
        if(getActivity().isFinishing()){
            return;
        }
        switch (m.what) {
            case 14:
            {
                loading = false;
                //关闭加载动画
                if(refresh!=null) {
                    refresh.finishRefresh();
                }

                ShareAskMeResp resp = (ShareAskMeResp) m.obj;
                // An empty or missing item list leaves the adapter, page and totalPages unchanged;
                // only the loading state above is reset.
                if (resp != null && resp.getItems() != null && resp.getItems().size() > 0) {
                    // The page in the response picks the branch: page 1 replaces the list and any
                    // other page is appended, e.g. page "2" with totalPages "5" appends, and the
                    // next scroll to the bottom asks for "3".
                    this.page = ParseUtils.parseInt(resp.getPage());
                    if (page == 1) {
                        adapter.setData(resp.getItems());
                    } else {
                        adapter.addData(resp.getItems());
                    }
                    adapter.notifyDataSetChanged();
                    this.totalPages = ParseUtils.parseInt(resp.getTotalPages());
                }
            }
            break;
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below Android M only this overload attaches the host; from M on, the Context overload
        // does it, so the check stops a second attach here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            attachHost(activity);
        }
    }
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onAttach(Context context) {
        super.onAttach(context);
        attachHost(context);
    }

    @Subscribe
    public void onEventMainThread(ShareAskedMeListUpdata updata){
        if(getActivity()==null){
            return;
        }
        if(getActivity().isFinishing()){
            return;
        }
        // Resets to the first page so the response replaces the list, and sets loading so that
        // scroll requests wait until the response arrives.
        page = 1;
        loading = true;
        ((WelfarePresenter) presenter)
                .queryAskMe(Message.obtain(this,
                        new Object[]{SharePreferenUtils.getString(getActivity(),"userid",""),
                        String.valueOf(page),needAsker.getThingsId()}));
    }

}
