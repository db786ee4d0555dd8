package nj.haojing.jywuwei.usercenter.fragment;

import android.os.Bundle;

import nj.haojing.jywuwei.usercenter.bean.EventMyPersonInergreBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Personal ranking of one site. siteId starts as the partcode given to newInstance and is switched
 * by EventMyPersonInergreBean ("100" = whole district). It is kept on the fragment, not the view,
 * so a scope picked by the event outlives the view.
 */
public abstract class PersonRankingFragment<T> extends RankingFragment<T> {

    protected PersonRankingFragment() {
        super("siteId");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        refresh = null;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScopeChanged(EventMyPersonInergreBean event) {
        scope = event.getTag();
        if (refresh != null) {
            loadList();
        }
    }
}
