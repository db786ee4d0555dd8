/*
 * Shows the signed-in user's credit score, level and a paged list of detail items for one selected
 * month. initData reads the user id, sets up the list, wires pull-to-refresh, bottom-of-list
 * paging and a year/month picker, then requests page 1 of the current month. Each request passes
 * the user id, month and page number to MainPresenter.loadIntegrity. Responses reach
 * handleMessage, which drops those for another month, updates the score views, and either replaces
 * or extends the list according to the page the response reports. The refresh, scroll and picker
 * paths share mCurrentPage, mTotalPages and mLoading with the response handler.
 */
package nj.haojing.jywuwei.main.ui.archives;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.base.views.DividerItemDecoration;
import nj.haojing.jywuwei.main.adapter.CreditAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.IntegrityResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.main.view.GradientColorTextView;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

public class MyCreditScoreActivity extends JyBaseActivity implements IView {

    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_data_pick_layout)
    RelativeLayout mDataSelectorLayout;
    @BindView(R.id.tv_date_selected)
    TextView mDataSelectorValue;

    @BindView(R.id.gt_credit_score_value)
    GradientColorTextView mScoreValue;
    @BindView(R.id.gt_credit_level_value)
    GradientColorTextView mScoreLevel;


    /**
     * Page last shown, as reported by the response; the scroll listener asks for mCurrentPage + 1,
     * and refresh or a new month resets it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * Total pages from the last non-empty response; paging stops once mCurrentPage reaches it.
     */
    private int mTotalPages = 1;
    /**
     * Set when a next-page request is sent and cleared by the response or showMessage, so repeated
     * idle scroll events don't send duplicate requests.
     */
    private boolean mLoading = false;

    /**
     * Month in yyyy-MM form that is sent with every request and compared against each response.
     */
    private String mSelectedDate;

    private String mUserId = "";

    private CreditAdapter mAdapter;

    private TimePickerView mTimePicker;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_credit_list_layout;
    }

    @Override
    @Nullable
    public me.jessyan.art.mvp.IPresenter obtainPresenter() {
        return createPresenter();
    }

    @Nullable
    public MainPresenter createPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Ends the refresh animation, hides the loading dialog and clears mLoading so a later scroll
     * can request again; the message text is not displayed.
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
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the requests below, since it fills mUserId, which every request sends.
        checkTranslucentWindow();
        mTitle.setText("诚信档案");
        // The refresh layout's own load-more is off; further pages come from the scroll listener
        // instead.
        refresh.setEnableLoadMore(false);
        setupRecyclerView();
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 for the selected month, and a response reporting
                // page 1 replaces the list instead of appending to it.
                mCurrentPage = 1;
                ((MainPresenter) presenter).loadIntegrity(Message.obtain(MyCreditScoreActivity.this, new Object[]{mUserId, mSelectedDate, String.valueOf(mCurrentPage)}));
            }
        });

        mAdapter.setOnCreditClickListener(new CreditAdapter.OnCreditClickListener() {
            @Override
            public void onCreditClick(View view, IntegrityResp.DetailListBean.ItemsBean item) {

            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // At rest, a next page is requested only when pages remain, no request is
                    // pending and the list can't scroll further down. Example: page 2 of 3 at the
                    // bottom sends "3"; once page 3 arrives, 3 >= 3 stops any further requests.
                    if ((mCurrentPage >= mTotalPages) || mLoading || recyclerView.canScrollVertically(1)) {
                        return;
                    }
                    mLoading = true;
                    ((MainPresenter) presenter).loadIntegrity(Message.obtain(MyCreditScoreActivity.this, new Object[]{mUserId, mSelectedDate, String.valueOf(mCurrentPage + 1)}));
                }
            }
        });

        mDataSelectorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }

                // The picker is built on the first tap and reused after that; setType enables only
                // the year and month columns.
                if (mTimePicker == null) {
                    Calendar selectedDate = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    startDate.set(2016, 1, 1);
                    Calendar endDate = Calendar.getInstance();
                    endDate.set(2036, 1, 12);
                    mTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(MyCreditScoreActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            mSelectedDate = formatDate(date);
                            mDataSelectorValue.setText(mSelectedDate);
                            // A new month restarts at page 1 and empties the list at once, so
                            // items from the previous month don't stay on screen while the request
                            // is pending.
                            mCurrentPage = 1;
                            if (mAdapter == null) {
                                mAdapter = new CreditAdapter(MyCreditScoreActivity.this, new ArrayList<>());
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.setData(new ArrayList<>());
                            }
                            ((MainPresenter) presenter).loadIntegrity(Message.obtain(MyCreditScoreActivity.this, new Object[]{mUserId, mSelectedDate, String.valueOf(mCurrentPage)}));
                        }
                    }).setType(new boolean[]{true, true, false, false, false, false}).setRangDate(startDate, endDate).setDate(Calendar.getInstance()).setLabel("年", "月", "日", "时", "分", "秒").build();
                }

                mTimePicker.show();
            }
        });

        Date now = new Date();
        // The label shows the current month in yyyy-MM form, and the first request asks for that
        // same month.
        mSelectedDate = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(now);

        mDataSelectorValue.setText(mSelectedDate);
        ((MainPresenter) presenter).loadIntegrity(Message.obtain(MyCreditScoreActivity.this, new Object[]{mUserId, mSelectedDate, String.valueOf(mCurrentPage)}));
    }

    /**
     * Gives the same yyyy-MM form as the initial month, so handleMessage can match responses with
     * equals.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM");
        return sd.format(date);
    }

    /**
     * Reads the saved user id; when it is empty, shows a message and finishes the activity.
     */
    private void checkTranslucentWindow() {
        mUserId = SharePreferenUtils.getString(this, "userid", "");
        if (TextUtil.isEmpty(mUserId)) {
            ArtUtils.makeText(this, "请先登录");
            finish();
        }
    }

    private void setupRecyclerView() {
        CustomerLinearLayoutManager linearLayoutManager=new CustomerLinearLayoutManager(this);
        ArtUtils.configRecyclerView(mRecyclerView, linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, 0,
                1, getResources().getColor(R.color.pub_color_d8d8d8));
        mRecyclerView.addItemDecoration(decoration);
        // Starts with a null list; setData or the picker's reset supplies items later.
        mAdapter = new CreditAdapter(this, null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Responses that arrive after finish() are ignored.
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            // For this code, message.obj is cast to IntegrityResp.
            case 21:
                // A response requested for another month than the one now selected is dropped.
                if (message.objs != null && message.objs.length > 1 && !mSelectedDate.equals(message.objs[1])) {
                    return;
                }
                // mLoading and the refresh animation are reset only for responses that belong to
                // the selected month.
                mLoading = false;
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                IntegrityResp integrityResp = (IntegrityResp) message.obj;
                // The score is shown whenever present, even when the detail list is empty.
                if (integrityResp != null && integrityResp.getCreditSore() != null) {
                    showCreditScore(integrityResp.getCreditSore());
                }

                // A missing or empty list leaves mCurrentPage and mTotalPages unchanged, and only
                // page 1 reports that there is no data, so an empty later page stays silent.
                if (integrityResp == null || integrityResp.getDetailList() == null || integrityResp.getDetailList().getItems() == null || integrityResp.getDetailList().getItems().size() <= 0) {
                    if (mCurrentPage == 1) {
                        ArtUtils.makeText(this, "还没有数据");
                    }
                    return;
                }
                // The page comes from the response, not the request: page 1 replaces the adapter's
                // data and any other page is appended. Example: asking for page 3 and getting "3"
                // appends the items and sets mCurrentPage to 3.
                mCurrentPage = ParseUtils.parseInt(integrityResp.getDetailList().getPage());
                if (mCurrentPage == 1) {
                    mAdapter.setData(integrityResp.getDetailList().getItems());
                } else {
                    mAdapter.addData(integrityResp.getDetailList().getItems());
                }
                mAdapter.notifyDataSetChanged();
                // Updated after each non-empty page so the scroll listener knows when to stop.
                mTotalPages = ParseUtils.parseInt(integrityResp.getDetailList().getTotalPages());
            default:
                break;
        }
    }

    /**
     * A null score becomes empty text through ParseUtils.emptyIfNull; the level name is set as
     * returned.
     */
    private void showCreditScore (IntegrityResp.CreditSoreBean creditScore) {
        mScoreValue.setText(ParseUtils.emptyIfNull(creditScore.getScore()));
        mScoreLevel.setText(creditScore.getLevelName());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
