/*
 * Pages over a list of fragments, taking titles from a parallel array at the same index. titles
 * must therefore have at least as many entries as list.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private String[] titles;

    public MyPagerAdapter(FragmentManager fm,String[] titles,List<Fragment> list) {
        super(fm);
        this.list=list;
        this.titles=titles;
    }

    /**
     * The empty body replaces the base removal step, so a page that leaves the window stays
     * attached to the fragment manager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
