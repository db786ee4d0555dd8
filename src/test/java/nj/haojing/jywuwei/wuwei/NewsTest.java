/*
 * Drives the 微实事 section on the Robolectric main looper with WuweiRun's helpers. The first test
 * checks which projects each phase tab's pager page lists. The second opens one project, votes
 * twice and posts a comment. Each result is checked on screen and in the backend records read back
 * through record and records.
 */
package nj.haojing.jywuwei.wuwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentNews;
import nj.haojing.jywuwei.wuwei.view.ActivityNews;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 微实事 section by phase, and voting for and commenting on a project. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends WuweiRun {

    @Test
    public void phaseTabsListTheirProjects() {
        ActivityNews news = section(R.id.ll_news);
        TabLayout tabs = news.findViewById(R.id.tablayout);
        ViewPager pager = news.findViewById(R.id.viewpPager);
        assertEquals(4, tabs.getTabCount());
        // pageShows waits for the first tab's page to list the park project and returns every text
        // on that page, so the 征集中 phase label must be in the same fragment view.
        assertTrue(pageShows(pager, "社区口袋公园建设").contains("征集中"));
        // The 义诊 project belongs to another phase, so the first phase page must not list it.
        assertFalse(page(pager).contains("社区义诊进家门"));

        tabs.getTabAt(2).select();
        assertEquals("建设中", tabs.getTabAt(2).getText().toString());
        // Selecting a tab only starts the pager's move. Waiting for the current item and then
        // idling lets the phase-2 fragment lay out before page reads it; without this, page would
        // still read the old fragment.
        waitFor(() -> pager.getCurrentItem() == 2);
        idle();
        assertFalse(page(pager).contains("社区口袋公园建设"));
        tabs.getTabAt(1).select();
        // Going back to tab 1 waits for the park project again, so the first phase's list is still
        // reachable after switching away.
        pageShows(pager, "社区口袋公园建设");
    }

    @Test
    public void projectTakesOneVoteAndAComment() {
        ActivityNews news = section(R.id.ll_news);
        tap(news, "社区口袋公园建设");
        ActivityArticleContentNews project = next();
        // The detail fields fill in after a reply, so the test waits for the vote count of 3
        // before reading money and address.
        waitText(project, R.id.get_type, "得票数:3");
        assertEquals("投资金额: 50万元", text(project, R.id.money));
        assertEquals("实施地点:  示例社区东门空地  项目地点", text(project, R.id.article_address));

        // One click adds one vote: the shown count goes from 3 to 4, and so does the likes field
        // of record s3.
        project.findViewById(R.id.get_type).performClick();
        waitText(project, R.id.get_type, "得票数:4");
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, record("servers", "serverId", "s3").get("likes").getAsInt());
        // idle lets ButterKnife accept the next click (see WuweiRun.settle). Without it the second
        // click would be swallowed and the 已投票 wait would time out.
        idle();
        project.findViewById(R.id.get_type).performClick();
        waitFor(() -> "已投票".equals(ShadowToast.getTextOfLatestToast()));
        // The repeated vote is refused with 已投票 and likes stays at 4.
        assertEquals(4, record("servers", "serverId", "s3").get("likes").getAsInt());

        ((EditText) project.findViewById(R.id.et_content)).setText("W8 支持建设");
        project.findViewById(R.id.send_content).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The comment is stored against project s3 with type WSS, unlike the WXY type of wish
        // comments in WishTest.
        assertTrue(records("comments").stream().anyMatch(c -> "W8 支持建设".equals(s(c, "commentContent"))
                && "s3".equals(s(c, "articleId")) && "WSS".equals(s(c, "type"))));
    }
}
