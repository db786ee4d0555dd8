/*
 * Shows one vote. InitView reads the vote's fields from the Intent and the user id from shared
 * preferences, sets up an option list and a result list, and calls loadOptions. The fetched
 * options list is shared by several steps. updateVoteView copies it into the adapter chosen by
 * status and voteNum, onOptionChecked changes its select flags, and the commit click joins the
 * selected option ids for submitVote. After a successful submit, voteNum is set to 100 and the
 * options are fetched again, so a vote with status "4" then shows its results.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.adapter.MyTestInfoAdaoter;
import nj.haojing.jywuwei.usercenter.adapter.MyTestInfoResultAdaoter;
import nj.haojing.jywuwei.usercenter.bean.MyTestInfoBean;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyTestInfoActivity extends BaseActivity implements MyTestInfoAdaoter.OptionCheckListener {
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.title_content)
    TextView title_content;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.recycle_other)
    RecyclerView recycle_other;
    @BindView(R.id.ll_post) LinearLayout ll_post;
    @BindView(R.id.ll_result) LinearLayout ll_result;



    private String voteId;
    private String voteStatus;
    private String voteType;
    private int voteNum;
    private String voteContent;
    private String userId;
    private String voteAreaOrgNames;
    /**
     * Stays null until loadOptions gets a reply; the commit handler checks for null before reading
     * it.
     */
    private List<MyTestInfoBean> options;
    private MyTestInfoAdaoter optionAdapter;
    private MyTestInfoResultAdaoter resultAdapter;

    private void loadOptions() {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("voteId",voteId);
        String s = JSON.toJSONString(hashMap);
        OkHttpUtils.postString()
                .url(Urls.mobile_queryOptionsList).content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UIUtils.showToast("加载失败，请重试", MyTestInfoActivity.this);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("拿到数据做 进行中 已结束处理" + response);

                        // An empty array leaves both panels as the layout first showed them,
                        // because updateVoteView is skipped.
                        options = JSONObject.parseArray(response,MyTestInfoBean.class);
                        if (options.size() != 0) {
                            updateVoteView();
                        }

                    }
                });


    }

    private void submitVote(String str) {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("voteId",voteId);
        hashMap.put("optionId",str);
        hashMap.put("voteUserId",userId);
        String s = JSON.toJSONString(hashMap);
        OkHttpUtils.postString()
                .url(Urls.mobile_saveVoteMy).content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UIUtils.showToast("投票失败，请重试", MyTestInfoActivity.this);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("投票" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        String state = jsonObject.getString("state");
                        // Only a state of "success" gives feedback and reloads; any other state is
                        // silently ignored.
                        if ("success".equals(state)) {
                            UIUtils.showToast("投票成功", MyTestInfoActivity.this);
                            // Traced: with voteStatus "4", voteNum 100 is above 0, so
                            // updateVoteView takes the third branch. It hides ll_post and fills
                            // the result list, which stops a second submit.
                            voteNum = 100; //刷新重新获取
                            loadOptions();

                        }


                    }
                });


    }

    private void updateVoteView() {
        // Status "5" shows results whatever voteNum is. Any status other than "5" or "4",
        // including null, leaves the panels and adapters unchanged.
        if ("5".equals(voteStatus)) {
            type.setText("已结束");
            ll_post.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);
            resultAdapter.getItems().clear();
            resultAdapter.getItems().addAll(options);
            resultAdapter.notifyDataSetChanged();
        }else if ("4".equals(voteStatus) &&voteNum <= 0) {
            ll_post.setVisibility(View.VISIBLE);
            ll_result.setVisibility(View.GONE);
            type.setText("进行中");
            optionAdapter.getItems().clear();
            optionAdapter.getItems().addAll(options);
            optionAdapter.notifyDataSetChanged();
        }else if ("4".equals(voteStatus) &&voteNum > 0) {
            type.setText("进行中");
            ll_post.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);
            resultAdapter.getItems().clear();
            resultAdapter.getItems().addAll(options);
            resultAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public int SetView() {
        return R.layout.activity_my_testinfo;
    }

    @Override
    public void InitView() {
        title.setText("在线投票");
        Intent intent = getIntent();
        // Read from preferences, unlike MyTestActivity, which reads its user id from an Intent
        // extra.
        userId = SharePreferenUtils.getString(this, "userid");
        voteId = intent.getStringExtra("voteId");
        voteStatus = intent.getStringExtra("voteStatus");
        voteType = intent.getStringExtra("voteLx");
        voteContent = intent.getStringExtra("voteContent");
        voteAreaOrgNames = intent.getStringExtra("voteAreaorgnames");
        // If the extra is missing, the default of 100 sends status "4" to the results branch and
        // not to the voting panel.
        voteNum = intent.getIntExtra("voteNum", 100);

        title_content.setText(voteContent);
        user.setText(voteAreaOrgNames);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        // This activity is the option adapter's listener, so taps on options arrive in
        // onOptionChecked.
        optionAdapter = new MyTestInfoAdaoter(this);
        optionAdapter.setListener(this);
        recycle.setAdapter(optionAdapter);


        // The result list has its own layout manager and adapter, and updateVoteView fills only
        // one of the two lists at a time.
        LinearLayoutManager layoutManager_other = new LinearLayoutManager(this);
        recycle_other.setLayoutManager(layoutManager_other);
        resultAdapter = new MyTestInfoResultAdaoter(this);
        recycle_other.setAdapter(resultAdapter);

        loadOptions();


    }



    @OnClick(
            {R.id.left_imbt, R.id.commit})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.commit:
                StringBuilder stringBuilder = new StringBuilder();
                // The null check is part of the loop condition. If options is not loaded, nothing
                // is appended and the empty string triggers the prompt.
                for (int i = 0;options != null && i < options.size();i++) {
                    boolean select = options.get(i).isSelect();
                    String optionId = options.get(i).getOptionId();
                    if (select) {
                        // Every id gets a trailing comma. For example, selecting a and b builds
                        // "a,b,", and the substring below cuts off the last character to give
                        // "a,b".
                        stringBuilder.append(optionId + ",");
                    }

                }
                String string = stringBuilder.toString();
                if (StringUtils.isNullOrEmpty(string)) {
                    UIUtils.showToast("请选择!", this);
                }else {
                    submitVote(string.substring(0,string.length() - 1));
                }


                break;
        }
    }

    @Override
    public void onOptionChecked(int position, boolean isCheck) {
        // When voteType is "1", all flags are cleared first so at most one option stays selected;
        // any other type allows several selections.
        if ("1".equals(voteType)) {
            for (int i = 0;i<options.size();i++) {
                options.get(i).setSelect(false);
            }
        }
        options.get(position).setSelect(isCheck);
        // The adapter's items are refilled from options so the shown check states match the
        // changed flags.
        optionAdapter.getItems().clear();
        optionAdapter.getItems().addAll(options);
        optionAdapter.notifyDataSetChanged();



    }
}
