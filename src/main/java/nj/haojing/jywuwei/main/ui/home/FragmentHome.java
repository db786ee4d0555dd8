/*
 * Shows the home screen as a list of floors read from a bundled JSON asset, and adds a banner
 * floor and a micro-video floor when two presenter requests reply. Each request round (first load,
 * pull-to-refresh or a site-change event) re-reads the asset and sends both requests.
 * handleMessage accepts a reply only if it carries the latest request message, and it ends the
 * pull-to-refresh once both replies have arrived. Adapter callbacks send taps to activities, a web
 * view or a WeChat mini program, mostly behind RepeatGuard. The title bar is sized to reach under
 * the status bar, because the window layout is set to full screen.
 */
package nj.haojing.jywuwei.main.ui.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.appinfo.AppInfo;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.util.StatusBarUtils;
import nj.haojing.jywuwei.base.util.WeChatHelper;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.base.webview.WebViewActivity;
import nj.haojing.jywuwei.main.adapter.HomeAdapter;
import nj.haojing.jywuwei.main.adapter.NetworkBannerAdapter;
import nj.haojing.jywuwei.main.adapter.TopBannerAdapter;
import nj.haojing.jywuwei.main.entrance.CategoryEntranceNavigator;
import nj.haojing.jywuwei.main.event.UpdateHomeEventBus;
import nj.haojing.jywuwei.main.model.entity.respone.BannerImageList;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;
import nj.haojing.jywuwei.main.model.entity.respone.MicroVideoListResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.main.ui.committeeworkarea.CommitteeWorkAreaActivity;
import nj.haojing.jywuwei.main.ui.subject.SubjectEducationActivity;
import nj.haojing.jywuwei.wuwei.bean.SitChangeEvent;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentPlatform;
import nj.haojing.jywuwei.wuwei.view.ActivitySiteNavigation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 * desc   : 首页
 * </pre>
 */
public class FragmentHome extends BaseFragment2<MainPresenter> implements IView {

    /**
     * Both flags are set together before the two requests and cleared as each reply arrives.
     * refresh.finishRefresh() runs only when the second of the two clears its flag, and showMessage clears
     * both.
     */
    private boolean isBannerLoading = false; // 是否正在加载轮播图
    private boolean isMicroVideoLoading = false; // 是否正在加载微视频
    // The latest request messages; replies carried by any other message belong to an earlier request.
    private Message bannerRequest;
    private Message microVideoRequest;

    @BindView(R.id.tv_community_name)
    TextView mCommunityName;

    @BindView(R.id.rv_list)
    RecyclerView mRecycleView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh;

    @BindView(R.id.ll_title_layout)
    LinearLayout mTitleNewsBackLayout;


    private String defaultSiteId = "100";

    private HomeAdapter adapter;
    /**
     * Rebuilt from the asset by every loadLocalHomeData call. The add*Floor methods insert into
     * this object's homelist and hand that list to the adapter again.
     */
    HomeResultBean homeResult;

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Posted to the view's queue, so the title bar is resized after initData returns and not
        // during it.
        mCommunityName.post(new Runnable() {
            @Override
            public void run() {
                updateTitleLayout();
            }
        });
        // Falls back to a fixed placeholder name when AppInfo holds no site name.
        String name = AppInfo.getInstance().getName();
        if (TextUtil.isEmpty(name)) {
            name = "示例社区";
        }
        mCommunityName.setText(name);
        // Must run before initRecycleView, which builds the adapter from homeResult.getHomelist().
        // The adapter must exist before any of the listener setters below.
        loadLocalHomeData();
        initRecycleView(homeResult);
        // Only pull-to-refresh is enabled. Each refresh re-requests with the site code currently
        // stored in AppInfo.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);

        adapter.setCategoryListener(new HomeAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(HomeResultBean.HomelistBean.CategoryEntranceBean categoryEntranceBean) {
                // A tap that RepeatGuard reports as a repeat is dropped, so one quick double tap
                // opens a single screen.
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                new CategoryEntranceNavigator().openCategoryEntrance(getActivity(), categoryEntranceBean);
            }
        });
        adapter.setMicroVideoListener(new HomeAdapter.OnHomeItemListener() {
        });

        //跳转到视频小程序视频列表
        adapter.setMicroVideoTitleListener(new HomeAdapter.OnMoreVideoClickListener() {
            @Override
            public void onMicroVideoTitleClick() {
                // The mini-program path carries the user id stored under "userid" in shared
                // preferences.
                String path = "pages/forApp/videoApp/videoApp?userId=" + SharePreferenUtils.getString(getActivity(), "userid", "");
                WeChatHelper.launchMiniProgram(getActivity(), path);
            }
        });

//        点击微视频进入微视频小程序的视频列表
        adapter.setMicroVideoClickListener(new HomeAdapter.OnMicroVideoClickListener() {
            @Override
            public void onMicroVideoClick(HomeResultBean.HomelistBean.MicroVideoBean microVideoBean) {
                // The tapped video's article id selects the video inside the mini program.
                String path = "pages/forApp/videoNrApp/videoNrApp?articleId=" + microVideoBean.getArticleId();
                WeChatHelper.launchMiniProgram(getActivity(), path);
            }
        });

        //点击图片设置
        adapter.setAddsListener(new HomeAdapter.OnImageClickListener() {
            @Override
            public void onAddsClick() {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), SubjectEducationActivity.class);
                ArtUtils.startActivity(intent);
            }
        });
        adapter.setBannerListener(new TopBannerAdapter.OnImageClickListener() {
            @Override
            public void onBannerClick(View v, HomeResultBean.HomelistBean.ImageListBean bean) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                // The banner item's article id is passed as the "articleId" extra.
                Intent intent = new Intent(getActivity(), ActivityArticleContentPlatform.class);
                intent.putExtra("articleId", bean.getArticleId());
                startActivity(intent);

            }
        });


        adapter.setNetworkImageListener(new NetworkBannerAdapter.OnNetworkBannerClickListener() {
            @Override
            public void onImageClick(String bannerUrl) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                WebViewActivity.start(getActivity(), bannerUrl, "");
            }
        });

        adapter.setNoticeListener(new HomeAdapter.OnNewsClickListener() {
            @Override
            public void onNoticeClick(String name, String url) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                // The notice url is treated as relative and appended to a fixed base address; the
                // notice name becomes the page title.
                WebViewActivity.start(getActivity(), "https://www.partysite.example/" + url, name);
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestHomeData(AppInfo.getInstance().getCode());
            }
        });

        mCommunityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                // Opens site navigation with the current site name and code and tag "0".
                Intent intent = new Intent(getActivity(), ActivitySiteNavigation.class);
                intent.putExtra("name", AppInfo.getInstance().getName());
                intent.putExtra("tag", "0");
                intent.putExtra("siteId", AppInfo.getInstance().getCode());
                ArtUtils.startActivity(intent);

            }
        });

        adapter.setSingleImageListener(new HomeAdapter.OnSingleImageClickListener() {
            @Override
            public void onSingleImageClick(HomeResultBean.HomelistBean.SingleImageBean singleImageBean) {
                // Returns when the fragment has no activity, because every branch below needs one
                // as a context.
                if (getActivity() == null) {
                    return;
                }
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                // Only imageNo "1" (committee work area) and "2" (the item's url in a web view) do
                // anything; any other value is ignored.
                if ("1".equals(singleImageBean.getImageNo())) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CommitteeWorkAreaActivity.class);
                    ArtUtils.startActivity(intent);
                } else if ("2".equals(singleImageBean.getImageNo())) {
                    WebViewActivity.start(getActivity(), singleImageBean.getUrl(), "");
                }
            }
        });

        // First load uses the stored site code, and the bundled floors are shown at once before
        // either reply arrives.
        requestHomeData(AppInfo.getInstance().getCode());
    }

    /**
     * 请求首页数据
     */
    private void requestHomeData(String sitCode) {
        // Both flags are set before either request is sent, so the first reply to come back cannot
        // end the refresh while the other is still pending.
        isBannerLoading = true;
        isMicroVideoLoading = true;
        // Re-reading the asset drops floors added by earlier replies. Without it, a second refresh
        // would add a second banner floor and a second micro-video floor.
        loadLocalHomeData();
        List<HomeResultBean.HomelistBean> homelist = homeResult.getHomelist();
        adapter.setItems(homelist);
        // Fresh message objects are made on every call. handleMessage compares by identity, so
        // replies to an earlier call are ignored even if they arrive late.
        bannerRequest = Message.obtain(this, new Object[]{sitCode});
        microVideoRequest = Message.obtain(this, new Object[]{sitCode});
        presenter.loadBannerList(bannerRequest);
        presenter.loadMicroVideoList(microVideoRequest);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 添加图片楼层
     */
    private void addBannerFloor(List<HomeResultBean.HomelistBean.ImageListBean> bannerImageList) {
        // A null or empty list leaves the floors unchanged.
        if (bannerImageList == null || bannerImageList.size() == 0) {
            return;
        }
        List<HomeResultBean.HomelistBean> floorList = homeResult.getHomelist();
        HomeResultBean.HomelistBean floor = new HomeResultBean.HomelistBean();
        floor.setFloorType(String.valueOf(1001));
        floor.setTopBannerImgList(new ArrayList<>(bannerImageList));
        // The banner floor always goes to index 0, ahead of every asset floor.
        floorList.add(0, floor);
        adapter.setItems(floorList);
    }

    /**
     * 添加微视频楼层
     */
    private void addMicroVideoFloor(List<MicroVideoListResp.ItemsBean> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        List<HomeResultBean.HomelistBean> floorList = homeResult.getHomelist();
        List<HomeResultBean.HomelistBean.MicroVideoBean> microVideoList = new ArrayList<>();
        HomeResultBean.HomelistBean floor = new HomeResultBean.HomelistBean();
        floor.setFloorType(String.valueOf(1005));
        // Copies title, content, article id, cover path and site from each response item into the
        // floor's own bean type.
        for (MicroVideoListResp.ItemsBean itemsBean : items) {
            HomeResultBean.HomelistBean.MicroVideoBean microVideoBean = new HomeResultBean.HomelistBean.MicroVideoBean();
            microVideoBean.setArticleTitle(itemsBean.getArticleTitle());
            microVideoBean.setArticleContent(itemsBean.getArticleContent());
            microVideoBean.setArticleId(itemsBean.getArticleId());
            microVideoBean.setCoverImagePath(itemsBean.getCoverImagePath());
            microVideoBean.setSite(itemsBean.getSite());
            microVideoList.add(microVideoBean);
        }
        floor.setMicroVideoList(microVideoList);
        // Inserted before the last two floors. For example, with 6 floors it goes to index 4, and
        // the old 5th and 6th floors follow it. Because the index is taken from the end, a banner
        // floor added first does not change this position. The list must hold at least two floors,
        // or add throws IndexOutOfBoundsException.
        floorList.add(floorList.size() - 2, floor);
        adapter.setItems(floorList);
    }

    private void loadLocalHomeData() {
        // The asset bytes are decoded with the platform default charset and parsed into a new
        // HomeResultBean, which replaces the old one.
        String homeDate = new String(WeChatHelper.readAssetBytes(getActivity(), "homeDate.json"));
        homeResult = new Gson().fromJson(homeDate, HomeResultBean.class);
    }

    @Override
    public void showMessage(@NonNull String errorMsg) {
        // The error path ends the refresh and clears both flags at once, but only while the views
        // are still bound.
        if (refresh != null) {
            refresh.finishRefresh();
            isBannerLoading = false;
            isMicroVideoLoading = false;
        }
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Replies that arrive after the fragment is detached or while its activity is finishing
        // are dropped.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        switch (message.what) {
            case 1:
                //获取轮播图数据
                if (message != bannerRequest) {
                    break;
                }
                BannerImageList bannerImageList = (BannerImageList) message.obj;
                // The flag is cleared and the refresh may be finished before the data check, so an
                // empty banner reply still counts as answered.
                isBannerLoading = false;
                if (!isMicroVideoLoading) {
                    refresh.finishRefresh();
                }
                if (bannerImageList == null || bannerImageList.getItems() == null || bannerImageList.getItems().size() <= 0) {
                    break;
                }
                List<HomeResultBean.HomelistBean.ImageListBean> bannerImageListItems = bannerImageList.getItems();
                addBannerFloor(bannerImageListItems);
                break;
            case 2:
                //获取微视频数据
                if (message != microVideoRequest) {
                    // A stale micro-video reply is ignored, just like a stale banner reply.
                    break;
                }
                isMicroVideoLoading = false;
                // Finishes the refresh only if the banner reply has already arrived. The two cases
                // are mirror images, so whichever reply comes second ends the refresh.
                if (!isBannerLoading) {
                    refresh.finishRefresh();
                }
                MicroVideoListResp microVideoResp = (MicroVideoListResp) message.obj;
                if (microVideoResp != null && microVideoResp.getItems() != null && microVideoResp.getItems().size() > 0) {
                    addMicroVideoFloor(microVideoResp.getItems());
                } else {
                    // A non-null reply with no items still adds a micro-video floor with an empty
                    // list at the same position. A null reply adds no floor.
                    if (microVideoResp != null && homeResult != null && homeResult.getHomelist() != null) {
                        List<HomeResultBean.HomelistBean> floorList = homeResult.getHomelist();
                        List<HomeResultBean.HomelistBean.MicroVideoBean> microVideoList = new ArrayList<>();
                        HomeResultBean.HomelistBean floor = new HomeResultBean.HomelistBean();
                        floor.setFloorType(String.valueOf(1005));
                        floor.setMicroVideoList(microVideoList);
                        floorList.add(floorList.size() - 2, floor);
                        adapter.setItems(floorList);
                    }
                }
                break;

            default:
                break;
        }

    }

    private void initRecycleView(HomeResultBean homeResult) {
        CustomerLinearLayoutManager customerLinearLayoutManager = new CustomerLinearLayoutManager(getActivity());
        ArtUtils.configRecyclerView(mRecycleView, customerLinearLayoutManager);
        // The adapter starts with the asset floors. Later rounds replace its items through
        // setItems, and this adapter is kept.
        adapter = new HomeAdapter(getActivity(), homeResult.getHomelist());
        mRecycleView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public MainPresenter obtainPresenter() {
        // The presenter is built from the app component found through the activity context.
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Subscribe
    public void onEventMainThread(SitChangeEvent event) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // Stores the new site first, so a later pull-to-refresh uses the new code through
        // AppInfo.getCode. The title text changes only when the event carries a non-empty name.
        AppInfo.getInstance().set(event.sitCode, event.sitName);
        requestHomeData(event.sitCode);
        if (!TextUtils.isEmpty(event.sitName)) {
            mCommunityName.setText(event.sitName);
        }
    }


    /**
     * Handles the update event the same way as a site change, and runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataHome(UpdateHomeEventBus event) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        AppInfo.getInstance().set(event.getSitCode(), event.getSitName());
        requestHomeData(event.getSitCode());
        if (!TextUtils.isEmpty(event.getSitName())) {
            mCommunityName.setText(event.getSitName());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisibleHint) {
        super.setUserVisibleHint(isUserVisibleHint);
        // Reapplies the full-screen flags and the title height each time the fragment becomes
        // visible to the user.
        if (isUserVisibleHint) {
            updateTitleLayout();
        }
    }

    /**
     * 更新标题栏状态
     */
    private void updateTitleLayout() {
        // The field is null once the bindings are cleared, so a late call returns without touching
        // views.
        if (mTitleNewsBackLayout == null) {
            return;
        }
        setFullScreenLayout();
        ViewGroup.LayoutParams layoutParams = mTitleNewsBackLayout.getLayoutParams();
        if (StatusBarUtils.isSupported()) {
            // The title grows by the status bar height and is padded down by the same amount. For
            // example, with a 144 px base dimension and a 72 px status bar, the height becomes 216
            // px and the content starts 72 px down.
            int stateHeight = StatusBarUtils.getStatusBarHeight(getActivity());
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dimen_48) + stateHeight;
            mTitleNewsBackLayout.setPadding(0, stateHeight, 0, 0);
        } else {
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dimen_48);
        }
        mTitleNewsBackLayout.setLayoutParams(layoutParams);
    }

    /**
     * 设置全屏显示，扩展view至整个屏幕
     */
    private void setFullScreenLayout() {
        // The flags are set only on API level 23 (M) and above; older versions keep their default
        // window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//LAYOUT_STABLE与LAYOUT_FULLSCREEN配合,使布局不受StatusBar 的影响
            }
        }
    }
}
