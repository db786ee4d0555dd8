/*
 * Fills the personal stars ranking for one site through PersonRankingFragment, which sends the
 * request and refreshes. It has the same shape as MyPersonIntegreFragment and differs only in the
 * endpoint, the adapter and the bean it parses.
 */
package nj.haojing.jywuwei.usercenter.fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import nj.haojing.jywuwei.usercenter.adapter.MyPersonStarAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyStarPersonBean;
import nj.haojing.jywuwei.wuwei.untils.Urls;

/**
 * Personal stars ranking of this month for one site. Posts {userId, siteId} to mobile_rankMonthStar
 * (本月积分之星); the reply's list fills the rows.
 */
public class MyPersonStarFragment extends PersonRankingFragment<MyStarPersonBean.ListBean> {

    /**
     * Set in createAdapter and read by getItems, so getItems must not run before createAdapter.
     */
    private MyPersonStarAdapter adapter;

    public static MyPersonStarFragment newInstance(String userId, String partCode) {
        // partCode is stored under the argument key "siteId".
        return withArguments(new MyPersonStarFragment(), userId, "siteId", partCode);
    }

    @Override
    protected String rankUrl() {
        // The stars endpoint; everything else matches the points ranking.
        return Urls.mobile_rankMonthStar;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new MyPersonStarAdapter(getActivity());
        return adapter;
    }

    @Override
    protected List<MyStarPersonBean.ListBean> getItems() {
        return adapter.getItems();
    }

    @Override
    protected List<MyStarPersonBean.ListBean> parseItems(String response) {
        MyStarPersonBean bean = JSONObject.parseObject(response, MyStarPersonBean.class);
        // Rows come from the reply's list key; null is returned when no object is parsed or when
        // that key is absent.
        return bean == null ? null : bean.getList();
    }
}
