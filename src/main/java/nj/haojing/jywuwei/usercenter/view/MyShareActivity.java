/*
 * Shows the user's shared items in two tabs, donations and borrowings, paged by a ViewPager under
 * a TabLayout. InitView fills titles and fragments in matching order and gives each fragment the
 * intent's userid and the list endpoint it should query. It then calls setupViewPager, which
 * builds the adapter from those two lists. The back button finishes the activity.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.content.Intent;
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
import nj.haojing.jywuwei.usercenter.fragment.MyBrrowFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyShareFragment;
import nj.haojing.jywuwei.wuwei.adapter.MyTablayoutAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.Urls;

/**
 * 我的共享
 */

public class MyShareActivity extends BaseActivity {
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
     * Index-matched with titles: 0 is the donations fragment, 1 the borrowings fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyTablayoutAdapter tablayoutAdapter;
    private List<String> titles = new ArrayList<>();

    /**
     * From the "userid" intent extra; null when absent, and passed unchanged to both fragments.
     */
    private String userId;

    /**
     * 初始化ViewPager
     */
    private void setupViewPager() {
        // Must run after both lists are filled, since the adapter is built from them.
        tablayoutAdapter = new MyTablayoutAdapter(getSupportFragmentManager(), MyShareActivity.this, fragments, titles);
        viewpPager.setAdapter(tablayoutAdapter);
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

    @Override
    public int SetView() {
        return R.layout.activity_my_share;
    }

    @Override
    public void InitView() {
        title.setText("我的共享");
        titles.add("我的捐赠");
        titles.add("我的借用");
        Intent intent = getIntent();
        userId = intent.getStringExtra("userid");

        // Each fragment receives its endpoint as an argument, so both tabs can use different
        // queries.
        fragments.add(MyShareFragment.newInstance(userId, Urls.share_queryMyShareList));
        fragments.add(MyBrrowFragment.newInstance(userId, Urls.share_queryMyBrrow));
        setupViewPager();

    }

    @OnClick({R.id.left_imbt})
    void OnClick(View view) {
        switch (view.getId()) {

            case R.id.left_imbt:
                finish();
                break;
        }
    }
}
