/*
 * Shows a paged list of five items per page, fetched from the url given to newInstance, and lets
 * the user claim an item's wish. An adapter tap calls onSuccess, which records the item's vowId
 * and claim count plus the stored phone and name. It then calls checkClaimStatus, which asks the
 * server whether this user already claimed the item. Only when the user has not is the input
 * dialog shown, and its OK button sends claimVow. A successful claim, or a report that the item
 * was already claimed, resets pageNo to 1 and reloads the list.
 */
package nj.haojing.jywuwei.usercenter.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import java.util.Map;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.adapter.MyClaimAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyClaimBean;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyClaimFragment extends Fragment implements MyClaimAdapter.SuccessListener {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The 1-based page of the latest list request. Load-more raises it before sending, while
     * refresh, a successful claim and an already-claimed answer set it back to 1.
     */
    private int pageNo;
    private String url;
    public String userId;
    private MyClaimAdapter adapter;
    /**
     * Built once by showWishDialog in onCreateView and reused for every claim. checkClaimStatus
     * shows it; its cancel button or a successful claim dismisses it.
     */
    private AlertDialog dialog;
    /**
     * Only onSuccess sets these fields, and checkClaimStatus and claimVow read them, so they
     * always describe the last tapped item.
     */
    private String phone,claimPersonName;
    private String vowId;
    private int vowClaimCount;

    private MyClaimBean.ItemsBean selectedItem;

    public MyClaimFragment() {
        pageNo = 1;
    }

    public static MyClaimFragment newInstance(String userId, String url) {
        MyClaimFragment fragment = new MyClaimFragment();
        fragment.userId = userId;
        fragment.url = url;
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts {userId, pageNo as text, pageSize "5"} to url. requestedPage lets the callback spot a
     * later-page answer that a refresh made outdated, as in: page 3 requested, then refresh set
     * pageNo to 1, so the rows are dropped and only load-more is finished.
     */
    private void loadList() {
        LogUtils.e("每次打印的url" + url);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        final int requestedPage = pageNo;
        map.put("pageNo", requestedPage + "");
        map.put("pageSize", "5");
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(url).content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                if (requestedPage != 1 && requestedPage != pageNo) {
                    refresh.finishLoadMore();
                    return;
                }
                MyClaimBean myClaimBean = JSONObject.parseObject(response, MyClaimBean.class);
                List<MyClaimBean.ItemsBean> list = myClaimBean.getItems();
                // An empty page 1 clears the list; an empty later page only stops the indicators.
                if (list == null || list.size() == 0) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    if (requestedPage == 1) {
                        adapter.getItems().clear();
                        adapter.notifyDataSetChanged();
                    }

                    return;
                }
                // Later pages append and stop load-more; page 1 replaces the rows and stops the
                // refresh.
                if (requestedPage != 1) {
                    adapter.getItems().addAll(list);
                    adapter.notifyDataSetChanged();
                    refresh.finishLoadMore();
                } else {
                    adapter.getItems().clear();
                    adapter.getItems().addAll(list);
                    adapter.notifyDataSetChanged();
                    refresh.finishRefresh();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The rollback happens before the activity check, so the counter is restored even
                // when the fragment is detached. For example, a failed page-4 request leaves
                // pageNo at 3.
                if (pageNo > 1) {
                    pageNo--;
                }
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    /**
     * Posts the claim with vowStatus 1, the typed remark, the stored phone and name, the user as
     * claimPersonId and the item's vowClaimCount. vowClaimConfirmCount is sent empty.
     */
    private void claimVow(String content){
        Map<String, Object> map = new HashMap<>();
        map.put("vowId", vowId);
        map.put("remark", content);
        map.put("vowStatus", 1);
        map.put("phone", phone);
        map.put("claimPersonId", userId);
        map.put("vowClaimCount", vowClaimCount);
        map.put("vowClaimConfirmCount", "");
        map.put("claimPersonName", claimPersonName);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.mobile_claimVowSave)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponse" + response);
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(response);
                String state = jsonObject.getString("state");
                // Maps the state field to a toast: "fail" gives a daily-limit message, "failOther"
                // the server's msg, "error" a failure message, and "isSamePerson" a refusal to
                // claim one's own wish. In all of these the dialog stays open, so the text can be
                // edited and sent again. An unknown state shows nothing.
                String msg;
                if ("fail".equals(state)) {
                    msg = "一天内认领的心愿已经达到上限";
                } else if ("failOther".equals(state)) {
                    msg = jsonObject.getString("msg");
                } else if ("error".equals(state)) {
                    msg = "提示心愿认领失败";
                } else if ("isSamePerson".equals(state)) {
                    msg = "不能认领自己发的心愿";
                } else if ("success".equals(state)) {
                    msg = "心愿认领成功";
                    UIUtils.showToast(msg, getActivity());

                    dialog.dismiss();
                    pageNo = 1;
                    loadList();
                    return;
                } else {
                    return;
                }
                UIUtils.showToast(msg, getActivity());

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                UIUtils.showToast("提示心愿认领失败", getActivity());
            }
        });
    }

    /**
     * Asks whether this user already has a claim on vowId, then reads the count and state fields
     * of the answer.
     */
    private void checkClaimStatus(){
        Map<String, Object> map = new HashMap<>();
        map.put("vowId", vowId);
        map.put("claimPersonId", userId);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.mobile_findVowClaimByParams)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponse" + response);
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(response);
                String count = jsonObject.getString("count");
                String state = jsonObject.getString("state");

                String msg;

                // Every answer except count "0" together with state "success" counts as already
                // claimed, a missing field included. For example, count "1" shows the toast and
                // reloads page 1 instead of opening the dialog.
                if (!"0".equals(count) || !"success".equals(state)) {
                    msg = "您已经领取过该项微心愿，无需重复领取!";
                    UIUtils.showToast(msg, getActivity());

                    pageNo = 1;
                    loadList();
                    return;
                }

                dialog.show();

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                UIUtils.showToast("网络异常，请稍后重试", getActivity());
            }
        });
    }

    /**
     * Builds the claim dialog but does not show it. OK sends the EditText's current text, which
     * may be empty, to claimVow without closing the dialog. The dialog stays up until claimVow
     * succeeds or cancel is pressed.
     */
    private void showWishDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = View.inflate(getActivity(), R.layout.dialog_wish, null);
        builder.setView(view);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        final EditText etDialogText = (EditText) view.findViewById(R.id.et_dialog_text);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etDialogText.getText().toString();
                claimVow(content);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
    }

    /**
     * Adapter callback for a claim tap. Phone and name are read through SharePreferenUtils under
     * the keys userphone and username before the server check begins.
     */
    @Override
    public void onSuccess(MyClaimBean.ItemsBean itemsBean) {
        selectedItem = itemsBean;
        vowId = selectedItem.getVowId();
        phone = SharePreferenUtils.getString(getActivity(), "userphone", "");
        vowClaimCount = selectedItem.getVowClaimCount();
        claimPersonName = SharePreferenUtils.getString(getActivity(), "username", "");
        checkClaimStatus();
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myclaim,container,false);
        // Reading userId and url from the arguments lets a fragment rebuilt by the system through
        // the no-argument constructor find both values again.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            url = getArguments().getString("url");
        }
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(layoutManager);
        // The adapter also receives url. Registering the fragment as its listener routes claim
        // taps to onSuccess.
        adapter = new MyClaimAdapter(getActivity(), url);
        adapter.setListener(this);
        recycle.setAdapter(adapter);

        refresh.d(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadList();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadList();
            }
        });
        pageNo = 1;
        loadList();
        // Building the dialog here, before any tap can reach checkClaimStatus, ensures dialog is
        // set when that method calls show().
        showWishDialog();

        return view;
    }


}
