package nj.haojing.jywuwei.usercenter.fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.haojing.jywuwei.usercenter.adapter.MyGroupBuyAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyGroupBuyFraBean;
import nj.haojing.jywuwei.wuwei.untils.Urls;

/**
 * 我的参团: pages the group buys the user joined (url given to newInstance). The row button, shown
 * only while a group is 拼团中, asks first and then cancels the join.
 */
public class MyGroupBuyFragment extends PagedListFragment<MyGroupBuyFraBean.ItemsBean> implements MyGroupBuyAdapter.GroupIdListener {

    private MyGroupBuyAdapter adapter;

    public static MyGroupBuyFragment newInstance(String userId, String url) {
        return withArguments(new MyGroupBuyFragment(), userId, "url", url);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new MyGroupBuyAdapter(getActivity());
        adapter.setClickListener(this);
        return adapter;
    }

    @Override
    protected List<MyGroupBuyFraBean.ItemsBean> getItems() {
        return adapter.getItems();
    }

    @Override
    protected List<MyGroupBuyFraBean.ItemsBean> parseItems(String response) {
        MyGroupBuyFraBean bean = JSONObject.parseObject(response, MyGroupBuyFraBean.class);
        return bean == null ? null : bean.getItems();
    }

    /**
     * Posts groupId and userId to product_cancelGroupJoin (取消我的参团). The server's msg is
     * shown; state "00000" (the product endpoints' success code) reloads page 1.
     */
    @Override
    public void onGroupIdClicked(String groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userId", userId);
        confirmThenPost("确定取消参团吗？", Urls.product_cancelGroupJoin, map);
    }

    @Override
    protected void onActionDone(JSONObject reply) {
        if (reply != null && "00000".equals(reply.getString("state"))) {
            reload();
        }
    }
}
