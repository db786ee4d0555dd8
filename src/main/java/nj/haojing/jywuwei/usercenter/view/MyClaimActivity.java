/*
 * Shows two tabs of claim lists for the user id from the "userid" intent extra. InitView fills the
 * titles and fragments lists in matching order, and each fragment gets the user id and its own
 * list URL. setupViewPager hands both lists to a pager adapter and links the TabLayout to the
 * ViewPager.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.fragment.MyClaimFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyTJClaimFragment;
import nj.haojing.jywuwei.wuwei.adapter.MyTablayoutAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.Urls;

public class MyClaimActivity extends BaseActivity {

    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpPager)
    ViewPager viewpPager;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    /**
     * fragments and titles are filled in the same order in InitView: index 0 is "我的认领" and index 1
     * is "推荐认领".
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private MyTablayoutAdapter pagerAdapter;
    private String userId;

    @Override
    public int SetView() {
        return R.layout.activity_my_claim;
    }

    @Override
    public void InitView() {
        title.setText("我的认领");
        titles.add("我的认领");
        titles.add("推荐认领");
        userId = getIntent().getStringExtra("userid");
        // The first tab loads from mobile_findClaimList and the second from mobile_findZPList,
        // both for the same user id.
        fragments.add(MyClaimFragment.newInstance(userId, Urls.mobile_findClaimList));
        fragments.add(MyTJClaimFragment.newInstance(userId, Urls.mobile_findZPList));
        setupViewPager();
    }

    private void setupViewPager() {
        // The adapter uses the support fragment manager, so both fragments are managed by this
        // activity.
        pagerAdapter = new MyTablayoutAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewpPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the TabLayout builds its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewpPager);
        viewpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Both buttons are bound here, but only left_imbt has a case, so a click on right_imbt does
     * nothing.
     */
    @OnClick({R.id.left_imbt, R.id.right_imbt})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
        }
    }
}
