/*
 * Shows sites on an AMap map, loaded through MainPresenter, as icon markers, text-label markers or
 * a heatmap. initData sets up the map and listeners and asks the presenter for sites with an empty
 * keyword. The reply reaches handleMessage (what 26), which stores siteList and draws icon
 * markers. Camera moves across zoom 15.1 swap icons for labels and back, the mode button toggles
 * the heatmap through its "1"/"2" tag, and a site posted on the event bus narrows every redraw to
 * selectedSites. Tapping a marker requests that site's details, which handleMessage (what 34)
 * shows in a bottom dialog.
 */
package nj.haojing.jywuwei.main.ui.partbuildmap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.main.model.entity.respone.GetSitInfoResp;
import nj.haojing.jywuwei.main.model.entity.respone.PartBuildResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.main.view.BottomDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartBuildMapActivity extends JyBaseActivity implements AMap.OnMarkerClickListener, IView {

  @BindView(R.id.iv_common_title__back)
  ImageView vBack;

  @BindView(R.id.tv_common_title)
  TextView mTitle;

  @BindView(R.id.rl_seach_layout)
  RelativeLayout rLgoSearchLayout;

  @BindView(R.id.cel_keyword)
  TextView cElInputKeyWord;

  @BindView(R.id.mv_part_build_map)
  MapView mMapView;

  @BindView(R.id.change_mode)
  ImageView mChangeButton;

  private String keyword = "";
  /**
   * Last zoom reported by onCameraChangeFinish, 0 until the first camera change; the mode button
   * uses it to choose labels or icons when leaving the heatmap.
   */
  private float zoomLevel;

  private BottomDialogFragment infoDialog;

  AMap map;

  /**
   * Markers currently drawn by showMarkers or showLabelMarkers; clearMarkers removes each from the
   * map and empties the list.
   */
  List<Marker> markers = new ArrayList<>();
  List<Marker> extraMarkers = new ArrayList<>();
  /**
   * All sites from the last non-empty load; null until then, which the camera listener and mode
   * button test before drawing.
   */
  List<PartBuildResp.InfoBean> siteList;
  /**
   * When non-empty, holds the single site chosen through the event bus and is drawn instead of
   * siteList in every redraw.
   */
  List<PartBuildResp.InfoBean> selectedSites = new ArrayList<>();
  /**
   * True while label markers are shown (zoom above 15.1) and false while icon markers are shown;
   * the camera listener redraws only when the zoom crosses 15.1 against this flag.
   */
  private boolean heatmapShown = false;

  /**
   * Builds a heatmap from each site's parsed latitude and longitude with the default gradient and
   * adds it as a tile overlay; the overlay is kept in no field, so only map.clear removes it.
   */
  private void showHeatmap(List<PartBuildResp.InfoBean> sitList)
  {
    List<LatLng> latLngs = new ArrayList<>();
    for (PartBuildResp.InfoBean site : sitList) {
      LatLng latLng = new LatLng(ParseUtils.parseDouble(site.getLat()), ParseUtils.parseDouble(site.getLon()));
      latLngs.add(latLng);
    }

    HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
    builder.data(latLngs).gradient(HeatmapTileProvider.DEFAULT_GRADIENT);

    // 构造热力图对象
    HeatmapTileProvider heatmapTileProvider = builder.build();
    TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
    // 向地图上添加热力图
    tileOverlayOptions.tileProvider(heatmapTileProvider);

    map.addTileOverlay(tileOverlayOptions);
  }
  private void showMarkers(List<PartBuildResp.InfoBean> list)
  {
    clearMarkers();

    for (PartBuildResp.InfoBean site : list) {
      LatLng latLng = new LatLng(ParseUtils.parseDouble(site.getLat()), ParseUtils.parseDouble(site.getLon()));
      // Anchor 0.5, 0.92 pins the point near the bottom centre of the icon; the icon bitmap is
      // decoded from resources again for each site.
      MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 0.92f).position(latLng).zIndex(1.0f).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.mark))).draggable(false);
      Marker marker = map.addMarker(markerOptions);
      // Attaching the site lets onMarkerClick find its map id later.
      marker.setObject(site);
      markers.add(marker);
    }
    map.setOnMarkerClickListener(this);
  }

  private void showLabelMarkers(List<PartBuildResp.InfoBean>siteList) {
    clearMarkers();
    for (PartBuildResp.InfoBean site : siteList) {
      LatLng latLng = new LatLng(ParseUtils.parseDouble(site.getLat()), ParseUtils.parseDouble(site.getLon()));
      MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 0.92f).position(latLng).zIndex(1.0f).icon(BitmapDescriptorFactory.fromBitmap(createLabelBitmap(site.getSiteName()))).draggable(false);
      Marker marker = map.addMarker(markerOptions);
      marker.setObject(site);
      markers.add(marker);
    }
    // With exactly one site, as after an event-bus selection, the camera jumps to it at zoom 18,
    // which lies above the 15.1 label threshold.
    if(siteList.size() == 1)
    {
      PartBuildResp.InfoBean site = siteList.get(0);
      LatLng latLng = new LatLng(ParseUtils.parseDouble(site.getLat()), ParseUtils.parseDouble(site.getLon()));
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }
    map.setOnMarkerClickListener(this);
  }

  /**
   * Enables a location style but keeps location off, and hides both the location button and the
   * zoom controls; initData calls it once after the map is obtained.
   */
  private void checkTranslucentWindow() {

    MyLocationStyle myLocationStyle = new MyLocationStyle();

    myLocationStyle.showMyLocation(true);
    map.setMyLocationStyle(myLocationStyle);
    // 不显示默认定位按钮
    map.getUiSettings().setMyLocationButtonEnabled(false);


    map.setMyLocationEnabled(false);// 隐藏定位蓝点，不进行定位

    map.getUiSettings().setZoomControlsEnabled(false);
  }

  private void clearMarkers()
  {
    if(markers == null)
    {
      return;
    }

    for (Marker marker : markers) {
      marker.remove();
    }

    markers.clear();
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_part_build_map_layout;
  }

  @Override
  public void showMessage(@NonNull String message) {

    hideLoadingDialog();
  }

  @Override
  public void handleMessage(@NonNull Message message) {

    // Presenter replies that arrive while the activity is finishing are dropped.
    if(isFinishing())
    {
      return;
    }

    switch (message.what)
    {
    case 34:
    {
     // The reply to a marker tap carries a GetSitInfoResp; its name, address, contact, phone,
     // remark and photos fill the bottom dialog, which onDestroy dismisses. Without info, a
     // non-empty server message is shown as a toast.
     GetSitInfoResp resp =  (GetSitInfoResp)message.obj;

    if(resp != null && resp.getInfo() != null)
    {

      GetSitInfoResp.InfoBean item = resp.getInfo();

      BottomDialogFragment.BottomDialogBuilder builder = new BottomDialogFragment.BottomDialogBuilder();
      builder.title(ParseUtils.emptyIfNull(item.getSiteName()));
      builder.message(ParseUtils.emptyIfNull(item.getSiteAdd()));//siteAdd
      builder.messageHtml(ParseUtils.emptyIfNull(item.getContactMan()));//contactMan
      builder.leftButtonText(ParseUtils.emptyIfNull(item.getContactTel()));//contactTel
      builder.introduce( ParseUtils.emptyIfNull(item.getMark()));
      builder.imageList(item.getPhotoUrls());
      infoDialog = builder.build();
      infoDialog.show(getSupportFragmentManager(), "partBuildBottomDialog");
    }
    else if(resp != null && !TextUtils.isEmpty(resp.getMsg()))
    {
      me.jessyan.art.utils.ArtUtils.makeText(this, resp.getMsg());
    }

    }

      break;
      case 26:
      {
        PartBuildResp resp =  (PartBuildResp)message.obj;

        // Only a non-empty site list replaces siteList; an empty or failed reply keeps the earlier
        // data and shows a not-found toast.
        if(resp != null && resp.getInfo() != null && resp.getInfo().size() > 0)
        {
          clearMarkers();
          siteList = resp.getInfo();
          showMarkers(resp.getInfo());
        }
        else
        {
          me.jessyan.art.utils.ArtUtils.makeText(this, "没有查到地点");

        }
      }
      break;
      default:
        break;
    }

  }

  /**
   * Renders a site name into a bitmap: the label view is measured with UNSPECIFIED specs so it
   * takes its text's natural size, laid out at that size, and its drawing cache becomes the marker
   * icon.
   */
  protected Bitmap createLabelBitmap(String label) {
    TextView textView = (TextView) getLayoutInflater().inflate(R.layout.part_build_textview_mark_layout, null);
    textView.setText(label);

    // 按文字内容重新测量textview的大小
    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    textView.measure(widthMeasureSpec, heightMeasureSpec);

    // 以测量结果重新设置textview视图的大小
    textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
    //生成bitmap
    textView.buildDrawingCache();
    return textView.getDrawingCache();
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    mMapView.onCreate(savedInstanceState);

    if (map == null) {

      map = mMapView.getMap();
      // The starting camera position and zoom 11.9 are applied only when the map is first
      // obtained.
      LatLng latLng = new LatLng(32.02751, 118.755322);
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.9f));
    }
    checkTranslucentWindow();
    // Tag "1" means marker mode and "2" heatmap mode; both the camera listener and the mode button
    // read it.
    mChangeButton.setTag("1");
    mTitle.setText("党建资源");

    vBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        me.jessyan.art.utils.DeviceUtils.hideSoftInput(PartBuildMapActivity.this, cElInputKeyWord);
        finish();
      }
    });

    map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
      @Override
      public void onCameraChange(CameraPosition cameraPosition) {

      }

      @Override
      public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // Zoom is recorded even in heatmap mode so the mode button can pick the right markers on
        // the way back.
        zoomLevel = cameraPosition.zoom;

        if("2".equals((String)mChangeButton.getTag()))
        {
          return;
        }

        // 地点数据尚未加载
        if(siteList == null && selectedSites.size() == 0)
        {
          return;
        }

        // Example: zooming from 12 to 16 draws label markers once and sets the flag; later moves
        // that stay above 15.1 return early, until the zoom drops to 15.1 or below and icon
        // markers come back.
        if(cameraPosition.zoom > 15.1f)
        {
          if(heatmapShown)
          {
            return;
          }

          showLabelMarkers(selectedSites.size() == 0?siteList:selectedSites);
          heatmapShown = true;
        }
        else
        {
          if(!heatmapShown)
          {
            return;
          }

          showMarkers(selectedSites.size() == 0?siteList:selectedSites);
          heatmapShown = false;
        }

      }
    });

    cElInputKeyWord.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        if(RepeatGuard.isRepeat())
        {
          return;
        }
        Intent intent = new Intent();
        intent.setClass(PartBuildMapActivity.this, SearchSitNameActivity.class);
        startActivity(intent);
      }
    });

    mChangeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        if(RepeatGuard.isRepeat())
        {
          return;
        }

        // Switching mode needs loaded sites, so the tap is ignored before the first non-empty
        // load.
        if(siteList == null || siteList.size() == 0)
        {
          return;
        }

        cElInputKeyWord.setText("");
        String tag = (String) mChangeButton.getTag();
        // map.clear is the only step here that removes a heatmap overlay, so it runs before either
        // redraw.
        map.clear();
        if("1".equals(tag))
        {
          mChangeButton.setTag("2");

          clearMarkers();
          showHeatmap(selectedSites.size() == 0?siteList:selectedSites);
          mChangeButton.setImageResource(R.mipmap.icon_part_build);
        }
        else
        {
          mChangeButton.setTag("1");
          // Leaving heatmap mode draws whichever marker kind fits the last recorded zoom and sets
          // the flag to match, so later camera changes compare against the right state.
          if(zoomLevel > 15.1f)
          {
            showLabelMarkers(selectedSites.size() == 0?siteList:selectedSites);
            heatmapShown = true;
          }
          else
          {
            showMarkers(selectedSites.size() == 0?siteList:selectedSites);
            heatmapShown = false;
          }
          mChangeButton.setImageResource(R.mipmap.icon_hot_map);
        }


      }
    });

    ((MainPresenter) presenter).loadPartBuild(Message.obtain(this, new Object[]{ String.valueOf(keyword)}));

  }

  @Override
  public void showLoading() {

    showLoadingDialog(false);
  }

  /**
   * Builds a new MainPresenter from the app component; obtainPresenter returns it, and the rest of
   * the class casts presenter back to MainPresenter.
   */
  @Nullable
  public MainPresenter  resetScreenOrientation() {
    return new MainPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
  }

  @Nullable
  @Override
  public IPresenter obtainPresenter() {

    return resetScreenOrientation();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  /**
   * Dismisses any open info dialog and destroys the map view; onPause, onResume and
   * onSaveInstanceState forward to the MapView in the same way.
   */
  @Override protected void onDestroy() {
    super.onDestroy();

    if(infoDialog != null)
    {
      infoDialog.dismiss();
    }

    if(mMapView != null)
    {
      mMapView.onDestroy();
    }

    if(markers != null)
    {
      markers.clear();
    }

    if(extraMarkers != null)
    {
      extraMarkers.clear();
    }

    if(selectedSites != null)
    {
      selectedSites.clear();
    }

  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // Returns false on every path, so the click is never reported to the map as consumed.
    if(RepeatGuard.isRepeat())
    {
      return false;
    }

    if(marker.getObject() == null)
    {
      return false;
    }

    PartBuildResp.InfoBean site = (PartBuildResp.InfoBean)marker.getObject();

    if(site == null)
    {
      return false;
    }

    ((MainPresenter)presenter).loadSitInfo(Message.obtain(this, new Object[]{String.valueOf(site.getMapId())}));


    return false;
  }

  @Override
  protected void onPause() {
    super.onPause();
    if(mMapView != null)
    {
      mMapView.onPause();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if(mMapView != null)
    {
      mMapView.onResume();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    if(mMapView != null)
    {
      mMapView.onSaveInstanceState(outState);
    }
  }

  /**
   * Receives a site chosen elsewhere on the main thread. It puts the site's name in the search
   * field, wipes markers and overlays, makes the site the only selection, resets to marker mode
   * and draws its label, which also moves the camera to it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReciveSit(PartBuildResp.InfoBean site)
  {
    if(isFinishing())
    {
      return;
    }

    if(site == null)
    {
      return;
    }

    if(cElInputKeyWord != null)
    {
      cElInputKeyWord.setText(site.getSiteName());
    }

    clearMarkers();

    if(map != null)
    {
      map.clear();
    }

    // From here on every redraw uses only this site instead of siteList, since nothing in this
    // class empties selectedSites before onDestroy.
    selectedSites.clear();
    selectedSites.add(site);

    mChangeButton.setTag("1");
    mChangeButton.setImageResource(R.mipmap.icon_hot_map);
    showLabelMarkers(selectedSites);
    heatmapShown = true;

  }
}
