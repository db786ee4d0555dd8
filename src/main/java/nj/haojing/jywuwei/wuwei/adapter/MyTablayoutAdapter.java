/*
 * Pages over a list of fragments with titles taken from a parallel list at the same index.
 * Replacing the fragments in these lists and then notifying the adapter makes the new fragments
 * appear.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class MyTablayoutAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<Fragment> list;
    private List<String> titleList;

    public MyTablayoutAdapter(FragmentManager fm,Context context,List<Fragment> list,List<String> titleList) {
        super(fm);
        this.mContext=context;
        this.list=list;
        this.titleList=titleList;
    }

    /**
     * The base removal step detaches a fragment that leaves the page window.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as removed on each
     * notifyDataSetChanged, so all pages are rebuilt.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
    /**
     * The base class finds an already added fragment by this id. Using the fragment's hash gives a
     * new fragment at the same position its own id instead of reusing the old one.
     */
    @Override
    public long getItemId(int position) {
        return list.get(position).hashCode();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

}
