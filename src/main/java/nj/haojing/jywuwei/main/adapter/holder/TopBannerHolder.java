/*
 * Shows the looping top banner of the home list. The constructor configures the UltraViewPager,
 * its indicator, its ratio and its auto-scroll once. bindData skips empty data, switches looping
 * and indicator visibility by image count, and installs a new TopBannerAdapter with the click
 * listener. Because holders are recycled, bindData must set the loop and colour state on every
 * call.
 */
package nj.haojing.jywuwei.main.adapter.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.tmall.ultraviewpager.UltraViewPager;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.adapter.TopBannerAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class TopBannerHolder extends BaseHolder {
    private UltraViewPager bannerPager;
    private Context context;
    private TopBannerAdapter.OnImageClickListener listener;

    public TopBannerHolder(View itemView, Context context, TopBannerAdapter.OnImageClickListener listener) {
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
        bannerPager.getIndicator().setMargin(0, 0, 0, 20);
        bannerPager.getIndicator().build();
        // These are only defaults; bindData overrides the loop and the dot colours according to
        // how many images are bound.
        bannerPager.setInfiniteLoop(true);
        bannerPager.setAutoScroll(3000);
        // With auto-measured height, the height is the width divided by 2.28: a 1080 px wide
        // banner is about 473 px tall.
        bannerPager.setRatio(2.28f);
        bannerPager.setAutoMeasureHeight(true);
    }

    /**
     * Null data, a null list or an empty list returns before the adapter is replaced, so the
     * previous banner stays visible.
     */
    public void bindData(HomeResultBean.HomelistBean data) {
        if (data == null || data.getTopBannerImgList() == null) {
            return;
        }

        if (data.getTopBannerImgList().size() == 0) {
            return;
        }

        // a single image neither loops nor shows a visible indicator
        if (data.getTopBannerImgList().size() == 1) {
            bannerPager.setInfiniteLoop(false);
            bannerPager.getIndicator().setNormalColor(context.getResources().getColor(R.color.transparent));
            bannerPager.getIndicator().setFocusColor(context.getResources().getColor(R.color.transparent));
        } else {
            // This branch must restore the loop and visible dots, because a recycled holder last
            // bound to a single image would still have them off.
            bannerPager.setInfiniteLoop(true);
            bannerPager.getIndicator().setNormalColor(context.getResources().getColor(R.color.pub_color_eeeeee));
            bannerPager.getIndicator().setFocusColor(context.getResources().getColor(R.color.pub_color_f80f08));
        }
        // A new adapter is built each bind, and the listener is handed straight to it without a
        // null check here.
        TopBannerAdapter topBannerAdapter = new TopBannerAdapter(data.getTopBannerImgList(), context);
        topBannerAdapter.setClickListener(listener)
        ;
        bannerPager.setAdapter(topBannerAdapter);
    }
}
