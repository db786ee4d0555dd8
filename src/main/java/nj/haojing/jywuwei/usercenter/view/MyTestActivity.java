/*
 * Shows a paged list of votes in a RecyclerView inside a SmartRefreshLayout. Pull-to-refresh and
 * onResume set pageNo to 1, and load-more raises it. loadVoteList then posts pageNo, a page size
 * of 10, the site code and the user id as JSON. A first page replaces the adapter's items, while
 * later pages are appended, and the running refresh or load-more indicator is then finished.
 * Tapping a vote calls onVoteClick, which opens MyTestInfoActivity with that vote's fields as
 * Intent extras.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import nj.haojing.jywuwei.usercenter.adapter.MyTestAdaoter;
import nj.haojing.jywuwei.usercenter.bean.MyTestBean;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyTestActivity extends BaseActivity implements MyTestAdaoter.VoteClickListener {
    @BindView(R.id.title_back_layout) LinearLayout title_back_layout;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.left_imbt) TextView left_imbt;
    @BindView(R.id.recycle) RecyclerView recycle;
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    private String userId;
    private String partCode;

    /**
     * Shared by both listeners and the response callback. The callback reads it when the reply
     * arrives, so it still has to hold the page number that was requested.
     */
    private int pageNo = 1; // 页号
    private MyTestAdaoter adapter;

    private void loadVoteList() {
        HashMap<String,Object> hashMap = new HashMap<>();
        // pageNo is sent as a number, while pageSize is sent as the string "10".
        hashMap.put("pageNo",pageNo);
        hashMap.put("pageSize","10");
        hashMap.put("siteId",partCode);
        hashMap.put("userId",userId);
        String s = JSON.toJSONString(hashMap);
        OkHttpUtils.postString().url(Urls.mobile_queryVoteList).content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed load-more lowers pageNo again, so the next load-more asks for
                        // the same page; for example, a failure on page 3 sets pageNo back to 2. A
                        // failure on page 1 only ends the refresh indicator.
                        if (pageNo > 1) {
                            pageNo = pageNo - 1;
                            refresh.finishLoadMore();
                        } else {
                            refresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e(response);
                        List<MyTestBean.ItemsBean> items = JSONObject.parseObject(response, MyTestBean.class).getItems();
                        // getItems may return null, and a null result is treated the same as an
                        // empty list.
                        if (items == null || items.size() == 0) {
                            // An empty first page clears the old items so stale rows do not stay
                            // on screen; later empty pages leave the list as it is.
                            if (pageNo == 1) {
                                adapter.getItems().clear();
                                adapter.notifyDataSetChanged();
                            }
                            // Control then falls through to finishLoadMore, so both indicators are
                            // ended whichever one started the request.
                            refresh.finishRefresh();
                        } else {
                            // The first page replaces the list and returns early, skipping
                            // finishLoadMore.
                            if (pageNo == 1) {
                                adapter.getItems().clear();
                                adapter.getItems().addAll(items);
                                adapter.notifyDataSetChanged();
                                refresh.finishRefresh();
                                return;
                            } else {
                                adapter.getItems().addAll(items);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Reached after an appended page and after any empty page.
                        refresh.finishLoadMore();

                    }
                });



    }


    @Override
    public int SetView() {
        return R.layout.activity_my_test;
    }

    @Override
    public void InitView() {
        title.setText("在线投票");
        userId = getIntent().getStringExtra("userid");
        // The "" default means siteId is never null, while userId from the Intent extra can be.
        partCode = SharePreferenUtils.getString(this, "partcode", "");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        adapter = new MyTestAdaoter(this);
        adapter.setListener(this);
        recycle.setAdapter(adapter);

        // Pull-to-refresh and load-more both go through loadVoteList; only pageNo differs between
        // them.
        refresh.d(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before loading so that the reply is treated as page 1 and replaces the
                // list.
                pageNo = 1;
                loadVoteList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo stays advanced even if the requested page comes back empty.
                pageNo = pageNo + 1;
                loadVoteList();
            }
        });

    }

    @OnClick(
            {R.id.left_imbt})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
        }
    }

    @Override
    public void onVoteClick(String voteId, String voteStatus, String voteType, int voteNum, String voteContent, String voteAreaOrgNames) {
        // These extra keys, including "voteLx" and "voteAreaorgnames", must match the ones
        // MyTestInfoActivity reads in InitView.
        Intent intent = new Intent(this, MyTestInfoActivity.class);
        intent.putExtra("voteId", voteId);
        intent.putExtra("voteStatus", voteStatus);
        intent.putExtra("voteLx", voteType);
        intent.putExtra("voteNum", voteNum);
        intent.putExtra("voteContent", voteContent);
        intent.putExtra("voteAreaorgnames", voteAreaOrgNames);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes back, for example after voting in
        // MyTestInfoActivity. It needs the adapter and refresh layout that InitView sets up.
        pageNo = 1;
        loadVoteList();
    }
}
