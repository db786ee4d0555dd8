/*
 * Feeds a fixed list of fragments to a ViewPager, one page per entry. Pages that scroll away keep
 * their fragments attached instead of being torn down.
 */
package nj.haojing.jywuwei.publicwelfare.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不销毁页面，保留已创建的Fragment
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero pages, so getItem is never asked for a
        // position in either case.
        int i = 0;
        if (fragments != null){
            if(fragments.isEmpty()){
                i= 0;
            }else{
                i = fragments.size();
            }
        }else{
            i = 0;
        }
        return i;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
