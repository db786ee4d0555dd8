/*
 * Exercises the points screens reached from 我的积分 on tab index 4. It covers the balance and goods
 * list, redeeming goods through the order dialog, that dialog's input checks, rating an exchange,
 * and the past-activity list. Expected numbers are read from the backend's JSON before and after
 * the UI runs: record finds one object by field value in backend().records, and balance is score
 * minus usedScore. The order dialog is a DialogFragment tagged PubGroupOrderDialog. dialog waits
 * for it and returns its view, so the tests work its controls directly.
 */
package nj.haojing.jywuwei.main.ui.pointredemption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

/** Points (我的积分 on the 我的 tab): balance and goods, redeeming, my exchanges and rating, past activities. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends AppRun {

    /** Logs in, opens the 我的 tab and taps 我的积分. */
    private static MyPointsListActivity openPoints(String phone, String password) {
        MainActivity main = loginAs(phone, password);
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        idleUntil(() -> true);
        // ll_star on the selected tab opens the points screen, which next() returns.
        ScreenViews.tap(main.findViewById(R.id.ll_star));
        return next();
    }

    private static JsonObject record(String collection, String field, String value) {
        // Parses the collection text as a JSON array and returns the first object whose field,
        // read as a string, equals value; an object without that field makes get return null and
        // the call fail.
        for (JsonElement e : JsonParser.parseString(backend().records(collection)).getAsJsonArray()) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        // No match fails the test with the collection, the field and the value in the message.
        throw new AssertionError("no " + collection + " record with " + field + "=" + value);
    }

    private static int balance(String userId) {
        JsonObject u = record("users", "userId", userId);
        // For example, a score of 300 and a usedScore of 120 give a balance of 180.
        return u.get("score").getAsInt() - u.get("usedScore").getAsInt();
    }

    /** Opens a goods item of the 兑换商城 tab. */
    private static PointRedemptionActivity openGoods(MyPointsListActivity points, String name) {
        ScreenViews.tapRow(points, name);
        return next();
    }

    private static View dialog(PointRedemptionActivity detail) {
        // The dialog appears after the exchange tap, so its fragment is awaited by tag before its
        // view is read.
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("PubGroupOrderDialog") != null);
        return ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("PubGroupOrderDialog")).getView();
    }

    @Test
    public void pointsScreenShowsTheBalanceAndTheGoodsOnOffer() {
        // Both numbers come from the backend before the screen opens, so the test does not rely on
        // fixed seed values.
        int balance = balance("u1001");
        int total = record("users", "userId", "u1001").get("score").getAsInt();
        MyPointsListActivity points = openPoints("13800000001", "abc123");
        TextView shown = points.findViewById(R.id.show_point);
        idleUntil(() -> String.valueOf(balance).contentEquals(shown.getText()));
        // show_point shows score minus usedScore, while the total line shows 历史总积分: followed by
        // the raw score.
        assertEquals("历史总积分: " + total, ((TextView) points.findViewById(R.id.show_point_all)).getText().toString());
        ScreenViews.text(points, "环保购物袋");
        ScreenViews.text(points, "年终纪念品");
        ScreenViews.text(points, "待开始");
    }

    @Test
    public void redeemingByMailSpendsThePointsAndKeepsTheExchange() {
        int before = balance("u1003");
        MyPointsListActivity points = openPoints("13800000003", "qiye789");
        PointRedemptionActivity detail = openGoods(points, "环保购物袋");
        TextView left = detail.findViewById(R.id.tv_business_info);
        // tv_business_info reads left/total. Waiting for /50 ensures the goods detail has loaded,
        // and the part before the slash is the starting stock; for example, 37/50 gives 37.
        idleUntil(() -> left.getText().toString().endsWith("/50"));
        int stock = Integer.parseInt(left.getText().toString().split("/")[0]);

        ScreenViews.tap(detail.findViewById(R.id.tv_start_spell));
        View d = dialog(detail);
        d.findViewById(R.id.iv_group_plus).performClick();
        d.findViewById(R.id.iv_group_plus).performClick();
        // The quantity starts at zero, so two plus taps make 2, and 40 points are shown as needed:
        // 20 for each item.
        assertEquals("40", ((TextView) d.findViewById(R.id.tv_need_integral)).getText().toString());
        // Choosing mailing makes the address field required and stores receivetype 1.
        d.findViewById(R.id.tv_mailing).performClick();
        ((EditText) d.findViewById(R.id.et_input_address)).setText("江畔路8号");
        ((TextView) d.findViewById(R.id.et_name_value)).setText("王五");
        ((TextView) d.findViewById(R.id.tv_phone_value)).setText("13800000003");
        ScreenViews.tap(d.findViewById(R.id.tv_submit));

        idleUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The remaining stock drops by the 2 items exchanged.
        idleUntil(() -> left.getText().toString().equals((stock - 2) + "/50"));
        // 2 × 20 points and 5 for the post.
        assertEquals(before - 45, balance("u1003"));
        String exchanges = backend().records("exchanges");
        // contains requires these keys to be adjacent and in this order; usedScore 45 is the goods
        // cost plus the postage.
        assertTrue(exchanges, exchanges.contains("\"goodsId\":\"g1\",\"personId\":\"u1003\",\"personName\":\"王五\",\"phone\":\"13800000003\",\"addr\":\"江畔路8号\",\"receivetype\":\"1\",\"exchangeNum\":2,\"usedScore\":45"));
    }

    @Test
    public void aTypedQuantityIsTheOneExchanged() {
        MyPointsListActivity points = openPoints("13800000001", "abc123");
        PointRedemptionActivity detail = openGoods(points, "环保购物袋");
        idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_business_info)).getText().toString().endsWith("/50"));
        ScreenViews.tap(detail.findViewById(R.id.tv_start_spell));
        View d = dialog(detail);
        ((EditText) d.findViewById(R.id.et_buy_num)).setText("2");
        // Self pickup leaves the address empty, which the record stores as "" with receivetype 0.
        d.findViewById(R.id.tv_get_by_self).performClick();
        ((TextView) d.findViewById(R.id.et_name_value)).setText("张三");
        ((TextView) d.findViewById(R.id.tv_phone_value)).setText("13800000001");
        ScreenViews.tap(d.findViewById(R.id.tv_submit));

        idleUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        String exchanges = backend().records("exchanges");
        // exchangeNum 2 here comes from the typed text, not from the plus button.
        assertTrue(exchanges, exchanges.contains("\"goodsId\":\"g1\",\"personId\":\"u1001\",\"personName\":\"张三\",\"phone\":\"13800000001\",\"addr\":\"\",\"receivetype\":\"0\",\"exchangeNum\":2"));
    }

    @Test
    public void exchangeButtonAndDialogChecks() {
        MyPointsListActivity points = openPoints("13800000001", "abc123");
        PointRedemptionActivity notYet = openGoods(points, "年终纪念品");
        idleUntil(() -> "年终纪念品".contentEquals(((TextView) notYet.findViewById(R.id.tv_product_des)).getText()));
        ScreenViews.tap(notYet.findViewById(R.id.tv_start_spell));
        // Goods whose exchange has not started are refused at the exchange button, before any
        // dialog opens; the screen is finished before the next goods item is opened.
        assertEquals("兑换活动还未开始", ShadowToast.getTextOfLatestToast());
        notYet.finish();

        PointRedemptionActivity detail = openGoods(points, "社区电影票");
        // 社区电影票 has 1 of 3 left, which sets up the stock limit below.
        idleUntil(() -> "1/3".contentEquals(((TextView) detail.findViewById(R.id.tv_business_info)).getText()));
        ScreenViews.tap(detail.findViewById(R.id.tv_start_spell));
        View d = dialog(detail);
        ScreenViews.tap(d.findViewById(R.id.tv_submit));
        // The dialog checks run in this order: quantity not zero, stock, pickup mode, address when
        // mailing, name, then phone. Each following step fills only the field the previous toast
        // asked for.
        assertEquals("兑换数量不能为零", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.iv_group_plus).performClick();
        d.findViewById(R.id.iv_group_plus).performClick();
        // A second plus tap would go past the single item left, so it is refused with 库存不足了 and
        // the quantity stays 1.
        assertEquals("库存不足了", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((EditText) d.findViewById(R.id.et_buy_num)).getText().toString());
        ScreenViews.tap(d.findViewById(R.id.tv_submit));
        assertEquals("必须选择领取方式", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.tv_mailing).performClick();
        ScreenViews.tap(d.findViewById(R.id.tv_submit));
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_input_address)).setText("示例路1号");
        ScreenViews.tap(d.findViewById(R.id.tv_submit));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) d.findViewById(R.id.et_name_value)).setText("张三");
        ScreenViews.tap(d.findViewById(R.id.tv_submit));
        assertEquals("电话不能为空", ShadowToast.getTextOfLatestToast());
        // None of the refused submits stored an exchange for g5.
        assertTrue(!backend().records("exchanges").contains("\"goodsId\":\"g5\""));
    }

    @Test
    public void myExchangesListTheRecordAndTakeARating() {
        MyPointsListActivity points = openPoints("13800000002", "pass456");
        ((TabLayout) points.findViewById(R.id.tablayout)).getTabAt(1).select();
        TextView talk = ScreenViews.text(points, "评价");
        ScreenViews.tap(talk);
        // The rating popup is reached through the root view of its 提交 text, since it is shown in
        // its own window.
        View pop = ScreenViews.text(points, "提交").getRootView();
        ScreenViews.tap(pop.findViewById(R.id.talk_submit));
        // Submitting without a score gives 请评分; bt_four sets a score of 4, which is stored as the
        // string 4 in e2's satisfaction field.
        assertEquals("请评分", ShadowToast.getTextOfLatestToast());
        pop.findViewById(R.id.bt_four).performClick();
        ((EditText) pop.findViewById(R.id.et_text)).setText("理发师傅手艺好");
        ScreenViews.tap(pop.findViewById(R.id.talk_submit));
        idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful rating, the exchange row shows 已评价 in place of 评价.
        ScreenViews.text(points, "已评价");
        JsonObject e2 = record("exchanges", "recordId", "e2");
        assertEquals("4", e2.get("satisfaction").getAsString());
        assertEquals("理发师傅手艺好", e2.get("satisfactionCon").getAsString());
    }

    @Test
    public void pastActivitiesOpenTheirEndedDetail() {
        MyPointsListActivity points = openPoints("13800000001", "abc123");
        ScreenViews.tap(points.findViewById(R.id.tv_right_text));
        FindHistoryPointActivity history = next();
        ScreenViews.tapRow(history, "节日慰问品");
        PointRedemptionActivity detail = next();
        idleUntil(() -> "节日慰问品".contentEquals(((TextView) detail.findViewById(R.id.tv_product_des)).getText()));
        // An ended activity hides the exchange button, yet its detail still shows the text 东西很实用.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_start_spell).getVisibility());
        ScreenViews.text(detail, "东西很实用");
    }
}
