/*
 * Checks the 微平台 section. Its column tabs come from a reply, so the test waits for three before
 * reading titles; the first two tabs list articles and the third loads the 惠民榜 page in a WebView.
 * The second test opens an article and has an empty comment refused. It then posts a comment and
 * likes the first comment, checking both screen and stored records.
 */
package nj.haojing.jywuwei.wuwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.view.ActivityArticleContentPlatform;
import nj.haojing.jywuwei.wuwei.view.ActivityPlatform;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 微平台 section's column tabs and 惠民榜, and reading, commenting and liking an article. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest extends WuweiRun {

    @Test
    public void columnsListTheirArticlesAndHuiminShowsItsPage() {
        ActivityPlatform platform = section(R.id.ll_platform);
        TabLayout tabs = platform.findViewById(R.id.tablayout);
        // The tab count is waited for rather than asserted because the column names arrive after
        // the activity starts.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("通知公告", tabs.getTabAt(0).getText().toString());
        assertEquals("惠民榜", tabs.getTabAt(2).getText().toString());
        shown(platform, "关于开展社区志愿服务月的通知");

        tabs.getTabAt(1).select();
        shown(platform, "花园社区完成老旧小区改造");

        tabs.getTabAt(2).select();
        // The WebView exists only once the 惠民榜 tab's content is created, so findViewById returns
        // null until then.
        waitFor(() -> platform.findViewById(R.id.webview) != null);
        WebView huimin = platform.findViewById(R.id.webview);
        // getLastLoadedUrl is the shadow's record of the last loadUrl. Only the path suffix is
        // compared, so the host part does not matter.
        assertTrue(shadowOf(huimin).getLastLoadedUrl().endsWith("modules/huiminList/template/huiminList.html"));
    }

    @Test
    public void articleShowsItsCommentsTakesOneAndCountsALike() {
        ActivityPlatform platform = section(R.id.ll_platform);
        tap(platform, "关于开展社区志愿服务月的通知");
        ActivityArticleContentPlatform article = next();
        waitText(article, R.id.article_title, "关于开展社区志愿服务月的通知");
        assertEquals("发布人:张三", text(article, R.id.article_author));
        shown(article, "积极报名！");

        // With the box empty the click is refused on the device, so the toast is there at once and
        // no wait is needed.
        article.findViewById(R.id.send_content).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) article.findViewById(R.id.et_content)).setText("W3 我也报名");
        // idle lets ButterKnife take the next click after the refused one.
        idle();
        article.findViewById(R.id.send_content).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful post clears the input box.
        assertEquals("", text(article, R.id.et_content));
        // The comment is saved for article a101 under u1001, the user that section logs in as.
        assertTrue(records("comments").stream().anyMatch(c -> "W3 我也报名".equals(s(c, "commentContent"))
                && "a101".equals(s(c, "articleId")) && "u1001".equals(s(c, "commentUserId"))));

        // The like lands on comment c1: its shown count reaches 2 and its stored likes is 2.
        article.findViewById(R.id.article_zan).performClick();
        waitText(article, R.id.article_zan, "2");
        JsonObject c1 = record("comments", "commentId", "c1");
        assertEquals(2, c1.get("likes").getAsInt());
    }
}
