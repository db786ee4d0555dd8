/*
 * Fills a personal ranking for one site through PersonRankingFragment, which sends the request and
 * refreshes. This class names the endpoint, builds the adapter, hands back the adapter's rows and
 * turns a reply into rows.
 */
package nj.haojing.jywuwei.usercenter.fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import nj.haojing.jywuwei.usercenter.adapter.MyPersonIntegreAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyPersonIntegreBean;
import nj.haojing.jywuwei.wuwei.untils.Urls;

/**
 * Personal points ranking of this month for one site. Posts {userId, siteId} to mobile_rankMonth
 * (本月积分排行榜); the reply's list fills the rows.
 */
public class MyPersonIntegreFragment extends PersonRankingFragment<MyPersonIntegreBean.ListBean> {

    /**
     * Set in createAdapter and read by getItems, so getItems must not run before createAdapter.
     */
    private MyPersonIntegreAdapter adapter;

    public static MyPersonIntegreFragment newInstance(String userId, String partCode) {
        // partCode is stored under "siteId", the key named in the class comment for the request
        // body.
        return withArguments(new MyPersonIntegreFragment(), userId, "siteId", partCode);
    }

    @Override
    protected String rankUrl() {
        // Returning a different constant is the only change needed to point this ranking at
        // another endpoint.
        return Urls.mobile_rankMonth;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new MyPersonIntegreAdapter(getActivity());
        return adapter;
    }

    @Override
    protected List<MyPersonIntegreBean.ListBean> getItems() {
        return adapter.getItems();
    }

    @Override
    protected List<MyPersonIntegreBean.ListBean> parseItems(String response) {
        MyPersonIntegreBean bean = JSONObject.parseObject(response, MyPersonIntegreBean.class);
        // The rows come from the list key; a null bean or a missing key gives null items.
        return bean == null ? null : bean.getList();
    }
}
