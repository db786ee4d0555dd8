/*
 * Lists the user's published group-buy products on pages through PagedListFragment, which supplies
 * the request, paging and the url argument. The fragment only provides the adapter, hands back the
 * adapter's rows and parses each reply into rows. It also receives row taps through
 * ProductClickListener and opens the detail screen.
 */
package nj.haojing.jywuwei.usercenter.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import nj.haojing.jywuwei.usercenter.adapter.MyGroupSubmitAdapter;
import nj.haojing.jywuwei.usercenter.bean.MyGroupSubmitFraBean;
import nj.haojing.jywuwei.usercenter.view.MyGroupBuyInfoActivity;

/**
 * 我的发布 (enterprise users): pages the group-buy products the user published (url given to
 * newInstance). A row tap opens that product's joiners in MyGroupBuyInfoActivity.
 */
public class MyGroupSubmitFragment extends PagedListFragment<MyGroupSubmitFraBean.ItemsBean> implements MyGroupSubmitAdapter.ProductClickListener {

    /**
     * Assigned in createAdapter; getItems reads it, so it is null until createAdapter has run.
     */
    private MyGroupSubmitAdapter adapter;

    public static MyGroupSubmitFragment newInstance(String userId, String url) {
        // The url goes into the arguments under the key "url", next to userId.
        return withArguments(new MyGroupSubmitFragment(), userId, "url", url);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new MyGroupSubmitAdapter(getActivity());
        // Registering this fragment routes every row tap to onProductSelected.
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected List<MyGroupSubmitFraBean.ItemsBean> getItems() {
        return adapter.getItems();
    }

    @Override
    protected List<MyGroupSubmitFraBean.ItemsBean> parseItems(String response) {
        MyGroupSubmitFraBean bean = JSONObject.parseObject(response, MyGroupSubmitFraBean.class);
        // When fastjson yields no object, null is returned rather than calling getItems on null; a
        // present bean may still carry a null list.
        return bean == null ? null : bean.getItems();
    }

    /**
     * MyGroupBuyInfoActivity reads the product id from the extra "productID".
     */
    @Override
    public void onProductSelected(String productID) {
        // The product id is passed unchanged; a null id still starts the activity.
        startActivity(new Intent(getActivity(), MyGroupBuyInfoActivity.class).putExtra("productID", productID));
    }
}
