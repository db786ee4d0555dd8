/*
 * Builds a three-tab ranking screen. InitView fills the tab titles and the fragments in matching
 * order, with the current month in the first title, and then calls setupViewPager. setupViewPager
 * gives both lists to MyTablayoutAdapter and links the TabLayout to the ViewPager. The right title
 * button is shown only while the third page is selected. Clicking it flips its label between two
 * texts and posts an EventMyPersonInergreBean on the default EventBus, carrying either "100" or
 * the stored part code.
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
import java.util.Calendar;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.EventMyPersonInergreBean;
import nj.haojing.jywuwei.usercenter.fragment.MyPersonStarFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyStartFragment;
import nj.haojing.jywuwei.wuwei.adapter.MyTablayoutAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyStartActivity extends BaseActivity  {
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.right_imbt)
    TextView right_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpPager)
    ViewPager viewpPager;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    private MyTablayoutAdapter adapter;
    /**
     * Filled once in InitView; the page at index 2 is the MyPersonStarFragment, the only page that
     * shows the right button.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private List<String> titles = new ArrayList<>();  //用于Tab标签上面

    /**
     * partCode comes from the shared preference "partcode". It goes to the third fragment and is
     * posted again when the button label flips back.
     */
    private String userId, partCode;

    /**
     * Calendar.MONTH is zero-based, so one is added to get 1 to 12; for example, March gives MONTH
     * 2 and this returns 3.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    @Override
    @Subscribe
    public int SetView() {
        return R.layout.activity_my_integre_star;
    }

    @Override
    public void InitView() {
        right_imbt.setVisibility(View.VISIBLE);
        title.setText("积星排行榜");
        right_imbt.setText("查看全区排名");
        // The button starts hidden because the ViewPager opens on index 0; onPageSelected shows it
        // again on index 2.
        right_imbt.setVisibility(View.GONE);
        int currentMonth = getCurrentMonth();
        titles.add("社区" + currentMonth + "月积星");
        titles.add("街道平均积星");
        titles.add("个人排名");
        // Read from the Intent extra "userid" and passed unchanged to all three fragments.
        userId = getIntent().getStringExtra("userid");
        partCode = SharePreferenUtils.getString(this, "partcode");
        fragments.add(MyStartFragment.newInstance(userId, "2"));
        fragments.add(MyStartFragment.newInstance(userId, "1"));
        fragments.add(MyPersonStarFragment.newInstance(userId,partCode));
        // Must run after both lists are filled, because the adapter receives them here at
        // construction.
        setupViewPager();


    }

    @OnClick(
            {R.id.left_imbt, R.id.right_imbt})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.right_imbt:
                // The button's label is the only toggle state. Each branch matches one exact
                // setText literal, so changing a label text means changing the matching equals
                // check too.
                String su = right_imbt.getText().toString();
                if ("查看全区排名".equals(su)) {
                    right_imbt.setText("查看区域排名");
                    // The label is switched before the event is posted, so the next click takes
                    // the other branch.
                    EventBus.getDefault().post(new EventMyPersonInergreBean("100"));
                } else if ("查看区域排名".equals(su)) {
                    right_imbt.setText("查看全区排名");
                    EventBus.getDefault().post(new EventMyPersonInergreBean(partCode));

                }
                break;
        }
    }

    private void setupViewPager() {
        adapter = new MyTablayoutAdapter(getSupportFragmentManager(),this,fragments,titles);
        viewpPager.setAdapter(adapter);
        // Called after setAdapter so that TabLayout builds its tabs from the adapter that is
        // already attached.
        tabLayout.setupWithViewPager(viewpPager);
        viewpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the third tab, the personal ranking page.
                if (2 == position) {
                    right_imbt.setVisibility(View.VISIBLE);
                }else {
                    right_imbt.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
