/*
 * Shows a horizontally scrolling list of micro videos inside one home-list row. The constructor
 * sets up the inner RecyclerView with a horizontal layout manager once, and each bindData call
 * builds a new MicroVideoAdapter over the row's video list. That adapter's video callback is
 * relayed to the home adapter's listener.
 */
package nj.haojing.jywuwei.main.adapter.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.main.adapter.HomeAdapter;
import nj.haojing.jywuwei.main.adapter.HomeAdapter.OnMicroVideoClickListener;
import nj.haojing.jywuwei.main.adapter.MicroVideoAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class MicroVideoHolder extends BaseHolder {
    RecyclerView microVideoRecycler;
    private OnMicroVideoClickListener listener;
    private Context context;

    public MicroVideoHolder(View itemView, Context context, HomeAdapter.OnMicroVideoClickListener listener) {
        super(itemView);
        this.microVideoRecycler = (RecyclerView) itemView.findViewById(R.id.home_micro_recycle);
        this.context = context;
        this.listener = listener;
        // The layout manager is installed only here, so every later bind reuses the same
        // horizontal layout and only the adapter changes.
        CustomerLinearLayoutManager manager = new CustomerLinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ArtUtils.configRecyclerView(microVideoRecycler, manager);
    }

    /**
     * A new adapter is created on each bind rather than updating the old one, so the list shown
     * always matches the data last bound.
     */
    public void bindData(HomeResultBean.HomelistBean data) {
        List<HomeResultBean.HomelistBean.MicroVideoBean> microVideoList = data.getMicroVideoList();
        MicroVideoAdapter microVideoAdapter = new MicroVideoAdapter(context, microVideoList);
        microVideoAdapter.setOnVideoClickListener(new MicroVideoAdapter.OnVideoClickListener() {
            @Override
            public void onVideoClick(HomeResultBean.HomelistBean.MicroVideoBean bean) {
                // The listener is checked at click time, so a holder built with a null listener
                // still shows videos but ignores taps.
                if (listener != null) {
                    listener.onMicroVideoClick(bean);
                }
            }
        });
        microVideoRecycler.setAdapter(microVideoAdapter);
    }
}
