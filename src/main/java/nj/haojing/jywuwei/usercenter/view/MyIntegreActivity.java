/*
 * Shows the user's points ranking: a header with rank, redeemable points and total points fetched
 * from the server, and three tabs paged by a ViewPager. InitView builds the tab titles and
 * fragments from the intent's userid and the stored partcode, starts loadRank, then calls
 * setupViewPager, which needs both lists already filled. The right button is shown only on the
 * third tab. Each click flips its label and posts an EventMyPersonInergreBean on EventBus carrying
 * either "100" or partCode.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.view.GradientColorTextView;
import nj.haojing.jywuwei.usercenter.bean.EventMyPersonInergreBean;
import nj.haojing.jywuwei.usercenter.bean.MyInterMyRankBean;
import nj.haojing.jywuwei.usercenter.fragment.MyIntegreFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyPersonIntegreFragment;
import nj.haojing.jywuwei.wuwei.adapter.MyTablayoutAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的积分
 */
public class MyIntegreActivity extends BaseActivity {
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_imbt)
    TextView right_imbt;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpPager)
    ViewPager viewpPager;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.wish_num)
    GradientColorTextView wish_num;
    @BindView(R.id.server_num)
    GradientColorTextView server_num;
    @BindView(R.id.door_num)
    GradientColorTextView door_num;


    /**
     * Filled in InitView in the same order as titles, so index 2 in both lists is the
     * personal-ranking tab that onPageSelected checks for.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyTablayoutAdapter tablayoutAdapter;
    private List<String> titles = new ArrayList<>();
    /**
     * Read from the "userid" intent extra; getStringExtra gives null when the extra is absent, and
     * the value is passed on unchanged to the request and the fragments.
     */
    private String userId;
    /**
     * Read from shared preferences under "partcode"; given to the personal-ranking fragment and
     * posted when switching back to regional ranking.
     */
    private String partCode;


    /**
     * Calendar.MONTH counts from 0, so the +1 gives the usual month number: in March this returns
     * 3, and the first tab reads "社区3月积分".
     */
    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 初始化ViewPager
     */
    private void setupViewPager() {
        // Must run after fragments and titles are filled, because the adapter is built from those
        // two lists.
        tablayoutAdapter = new MyTablayoutAdapter(getSupportFragmentManager(), MyIntegreActivity.this, fragments, titles);
        viewpPager.setAdapter(tablayoutAdapter);
        tabLayout.setupWithViewPager(viewpPager);
        viewpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the third tab, MyPersonIntegreFragment, the only page where the
                // region toggle applies; leaving it hides the button again.
                if (2 == position) {
                    right_imbt.setVisibility(View.VISIBLE);
                } else {
                    right_imbt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    @Subscribe
    public int SetView() {
        return R.layout.activity_my_integre;
    }

    @Override
    public void InitView() {
        right_imbt.setVisibility(View.VISIBLE);
        title.setText("积分排行榜");
        right_imbt.setText("查看全区排名");
        right_imbt.setVisibility(View.GONE);
        int month = getCurrentMonth();
        // Titles are added in the same order as the fragments below: community monthly points,
        // street average, personal ranking.
        titles.add("社区" + month + "月积分");
        titles.add("街道平均积分");
        titles.add("个人排名");

        Intent intent = getIntent();
        userId = intent.getStringExtra("userid");

        // The request is asynchronous, so the header values appear whenever the response arrives,
        // independent of the tab setup that follows.
        loadRank();

        partCode = SharePreferenUtils.getString(this, "partcode");
        // Each fragment pairs with the title at the same index; the second argument "2" goes with
        // the community tab and "1" with the street-average tab.
        fragments.add(MyIntegreFragment.newInstance(userId, "2"));
        fragments.add(MyIntegreFragment.newInstance(userId, "1"));
        fragments.add(MyPersonIntegreFragment.newInstance(userId, partCode));
        setupViewPager();

    }

    /**
     * 我的排名
     */
    private void loadRank() {
        // The body is a JSON object with the single key userId.
        HashMap<String, String> paramssp = new HashMap<String, String>();
        paramssp.put("userId", userId);
        String json = JSON.toJSONString(paramssp);

        OkHttpUtils
                .postString()
                .url(Urls.bank_mobile_myRank)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse((String) response, id);
                    }

                    public void handleResponse(String string, int id) {
                        // A null result skips the update and leaves the header texts as they were.
                        MyInterMyRankBean myInterMyRankBean = JSONObject.parseObject(string, MyInterMyRankBean.class);
                        if (myInterMyRankBean != null) {
                            // Total score goes to door_num, remaining (redeemable) score to
                            // server_num and rank to wish_num, each after its Chinese label.
                            int score = myInterMyRankBean.getTotalScore();
                            int rankScore = myInterMyRankBean.getRemainingScore();
                            int rank = myInterMyRankBean.getRank();
                            wish_num.setText("全区排名："+rank);
                            server_num.setText("可兑换积分："+rankScore);
                            door_num.setText("我的积分："+score);
                        }
                    }
                });
    }

    @OnClick({R.id.left_imbt, R.id.right_imbt})
    void OnClick(View view) {
        switch (view.getId()) {

            case R.id.left_imbt:
                finish();
                break;

            case R.id.right_imbt:
                // The button's current label holds the toggle state. "查看全区排名" switches to
                // whole-district ranking by posting "100" and relabels the button to offer the way
                // back. "查看区域排名" posts partCode and restores the first label. Any other text does
                // nothing.
                String text = right_imbt.getText().toString();
                if ("查看全区排名".equals(text)) {
                    right_imbt.setText("查看区域排名");
                    EventBus.getDefault().post(new EventMyPersonInergreBean("100"));
                } else if ("查看区域排名".equals(text)) {
                    right_imbt.setText("查看全区排名");
                    EventBus.getDefault().post(new EventMyPersonInergreBean(partCode));
                }

                break;


        }
    }
}
