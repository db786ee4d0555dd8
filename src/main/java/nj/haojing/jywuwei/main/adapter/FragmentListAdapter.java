/*
 * Hands a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with the page count
 * taken from the list and each page returned by its index.
 */
package nj.haojing.jywuwei.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 侧滑适配器
 */
public class FragmentListAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    public FragmentListAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        if (fragments == null || fragments.isEmpty()){
            return 0;
        }
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so a null list is never indexed.
        return fragments.get(position);
    }

}
