/*
 * Shows a list of item types and sends the user's choice back to ProductSubmitActivity. On start,
 * it asks WelfarePresenter for the type list with a new request; the reply, handled in
 * handleMessage, replaces the adapter's rows. Tapping a row posts a ProductIteamEvent through
 * EventBus and closes the screen, so the result travels as an event rather than as an activity
 * result.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.publicwelfare.adapter.ProductSubmitIteamAdaoter;
import nj.haojing.jywuwei.publicwelfare.event.ProductIteamEvent;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ProductIteamIDReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ProductIteamIDResp;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;

import org.greenrobot.eventbus.EventBus;

public class ProductSubmitIteamActivity extends JyBaseActivity implements IView,ProductSubmitIteamAdaoter.OnItemClickListener{
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;

    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Holds the type rows. handleMessage refills its list in place.
     */
    private ProductSubmitIteamAdaoter itemAdapter;
    @Override
    public int initView( @Nullable Bundle savedInstanceState) {
        return R.layout.activity_products_iteam;
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState) {
        mTitle.setText("物品分类选择");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        itemAdapter = new ProductSubmitIteamAdaoter(this);
        // Registered as the adapter's listener so that row taps arrive in onItemClick.
        itemAdapter.setListener(this);
        recycle.setAdapter(itemAdapter);
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sends the type request as soon as the list and its adapter are ready to show the reply.
        checkTranslucentWindow();
    }

    private void checkTranslucentWindow(){
        // No fields are set on this request before it is sent.
        ProductIteamIDReq req = new ProductIteamIDReq();
        ((WelfarePresenter) presenter).postProductItem2(Message.obtain(this, new Object[0]),req);
    }

    @Override
    public void onItemClick(String itemType,String name) {
        // The event takes the name first and the type second, the reverse of this method's
        // parameters. Finishing right after the post returns the user to the form.
        EventBus.getDefault().post(new ProductIteamEvent(name,itemType));
        finish();
    }

    /**
     * No loading indicator is shown on this screen; both loading callbacks do nothing.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void handleMessage( @NonNull Message message) {
        if(isFinishing()){
            return;
        }
        switch (message.what) {
            case 19:
                ProductIteamIDResp resp = (ProductIteamIDResp) message.obj;
                // A reply with a null or empty list keeps the current rows instead of clearing
                // them.
                List<ProductIteamIDResp.ItemBean> itemList = resp.getItem();
                if(itemList!=null&&itemList.size()!=0){
                    // Clears and refills the adapter's own list, then notifyDataSetChanged redraws
                    // it with the new rows.
                    itemAdapter.getItems().clear();
                    itemAdapter.getItems().addAll(itemList);
                    itemAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public @Nullable
    IPresenter obtainPresenter() {
        return createPresenter();
    }

    public @Nullable
    WelfarePresenter createPresenter() {
        return new WelfarePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(@NonNull String tip) {

    }
}
