package nj.haojing.jywuwei.usercenter.fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.haojing.jywuwei.usercenter.adapter.MyShareAdaoter;
import nj.haojing.jywuwei.usercenter.bean.MyShareBean;
import nj.haojing.jywuwei.wuwei.untils.Urls;

/**
 * 我的捐赠: pages the items the user shared (url given to newInstance). "删除" asks first, then
 * deletes the item and reloads page 1.
 */
public class MyShareFragment extends PagedListFragment<MyShareBean.ItemsBean> implements MyShareAdaoter.ShareCallback {

    private MyShareAdaoter adapter;

    public static MyShareFragment newInstance(String userId, String url) {
        return withArguments(new MyShareFragment(), userId, "url", url);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new MyShareAdaoter(getActivity());
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected List<MyShareBean.ItemsBean> getItems() {
        return adapter.getItems();
    }

    @Override
    protected List<MyShareBean.ItemsBean> parseItems(String response) {
        MyShareBean bean = JSONObject.parseObject(response, MyShareBean.class);
        return bean == null ? null : bean.getItems();
    }

    /**
     * Posts itemId and userId to server_deleteServerShare (the only delete endpoint for shared
     * items in Urls). The server's msg is shown, then page 1 is reloaded.
     */
    @Override
    public void onDeleteClick(String itemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("userId", userId);
        confirmThenPost("确定删除吗？", Urls.server_deleteServerShare, map);
    }
}
