/*
 * Shows a paged list of wishes loaded from claimUrl for userId in a pull-to-refresh RecyclerView,
 * and lets the user claim one of them. Pull-down resets pageNo to 1 and load-more increments it.
 * loadClaims then posts userId, pageNo and a page size of 5, and either replaces the adapter's
 * list (page 1) or appends to it (later pages). An item click from the adapter arrives in
 * onSuccessClick, which stores the wish id and the user's phone and name, then asks the server
 * whether this user already claimed that wish. Only after that check does the remark dialog open,
 * and its confirm button calls submitClaim.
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

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.adapter.MyTJClaimAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyTJClaimBean;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 我的-微心愿-我认领的
 */

public class MyTJClaimFragment extends Fragment implements MyTJClaimAdapter.TJClaimCallback {
    /**
     * Set by newInstance and kept in the fragment arguments. userId is sent as the claimant in every request, and claimUrl is
     * the endpoint for this list.
     */
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Public because newInstance assigns it directly; onCreateView then overwrites it and claimUrl
     * from the arguments bundle, so the bundle values are the ones in force once the view exists.
     */
    public String userId;
    private String claimUrl;
    private MyTJClaimAdapter adapter;
    /**
     * Page that the next loadClaims call requests, counting from 1; refresh, load-more and both
     * claim callbacks set it before calling loadClaims.
     */
    private int pageNo = 1;
    /**
     * 点击条目的actionBean
     */
    private MyTJClaimBean.ItemsBean selectedItem;
    /**
     * Built once per view in initClaimDialog; shown by checkVowClaimed and dismissed by its cancel
     * button or by a successful submitClaim.
     */
    private AlertDialog claimDialog;
    /**
     * vowId, phone and claimPersonName are filled by onSuccessClick and read later by
     * checkVowClaimed and submitClaim, so they describe the most recently clicked item.
     */
    private String vowId;
    private String phone;
    private String claimPersonName;

    public MyTJClaimFragment() {
    }

    /**
     * Stores userId and the URL in the arguments bundle as well as in the fields: Android
     * recreates fragments through the empty constructor and restores only the arguments, which
     * onCreateView reads back.
     */
    public static MyTJClaimFragment newInstance(String userId, String url) {
        MyTJClaimFragment fragment = new MyTJClaimFragment();
        fragment.userId = userId;
        fragment.claimUrl = url;
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("claimUrl", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myclaim, container, false);
        ButterKnife.bind(this, view);
        // Arguments take precedence over the fields set by newInstance; without arguments the
        // fields keep what newInstance assigned, or null for a bare constructor.
        if (null != getArguments()) {
            userId = getArguments().getString("userId");
            claimUrl = getArguments().getString("claimUrl");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(layoutManager);
        adapter = new MyTJClaimAdapter(getActivity(), claimUrl);
        // The adapter reports item clicks through this fragment's TJClaimCallback implementation,
        // onSuccessClick.
        adapter.setListener(this);
        recycle.setAdapter(adapter);
        refresh.d(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the response replaces the list instead of
                // appending to it.
                pageNo = 1;
                loadClaims();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is advanced before the request is sent; onError steps it back if this
                // page fails.
                pageNo++;
                loadClaims();
            }
        });
        pageNo = 1;
        loadClaims();
        // The dialog is created here, before the view is returned, so it exists by the time a
        // click can reach onSuccessClick.
        initClaimDialog();
        return view;
    }

    private void loadClaims() {
        LogUtils.e("每次打印的url" + claimUrl);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", userId);
        // Captured per request so that the callbacks can tell whether pageNo has moved on while
        // this request was in flight.
        final int requestedPage = pageNo;
        paramMap.put("pageNo", requestedPage + "");
        paramMap.put("pageSize", "5");
        String json = JSON.toJSONString(paramMap);
        OkHttpUtils.postString()
                .url(claimUrl)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back a failed load-more only if no newer request has changed
                        // pageNo, so the next load-more asks for the same page again. For example,
                        // page 3 fails while pageNo is 3: pageNo returns to 2, and the next pull
                        // asks for 3.
                        if (requestedPage == pageNo && pageNo > 1) {
                            pageNo--;
                        }
                        // With no attached activity the callback leaves the refresh views alone.
                        if (null != MyTJClaimFragment.this.getActivity()) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (null != MyTJClaimFragment.this.getActivity()) {
                            if (MyTJClaimFragment.this.getActivity().isFinishing()) {
                                return;
                            }
                            // Drops a stale later page: if a refresh reset pageNo to 1, or another
                            // load-more advanced it, while this page was loading, only the spinner
                            // is stopped. Page 1 responses are never dropped here.
                            if (requestedPage != 1 && requestedPage != pageNo) {
                                refresh.finishLoadMore();
                                return;
                            }
                            MyTJClaimBean claimBean = JSONObject.parseObject(response, MyTJClaimBean.class);
                            List<MyTJClaimBean.ItemsBean> items = claimBean.getItems();
                            // An empty or missing item list stops both spinners; on page 1 it also
                            // empties the shown list, while an empty later page leaves the shown
                            // items unchanged.
                            if (null == items || items.size() == 0) {
                                refresh.finishRefresh();
                                refresh.finishLoadMore();
                                if (requestedPage == 1) {
                                    adapter.getItems().clear();
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // Later pages are appended and stop the load-more spinner; page 1
                                // replaces the whole list and stops the refresh spinner.
                                if (requestedPage != 1) {
                                    adapter.getItems().addAll(items);
                                    adapter.notifyDataSetChanged();
                                    refresh.finishLoadMore();
                                } else {
                                    adapter.getItems().clear();
                                    adapter.getItems().addAll(items);
                                    adapter.notifyDataSetChanged();
                                    refresh.finishRefresh();
                                }
                            }
                        }
                    }
                });
    }

    private void submitClaim(String remark) {
        // Sends the remark typed in the dialog together with the fields stored by onSuccessClick;
        // vowStatus, vowClaimCount and vowClaimConfirmCount always go out as the fixed values
        // shown.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("vowId", vowId);
        paramMap.put("remark", remark);
        paramMap.put("vowStatus", 1);
        paramMap.put("phone", phone);
        paramMap.put("claimPersonId", userId);
        paramMap.put("vowClaimCount", "0");
        paramMap.put("vowClaimConfirmCount", "");
        paramMap.put("claimPersonName", claimPersonName);
        String json = JSON.toJSONString(paramMap);
        OkHttpUtils.postString()
                .url(Urls.mobile_claimVowSave)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (null != MyTJClaimFragment.this.getActivity()
                                && !MyTJClaimFragment.this.getActivity().isFinishing()) {
                            UIUtils.showToast("提示心愿认领失败", getActivity());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("onResponse" + response);
                        if (null != MyTJClaimFragment.this.getActivity()) {
                            if (MyTJClaimFragment.this.getActivity().isFinishing()) {
                                return;
                            }
                            JSONObject jsonObject = JSONObject.parseObject(response);
                            String state = jsonObject.getString("state");
                            // Each known state maps to a toast, but only success closes the dialog
                            // and reloads page 1, so after any other state the dialog stays open
                            // with the typed remark. An unrecognised state does nothing.
                            if ("fail".equals(state)) {
                                UIUtils.showToast("一天内认领的心愿已经达到上限", getActivity());
                            } else if ("failOther".equals(state)) {
                                String msg = jsonObject.getString("msg");
                                UIUtils.showToast(msg, getActivity());
                            } else if ("error".equals(state)) {
                                UIUtils.showToast("提示心愿认领失败", getActivity());
                            } else if ("isSamePerson".equals(state)) {
                                UIUtils.showToast("不能认领自己发的心愿", getActivity());
                            } else if ("success".equals(state)) {
                                UIUtils.showToast("心愿认领成功", MyTJClaimFragment.this.getActivity());
                                claimDialog.dismiss();
                                pageNo = 1;
                                loadClaims();
                            }
                        }
                    }
                });
    }

    /**
     * The claim dialog opens only when the server answers count "0" with state "success". Any
     * other answer shows the already-claimed toast and reloads page 1; a failed request shows a
     * network toast.
     */
    private void checkVowClaimed() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Uses the vowId stored by onSuccessClick, with the fragment's userId as the claimant.
        paramMap.put("vowId", vowId);
        paramMap.put("claimPersonId", userId);
        String json = JSON.toJSONString(paramMap);
        OkHttpUtils.postString()
                .url(Urls.mobile_findVowClaimByParams)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (null != MyTJClaimFragment.this.getActivity()
                                && !MyTJClaimFragment.this.getActivity().isFinishing()) {
                            UIUtils.showToast("网络异常，请稍后重试", getActivity());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("onResponse" + response);
                        if (null != MyTJClaimFragment.this.getActivity()) {
                            if (MyTJClaimFragment.this.getActivity().isFinishing()) {
                                return;
                            }
                            JSONObject jsonObject = JSONObject.parseObject(response);
                            String count = jsonObject.getString("count");
                            String state = jsonObject.getString("state");
                            if ("0".equals(count) && "success".equals(state)) {
                                claimDialog.show();
                            } else {
                                UIUtils.showToast("您已经领取过该项微心愿，无需重复领取!", getActivity());
                                // Reloading page 1 replaces the list so that it shows the server's
                                // current data.
                                pageNo = 1;
                                loadClaims();
                            }
                        }
                    }
                });
    }

    private void initClaimDialog() {
        // Built against getActivity(), so it must run while the fragment is attached; onCreateView
        // calls it once per view creation.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        View dialogView = View.inflate(getActivity(), R.layout.dialog_wish, null);
        dialog.setView(dialogView);
        TextView cancle = (TextView) dialogView.findViewById(R.id.cancle);
        TextView tvSubmit = (TextView) dialogView.findViewById(R.id.ok);
        EditText etSubmitText = (EditText) dialogView.findViewById(R.id.et_dialog_text);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is read when confirm is pressed, not when the dialog is built, so it
                // holds whatever the user typed; an empty remark is still submitted.
                String remark = etSubmitText.getText().toString();
                submitClaim(remark);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and sends nothing.
                claimDialog.dismiss();
            }
        });
        claimDialog = dialog.create();
    }

    @Override
    public void onSuccessClick(MyTJClaimBean.ItemsBean itemsBean) {
        // Stores the clicked item's id and reads the phone and name from shared preferences,
        // defaulting to empty strings, before calling checkVowClaimed. The order matters because
        // submitClaim later reads these fields rather than taking them as parameters.
        selectedItem = itemsBean;
        vowId = selectedItem.getVowId();
        phone = SharePreferenUtils.getString(getActivity(), "userphone", "");
        claimPersonName = SharePreferenUtils.getString(getActivity(), "username", "");
        checkVowClaimed();
    }
}
