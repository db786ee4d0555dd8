/*
 * Lists the comments of the user id from the "userid" intent extra in a RecyclerView. InitView
 * sets up the adapter and calls loadComments once, with no paging or refresh. loadComments posts
 * to a URL ending in the user id and, when the reply has items, replaces the adapter's list with
 * them.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.adapter.MyCommentAdaoter;
import nj.haojing.jywuwei.usercenter.bean.MyCommentBean;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The adapter reports comment events through CommentListener, so the activity registers itself in
 * InitView.
 */
public class MyCommentActivity extends BaseActivity implements MyCommentAdaoter.CommentListener {

    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private int pageNo = 1;
    private MyCommentAdaoter adapter;
    private String userId;

    @Override
    public int SetView() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void InitView() {
        title.setText("我的留言");
        userId = getIntent().getStringExtra("userid");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(linearLayoutManager);
        adapter = new MyCommentAdaoter(this);
        adapter.setListener(this);
        recycle.setAdapter(adapter);
        // The only load. The list is fetched once when the screen opens.
        loadComments();
    }

    /**
     * 获取评论信息
     */
    private void loadComments() {
        OkHttpUtils
                .postString()
                .url(Urls.mobile_myComments + userId)
                .content("")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Skips the toast when the activity is already closing.
                        if (isFinishing()) {
                            return;
                        }
                        Toast.makeText(MyCommentActivity.this, "留言加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        MyCommentBean myCommentBean = JSONObject.parseObject(response, MyCommentBean.class);
                        List<MyCommentBean.CommentsBean.ItemsBean> items = null;
                        // Each level is null-checked, so a reply missing comments or items leaves
                        // items null.
                        if (myCommentBean != null && myCommentBean.getComments() != null && myCommentBean.getComments().getItems() != null) {
                            items = myCommentBean.getComments().getItems();
                        }
                        // An empty or missing list returns without clearing, so any items already
                        // shown stay.
                        if (items == null || items.size() == 0) {
                            return;
                        }
                        // Replaces the adapter contents with the new items and refreshes the view.
                        adapter.getItems().clear();
                        adapter.getItems().addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.left_imbt})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
        }
    }
}
