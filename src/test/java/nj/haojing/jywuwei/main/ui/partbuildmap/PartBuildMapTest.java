/*
 * Checks the party-building map reached from 党建资源 on the home screen. It covers the markers, icons
 * that change with zoom, the marker detail dialog, heatmap mode, and the site search that sends
 * one site back to the map. openMap logs in, grants both location permissions and taps the
 * entrance; the tests then read the map state directly from the MapView's AMap. Each marker
 * carries a PartBuildResp.InfoBean as its object, which site reads for the name. isPin tells a
 * plain pin from a name label by comparing the marker's icon bitmap with the mark mipmap.
 */
package nj.haojing.jywuwei.main.ui.partbuildmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.model.entity.respone.PartBuildResp;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.main.ui.ScreenViews;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The party-building map (党建资源 on the home screen) and its site search. */
@RunWith(RobolectricTestRunner.class)
public class PartBuildMapTest extends AppRun {

    /** Logs in, taps 党建资源 and allows location, as the system asks. */
    private static PartBuildMapActivity openMap() {
        MainActivity main = loginAs("13800000001", "abc123");
        // Location is granted before the entrance is tapped, so the map screen opens with location
        // already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ScreenViews.tapHomeEntrance(main, "党建资源");
        return next();
    }

    private static AMap map(PartBuildMapActivity screen) {
        return ((MapView) screen.findViewById(R.id.mv_part_build_map)).getMap();
    }

    private static String site(Marker m) {
        return ((PartBuildResp.InfoBean) m.getObject()).getSiteName();
    }

    private static boolean isPin(PartBuildMapActivity screen, Marker m) {
        // sameAs compares size and pixel data, so a marker counts as a pin only when its icon
        // matches the decoded mark mipmap pixel for pixel.
        return m.getOptions().getIcon().getBitmap().sameAs(BitmapFactory.decodeResource(screen.getResources(), R.mipmap.mark));
    }

    private static List<String> names(AMap map) {
        List<String> out = new ArrayList<>();
        // The order follows getMapScreenMarkers; the first test asserts that exact order.
        for (Marker m : map.getMapScreenMarkers()) out.add(site(m));
        return out;
    }

    @Test
    public void mapPinsTheSitesLabelsThemCloseUpHeatsThemAndTellsASitesDetail() {
        PartBuildMapActivity screen = openMap();
        AMap map = map(screen);
        // The markers appear only after the site list loads, so the test waits until both are on
        // the map.
        idleUntil(() -> map.getMapScreenMarkers().size() == 2);
        assertEquals("[示例社区党群服务中心, 滨江街道党建阵地]", names(map).toString());
        // The starting zoom is 11.9, below the 15.1 switch point, so the markers start as pins.
        assertEquals(11.9f, map.getCameraPosition().zoom, 0.01f);
        Marker first = map.getMapScreenMarkers().get(0);
        assertEquals(32.00586, first.getPosition().latitude, 1e-6);
        assertEquals(118.729735, first.getPosition().longitude, 1e-6);
        assertTrue(isPin(screen, first));

        // Zoomed in past 15.1 the pins become name labels; back out, pins again.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(32.00586, 118.729735), 16f));
        // Zoom 16 crosses the switch point; the wait ends once the first marker's icon no longer
        // matches the pin.
        idleUntil(() -> !isPin(screen, map.getMapScreenMarkers().get(0)));
        Bitmap label = map.getMapScreenMarkers().get(0).getOptions().getIcon().getBitmap();
        assertTrue(label.getWidth() > 0);
        // Zoom 12 is below the switch point again, so the icon must return to the pin.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(32.00586, 118.729735), 12f));
        idleUntil(() -> isPin(screen, map.getMapScreenMarkers().get(0)));

        // A tap on a pin shows the site's detail.
        ScreenViews.pause();
        // performMarkerClick is expected to return false; the detail dialog then shows the site's
        // name, address and phone number.
        assertTrue(!map.performMarkerClick(map.getMapScreenMarkers().get(0)));
        ScreenViews.text(screen, "示例社区党群服务中心");
        ScreenViews.text(screen, "示例路1号");
        ScreenViews.text(screen, "13800000001");

        // The mode button swaps the pins for a heatmap of the same places.
        ((android.support.v4.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("partBuildBottomDialog")).getDialog().onBackPressed();
        ScreenViews.tap(screen.findViewById(R.id.change_mode));
        // In heatmap mode the markers are removed and a single tile overlay holds a heatmap
        // provider with the same two points; the second point's latitude, 32.02, is the one the
        // search test expects for 滨江街道党建阵地.
        assertEquals(0, map.getMapScreenMarkers().size());
        assertEquals(1, map.getTileOverlays().size());
        List<LatLng> heat = ((com.amap.api.maps.model.HeatmapTileProvider) map.getTileOverlays().get(0).getTileProvider()).getData();
        assertEquals(2, heat.size());
        assertEquals(32.02, heat.get(1).latitude, 1e-6);
        ScreenViews.tap(screen.findViewById(R.id.change_mode));
        // A second tap on the mode button removes the overlay and restores both markers.
        assertEquals(0, map.getTileOverlays().size());
        assertEquals(2, map.getMapScreenMarkers().size());
    }

    @Test
    public void searchingASiteSendsItBackToTheMapAsItsOnlyLabel() {
        PartBuildMapActivity screen = openMap();
        AMap map = map(screen);
        idleUntil(() -> map.getMapScreenMarkers().size() == 2);
        ScreenViews.tap(screen.findViewById(R.id.cel_keyword));
        SearchSitNameActivity search = next();
        ((EditText) search.findViewById(R.id.cel_keyword)).setText("滨江");
        ScreenViews.tap(search.findViewById(R.id.tv_go_seach));
        ScreenViews.tapRow(search, "滨江街道党建阵地");
        assertTrue(search.isFinishing());
        // The picked site is shown as a single label at zoom 18, centred on latitude 32.02; both
        // conditions are awaited together because the map updates after the search screen closes.
        idleUntil(() -> map.getMapScreenMarkers().size() == 1 && map.getCameraPosition().zoom == 18f);
        assertEquals("滨江街道党建阵地", site(map.getMapScreenMarkers().get(0)));
        assertTrue(!isPin(screen, map.getMapScreenMarkers().get(0)));
        assertEquals(32.02, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals("滨江街道党建阵地", ((TextView) screen.findViewById(R.id.cel_keyword)).getText().toString());
    }

    @Test
    public void searchMistakesShowTheScreensOwnMessages() {
        PartBuildMapActivity screen = openMap();
        ScreenViews.tap(screen.findViewById(R.id.cel_keyword));
        SearchSitNameActivity search = next();
        // A search with an empty keyword is refused at once with 输入不能为空.
        ScreenViews.tap(search.findViewById(R.id.tv_go_seach));
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.cel_keyword)).setText("不存在的地点");
        ScreenViews.tap(search.findViewById(R.id.tv_go_seach));
        // The 没有查到 toast arrives only after the search request, so it is awaited rather than
        // asserted at once.
        idleUntil(() -> "没有查到".equals(ShadowToast.getTextOfLatestToast()));
    }
}
