/*
 * Checks that each of the five tabs of the ranking screen shows, beside one party organisation,
 * the number of backend records made by that organisation's users. count() works out the expected
 * figure straight from the backend's collections. shownCount() switches the ranking activity to a
 * tab and reads the figure from the organisation's row on that page. The test logs in, opens the
 * ranking from the home screen and compares the two for each tab in turn.
 */
package nj.haojing.jywuwei.main.ui.rank;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.main.ui.ScreenViews;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The monthly rankings (排名榜 on the home screen), five tabs of party organisations. */
@RunWith(RobolectricTestRunner.class)
public class RankListTest extends AppRun {

    /**
     * Value of a user's partyName that picks the users whose records are counted, and the text
     * that locates the row read from each list.
     */
    private static final String ORG = "示例街道党工委";

    /** Records of a collection made by the organisation's users, this month only or ever. */
    private static int count(String collection, String userField, String timeField, boolean thisMonth) {
        // Prefix that a this-month record's time field must start with: a four-digit year, a dash
        // and a two-digit month, so a time stored in any other format never matches.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int n = 0;
        for (JsonElement e : JsonParser.parseString(backend().records(collection)).getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            // Records without the user field are skipped, and the time field is read only when
            // thisMonth is set.
            if (r.get(userField) == null || (thisMonth && !r.get(timeField).getAsString().startsWith(month))) continue;
            // The users collection is parsed again for each record. A record counts once for each
            // user entry whose userId equals the record's user field and whose partyName is ORG,
            // so a record made by another organisation's user adds nothing.
            for (JsonElement u : JsonParser.parseString(backend().records("users")).getAsJsonArray()) {
                JsonObject user = u.getAsJsonObject();
                if (user.get("userId").getAsString().equals(r.get(userField).getAsString()) && ORG.equals(user.get("partyName").getAsString())) n++;
            }
        }
        return n;
    }

    /** Selects the tab and returns the count shown beside the organisation on its page. */
    private static String shownCount(RankListTabActivity rank, int tab, String column) {
        ((TabLayout) rank.findViewById(R.id.tb_wa_tablayout)).getTabAt(tab).select();
        ViewPager pager = rank.findViewById(R.id.subject_viewpager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        // The page's first tv_category_value is the column heading, so this checks that the tab is
        // the right one before its rows are read.
        assertEquals(column, ((TextView) page.findViewById(R.id.tv_category_value)).getText().toString());
        RecyclerView list = page.findViewById(R.id.recycle);
        // Rows arrive asynchronously, so this waits until some view in the list carries the
        // organisation's name.
        idleUntil(() -> !ScreenViews.withText(list, ORG).isEmpty());
        View row = (View) ScreenViews.withText(list, ORG).get(0).getParent();
        while (row.getParent() != list) row = (View) row.getParent();
        // The loop above climbs from the matched text until it reaches the view whose parent is
        // the list itself, which is the row, so the value read here belongs to that row and not to
        // the heading.
        return ((TextView) row.findViewById(R.id.tv_category_value)).getText().toString();
    }

    @Test
    public void fiveTabsRankTheOrganisationsByThisMonthsRecords() {
        MainActivity main = loginAs("13800000001", "abc123");
        ScreenViews.tapHomeEntrance(main, "排名榜");
        RankListTabActivity rank = next();
        // Tabs 0, 1, 3 and 4 count only this month's records, while tab 2 counts every like ever
        // made. Comments are matched to users by commentUserId, appointments by appointToCode and
        // claims by claimPersonId, with claimTime as the claim's time.
        assertEquals(String.valueOf(count("logins", "userId", "addTime", true)), shownCount(rank, 0, "登录次数"));
        assertEquals(String.valueOf(count("comments", "commentUserId", "addTime", true)), shownCount(rank, 1, "评论次数"));
        assertEquals(String.valueOf(count("likes", "userId", "addTime", false)), shownCount(rank, 2, "点赞次数"));
        assertEquals(String.valueOf(count("appointments", "appointToCode", "addTime", true)), shownCount(rank, 3, "服务次数"));
        assertEquals(String.valueOf(count("claims", "claimPersonId", "claimTime", true)), shownCount(rank, 4, "认领次数"));
    }
}
