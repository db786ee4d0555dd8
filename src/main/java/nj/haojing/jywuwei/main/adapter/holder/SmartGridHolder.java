/*
 * Lays out the row's single-image items as a two-column grid inside one home-list row. The
 * constructor installs the grid layout manager and the spacing decoration once, and each bindData
 * call creates a new SmartGridAdapter and hands it the home adapter's click listener.
 */
package nj.haojing.jywuwei.main.adapter.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.GridSpaceDecoration;
import nj.haojing.jywuwei.main.adapter.HomeAdapter;
import nj.haojing.jywuwei.main.adapter.HomeAdapter.OnSingleImageClickListener;
import nj.haojing.jywuwei.main.adapter.SmartGridAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class SmartGridHolder extends BaseHolder {
    private RecyclerView smartRecycler;
    private OnSingleImageClickListener listener;
    private Context context;

    public SmartGridHolder(View itemView, Context context, HomeAdapter.OnSingleImageClickListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.smartRecycler = (RecyclerView) itemView.findViewById(R.id.home_smart_recycle);
        // Two spans means items fill rows left to right, so five images take three rows, with the
        // last row half full.
        ArtUtils.configRecyclerView(smartRecycler, new GridLayoutManager(context, 2));
        // The decoration is added only in the constructor; adding it on each bind would stack the
        // spacing. At density 2, the 8dp gap becomes 16 px.
        smartRecycler.addItemDecoration(new GridSpaceDecoration(ArtUtils.dip2px(context, 8.0F)));
    }

    /**
     * The list is passed to the adapter without a null check, unlike the banner holders.
     */
    public void bindData(HomeResultBean.HomelistBean data) {
        List<HomeResultBean.HomelistBean.SingleImageBean> singleImageBeanList = data.getSingleImageBeanList();
        SmartGridAdapter smartGridAdapter = new SmartGridAdapter(context, singleImageBeanList);
        smartGridAdapter.setClickListener(listener);
        smartRecycler.setAdapter(smartGridAdapter);
    }
}
