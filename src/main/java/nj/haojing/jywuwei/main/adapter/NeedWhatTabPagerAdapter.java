/*
 * Builds one NeedWhatListFragment page for each entry in the tabs list and passes each page its
 * tab code. FragmentPagerAdapter calls getItem only to create a page it does not already hold.
 * setPrimaryItem records the page currently shown.
 */
package nj.haojing.jywuwei.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.main.model.entity.respone.NeedWhatTabListResp;
import nj.haojing.jywuwei.main.ui.needwhat.NeedWhatListFragment;

public class NeedWhatTabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<NeedWhatTabListResp.ResBean> tabs;
    private FragmentManager fragmentManager;
    private NeedWhatListFragment currentFragment;

    public NeedWhatTabPagerAdapter(FragmentManager fm, List<NeedWhatTabListResp.ResBean> list){
        super(fm);
        this.fragmentManager = fm;
        this.tabs = list;
    }

    /**
     * Left empty, so pages scrolled away are not detached and every created fragment stays
     * attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }


    @Override
    public int getCount() {
        if (this.tabs == null) {
            return 0;
        }

        return this.tabs.size();
    }


    @Override
    public Fragment getItem(int position) {
        if (this.tabs == null) {
            return null;
        }

        // An out-of-range position returns null instead of a page.
        if (this.tabs.size() <= position) {
            return null;
        }

        NeedWhatTabListResp.ResBean tab = this.tabs.get(position);

        NeedWhatListFragment fragment = new NeedWhatListFragment();
        // 设置参数
        Bundle bundle = new Bundle();
        // The page receives its tab's code under the key needType.
        bundle.putString("needType", tab.getCode()); // 需求类型code
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast needs every page to be a NeedWhatListFragment, which getItem ensures for the
        // pages it creates.
        currentFragment = (NeedWhatListFragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
