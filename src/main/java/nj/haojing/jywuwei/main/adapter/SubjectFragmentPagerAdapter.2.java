package nj.haojing.jywuwei.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages are fragments supplied up front, and getItem always returns the same instance for a given
 * position.
 */
public class SubjectFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public SubjectFragmentPagerAdapter(List<Fragment> fragments, FragmentManager fm){
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        if(fragments == null || fragments.isEmpty()){
            return 0;
        }
        return this.fragments.size();
    }

    /**
     * This empty override skips the base class's detach, so pages that leave the offscreen range
     * stay attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面
    }
}
