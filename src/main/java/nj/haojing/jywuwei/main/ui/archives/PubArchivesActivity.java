/*
 * Shows a signed-in user's public-welfare archive list for one month, with three count labels
 * above it. initData reads the user id and wires up the back button, pull-to-refresh, item clicks,
 * end-of-list paging and a month picker. It then requests the counts and page 1 for the current
 * month. Each request goes through MainPresenter with this activity as the message target, and
 * replies come back in handleMessage: message 27 fills the counts, and message 20 replaces or
 * appends list items. The scroll listener and handleMessage share mCurrentPage, mTotalPages and
 * mLoading to decide when the next page may be requested.
 */
package nj.haojing.jywuwei.main.ui.archives;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.base.views.DividerItemDecoration;
import nj.haojing.jywuwei.main.adapter.PubArchivesAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.CountPubResp;
import nj.haojing.jywuwei.main.model.entity.respone.PubArchivesResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.main.view.GradientColorTextView;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentAction;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentWish;

/**
 * 公益档案列表
 */

public class PubArchivesActivity extends JyBaseActivity implements IView {


    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * Created empty in initRecyclerView; the month picker also creates one if it is null.
     */
    private PubArchivesAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh;

    /**
     * Page last received. It is reset to 1 on refresh or on a new month, and otherwise set from
     * the page number in each non-empty reply.
     */
    private int mCurrentPage = 1;
    /**
     * Total page count from the last non-empty reply; the scroll listener stops paging once
     * mCurrentPage reaches it.
     */
    private int mTotalPages = 1;
    private String mKeyword = "";

    /**
     * Set only when the scroll listener asks for the next page. It is cleared when a list reply or
     * any message arrives, so repeated idle scrolls cannot send a second page request while one is
     * pending.
     */
    private boolean mLoading = false;


    @BindView(R.id.rl_data_pick_layout)
    LinearLayout mDataSelectorLayout;
    @BindView(R.id.tv_date_selected)
    TextView mDataSelectorValue;
    private TimePickerView mTimePicker;
    /**
     * Always held as "yyyy-MM" text and passed as-is to both presenter requests.
     */
    private String mSelectedMonth; // 选中的月份

    @BindView(R.id.wish_num)
    GradientColorTextView wish_num;

    @BindView(R.id.server_num)
    GradientColorTextView server_num;

    @BindView(R.id.door_num)
    GradientColorTextView door_num;


    /**
     * Filled from the "userid" shared preference in checkTranslucentWindow before any request is
     * made.
     */
    private String mUserId = "";//用户id


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pub_archives_list_layout;
    }

    /**
     * Treats any presenter message as the end of a request: it stops the refresh spinner, hides
     * the dialog and clears mLoading so that paging can be tried again.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (refresh != null) {
            refresh.finishRefresh();
        }
        hideLoadingDialog();

        mLoading = false;


    }

    @Override
    public void handleMessage(@NonNull Message m) {
        // Drops replies that arrive after the activity has begun finishing.
        if (isFinishing()) {
            return;
        }
        switch (m.what) {
            // Each count passes through ParseUtils.emptyIfNull before it is appended to its label.
            case 27://微心愿次数
                CountPubResp countResp = (CountPubResp) m.obj;
                if (countResp != null) {
                    wish_num.setText("微心愿次数：" + ParseUtils.emptyIfNull(countResp.getVowCount()));
                    server_num.setText("集中服务次数：" + ParseUtils.emptyIfNull(countResp.getCentralizedCount()));
                    door_num.setText("上门服务次数：" + ParseUtils.emptyIfNull(countResp.getDoorCount()));

                }
                break;
            case 20://获取文章列表
                mLoading = false;
                if (refresh != null) {
                    refresh.finishRefresh();//关闭刷新
                }

                PubArchivesResp pubResp = (PubArchivesResp) m.obj;
                // A reply is used only if it has at least one item. Its page number becomes
                // mCurrentPage, so page 1 replaces the list and any later page is appended. For
                // example, with totalPages 3, a reply for page 2 appends its items and sets
                // mCurrentPage to 2.
                if (pubResp != null && pubResp.getItems() != null && pubResp.getItems().size() > 0) {
                    mCurrentPage = ParseUtils.parseInt(pubResp.getPage());
                    if (mCurrentPage == 1) {
                        mAdapter.setItems(pubResp.getItems());
                    } else {
                        mAdapter.appendItems(pubResp.getItems());
                    }
                    mAdapter.notifyDataSetChanged();

                    mTotalPages = ParseUtils.parseInt(pubResp.getTotalPages());
                } else {
                    // An empty reply leaves mCurrentPage, mTotalPages and the list unchanged; the
                    // no-data toast appears only when the empty reply is for the first page.
                    if (mCurrentPage == 1) {
                        ArtUtils.makeText(this, "还没有数据");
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

        mTitle.setText("公益档案");
        // Only pull-down refresh is enabled; later pages are requested by the scroll listener
        // instead.
        refresh.setEnableLoadMore(false);
        // Must run before the click listener is set below, because it creates mAdapter.
        initRecyclerView();
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always reloads page 1 of the selected month and leaves mLoading as it
                // is.
                mCurrentPage = 1;
                ((MainPresenter) presenter).loadPubArchives(Message.obtain(PubArchivesActivity.this, new Object[]{mUserId, mSelectedMonth, String.valueOf(mCurrentPage)}));
            }
        });
        mAdapter.setOnArchiveClickListener(new PubArchivesAdapter.OnArchiveClickListener() {
            @Override
            public void onArchiveClick(View view, PubArchivesResp.ItemsBean item) {
                // A click that RepeatGuard reports as a repeat is ignored, so a fast double tap
                // does not open two screens.
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                Intent intent;
                // Type code "3" opens the wish content screen and any other code opens the action
                // screen; both receive the item id under "serverid".
                if ("3".equals(item.getTypeCode())) {
                    intent = new Intent(PubArchivesActivity.this, ActivityArticleContentWish.class);
                } else {
                    intent = new Intent(PubArchivesActivity.this, ActivityArticleContentAction.class);
                }
                intent.putExtra("serverid", item.getId());
                startActivity(intent);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Page mCurrentPage + 1 is requested only when the list is idle, cannot scroll
                    // further down, has no pending page request, and has pages left. For example,
                    // with mCurrentPage 1 and mTotalPages 1, it never pages.
                    if (mCurrentPage < mTotalPages && !mLoading && !recyclerView.canScrollVertically(1)) {
                        mLoading = true;
                        ((MainPresenter) presenter).loadPubArchives(Message.obtain(PubArchivesActivity.this, new Object[]{mUserId, mSelectedMonth, String.valueOf(mCurrentPage + 1)}));
                    }

                }
            }
        });

        mDataSelectorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                // The picker is built on the first tap and reused afterwards; it shows only the
                // year and month columns.
                if (mTimePicker == null) {
                    Calendar selectedDate = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    startDate.set(2016, 1, 1);
                    Calendar endDate = Calendar.getInstance();
                    endDate.set(2036, 1, 12);

                    //选择月份
                    mTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(PubArchivesActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            mSelectedMonth = formatMonth(date);
                            mDataSelectorValue.setText(mSelectedMonth);
                            // A new month restarts at page 1 and empties the list, then requests
                            // the counts and the first page for that month.
                            mCurrentPage = 1;
                            if (mAdapter == null) {
                                mAdapter = new PubArchivesAdapter(PubArchivesActivity.this, new ArrayList<>());
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.setItems(new ArrayList<>());
                            }
                            // 刷新统计次数
                            ((MainPresenter) presenter).loadCountPub(Message.obtain(PubArchivesActivity.this, new Object[]{mSelectedMonth, mUserId}));
                            // 刷新列表数据
                            ((MainPresenter) presenter).loadPubArchives(Message.obtain(PubArchivesActivity.this, new Object[]{mUserId, mSelectedMonth, String.valueOf(mCurrentPage)}));
                        }
                    }).setType(new boolean[]{true, true, false, false, false, false})
                            .setRangDate(startDate, endDate).setDate(Calendar.getInstance())
                            .setLabel("年", "月", "日", "时", "分", "秒").build();
                }
                mTimePicker.show();
            }
        });

        // On start, the month defaults to the current one in the same "yyyy-MM" form as picked
        // months. loadCountPub takes {month, userId}, while loadPubArchives takes {userId, month,
        // page as text}.
        Date currentDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        mSelectedMonth = dateFormat.format(currentDate);
        mDataSelectorValue.setText(mSelectedMonth);
        ((MainPresenter) presenter).loadCountPub(Message.obtain(this, new Object[]{mSelectedMonth, mUserId}));
        ((MainPresenter) presenter).loadPubArchives(Message.obtain(this, new Object[]{mUserId, mSelectedMonth, String.valueOf(mCurrentPage)}));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    /**
     * Reads the saved user id; if it is empty, it shows a login toast and finishes the activity.
     */
    private void checkTranslucentWindow() {
        mUserId = SharePreferenUtils.getString(this, "userid", "");
        if (TextUtil.isEmpty(mUserId)) {
            ArtUtils.makeText(PubArchivesActivity.this, "请先登录");
            PubArchivesActivity.this.finish();
            return;
        }
    }

    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        // Builds a new MainPresenter from the app component through resetScreenOrientation.
        return resetScreenOrientation();
    }

    @Nullable
    public MainPresenter resetScreenOrientation() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * 格式化日期
     */
    private String formatMonth(Date date) {
        // Produces the four-digit year and two-digit month joined by a hyphen, matching the format
        // used at start-up.
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    private void initRecyclerView() {
        CustomerLinearLayoutManager linearLayoutManager = new CustomerLinearLayoutManager(this);
        ArtUtils.configRecyclerView(mRecyclerView, linearLayoutManager);
        //添加分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, this.getResources().getColor(R.color.pub_color_d8d8d8)));
        // Starts with a null item list; setItems or appendItems fill it when page data arrives.
        mAdapter = new PubArchivesAdapter(this, null);
        mRecyclerView.setAdapter(mAdapter);
    }
}
