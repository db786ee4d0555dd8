/*
 * Drives a tree-planting screen whose state comes from asynchronous presenter replies. initData
 * sends the first requests, and handleMessage reads each reply by its message code, updates the
 * views and often sends the next request. The current-plant reply sets the mode: with a tree
 * planted it fetches growth progress, which builds the details popup; with none it fetches tree
 * types, which open the chooser. Choosing a tree (onTreeChosen) saves it and reloads the current
 * plant. A tree at stage 5 offers a harvest, and skipTypeList decides whether the chooser reopens
 * afterwards, while pageNo drives the paged service-record list.
 */
package nj.haojing.jywuwei.usercenter.tree;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.views.MessageDialog;
import nj.haojing.jywuwei.usercenter.tree.adapter.ChooseTreeAdaoter;
import nj.haojing.jywuwei.usercenter.tree.adapter.MyGroupTreeAdaoter;
import nj.haojing.jywuwei.usercenter.tree.adapter.StrategyTreeAdaoter;
import nj.haojing.jywuwei.usercenter.tree.entity.request.CurrentPlantDtoByUserIdReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.GrowthProgressDtoByUserIdReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.SaveServerPlantReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.ServerPlantHistoryDtoListReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.ServerPlantRecordListPageReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.ServerPlantTypeListReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.StrategyDtoListReq;
import nj.haojing.jywuwei.usercenter.tree.entity.response.CurrentPlantDtoByUserIdResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.GrowthProgressDtoByUserIdResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.SaveServerPlantResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.ServerPlantRecordListPageResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.ServerPlantTypeListResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.StrategyDtoListResp;
import nj.haojing.jywuwei.usercenter.tree.presenter.TreePresenter;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;

/**
 * Screen for the tree-planting activity: shows the user's current tree and growth score, a paged
 * list of service records, and popups for choosing a tree, reading growth details and reading
 * planting strategies. Server replies arrive through handleMessage(Message), keyed by message code.
 */
public class TreeActivity extends JyBaseActivity implements IView, ChooseTreeAdaoter.OnTreeChosenListener {

    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;

    @BindView(R.id.tree)
    ImageView tree;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.get_tree_info)
    TextView get_tree_info;
    @BindView(R.id.bg_tree)
    ImageView bg_tree;

    @BindView(R.id.user_head)
    ImageView user_head;
    @BindView(R.id.strategy)
    ImageView strategy;

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Dispatches the four click-bound views; get_tree_info behaves differently depending on
     * whether growthProgress has been loaded.
     */
    @OnClick({R.id.iv_common_title__back, R.id.get_tree_info, R.id.bg_tree, R.id.strategy})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_title__back:
                finish();
                break;
            case R.id.get_tree_info:
                // growthProgress is set only by a growth-progress reply and is cleared when no
                // tree is planted, so a non-null value means a tree exists and its details can be
                // shown.
                if (growthProgress != null) {
                    // treeInfoPopup is built only when a growth-progress reply arrives, so a click
                    // before that does nothing.
                    if (treeInfoPopup == null) {
                        return;
                    }
                    setWindowAlpha(0.6f);
                    treeInfoPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                } else {
                    // typeList is kept from the type-list response, so the chooser can be reopened
                    // without a new request. When it is missing, it is requested and its response
                    // opens the chooser.
                    if (typeList == null || typeList.size() == 0) {
                        ServerPlantTypeListReq serverPlantTypeListReq = new ServerPlantTypeListReq();
                        ((TreePresenter) presenter).loadServerPlantTypes(Message.obtain(TreeActivity.this), serverPlantTypeListReq);
                        return;
                    }
                    if (chooseTreePopup != null) {
                        setWindowAlpha(0.6f);
                        chooseTreePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                    // The adapter list is cleared before typeList is copied in, so opening the
                    // chooser repeatedly does not duplicate entries.
                    chooseTreeAdapter.getTypes().clear();
                    chooseTreeAdapter.getTypes().addAll(typeList);
                    chooseTreeAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.bg_tree:
                // Tapping the tree background opens the history screen.
                startActivity(new Intent(this,TreeHistoryActivity.class));
                break;
            case R.id.strategy:
                if (strategyPopup == null) {
                    return;
                }
                // The dimming is undone by the popup's dismiss listener, which sets alpha back to
                // 1.
                setWindowAlpha(0.6f);
                strategyPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * Created once in initChooseTreePopup and reused; its adapter is refilled from typeList each
     * time the chooser opens.
     */
    private PopupWindow chooseTreePopup;
    private RecyclerView chooseTreeRecycle;
    private ChooseTreeAdaoter chooseTreeAdapter;

    private MyGroupTreeAdaoter groupTreeAdapter;
    private StrategyTreeAdaoter strategyTreeAdapter;

    /**
     * Null until the first growth-progress reply; each such reply builds a new popup with fresh
     * values and replaces this one.
     */
    private PopupWindow treeInfoPopup;
    private PopupWindow strategyPopup;

    private String userId;

    /**
     * One-based page index for the service-record list; refresh resets it to 1 and load-more
     * increments it before each request.
     */
    private int pageNo = 1;
    /**
     * Kept as a string because the page request takes string values.
     */
    private String pageSize = "10";

    /**
     * Last tree-type list received; when it is null or empty, a get_tree_info click requests it
     * again instead of opening the chooser.
     */
    private List<ServerPlantTypeListResp.TypeListBean> typeList;
    private CurrentPlantDtoByUserIdResp.CurrentPlantBean currentPlant;

    /**
     * Latest growth-progress reply; set to null when the current-plant reply shows no tree, which
     * switches get_tree_info back to choosing a tree.
     */
    private GrowthProgressDtoByUserIdResp growthProgress;

    /**
     * Set to 1 when the user declines to plant again after a harvest, so the next current-plant
     * reply with no tree does not request the type list and open the chooser. The default 0, also
     * restored after accepting, lets it do so.
     */
    private int skipTypeList = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tree_activity;
    }

    /**
     * Sets the whole window's alpha to dim the screen behind a popup, for example 0.6 while a
     * popup shows; each popup's dismiss listener calls this with 1 to restore it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //使用接口的默认实现
    @Override
    public void hideLoading() {
        IView.super.hideLoading();
    }

    //使用接口的默认实现
    @Override
    public void showLoading() {
        IView.super.showLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("植树活动");
        // An empty string is sent as the user id when none is stored.
        userId = SharePreferenUtils.getString(TreeActivity.this, "userid", "");

        // Popups and their adapters are created before any request is sent, because replies write
        // into chooseTreeAdapter and strategyTreeAdapter.
        initChooseTreePopup();
        initStrategyPopup();

        // Starts the chain: the current-plant reply then requests either growth progress or the
        // tree types.
        CurrentPlantDtoByUserIdReq currentPlantDtoByUserIdReq = new CurrentPlantDtoByUserIdReq();
        currentPlantDtoByUserIdReq.setUserId(userId);
        ((TreePresenter) presenter).loadCurrentPlant(Message.obtain(TreeActivity.this), currentPlantDtoByUserIdReq);

        loadUserPhoto(user_head);

        loadPlantRecords();

        StrategyDtoListReq strategyDtoListReq = new StrategyDtoListReq();
        ((TreePresenter) presenter).loadStrategyList(Message.obtain(TreeActivity.this), strategyDtoListReq);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        groupTreeAdapter = new MyGroupTreeAdaoter(this);
        recycle.setAdapter(groupTreeAdapter);

        refresh.d(false);
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1, whose reply replaces the list instead of
                // appending to it.
                pageNo = 1;
                loadPlantRecords();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; for example, after two load-mores pageNo is 3.
                pageNo += 1;
                loadPlantRecords();
            }
        });
    }

    @Nullable
    public TreePresenter createPresenter() {
        // Builds the presenter from the app component obtained through this context.
        return new TreePresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    private void initStrategyPopup() {
        View inflate = View.inflate(this, R.layout.pop_tree_strategy, null);
        RecyclerView recycle = inflate.findViewById(R.id.recycle);
        ImageView close = inflate.findViewById(R.id.close);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        // The final true makes the popup focusable; with outside touch enabled, touching outside
        // dismisses it, which fires the alpha-restoring listener.
        strategyPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        strategyPopup.setTouchable(true);
        strategyPopup.setOutsideTouchable(true);
        strategyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        strategyTreeAdapter = new StrategyTreeAdaoter(this);
        recycle.setAdapter(strategyTreeAdapter);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strategyPopup.dismiss();
            }
        });
    }

    private void initChooseTreePopup() {
        // Tree choices are laid out in one horizontal row.
        View popupMenu = View.inflate(TreeActivity.this, R.layout.choose_tree, null);
        chooseTreeRecycle = popupMenu.findViewById(R.id.recycle);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chooseTreeRecycle.setLayoutManager(manager);
        chooseTreePopup = new PopupWindow(popupMenu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        chooseTreePopup.setTouchable(true);
        chooseTreePopup.setOutsideTouchable(true);
        chooseTreePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);

            }
        });
        chooseTreeAdapter = new ChooseTreeAdaoter(this);
        // Tapping a tree in the adapter calls back into onTreeChosen with that tree's id.
        chooseTreeAdapter.setListener(this);
        chooseTreeRecycle.setAdapter(chooseTreeAdapter);

    }

    /**
     * Builds treeInfoPopup from growthProgress without showing it; a get_tree_info click shows it.
     */
    private void showTreeInfoPopup() {
        View inflate = View.inflate(this, R.layout.pop_tree_info, null);
        TextView close = inflate.findViewById(R.id.close);
        TextView tree = inflate.findViewById(R.id.tree);
        TextView group = inflate.findViewById(R.id.group);
        TextView group_score = inflate.findViewById(R.id.group_score);
        ImageView head = inflate.findViewById(R.id.head);
        if (growthProgress != null) {
            tree.setText(growthProgress.getTreeName());
            // Stage is compared as text: 1 to 5 map to sprouting, seedling, growing, mature and
            // fruiting, and any other value leaves the layout's own text.
            String stage = growthProgress.getStage() + "";
            if ("1".equals(stage)) {
                group.setText("萌芽");
            } else if ("2".equals(stage)) {
                group.setText("幼苗");
            } else if ("3".equals(stage)) {
                group.setText("成长");
            } else if ("4".equals(stage)) {
                group.setText("成熟");
            } else if ("5".equals(stage)) {
                group.setText("结果");
            }
            group_score.setText(growthProgress.getScore() + "");
            loadUserPhoto(head);
        }


        // A new popup is built on every call and replaces the field, so the next one shown carries
        // the latest values.
        treeInfoPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        treeInfoPopup.setTouchable(true);
        treeInfoPopup.setOutsideTouchable(true);
        treeInfoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                treeInfoPopup.dismiss();
            }
        });
    }

    /**
     * Requests one page of service records for pageNo, with pageSize rows per page; the reply
     * appends or replaces rows depending on pageNo.
     */
    private void loadPlantRecords() {
        ServerPlantRecordListPageReq serverPlantRecordListPageReq = new ServerPlantRecordListPageReq();
        serverPlantRecordListPageReq.setUserId(userId);
        // The page number is sent as text; for example, pageNo 3 becomes "3".
        serverPlantRecordListPageReq.setPageNo(pageNo + "");
        serverPlantRecordListPageReq.setPageSize(pageSize);
        ((TreePresenter) presenter).loadServerPlantRecordPage(Message.obtain(TreeActivity.this), serverPlantRecordListPageReq);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Replies can arrive after the screen has started closing; they are dropped then, so no
        // views or popups are touched.
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            case 3: //获取当前种植的树木
                // A null current plant means no tree is planted, and it selects the branch that
                // offers planting.
                currentPlant = ((CurrentPlantDtoByUserIdResp) message.obj).getCurrentPlant();
                if (currentPlant != null) {
                    tree.setVisibility(View.VISIBLE);
                    tv_score.setText(currentPlant.getScore() + "");
                    // The stage photo value is a file name appended to the upload path.
                    String stagePhoto = "https://www.server.example/uploadfile/" + currentPlant.getStagePhoto();
                    Glide.with(TreeActivity.this)
                            .asBitmap()
                            .load(stagePhoto)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    LogUtils.i("width: "+resource.getWidth()+"     height: "+resource.getHeight());
                                    // The tree view is resized to the bitmap's pixel size before
                                    // the bitmap is set; for example, a 300×400 bitmap gives a
                                    // view 300 wide and 400 tall.
                                    ViewGroup.LayoutParams layoutParams = tree.getLayoutParams();
                                    layoutParams.height = resource.getHeight();
                                    layoutParams.width = resource.getWidth();
                                    tree.setLayoutParams(layoutParams);
                                    tree.setImageBitmap(resource);
                                }
                            });

                    // Growth progress is fetched only when a tree exists; its reply builds the
                    // details popup.
                    GrowthProgressDtoByUserIdReq growthProgressDtoByUserIdReq = new GrowthProgressDtoByUserIdReq();
                    growthProgressDtoByUserIdReq.setUserId(userId);
                    ((TreePresenter) presenter).loadGrowthProgress(Message.obtain(TreeActivity.this), growthProgressDtoByUserIdReq);

                    get_tree_info.setBackgroundResource(R.drawable.shape_tree_grade);
                    get_tree_info.setText("成长值");
                    tv_score.setVisibility(View.VISIBLE);
                    // Stage 5 is the fruiting stage, so the user is asked whether to harvest.
                    if (5 == currentPlant.getStage()) {
                        showConfirmDialog("树木已成果,是否收获?");
                    }
                } else {
                    // With no tree planted, the button switches to "apply to plant" and the score
                    // and tree are hidden; the harvested tree's growth info goes with it.
                    growthProgress = null;
                    get_tree_info.setBackgroundResource(R.drawable.shape_tree_gree);
                    get_tree_info.setText("申请种树");
                    tv_score.setVisibility(View.GONE);
                    tree.setVisibility(View.GONE);

                    // After a declined replant the chooser is not opened, but the view has already
                    // switched to "apply to plant".
                    if (skipTypeList == 1) {
                        return;
                    }
                    ServerPlantTypeListReq serverPlantTypeListReq = new ServerPlantTypeListReq();
                    ((TreePresenter) presenter).loadServerPlantTypes(Message.obtain(TreeActivity.this), serverPlantTypeListReq);
                }
                break;
            case 4://可种植的树木类型列表
                // Stored so later get_tree_info clicks can reopen the chooser without a new
                // request.
                typeList = ((ServerPlantTypeListResp) message.obj).getTypeList();
                if (typeList == null || typeList.size() == 0) {
                    UIUtils.showToast("暂无数据", this);
                    return;
                }
                if (chooseTreePopup != null) {
                    setWindowAlpha(0.6f);
                    // Anchored to the decor view because a reply has no clicked view to use.
                    View rootView = getWindow().getDecorView();
                    chooseTreePopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                }
                chooseTreeAdapter.getTypes().clear();
                chooseTreeAdapter.getTypes().addAll(typeList);
                chooseTreeAdapter.notifyDataSetChanged();
                break;
            case 5: //种树申请提交
                // The loading dialog from onTreeChosen and the chooser are closed before the reply
                // is checked, so both close even when the reply is null.
                hideLoadingDialog();
                chooseTreePopup.dismiss();
                SaveServerPlantResp saveServerPlantResp = (SaveServerPlantResp) message.obj;
                if (saveServerPlantResp == null) {
                    return;
                }
                // Only state "00000" counts as saved; the current plant is then reloaded, which
                // refreshes the score, the image and the growth details.
                if ("00000".equals(saveServerPlantResp.getState())) {
                    CurrentPlantDtoByUserIdReq currentPlantDtoByUserIdReq = new CurrentPlantDtoByUserIdReq();
                    currentPlantDtoByUserIdReq.setUserId(userId);
                    ((TreePresenter) presenter).loadCurrentPlant(Message.obtain(TreeActivity.this), currentPlantDtoByUserIdReq);
                }
                // The server's message is shown whether or not the save succeeded.
                UIUtils.showToast(saveServerPlantResp.getMsg(), this);

                break;
            case 6://获取现在当前展示的树木的成长情况
                // A non-null reply rebuilds the details popup and also makes get_tree_info show it
                // instead of the chooser.
                growthProgress = (GrowthProgressDtoByUserIdResp) message.obj;
                if (growthProgress != null) {
                    showTreeInfoPopup();
                }
                break;
            case 7://获取个人服务记录分页列表
                List<ServerPlantRecordListPageResp.ItemsBean> items = ((ServerPlantRecordListPageResp) message.obj).getItems();
                // An empty page ends both the refresh and load-more spinners; on page 1 it also
                // clears the list, while on later pages the existing rows stay.
                if (items == null || items.size() == 0) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    if (pageNo == 1) {
                        groupTreeAdapter.getItems().clear();
                        groupTreeAdapter.notifyDataSetChanged();
                    }

                    return;
                }
                // Later pages are appended and end load-more; page 1 replaces the rows and ends
                // the refresh.
                if (pageNo != 1) {
                    groupTreeAdapter.getItems().addAll(items);
                    groupTreeAdapter.notifyDataSetChanged();
                    refresh.finishLoadMore();
                } else {
                    groupTreeAdapter.getItems().clear();
                    groupTreeAdapter.getItems().addAll(items);
                    groupTreeAdapter.notifyDataSetChanged();
                    refresh.finishRefresh();
                }
                break;
            case 8://种树攻略列表
                StrategyDtoListResp strategyDtoListResp = (StrategyDtoListResp) message.obj;
                if (strategyDtoListResp == null) {
                    return;
                }
                List<StrategyDtoListResp.StrategyListBean> strategyList = strategyDtoListResp.getStrategyList();
                if (strategyList == null) {
                    return;
                }
                // Received strategies are added to the end of the adapter's list.
                strategyTreeAdapter.getStrategies().addAll(strategyList);
                strategyTreeAdapter.notifyDataSetChanged();
                break;
            case 10://收获
                SaveServerPlantResp saveServerPlantResp1 = (SaveServerPlantResp) message.obj;
                // Only a successful harvest shows this prompt, and it cannot be dismissed without
                // choosing a button.
                if (saveServerPlantResp1 != null && "00000".equals(saveServerPlantResp1.getState())) {
                    new MessageDialog.
                            Builder()
                            .setCancelable(false)
                            .setMessage("收获成功,是否继续种树?")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Declining sets skipTypeList, so the reload after the harvest
                                    // does not open the chooser.
                                    skipTypeList = 1;
                                    CurrentPlantDtoByUserIdReq currentPlantDtoByUserIdReq = new CurrentPlantDtoByUserIdReq();
                                    currentPlantDtoByUserIdReq.setUserId(userId);
                                    ((TreePresenter) presenter).loadCurrentPlant(Message.obtain(TreeActivity.this), currentPlantDtoByUserIdReq);
                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Accepting clears skipTypeList, so the reload finds no tree
                                    // and requests the type list, whose reply opens the chooser.
                                    skipTypeList = 0;
                                    CurrentPlantDtoByUserIdReq currentPlantDtoByUserIdReq = new CurrentPlantDtoByUserIdReq();
                                    currentPlantDtoByUserIdReq.setUserId(userId);
                                    ((TreePresenter) presenter).loadCurrentPlant(Message.obtain(TreeActivity.this), currentPlantDtoByUserIdReq);
                                }
                            })
                            .show(getSupportFragmentManager());
                }

                break;
        }
    }

    //加载用户头像
    private void loadUserPhoto(ImageView imageView) {
        // The stored photo value is appended to the upload path; the default person icon shows
        // while loading and if the load fails.
        String url = SharePreferenUtils.getString(TreeActivity.this, "userphoto", "");
        // The avatar is cropped to a circle, and both the fetched data and the cropped result are
        // cached on disk.
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_default_people_icon)
                .fallback(R.mipmap.icon_default_people_icon)
                .error(R.mipmap.icon_default_people_icon);
        String resurl = "https://www.server.example/uploadfile/" + url;
        Glide.with(this)
                .load(resurl)
                .apply(options)
                .into(imageView);
    }

    /**
     * Harvest confirmation: declining does nothing, and confirming sends the reward request, whose
     * reply is handled under code 10.
     */
    private void showConfirmDialog(String tip) {
        new MessageDialog.Builder()
                .setMessage(tip)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ServerPlantHistoryDtoListReq serverPlantHistoryDtoListReq = new ServerPlantHistoryDtoListReq();
                        serverPlantHistoryDtoListReq.setUserId(userId);
                        ((TreePresenter) presenter).rewardServerPlant(Message.obtain(TreeActivity.this), serverPlantHistoryDtoListReq);
                    }
                }).show(getSupportFragmentManager());
    }

    @Nullable
    @Override
    public me.jessyan.art.mvp.IPresenter obtainPresenter() {
        // Returns a fresh presenter from createPresenter on each call.
        return createPresenter();
    }

    @Override
    public void onTreeChosen(String id) {
        // Shows the loading dialog, which the save reply (code 5) hides.
        showLoadingDialog(false);
        SaveServerPlantReq saveServerPlantReq = new SaveServerPlantReq();
        saveServerPlantReq.setTreeId(id);
        saveServerPlantReq.setUserId(userId);
        ((TreePresenter) presenter).saveServerPlant(Message.obtain(TreeActivity.this), saveServerPlantReq);
    }
}
