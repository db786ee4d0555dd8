/*
 * Shows one location on an AMap map. InitView reads a JSON string extra holding lat and lng,
 * centers the camera there at zoom 15 and drops a marker with the mark icon. The map view's
 * lifecycle is forwarded by hand: onCreate in InitView and onDestroy in onDestroy. The back button
 * finishes the activity.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;

public class ActivityMapView extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.map)
    MapView mMapView;

    private AMap amap;


    @Override
    public void InitView() {
        Intent intent = getIntent();
        String address = intent.getStringExtra("serverAddressCode");
        // The extra must be JSON text such as {"lat":32.0,"lng":118.7}; both keys are read as
        // boxed Doubles and unboxed when the LatLng is built.
        JSONObject addressObj = JSONObject.parseObject(address);
        Double lat = addressObj.getDouble("lat");
        Double lng = addressObj.getDouble("lng");

        // MapView must receive onCreate before getMap is used.
        mMapView.onCreate(savedInstanceState);
        amap = mMapView.getMap();
        LatLng latLng = new LatLng(lat, lng);
        // moveCamera jumps without animation, so the map opens already centered on the marker.
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        amap.addMarker(new MarkerOptions()
                .position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.mark)));

    }





    @OnClick({R.id.iv_back})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int SetView() {
        return R.layout.activity_map_view;
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view; this pairs with the onCreate call in InitView.
        mMapView.onDestroy();

    }


}
