/*
 * Supplies a fixed list of fragments to a view pager, one page per fragment in list order.
 * destroyItem is overridden with an empty body, so pages that scroll out of range are not detached
 * by FragmentPagerAdapter and their fragments stay attached.
 */
package nj.haojing.jywuwei.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class SubjectFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public SubjectFragmentPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Needs a non-null list; when it is null, getCount returns 0 and the pager asks for no
        // items.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Null and empty lists both give 0.
        return fragments != null ? (fragments.isEmpty() ? 0 : fragments.size()) : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面
    }
}
