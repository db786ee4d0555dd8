package nj.haojing.jywuwei.usercenter.fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import nj.haojing.jywuwei.usercenter.adapter.MyIntegreAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyIntegreBean;
import nj.haojing.jywuwei.wuwei.untils.Urls;

/**
 * Area points ranking of this month. type "2" is the community tab, "1" the street-average tab.
 * Posts {userId, type} to mobile_rankdgwMonth (本月即时积分排行榜); the reply is a JSON array of
 * MyIntegreBean. No paging; pull to refresh reloads.
 */
public class MyIntegreFragment extends RankingFragment<MyIntegreBean> {

    private MyIntegreAdapter adapter;

    public MyIntegreFragment() {
        super("type");
    }

    public static MyIntegreFragment newInstance(String userId, String type) {
        return withArguments(new MyIntegreFragment(), userId, "type", type);
    }

    @Override
    protected String rankUrl() {
        return Urls.mobile_rankdgwMonth;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new MyIntegreAdapter(getActivity());
        return adapter;
    }

    @Override
    protected List<MyIntegreBean> getItems() {
        return adapter.getItems();
    }

    @Override
    protected List<MyIntegreBean> parseItems(String response) {
        return JSON.parseArray(response, MyIntegreBean.class);
    }
}
