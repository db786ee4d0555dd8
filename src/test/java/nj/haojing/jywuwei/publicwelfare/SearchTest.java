/*
 * Searches both lists by keyword through the search panel that each list opens from its keyword
 * field. search presses the field, finds the panel fragment by the given tag, types into the
 * panel's own keyword field and taps its search button. Each test then waits for the list's item
 * count to fall to the number of hits.
 */
package nj.haojing.jywuwei.publicwelfare;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.publicwelfare.ui.ShareBarListActivity;
import nj.haojing.jywuwei.publicwelfare.ui.WelfareActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching by keyword in the group-buy list and in the share bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends WelfareRun {

    /** Opens the search panel from the list's keyword field, types the keyword and taps 搜索. */
    private static void search(FragmentActivity list, String tag, String keyword) {
        press(list.findViewById(R.id.cel_keyword));
        // The panel's fragment tag differs between the two lists, so the caller passes it; the
        // panel has its own field with the same id as the list's field.
        Fragment panel = list.getSupportFragmentManager().findFragmentByTag(tag);
        ((EditText) panel.getView().findViewById(R.id.cel_keyword)).setText(keyword);
        tap(panel.getView().findViewById(R.id.tv_go_seach));
    }

    @Test
    public void searchBothLists() {
        MainActivity main = loginAs("13800000001", "abc123");
        WelfareActivity products = tapEntrance(main, "公益团购");
        RecyclerView productRows = products.findViewById(R.id.recycle);
        // Waiting for the full first page of 10 products shows that the later count of 1 comes
        // from the search.
        idleUntil(() -> count(productRows) == 10);
        search(products, "WelfareActivity_ShareBarOrBussinessInputSearchFragment", "大米");
        idleUntil(() -> count(productRows) == 1);
        assertEquals("高山有机大米 5kg", text(laidOut(productRows).getChildAt(0), R.id.tv_product_name));
        // After the search, the list screen's own keyword field shows 大米.
        assertEquals("大米", ((TextView) products.findViewById(R.id.cel_keyword)).getText().toString());
        products.onBackPressed();
        products.onBackPressed();

        // The same logged-in main activity opens the share bar, so the second search runs without
        // logging in again.
        ShareBarListActivity items = tapEntrance(main, "共享吧");
        RecyclerView itemRows = items.findViewById(R.id.rv_list);
        // More than one row is needed first, so that a count of 1 afterwards shows the search
        // narrowed the list.
        idleUntil(() -> count(itemRows) > 1);
        search(items, "ShareBarOrBussinessInputSearchFragment", "台灯");
        idleUntil(() -> count(itemRows) == 1);
        assertEquals("台灯", text(laidOut(itemRows).getChildAt(0), R.id.tv_product_name_value));
    }

    @Test
    public void aShareBarSearchWithNoHitsEmptiesTheList() {
        ShareBarListActivity items = tapEntrance(loginAs("13800000001", "abc123"), "共享吧");
        RecyclerView itemRows = items.findViewById(R.id.rv_list);
        idleUntil(() -> count(itemRows) > 1);
        search(items, "ShareBarOrBussinessInputSearchFragment", "没有这样的物品");
        // A keyword with no hits must bring the list down to 0 rows, not leave the earlier rows in
        // place.
        idleUntil(() -> count(itemRows) == 0);
    }
}
