/*
 * Shows a site's action items as a tabbed list, with a map mode that plots the items as markers.
 * Seven tabs each pair a title with a FragmentAction built from the site id and a column id, and
 * the adapter joins the two lists by position. The right title button switches MapTag between "1"
 * (list showing) and empty (map showing). Markers are redrawn from the current page's items only
 * while MapTag is empty: on a page change, on the switch into map mode, or on an EventBusMapBean
 * whose column matches the selected tab. The radio buttons broadcast a time-range code over the
 * default EventBus.
 */
package nj.haojing.jywuwei.wuwei.view;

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
import nj.haojing.jywuwei.wuwei.fragment.FragmentAction;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityAction extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.left_imbt)
    TextView                left_imbt;
    @BindView(R.id.title)
    TextView                title;
    @BindView(R.id.rg_group)
    RadioGroup              rg_group;
    @BindView(R.id.right_imbt)
    TextView                right_imbt;
    @BindView(R.id.rb_all)
    RadioButton             rb_all;
    @BindView(R.id.rb_today)
    RadioButton             rb_today;
    @BindView(R.id.rb_month)
    RadioButton             rb_month;
    @BindView(R.id.rb_week)
    RadioButton             rb_week;
    @BindView(R.id.tablayout)
    TabLayout               tabLayout;
    @BindView(R.id.viewpPager)
    ViewPager               viewpPager;
    @BindView(R.id.map)
    MapView                 mMapView;
    /**
     * Taken from mMapView in InitView; CreatMaks clears it and fills it with markers.
     */
    private AMap            amap;
    /**
     * Read from the intent extra "siteId" and passed to every tab fragment.
     */
    private String          siteId;
    /**
     * Fragments in tab order: entry i belongs to listTitle entry i, and state indexes into this
     * list.
     */
    private List<Fragment>  list      = new ArrayList<>();
    private List<String>    listTitle = new ArrayList<>();
    private MyTablayoutAdapter myTablayoutAdapter;
    /**
     * "1" while the list shows and empty while the map shows; the page listener and the event
     * handler only test whether it is empty.
     */
    private String          MapTag    = "1";
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    /**
     * Position of the last selected page. It starts at 0, the first tab, until the user changes
     * page.
     */
    private int state = 0;


    //创建Mack
    private void CreatMaks(List<FragmentActionListBean.ItemsBean> items) {
        // With null items the map keeps its old markers. Otherwise every old marker is removed
        // first, so the map shows only this list.
        if (items != null) {
            amap.clear();
            for (int i = 0; i < items.size(); i++) {
                // Each item's address code is parsed as JSON that is expected to hold numeric lat
                // and lng fields.
                JSONObject address = JSONObject.parseObject(items.get(i).getServerAddressCode());
                if (address == null) {
                    continue;
                }
                Double lat = address.getDouble("lat");
                Double lng = address.getDouble("lng");
                // An item missing either coordinate gets no marker instead of a default position.
                if (lat == null || lng == null) {
                    continue;
                }
                LogUtils.e(lat + "substring" + lng);
                LatLng centerpoint = new LatLng(lat, lng);
                amap.addMarker(new MarkerOptions().position(centerpoint)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.mark)));
            }
        }
    }

    private void postTitle() {
        listTitle.add("全部");
        listTitle.add("综合");
        listTitle.add("文化");
        listTitle.add("教育");
        listTitle.add("医疗");
        listTitle.add("公益");
        listTitle.add("社会");
        // Builds one fragment per title at the same index. Index 0 gets an empty column id and
        // each other index a fixed one; onEventMainThread checks the same index-to-column pairs.
        for (int i = 0; i < listTitle.size(); i++) {
            if (i == 0) {
                list.add(FragmentAction.newInstance(siteId, ""));
            } else if (i == 1) {
                list.add(FragmentAction.newInstance(siteId, "1524598186021921"));
            } else if (i == 2) {
                list.add(FragmentAction.newInstance(siteId, "1"));
            } else if (i == 3) {
                list.add(FragmentAction.newInstance(siteId, "2"));
            } else if (i == 4) {
                list.add(FragmentAction.newInstance(siteId, "3"));
            } else if (i == 5) {
                list.add(FragmentAction.newInstance(siteId, "4"));
            } else if (i == 6) {
                list.add(FragmentAction.newInstance(siteId, "1479712515971004"));
            }
        }
        // The pager is set up only after both lists are filled, because the adapter is given them
        // as they stand.
        setPager();
    }

    private void setPager() {
        myTablayoutAdapter = new MyTablayoutAdapter(getSupportFragmentManager(), this, list, listTitle);
        viewpPager.setAdapter(myTablayoutAdapter);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager takes the tab labels from the adapter, so the adapter must be set
        // first.
        tabLayout.setupWithViewPager(viewpPager);
        viewpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded even in list mode, so a later switch to the map draws the page that is
                // showing.
                state =position;
                if (StringUtils.isNullOrEmpty(MapTag)) {
                    LogUtils.e("onPageSelected");
                    // The cast holds because postTitle puts only FragmentAction instances into
                    // list.
                    List<FragmentActionListBean.ItemsBean> items = ((FragmentAction) list.get(position)).getItems();
                    CreatMaks(items);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void InitView() {
        // The guard stops a second registration if InitView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        right_imbt.setText("");
        right_imbt.setVisibility(View.VISIBLE);
        right_imbt.setBackgroundResource(R.mipmap.btn_map);
        title.setText("微行动");
        rg_group.setOnCheckedChangeListener(this);
        siteId = getIntent().getStringExtra("siteId");
        // The map view gets its create call before getMap, and the camera then starts at a fixed
        // point at zoom 15.
        mMapView.onCreate(savedInstanceState);
        amap = mMapView.getMap();
        LatLng centerpoint = new LatLng(32.00586, 118.729735);
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerpoint, 15));
        // Runs last so that siteId has been read before the fragments are built.
        postTitle();
    }


    @OnClick({R.id.left_imbt, R.id.right_imbt})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.right_imbt:
                // Example: the first tap, with MapTag "1", shows the map, hides the pager and
                // empties MapTag. The next tap restores the list and sets MapTag back to "1".
                if ("1".equals(MapTag)) {
                    right_imbt.setBackgroundResource(R.mipmap.icon_list);
                    MapTag = "";
                    mMapView.setVisibility(View.VISIBLE);
                    viewpPager.setVisibility(View.GONE);
                    LogUtils.e("解决第一次不刷新问题");
                    // The page and event handlers redraw only while the map is visible, so the
                    // current page's markers are drawn here when map mode opens.
                    CreatMaks(((FragmentAction)list.get(state)).getItems());
                } else {
                    right_imbt.setBackgroundResource(R.mipmap.btn_map);
                    MapTag = "1";
                    mMapView.setVisibility(View.GONE);
                    viewpPager.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int SetView() {
        return R.layout.activity_action;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Posts "9" for rb_all, "1" for rb_today, "2" for rb_week and "3" for rb_month to
        // subscribers on the default bus. Any other id posts nothing.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onCreate call in InitView. The unregister that follows undoes the
        // registration made there.
        mMapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventBusMapBean bean) {
        // Events are ignored while the list shows.
        if (StringUtils.isNullOrEmpty(MapTag)) {
            String s = tabLayout.getSelectedTabPosition() + "";
            // An empty branch means a match. The event passes only when its column id is the one
            // postTitle gave the selected tab, for example tab 2 with column "1". Any other pair
            // returns and leaves the map as it was.
            if (s.equals("0") && StringUtils.isNullOrEmpty(bean.getColumnId())) {
            } else if (s.equals("1") && "1524598186021921".equals(bean.getColumnId())) {
            } else if (s.equals("2") && "1".equals(bean.getColumnId())) {
            } else if (s.equals("3") && "2".equals(bean.getColumnId())) {
            } else if (s.equals("4") && "3".equals(bean.getColumnId())) {
            } else if (s.equals("5") && "4".equals(bean.getColumnId())) {
            } else if (s.equals("6") && "1479712515971004".equals(bean.getColumnId())) {
            } else {
                return;
            }
            // Markers come from the fragment at state, the last selected page, not from data in
            // the event.
            List<FragmentActionListBean.ItemsBean> items = ((FragmentAction) list.get(state)).getItems();
            CreatMaks(items);
        }
    }

}
