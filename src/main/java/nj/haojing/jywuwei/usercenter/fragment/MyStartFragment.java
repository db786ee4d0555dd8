package nj.haojing.jywuwei.usercenter.fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import nj.haojing.jywuwei.usercenter.adapter.MyStarAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyStartBean;
import nj.haojing.jywuwei.wuwei.untils.Urls;

/**
 * Area stars ranking of this month. type "2" is the community tab, "1" the street-average tab.
 * Posts {userId, type} to mobile_rankdgwMonthStar (本月即时之星榜); the reply is a JSON array of
 * MyStartBean. No paging; pull to refresh reloads.
 */
public class MyStartFragment extends RankingFragment<MyStartBean> {

    private MyStarAdapter adapter;

    public MyStartFragment() {
        super("type");
    }

    public static MyStartFragment newInstance(String userId, String type) {
        return withArguments(new MyStartFragment(), userId, "type", type);
    }

    @Override
    protected String rankUrl() {
        return Urls.mobile_rankdgwMonthStar;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new MyStarAdapter(getActivity());
        return adapter;
    }

    @Override
    protected List<MyStartBean> getItems() {
        return adapter.getItems();
    }

    @Override
    protected List<MyStartBean> parseItems(String response) {
        return JSON.parseArray(response, MyStartBean.class);
    }
}
