/*
 * Exercises the main screen's TabLayout and ViewPager together. The agreement flag and a user id
 * are preset so that launch() opens MainActivity. Selecting a tab moves the pager to the same
 * index. Back presses are checked as an ordered sequence: the first returns to page 0, the second
 * shows the exit toast, and the third finishes the activity.
 */
package nj.haojing.jywuwei.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's five tabs switch pages; back returns to the first tab, then exits on a second press. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends AppRun {

    @Test
    public void tabsSwitchPagesAndBackExitsTwice() {
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), "isreading", "1");
        SharePreferenUtils.SaveString(RuntimeEnvironment.getApplication(), "userid", "u1");
        MainActivity main = (MainActivity) launch();
        TabLayout tabs = main.findViewById(R.id.main_tablayout);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(5, tabs.getTabCount());

        tabs.getTabAt(4).select();
        assertEquals(4, pager.getCurrentItem());

        // On a page other than the first, back resets the pager instead of finishing.
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // This press comes straight after the toast and is expected to close the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
