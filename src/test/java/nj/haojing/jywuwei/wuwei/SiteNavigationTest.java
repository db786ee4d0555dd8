package nj.haojing.jywuwei.wuwei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.wuwei.view.ActivitySiteNavigation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On the 五微 tab the area chooser lists the district's sites, a street opens its communities,
 *  and the picked community becomes the site the tab's sections open with. */
@RunWith(RobolectricTestRunner.class)
public class SiteNavigationTest extends WuweiRun {

    /** Opens the 五微 tab, picks 示例街道 → 花园社区 in the area chooser and hands its result back. */
    private MainActivity pickGardenCommunity() {
        MainActivity main = wuweiTab();
        main.findViewById(R.id.choose_area).performClick();
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ActivitySiteNavigation picker = next();

        tap(picker, "示例街道");
        tap(picker, "花园社区");

        shadowOf(main).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return main;
    }

    @Test
    public void pickedCommunityBecomesTheTabsSite() {
        MainActivity main = pickGardenCommunity();
        assertEquals("花园社区", text(main, R.id.tv_organization));
        main.findViewById(R.id.ll_wish).performClick();
        assertEquals("10010102", startedExtra("siteId"));
    }

    @Test
    public void pickedCommunityStaysAfterVisitingAnotherTab() {
        MainActivity main = pickGardenCommunity();
        TabLayout tabs = main.findViewById(R.id.main_tablayout);
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        idle();
        assertEquals("花园社区", text(main, R.id.tv_organization));
        main.findViewById(R.id.ll_wish).performClick();
        assertEquals("10010102", startedExtra("siteId"));
    }
}
