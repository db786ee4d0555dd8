/*
 * Shows the signed-in user's planted-tree history in a grid. initView supplies the layout;
 * initData then sets the title, wires the back arrow to close the screen and asks the
 * TreePresenter to load the history for the user id kept in shared preferences. Message.obtain
 * tags the request with this view, so the result comes back through handleMessage, which builds a
 * TreeGridAdapter from the returned list and attaches it to the grid.
 */
package nj.haojing.jywuwei.usercenter.tree;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.usercenter.tree.adapter.TreeGridAdapter;
import nj.haojing.jywuwei.usercenter.tree.entity.request.ServerPlantHistoryDtoListReq;
import nj.haojing.jywuwei.usercenter.tree.entity.response.ServerPlantHistoryDtoListResp;
import nj.haojing.jywuwei.usercenter.tree.presenter.TreePresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

public class TreeHistoryActivity extends JyBaseActivity implements IView {

    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.gridView)
    GridView gridView;
    /**
     * Replaced with a new instance on each load that returns a list, rather than updated in place.
     */
    private TreeGridAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tree_history_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("已种树木");
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ServerPlantHistoryDtoListReq req = new ServerPlantHistoryDtoListReq();
        // The user id is read from shared preferences under the key userid and sent as is; this
        // screen does no check on it before the request.
        req.setUserId(SharePreferenUtils.getString(this, "userid"));
        ((TreePresenter) presenter).loadServerPlantHistory(Message.obtain(this, new Object[0]), req);
    }

    @Nullable
    @Override
    public TreePresenter obtainPresenter() {
        // Built from the app component held by this context; initData casts presenter back to
        // TreePresenter, so this return type and that cast must stay in step.
        return new TreePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Drops results that arrive after the activity has begun finishing, so no views of a
        // closing screen are touched.
        if (isFinishing()) return;
        switch (((Message) message).what) {
            // Only a what value of 9 is handled and any other value is ignored; for it, obj is
            // cast straight to the history response.
            case 9:
                ServerPlantHistoryDtoListResp resp = (ServerPlantHistoryDtoListResp) message.obj;
                List<ServerPlantHistoryDtoListResp.HistoryListBean> items = resp.getHistoryList();
                // A null list leaves the grid as it was, keeping any earlier adapter; an empty
                // list still gets an adapter and simply shows no cells.
                if (items != null) {
                    adapter = new TreeGridAdapter(this, items);
                    gridView.setAdapter(adapter);
                }
                break;
        }

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // Defers to the default loading behaviour that IView provides.
        IView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        IView.super.showLoading();
    }
}
