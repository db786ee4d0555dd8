/*
 * Drives the user-centre group-buy screens through Robolectric and checks both the rows shown and
 * the backend records each action leaves. A member account cancels its own join.
 * enterpriseGroupBuys opens the same screen for an enterprise account, and those tests switch to
 * the second tab to list published products, or to open one product's joiners and mark one paid.
 * The action tests finish by reading the stored record through MyListsTest.record, so the
 * on-screen result and the saved state are checked together.
 */
package nj.haojing.jywuwei.usercenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.usercenter.UserCenterRun;
import nj.haojing.jywuwei.usercenter.fragment.MyGroupBuyFragment;
import nj.haojing.jywuwei.usercenter.fragment.MyGroupSubmitFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My group-buy joins (cancel), my published products (enterprise), a product's joiners (confirm payment). */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest extends UserCenterRun {

    /** The enterprise user's group-buy screen, once 我的 has loaded who they are. */
    static MyGroupBuyNewActivity enterpriseGroupBuys() {
        MainActivity main = loginAs("13800000003", "qiye789");
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        // The wait sits between selecting tab index 4 and tapping ll_group_buy, so the group-buy
        // screen opens only after enterPriseUser reads "1". The enterprise tests expect two tabs
        // there, while the member test expects one.
        idleUntil(() -> "1".equals(AccountTest.pref("enterPriseUser")));
        main.findViewById(R.id.ll_group_buy).performClick();
        return next();
    }

    @Test
    public void aJoinInProgressIsCancelled() {
        MyGroupBuyNewActivity a = openTile("13800000013", "qian999", R.id.ll_group_buy);
        assertEquals(1, ((TabLayout) a.findViewById(R.id.tablayout)).getTabCount());
        RecyclerView r = ShareClaimTest.listOf(a, MyGroupBuyFragment.class);
        int p = ShareClaimTest.waitRow(r, R.id.iteam_title, "社区定制环保袋");
        assertEquals("发起人:  钱九", text(row(r, p, R.id.iteam_faqi_user)));
        assertEquals("付款金额:  20", text(row(r, p, R.id.money)));
        assertEquals("验证码:  112233", text(row(r, p, R.id.code)));
        assertEquals("状态: 拼团中", text(row(r, p, R.id.tv_type)));
        row(r, p, R.id.iteam_success).performClick();
        confirm();
        // A negative rowWith means no row holds that title, so the condition is met once the
        // cancelled join leaves the list. record returning null then shows j2 is gone from the
        // backend.
        idleUntil(() -> rowWith(r, R.id.iteam_title, "社区定制环保袋") < 0);
        assertEquals(null, MyListsTest.record("productJoins", "joinId", "j2"));
    }

    @Test
    public void anEnterpriseSeesItsPublishedProducts() {
        MyGroupBuyNewActivity a = enterpriseGroupBuys();
        TabLayout tabs = a.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("我的发布", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        RecyclerView r = ShareClaimTest.listOf(a, MyGroupSubmitFragment.class);
        int p = ShareClaimTest.waitRow(r, R.id.iteam_title, "助农土鸡蛋 30枚");
        assertEquals("积分:  60/盒", text(row(r, p, R.id.money)));
        assertEquals("商品状态:  发布中", text(row(r, p, R.id.thins_type)));
        int q = rowWith(r, R.id.iteam_title, "高山有机大米 5kg");
        // The regex accepts a count of one or more with no leading zero, such as 3 or 12, and
        // rejects 0.
        assertTrue(text(row(r, q, R.id.iteam_faqi_user)).matches("参团人数:  [1-9]\\d*"));
    }

    @Test
    public void aProductsJoinerIsMarkedPaid() {
        MyGroupBuyNewActivity a = enterpriseGroupBuys();
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(1).select();
        RecyclerView r = ShareClaimTest.listOf(a, MyGroupSubmitFragment.class);
        int p = ShareClaimTest.waitRow(r, R.id.iteam_title, "社区定制环保袋");
        row(r, p, R.id.iteam_ll).performClick();
        MyGroupBuyInfoActivity info = next();
        assertEquals("p23", info.getIntent().getStringExtra("productID"));
        int j = waitRow(info, R.id.recycle, R.id.userinfo, "孙七   13800000012");
        RecyclerView list = info.findViewById(R.id.recycle);
        assertEquals("状态:  未付款", text(row(list, j, R.id.tv_type)));
        assertEquals("验证码:  445566", text(row(list, j, R.id.code)));
        row(list, j, R.id.iteam_success).performClick();
        confirm();
        toast("确认付款成功");
        // The row position is looked up again inside the condition instead of reusing j, so the
        // check still finds the joiner if the list is rebuilt after the payment.
        idleUntil(() -> "状态:  已付款".equals(text(row(list, rowWith(list, R.id.userinfo, "孙七   13800000012"), R.id.tv_type))));
        assertTrue(MyListsTest.record("productJoins", "joinId", "j3").contains("\"payStatus\":1"));
    }
}
