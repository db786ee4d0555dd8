package nj.haojing.jywuwei.usercenter.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import nj.haojing.jywuwei.base.views.MessageDialog;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;

import okhttp3.Call;

/**
 * A list tab paged from the url given to newInstance: a pull down reloads page 1, a pull up loads
 * the next page. Also the confirm-then-post of a row button.
 */
public abstract class PagedListFragment<T> extends RefreshListFragment<T> {

    private String url;
    /**
     * 1-based. Page 1 replaces the list and any higher page appends to it.
     */
    private int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments().getString("url");
    }

    @Override
    protected void setUpLoadMore() {
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadList();
            }
        });
    }

    @Override
    protected void reload() {
        pageNo = 1;
        loadList();
    }

    /**
     * Posts userId, pageNo and pageSize "10" to url and merges the items by pageNo.
     */
    @Override
    protected void loadList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNo", pageNo);
        map.put("pageSize", "10");
        final int requestedPage = pageNo;
        postJson(url, map, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (hostGone()) {
                    return;
                }
                if (requestedPage != 1 && requestedPage != pageNo) {
                    refresh.finishLoadMore();
                    return;
                }
                refresh.finishRefresh();
                refresh.finishLoadMore();
                showItems(parseItems(response), requestedPage == 1);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (requestedPage > 1 && pageNo == requestedPage) {
                    pageNo--;
                }
                if (getActivity() != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * Asks message (取消 / 确定); on 确定 posts map to actionUrl, shows the server's msg and hands
     * the reply to onActionDone.
     */
    protected void confirmThenPost(String message, final String actionUrl, final Map<String, Object> map) {
        new MessageDialog.Builder().setMessage(message).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postJson(actionUrl, map, new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (hostGone()) {
                            return;
                        }
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        String msg = jsonObject == null ? null : jsonObject.getString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            UIUtils.showToast(msg, getActivity());
                        }
                        onActionDone(jsonObject);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (hostGone()) {
                            return;
                        }
                        UIUtils.showToast("操作失败", getActivity());
                        reload();
                    }
                });
            }
        }).show(getActivity().getSupportFragmentManager());
    }

    /**
     * After a row action's reply (null if it was no JSON object): reloads page 1.
     */
    protected void onActionDone(JSONObject reply) {
        reload();
    }
}
