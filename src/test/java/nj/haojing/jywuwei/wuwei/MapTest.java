/*
 * Checks the AMap views of the 微行动 and news sections, and the map screen opened from address
 * links. The pins on a map are read as a sorted set of "lat,lng" strings, so comparisons ignore
 * marker order, and each pin must use the mark icon. assertShows requires the camera to be centred
 * on the place at zoom 15 with exactly that one pin. tapLink finds an address line's clickable
 * span, checks its text and invokes it.
 */
package nj.haojing.jywuwei.wuwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;

import java.util.Set;
import java.util.TreeSet;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.view.ActivityAction;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentAction;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentWish;
import nj.haojing.jywuwei.wuwei.view.ActivityMapView;
import nj.haojing.jywuwei.wuwei.view.ActivityNews;
import nj.haojing.jywuwei.wuwei.view.ActivityWish;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Actions and projects in map mode, and a place shown on the map from an action's, a project's or a wish's address. */
@RunWith(RobolectricTestRunner.class)
public class MapTest extends WuweiRun {

    private static Set<String> pins(AMap map) {
        Set<String> pins = new TreeSet<>();
        // Each marker's icon is asserted as it is collected, so one wrong icon fails the test
        // before the sets are compared.
        for (Marker m : map.getMapScreenMarkers()) {
            assertEquals(R.mipmap.mark, m.getOptions().getIcon().getResourceId());
            // Keys use Double's string form, so 32.01 and 118.74 give "32.01,118.74", the same
            // form that callers build by concatenation.
            pins.add(m.getPosition().latitude + "," + m.getPosition().longitude);
        }
        return pins;
    }

    private static Set<String> set(String... pins) {
        return new TreeSet<>(java.util.Arrays.asList(pins));
    }

    /** Taps the link at the end of an address line and returns the map screen it opens. */
    private static ActivityMapView tapLink(TextView address, String link) {
        Spanned text = (Spanned) address.getText();
        // Only the first ClickableSpan is used, and the text it covers must equal the expected
        // label.
        ClickableSpan span = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals(link, text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        // The span's onClick is called directly, with the TextView as its widget.
        span.onClick(address);
        return next();
    }

    private static void assertShows(ActivityMapView screen, double lat, double lng) {
        AMap map = ((MapView) screen.findViewById(R.id.map)).getMap();
        CameraPosition camera = map.getCameraPosition();
        // The camera target must match within 1e-9, and the zoom must be exactly 15.
        assertEquals(lat, camera.target.latitude, 1e-9);
        assertEquals(lng, camera.target.longitude, 1e-9);
        assertEquals(15f, camera.zoom, 0f);
        // The map must show exactly one pin, at the place itself.
        assertEquals(set(lat + "," + lng), pins(map));
    }

    @Test
    public void actionsOnTheMapFollowTheTimeFilter() {
        ActivityAction actions = section(R.id.ll_action);
        ViewPager pager = actions.findViewById(R.id.viewpPager);
        pageShows(pager, "旧年读书会");
        // The right button toggles map mode: the map shows and the pager hides, and a second tap
        // reverses this.
        actions.findViewById(R.id.right_imbt).performClick();
        MapView mapView = actions.findViewById(R.id.map);
        assertEquals(View.VISIBLE, mapView.getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
        AMap map = mapView.getMap();
        // The camera starts at latitude 32.00586, the location of one of the four pinned actions.
        assertEquals(32.00586, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(set("32.012,118.742", "32.01,118.74", "32.006,118.73", "32.00586,118.729735"), pins(map));

        actions.findViewById(R.id.rb_month).performClick();
        // The month filter leaves three of the four pins, removing the one at 32.006,118.73.
        waitFor(() -> pins(map).size() == 3);
        assertEquals(set("32.012,118.742", "32.01,118.74", "32.00586,118.729735"), pins(map));

        idle();
        actions.findViewById(R.id.right_imbt).performClick();
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, mapView.getVisibility());
    }

    @Test
    public void projectsOnTheMapFollowThePhaseTab() {
        ActivityNews news = section(R.id.ll_news);
        ViewPager pager = news.findViewById(R.id.viewpPager);
        pageShows(pager, "社区口袋公园建设");
        // Tab 1 loads beside tab 0, and its first reply does not redraw the map: wait for its rows.
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        waitFor(() -> tabs.getItem(1).getView() != null && withText(tabs.getItem(1).getView(), "社区口袋公园建设") != null);
        news.findViewById(R.id.right_imbt).performClick();
        AMap map = ((MapView) news.findViewById(R.id.map)).getMap();
        assertTrue(pins(map).contains("32.004,118.731"));

        ((TabLayout) news.findViewById(R.id.tablayout)).getTabAt(1).select();
        // After switching to phase tab 1, only that tab's project remains pinned.
        waitFor(() -> set("32.004,118.731").equals(pins(map)));
    }

    @Test
    public void addressLinksShowThePlaceOnTheMap() {
        ActivityAction actions = section(R.id.ll_action);
        tap(actions, "社区义诊进家门");
        ActivityArticleContentAction action = next();
        waitText(action, R.id.article_address, "服务地点:  示例社区服务中心  活动地图");
        ActivityMapView place = tapLink(action.findViewById(R.id.article_address), "活动地图");
        assertShows(place, 32.00586, 118.729735);
        place.findViewById(R.id.iv_back).performClick();
        assertTrue(place.isFinishing());
    }

    @Test
    public void wishAddressLinksToItsPlace() {
        ActivityWish wish = section(R.id.ll_wish);
        tap(wish, "希望有人帮忙修理家里的旧轮椅");
        ActivityArticleContentWish detail = next();
        waitText(detail, R.id.article_address, "地址:  花园社区");
        // The wish's whole address text is the link, and the map it opens centres on 32.01,118.74.
        assertShows(tapLink(detail.findViewById(R.id.article_address), "地址:  花园社区"), 32.01, 118.74);
    }
}
