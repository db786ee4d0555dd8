/*
 * Shows the user's points and a two-tab pager holding PointsCenterFragment and
 * PointsHistoryFragment. initData fills the titles and fragments lists and builds the pager in
 * checkTranslucentWindow. It also wires the back button and a right-hand title action that opens
 * FindHistoryPointActivity. It then asks MainPresenter.loadPointCenter for the current points with
 * search type "now". Under code 35, handleMessage writes the available and total scores into the
 * two text views.
 */
package nj.haojing.jywuwei.main.ui.pointredemption;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.main.model.entity.request.PonitCenterReq;
import nj.haojing.jywuwei.main.model.entity.respone.PointCenterResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.wuwei.adapter.MyTablayoutAdapter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

public class MyPointsListActivity extends JyBaseActivity implements IView {



    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.show_point)
    TextView show_point;
    @BindView(R.id.show_point_all)
    TextView show_point_all;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpPager)
    ViewPager viewpPager;

    private MyTablayoutAdapter pagerAdapter;
    /**
     * This list is index-matched with titles, so fragment i sits under title i. Both lists must
     * get entries in the same order, and before checkTranslucentWindow hands them to
     * MyTablayoutAdapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private void checkTranslucentWindow() {
        pagerAdapter = new MyTablayoutAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewpPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set on the pager first.
        tabLayout.setupWithViewPager(viewpPager);
    
        // Every callback of this listener is empty; switching tabs is handled by
        // setupWithViewPager alone.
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_points_for;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }



    @Override
    public void handleMessage(@NonNull Message message) {
        if (isFinishing()) return;
        switch (message.what) {
            case 35:

                PointCenterResp pointCenterResp = (PointCenterResp) message.obj;
               PointCenterResp.UserBean user= pointCenterResp.getUser();
               // A null user leaves both texts as they were laid out.
               if (user!=null){
                   int useScore=user.getUsedScore();
                   int score=user.getScore();
                   // Available points are the total minus the points used. For example, score 120
                   // and usedScore 45 show 75 in show_point, while show_point_all shows 120 after
                   // its label. A used value above the total shows a negative number.
                   int to=score-useScore;
                   show_point.setText(to+"");
                   show_point_all.setText("\u5386\u53f2\u603b\u79ef\u5206: "+score);

               }


                break;
        }

    }

    @Override
    public void hideLoading() {
        IView.super.hideLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("\u79ef\u5206\u5151\u6362");
        tv_right_text.setText("\u67e5\u770b\u5386\u53f2\u5151\u6362");
        tv_right_text.setVisibility(View.VISIBLE);
        titles.add("\u5151\u6362\u5546\u57ce");
        titles.add("\u6211\u7684\u5151\u6362");
        fragments.add(new PointsCenterFragment());
        fragments.add(new PointsHistoryFragment());
        checkTranslucentWindow();
        tv_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyPointsListActivity.this, FindHistoryPointActivity.class);
                startActivity(intent);
            }
        });
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Uses the same fields as the history screen's request except for search type "now".
        // handleMessage reads a PointCenterResp from this under code 35.
        PonitCenterReq ponitCenterReq = new PonitCenterReq();
        ponitCenterReq.setUserId(SharePreferenUtils.getString(this,"userid"));
        ponitCenterReq.setScoreType("1");
        ponitCenterReq.setSearchType("now");
        ((MainPresenter) presenter).loadPointCenter(Message.obtain(this, new Object[0]),ponitCenterReq);
    }

    @Override
    public void showLoading() {
        IView.super.showLoading();
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // Builds a fresh MainPresenter on each call; initData casts presenter to that type for
        // loadPointCenter.
        return createPresenter();
    }

    @Nullable
    public MainPresenter createPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
}
