/*
 * Shows an auto-scrolling, looping banner of network items inside one home-list row. The
 * constructor configures the UltraViewPager, its indicator, its aspect ratio and its auto-scroll
 * once. bindData then sets up a NetworkBannerAdapter over the row's network list and passes the
 * click listener straight to it.
 */
package nj.haojing.jywuwei.main.adapter.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.tmall.ultraviewpager.UltraViewPager;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.adapter.NetworkBannerAdapter;
import nj.haojing.jywuwei.main.adapter.NetworkBannerAdapter.OnNetworkBannerClickListener;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class NetworkBannerHolder extends BaseHolder {
    private UltraViewPager bannerPager;
    private Context context;
    private OnNetworkBannerClickListener listener;

    public NetworkBannerHolder(View itemView, Context context, NetworkBannerAdapter.OnNetworkBannerClickListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.bannerPager = (UltraViewPager) itemView.findViewById(R.id.iv_banner_img_page);
        bannerPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        bannerPager.initIndicator();
        bannerPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(context.getResources().getColor(R.color.pub_color_f80f08))
                .setNormalColor(context.getResources().getColor(R.color.pub_color_eeeeee))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));
        bannerPager.getIndicator().setGravity(Gravity.CENTER | Gravity.BOTTOM);
        // The bottom margin lifts the dots off the banner's lower edge.
        bannerPager.getIndicator().setMargin(0, 0, 0, 20);
        bannerPager.getIndicator().build();
        bannerPager.setInfiniteLoop(true);
        // Pages advance automatically every 3000 ms; together with the infinite loop, this wraps
        // from the last item back to the first.
        bannerPager.setAutoScroll(3000);
        // With auto-measured height, the height is the width divided by this ratio: a 1080 px wide
        // pager is about 1080 / 4.29 ≈ 251 px tall.
        bannerPager.setRatio(4.29f);
        bannerPager.setAutoMeasureHeight(true);
    }

    /**
     * A null row, a null list or an empty list returns early, leaving any adapter from an earlier
     * bind in place.
     */
    public void bindData(HomeResultBean.HomelistBean data) {
        if (data == null || data.getNetWorkList() == null) {
            return;
        }

        if (data.getNetWorkList().size() == 0) {
            return;
        }

        // Looping and both indicator colours are set again on each bind, so even a single-item
        // list here loops and shows its dot, unlike the top banner.
        bannerPager.setInfiniteLoop(true);
        bannerPager.getIndicator().setNormalColor(context.getResources().getColor(R.color.pub_color_eeeeee));
        bannerPager.getIndicator().setFocusColor(context.getResources().getColor(R.color.pub_color_f80f08));
        NetworkBannerAdapter networkBannerAdapter = new NetworkBannerAdapter(data.getNetWorkList(), context);
        networkBannerAdapter.setClickListener(listener);
        bannerPager.setAdapter(networkBannerAdapter);
    }
}
