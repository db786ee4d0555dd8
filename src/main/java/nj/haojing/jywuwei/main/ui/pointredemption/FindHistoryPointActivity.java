/*
 * Shows the user's point redemption history in a pull-to-refresh list. Both initData and each pull
 * to refresh build the same PonitCenterReq, with the stored user id, score type "1" and search
 * type "history", and pass it to MainPresenter.loadPointCenterHistory. Under code 41,
 * handleMessage stops the refresh indicator and replaces the adapter's goods with the returned
 * list. A tap on a good comes back through onGoodClick, which opens PointRedemptionActivity for
 * that product id.
 */
package nj.haojing.jywuwei.main.ui.pointredemption;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.main.model.entity.request.PonitCenterReq;
import nj.haojing.jywuwei.main.model.entity.respone.PointCenterHistoryResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.usercenter.adapter.PointCenterHistoryAdaoter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

/**
 * The activity registers itself as the adapter's listener, so a tap in the list reaches
 * onGoodClick.
 */
public class FindHistoryPointActivity extends JyBaseActivity implements IView, PointCenterHistoryAdaoter.OnGoodClickListener {

    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Created in initData. handleMessage uses it without a null check, so initData must run before
     * any result arrives.
     */
    private PointCenterHistoryAdaoter adapter;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_history_point;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }



    @Override
    public void handleMessage(@NonNull Message message) {
        if (isFinishing()) return;
        switch (message.what) {
            case 41:
                // The indicator is stopped before the list checks, so it ends even when the reply
                // holds no goods.
                refresh.finishRefresh();
                PointCenterHistoryResp pointCenterHistoryResp = (PointCenterHistoryResp) message.obj;
           List<PointCenterHistoryResp.GoodListBean> goodList=     pointCenterHistoryResp.getGoodList();
           // A null or empty goods list returns early and leaves the items already shown in place.
           if (goodList==null||goodList.size()==0){
               return;
           }
                // Clears and refills the list from getGoods in place, then notifyDataSetChanged
                // redraws every row. This relies on getGoods returning the list the adapter draws
                // from.
                adapter.getGoods().clear();
                adapter.getGoods().addAll(goodList);
                adapter.notifyDataSetChanged();


                break;
        }


    }

    @Override
    public void hideLoading() {
        IView.super.hideLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("\u5386\u53f2\u5151\u6362\u8bb0\u5f55");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(linearLayoutManager);
        adapter = new PointCenterHistoryAdaoter(this);
        adapter.setListener(this);
        recycle.setAdapter(adapter);
        // With load more disabled, only a pull to refresh sends a new request.
        refresh.setEnableLoadMore(false);
         refresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
             @Override
             public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                 // Built the same way as the initial request below; keep both in step when
                 // changing the fields.
                 PonitCenterReq ponitCenterReq = new PonitCenterReq();
                 ponitCenterReq.setUserId(SharePreferenUtils.getString(FindHistoryPointActivity.this,"userid"));
                 ponitCenterReq.setScoreType("1");
                 ponitCenterReq.setSearchType("history");
                 ((MainPresenter) FindHistoryPointActivity.this.presenter).loadPointCenterHistory(Message.obtain(FindHistoryPointActivity.this, new Object[0]),ponitCenterReq);

             }
         });
        // This is the first load when the screen opens. The user id is read from
        // SharePreferenUtils under the key "userid".
        PonitCenterReq ponitCenterReq = new PonitCenterReq();
        ponitCenterReq.setUserId(SharePreferenUtils.getString(this,"userid"));
        ponitCenterReq.setScoreType("1");
        ponitCenterReq.setSearchType("history");
        ((MainPresenter) presenter).loadPointCenterHistory(Message.obtain(this, new Object[0]),ponitCenterReq);
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        IView.super.showLoading();
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return createPresenter();
    }

    @Nullable
    public MainPresenter createPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onGoodClick(String productId) {
        // The product id string from the adapter goes to PointRedemptionActivity under the extra
        // key POINTREDEMP_PRODUCT_ID, and that screen must read it with the same key.
        Intent intent = new Intent(this, PointRedemptionActivity.class);
        intent.putExtra("POINTREDEMP_PRODUCT_ID",productId);
        ArtUtils.startActivity(intent);
    }
}
