/*
 * Hands a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with pages returned
 * by index and the count taken from the list, null counting as zero. destroyItem is overridden
 * with an empty body, so the base class never detaches pages that leave the pager's range and
 * their fragments stay attached.
 */
package nj.haojing.jywuwei.main.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 侧滑适配器
 */
public class SayToOrganizPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    public SayToOrganizPagerAdapter(List<Fragment> fragments,FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions below getCount are requested, so a null list is never indexed here.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        if (fragments == null || fragments.isEmpty()){
            return 0;
        }
        return fragments.size();
    }
    /**
     * Leaving this empty skips the base class's detach step, so a page scrolled out of range keeps
     * its fragment attached.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

}
