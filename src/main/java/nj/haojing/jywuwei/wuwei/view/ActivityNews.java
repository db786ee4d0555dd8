/*
 * Lists items in four status tabs, each a FragmentNews for the same siteId, and can swap the pager
 * for an AMap map showing markers for the current tab's items. The right title button toggles
 * between list and map. MapTag is "1" in list mode and empty in map mode. Markers are redrawn on
 * entering map mode, on a page change while in map mode, and when an EventBusMapBean for the
 * selected tab arrives. Radio buttons post an EventBusActionBean filter code. The activity
 * registers with EventBus in InitView and unregisters in onDestroy.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.adapter.MyTablayoutAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.EventBusActionBean;
import nj.haojing.jywuwei.wuwei.bean.EventBusMapBean;
import nj.haojing.jywuwei.wuwei.bean.FragmentActionListBean;
import nj.haojing.jywuwei.wuwei.fragment.FragmentNews;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityNews extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

  @BindView(R.id.left_imbt)
  TextView left_imbt;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.rg_group)
  RadioGroup rg_group;
  @BindView(R.id.rb_all)
  RadioButton rb_all;
  @BindView(R.id.rb_today)
  RadioButton rb_today;
  @BindView(R.id.rb_month)
  RadioButton rb_month;
  @BindView(R.id.rb_week)
  RadioButton rb_week;
  @BindView(R.id.tablayout)
  TabLayout tabLayout;
  @BindView(R.id.viewpPager)
  ViewPager viewpPager;
  @BindView(R.id.right_imbt)
  TextView right_imbt;
  @BindView(R.id.map)
  MapView mMapView;
  @BindView(R.id.title_back_layout)
  LinearLayout title_back_layout;

  private AMap amap;
  private MyTablayoutAdapter myTablayoutAdapter;
  /**
   * Fragments in tab order, parallel to listTitle; indexes 0 to 3 hold the codes "9", "1", "2" and
   * "3".
   */
  private List<Fragment> list = new ArrayList<>();
  private List<String> listTitle = new ArrayList<>();
  /**
   * "1" means the list is shown and the empty string means the map is shown; the code tests this
   * with isNullOrEmpty and only ever assigns these two values.
   */
  private String MapTag = "1";
  /**
   * Index of the last selected page, set by onPageSelected; it stays 0 until the user changes
   * page.
   */
  private int state = 0;
  private String siteId;


  @Override
  public void InitView() {

    // Guarded so a repeated InitView on the same instance does not register twice, which EventBus
    // rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    title.setText("微实事");
    right_imbt.setText("");
    right_imbt.setVisibility(View.VISIBLE);
    // The button starts with the map icon because MapTag starts as "1", meaning list mode.
    right_imbt.setBackgroundResource(R.mipmap.btn_map);

    rg_group.setOnCheckedChangeListener(this);
    Intent intent = getIntent();
    siteId = intent.getStringExtra("siteId");

    mMapView.onCreate(savedInstanceState);
    amap = mMapView.getMap();
    // Fixed starting center at zoom 15; CreatMaks never moves the camera, so added markers do not
    // recenter the map.
    LatLng latLng = new LatLng(32.00586, 118.729735);
    amap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

    // Builds the fragments and the pager here, so list already holds all four pages before any
    // click reaches OnClick.
    postTitle();

  }

  @OnClick({R.id.left_imbt, R.id.right_imbt})
  void OnClick(View view) {
    switch (view.getId()) {
      case R.id.left_imbt:
        finish();
        break;

      case R.id.right_imbt:
        // Entering map mode hides the pager, shows the map and plots the items of the page at
        // index state; if that fragment's getItems returns null, CreatMaks leaves the map
        // unchanged.
        if ("1".equals(MapTag)) {
          right_imbt.setBackgroundResource(R.mipmap.icon_list);
          MapTag = "";
          mMapView.setVisibility(View.VISIBLE);
          viewpPager.setVisibility(View.GONE);
          List<FragmentActionListBean.ItemsBean> beanList = ((FragmentNews) list.get(state)).getItems();

          CreatMaks(beanList);
        } else {
          right_imbt.setBackgroundResource(R.mipmap.btn_map);
          MapTag = "1";
          mMapView.setVisibility(View.GONE);
          viewpPager.setVisibility(View.VISIBLE);
        }
    }
  }

  /**
   * Redraws the map from scratch. A null list changes nothing; otherwise all markers are cleared
   * and one is added for each item whose serverAddressCode parses to a JSON object, while an item
   * whose parse result is null is skipped.
   */
  private void CreatMaks(List<FragmentActionListBean.ItemsBean> beanList) {
    if (beanList != null) {
      amap.clear();
      for (int i = 0; i < beanList.size(); i++) {
        String address = beanList.get(i).getServerAddressCode();
        JSONObject addressObj = JSONObject.parseObject(address);
        if (addressObj == null) {
          continue;
        }
        Double lat = addressObj.getDouble("lat");
        Double lng = addressObj.getDouble("lng");
        LogUtils.e(lat + "substring" + lng);
        // lat and lng are unboxed here, so an item lacking either is skipped.
        if (lat == null || lng == null) {
          continue;
        }
        LatLng latLng = new LatLng(lat, lng);
        amap.addMarker(new MarkerOptions()
                .position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.mark)));
      }
    }
  }

  @Override
  public int SetView() {
    return R.layout.activity_news;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Filter codes posted: all "9", today "1", week "2", month "3"; a checked id outside these
    // four cases posts nothing.
    switch (checkedId) {
      case R.id.rb_all:
        EventBus.getDefault().post(new EventBusActionBean("9"));
        break;

      case R.id.rb_today:
        EventBus.getDefault().post(new EventBusActionBean("1"));
        break;

      case R.id.rb_month:
        EventBus.getDefault().post(new EventBusActionBean("3"));
        break;

      case R.id.rb_week:
        EventBus.getDefault().post(new EventBusActionBean("2"));
        break;
    }
  }

  /**
   * 加载活动标题
   */
  private void postTitle() {

    listTitle.add("全部");
    listTitle.add("征集中");
    listTitle.add("建设中");
    listTitle.add("已完成");
    // The four titles are added first, so the loop runs exactly four times and tab i gets "9",
    // "1", "2", "3" for i from 0 to 3.
    for (int i = 0; i < listTitle.size(); i++) {
      if (i == 0) {
        list.add(FragmentNews.newInstance(siteId, "9"));
      } else if (i == 1) {
        list.add(FragmentNews.newInstance(siteId, "1"));
      } else if (i == 2) {
        list.add(FragmentNews.newInstance(siteId, "2"));
      } else if (i == 3) {
        list.add(FragmentNews.newInstance(siteId, "3"));
      }

    }
    setPager();
  }

  private void setPager() {
    // The adapter takes both lists, so fragments and titles must stay the same length and in the
    // same order.
    myTablayoutAdapter = new MyTablayoutAdapter(getSupportFragmentManager(),
            this,
            list,
            listTitle);
    viewpPager.setAdapter(myTablayoutAdapter);
    // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab selection
    // and the shown page in step.
    tabLayout.setupWithViewPager(viewpPager);

    viewpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Records the page for OnClick's next switch to map mode and for the EventBus handler's
        // list lookup.
        state = position;
        if (StringUtils.isNullOrEmpty(MapTag)) {
          List<FragmentActionListBean.ItemsBean> beanList = ((FragmentNews) list.get(position)).getItems();
          CreatMaks(beanList);
        }

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    mMapView.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Outside map mode this does nothing. In map mode it redraws only when the event's column id
   * matches the selected tab's code, for example tab 2 with id "2", so events for other tabs do
   * not replace the markers.
   */
  @Subscribe
  public void onEventMainThread(EventBusMapBean eventBusEvent) {
    if (StringUtils.isNullOrEmpty(MapTag)) {
      // This local string shadows the int field, which the branches below reach through
      // this.state.
      String state = tabLayout.getSelectedTabPosition() + "";
      LogUtils.e(state + "收到" + eventBusEvent.getColumnId());
      if (state.equals("0") && "9".equals(eventBusEvent.getColumnId())) {
        // Items come from the page at the field state, while the match above uses the tab layout's
        // selected position.
        List<FragmentActionListBean.ItemsBean> beanList = ((FragmentNews) list.get(this.state)).getItems();
        CreatMaks(beanList);
        LogUtils.e("全部");
      } else if (state.equals("1") && "1".equals(eventBusEvent.getColumnId())) {
        List<FragmentActionListBean.ItemsBean> beanList = ((FragmentNews) list.get(this.state)).getItems();
        CreatMaks(beanList);
        LogUtils.e("征集");
      } else if (state.equals("2") && "2".equals(eventBusEvent.getColumnId())) {
        List<FragmentActionListBean.ItemsBean> beanList = ((FragmentNews) list.get(this.state)).getItems();
        CreatMaks(beanList);
        LogUtils.e("建设");
      } else if (state.equals("3") && "3".equals(eventBusEvent.getColumnId())) {
        List<FragmentActionListBean.ItemsBean> beanList = ((FragmentNews) list.get(this.state)).getItems();
        CreatMaks(beanList);
        LogUtils.e("已完成");
      }

    }

  }
}
