/*
 * Opens the 微星光 section and waits for its two tabs, which arrive after a reply. It then checks the
 * star wall: image_11 is shown, image_20 stays gone, and tapping the first star opens that star's
 * article. The second test reaches the same article by tapping its title in the tab list.
 */
package nj.haojing.jywuwei.wuwei;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentStars;
import nj.haojing.jywuwei.wuwei.view.ActivityStars;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 微星光 star wall and article tabs, and reading a star's article. */
@RunWith(RobolectricTestRunner.class)
public class StarsTest extends WuweiRun {

    @Test
    public void wallAndTabsShowTheStarsArticles() {
        ActivityStars stars = section(R.id.ll_stars);
        TabLayout tabs = stars.findViewById(R.id.tablayout);
        ViewPager pager = stars.findViewById(R.id.viewpPager);
        // Tabs are waited for, not asserted, since they are filled in after a reply.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("身边好人", tabs.getTabAt(0).getText().toString());
        assertEquals("优秀党员", tabs.getTabAt(1).getText().toString());
        pageShows(pager, "热心居民张三：十年如一日照顾孤寡老人");

        View firstStar = stars.findViewById(R.id.image_11);
        waitFor(() -> firstStar.getVisibility() == View.VISIBLE);
        // image_20 stays hidden while image_11 is shown, so not every slot on the wall is filled.
        assertEquals(View.GONE, stars.findViewById(R.id.image_20).getVisibility());
        firstStar.performClick();
        ActivityArticleContentStars article = next();
        waitText(article, R.id.article_title, "热心居民张三：十年如一日照顾孤寡老人");
        assertEquals("热心居民张三：十年如一日照顾孤寡老人", text(article, R.id.title));
        // The date label puts 发布日期: in front of the stored time.
        assertEquals("发布日期:2024-05-01 09:00:00", text(article, R.id.iteam_data));
    }

    @Test
    public void starArticleOpensFromItsTab() {
        ActivityStars stars = section(R.id.ll_stars);
        tap(stars, "热心居民张三：十年如一日照顾孤寡老人");
        ActivityArticleContentStars article = next();
        waitText(article, R.id.article_title, "热心居民张三：十年如一日照顾孤寡老人");
        // Opened from the list, the author field shows the bare name, with no prefix.
        assertEquals("张三", text(article, R.id.article_author));
    }
}
