/*
 * Hosts the user's group-buy screen as tabs over a ViewPager. InitView always adds the
 * joined-groups fragment and, when the stored "enterPriseUser" flag is "1", adds a second
 * published-products fragment. Each fragment receives the intent's user id and an endpoint URL.
 * setupViewPager then builds the pager adapter from the fragment and title lists and links the
 * TabLayout to the pager.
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
import nj.haojing.jywuwei.usercenter.fragment.MyGroupBuyFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyGroupSubmitFragment;
import nj.haojing.jywuwei.wuwei.adapter.MyTablayoutAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

public class MyGroupBuyNewActivity extends BaseActivity {
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.viewpPager)
    ViewPager viewpPager;
    private MyTablayoutAdapter pagerAdapter;
    /**
     * Filled in InitView before setupViewPager, which passes this list to the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private String userId;

    /**
     * Must run after fragments and titles are filled, because the adapter is built from those
     * lists.
     */
    private void setupViewPager() {
        pagerAdapter = new MyTablayoutAdapter(getSupportFragmentManager(), MyGroupBuyNewActivity.this, fragments, titles);
        viewpPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewpPager);
        // All three callbacks are empty, so page changes trigger no extra work here.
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

    @OnClick({R.id.left_imbt, R.id.right_imbt})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.left_imbt:
                finish();
                break;

        }
    }

    @Override
    public int SetView() {
        return R.layout.activity_my_new_group;
    }

    @Override
    public void InitView() {
        title.setText("我的团购");
        titles.add("我的参团");
        titles.add("我的发布");

        userId = getIntent().getStringExtra("userid");
        // The flag defaults to "0" when nothing is stored, which gives the single-fragment setup.
        if ("1".equals(SharePreferenUtils.getString(this, "enterPriseUser", "0"))) {
            fragments.add(MyGroupBuyFragment.newInstance(userId, Urls.product_findBuyerGroupByUserId));//我的参团
            fragments.add(MyGroupSubmitFragment.newInstance(userId, Urls.product_findSellerProductByUserId));//我的发布
        } else {
            fragments.add(MyGroupBuyFragment.newInstance(userId, Urls.product_findBuyerGroupByUserId));//我的参团
        }
        // Called last so the adapter is built after the fragments above have been added.
        setupViewPager();
    }
}
