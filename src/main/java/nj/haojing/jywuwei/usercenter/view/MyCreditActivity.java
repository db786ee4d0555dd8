/*
 * Shows a credit-score leaderboard: the current user's rank, score and level at the top, and a
 * paged list of ranked entries below. The data comes from a JSON POST to the credit rank endpoint.
 * InitView wires the adapter and the refresh and load-more listeners, then fetches page 1. Every
 * fetch goes through loadCredit, which reads the shared pageNo and partCode fields. The right
 * title button switches between a regional ranking (stored partcode) and an all-area ranking
 * (empty partCode), restarting at page 1 each time; the response callback replaces rows on page 1
 * and appends them on later pages.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.adapter.MyCreditAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyCreditBean;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyCreditActivity extends BaseActivity implements MyCreditAdapter.CreditListener {
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.right_imbt)
    TextView right_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rank_show)
    TextView rank_show;
    @BindView(R.id.credit_level)
    TextView credit_level;
    @BindView(R.id.grade_show)
    TextView grade_show;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    /**
     * loadCredit clears or extends the list returned by getItems() and then calls
     * notifyDataSetChanged to redraw.
     */
    private MyCreditAdapter adapter;
    /**
     * Sent as siteId: the stored "partcode" for the regional ranking, or the empty string for the
     * all-area ranking; OnClick switches between the two.
     */
    private String partCode;
    /**
     * Read once from the launching intent's "userid" extra and sent with every page request.
     */
    private String userId;

    /**
     * The left button closes the screen; for the right button, its current label decides which
     * ranking to switch to.
     */
    @OnClick({R.id.left_imbt, R.id.right_imbt})
    void OnClick(View v) {
        int id = v.getId();
        // Ids other than the two bound buttons reach the inner check and return without effect.
        if (id != R.id.left_imbt) {
            if (id != R.id.right_imbt) return;
            String text = right_imbt.getText()
                    .toString();
            // The label names the action on offer: tapping "查看全区排名" clears partCode for the
            // all-area ranking and relabels the button to offer the regional view back.
            if ("查看全区排名".equals(text)) {
                right_imbt.setText("查看区域排名");
                partCode = "";
            } else if ("查看区域排名".equals(text)) {
                right_imbt.setText("查看全区排名");

                // Restores the regional scope from preferences; when no partcode is stored this
                // sends the same empty siteId as the all-area view.
                partCode = SharePreferenUtils.getString(MyCreditActivity.this, "partcode", "");
            } else return;
            // The scope changed, so paging restarts; page 1 makes the response replace the list
            // instead of appending to it.
            pageNo = 1;
            loadCredit();
        } else {
            finish();
        }
    }

    @Override
    public int SetView() {
        return R.layout.activity_my_credit;
    }

    @Override
    public void InitView() {
        // The starting label must match one of the two strings OnClick compares, otherwise the
        // toggle does nothing.
        right_imbt.setText("查看全区排名");
        right_imbt.setVisibility(View.VISIBLE);
        title.setText("信用分榜");
        userId = getIntent().getStringExtra("userid");
        // Starts in the regional scope, which matches the button label offering the all-area view.
        partCode = SharePreferenUtils.getString(MyCreditActivity.this, "partcode", "");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        adapter = new MyCreditAdapter(this);
        adapter.setListener(this);
        recycle.setAdapter(adapter);

        //关闭下拉刷新功能
        refresh.d(false);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so the callback clears the rows and replaces them.
                pageNo = 1;
                loadCredit();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before fetching; onError steps it back, so a failed load asks
                // for the same page next time.
                pageNo++;
                loadCredit();
            }
        });
        pageNo = 1;
        loadCredit();
    }

    /**
     * Page cursor shared by the listeners, OnClick and the response callbacks; 1 means the next
     * response replaces the list.
     */
    private int pageNo = 1;

    /**
     * Posts {pageNo, siteId, pageSize, userId} as JSON asynchronously; the callback reads pageNo
     * as it is when the response arrives, not as it was when sent.
     */
    private void loadCredit() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNo", pageNo);
        paramMap.put("siteId", partCode);
        // pageSize goes out as the string "100", while pageNo is serialised as a number.
        paramMap.put("pageSize", "100");
        paramMap.put("userId", userId);
        String params = JSON.toJSONString(paramMap);
        LogUtils.e("信用" + params);

        OkHttpUtils.postString()
                .url(Urls.credit_findCreditScoreRankDTOListPage)
                .content(params)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the load-more increment: a failed page 3 sets pageNo back to 2,
                        // so the next load-more requests 3 again. Page 1 is never lowered.
                        if (pageNo > 1) pageNo--;
                        // Both spinners are stopped because the callback cannot tell which gesture
                        // started the request.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        Toast.makeText(MyCreditActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        MyCreditBean bean = JSONObject.parseObject(response, MyCreditBean.class);
                        // A body that parses to null, or one without creditScoreRank, takes the
                        // no-score branch below.
                        MyCreditBean.CreditScoreRankBean creditScoreRank = bean == null ? null : bean.getCreditScoreRank();
                        if (creditScoreRank != null) {
                            rl_content.setVisibility(View.VISIBLE);
                            // items is null when the list section is absent; the check below
                            // treats that like an empty page.
                            List<MyCreditBean.CreditScoreRankListBean
                                    .ItemsBean> items = bean.getCreditScoreRankList() == null ? null : bean.getCreditScoreRankList()
                                    .getItems();

                            int rank = creditScoreRank.getRank();
                            int score = creditScoreRank.getScore();
                            int creditLev = creditScoreRank.getCreditLev();
                            // Maps levels 1 to 5 to labels; any other value falls back to the
                            // lowest label, the same as level 1.
                            if (1 == creditLev) {
                                credit_level.setText("信用等级:较差");
                            } else if (2 == creditLev) {
                                credit_level.setText("信用等级:中等");
                            } else if (3 == creditLev) {
                                credit_level.setText("信用等级:良好");
                            } else if (4 == creditLev) {
                                credit_level.setText("信用等级:优秀");
                            } else if (5 == creditLev) {
                                credit_level.setText("信用等级:极好");
                            } else {
                                credit_level.setText("信用等级:较差");
                            }
                            //第几名
                            rank_show.setText(rank + "");
                            //分数多少
                            grade_show.setText(score + "");
                            // An empty page keeps the existing rows, even on page 1, and still
                            // reaches finishLoadMore below.
                            if (items == null || items.size() == 0) {
                                refresh.finishRefresh();

                            } else {
                                // The first page replaces the rows; for example, after a scope
                                // switch the old scope's rows are cleared before the new ones are
                                // added.
                                if (pageNo == 1) {
                                    //清除下原来的数据
                                    adapter.getItems()
                                            .clear();
                                    adapter.getItems()
                                            .addAll(items);
                                    adapter.notifyDataSetChanged();

                                    refresh.finishRefresh();
                                    // The early return means the finishLoadMore below runs only
                                    // for appended or empty pages.
                                    return;
                                } else {
                                    adapter.getItems()
                                            .addAll(items);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            refresh.finishLoadMore();
                        } else { // 当前用户没有信用分
                            // With no score the header block is hidden, and rows are cleared only
                            // when the request was for page 1; later pages leave the list as it
                            // is.
                            rl_content.setVisibility(View.GONE);
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                            if (pageNo == 1) {
                                //清除下原来的数据
                                adapter.getItems()
                                        .clear();
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }
}
