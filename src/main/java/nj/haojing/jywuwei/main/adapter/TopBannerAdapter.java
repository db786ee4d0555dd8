/*
 * Feeds the top banner pager from a floor's banner entries. Each page loads the entry's cover
 * image from the portal's upload path with rounded corners, shows the article title when there is
 * one, and reports taps on the image together with the entry. Pages are inflated when the pager
 * asks, added to the container and removed in destroyItem, and the page view itself serves as the
 * pager key.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

/**
 * banner 适配器
 */
public class TopBannerAdapter extends PagerAdapter {
    private me.jessyan.art.http.imageloader.ImageLoader imageLoader;
    /**
     * Held by reference, not copied; getCount and instantiateItem read it live, so a change to the
     * list needs notifyDataSetChanged on this adapter.
     */
    private List<HomeResultBean.HomelistBean.ImageListBean> banners;
    private Context context;

    public TopBannerAdapter(List<HomeResultBean.HomelistBean.ImageListBean> banners, Context context) {
        this.banners = banners;
        this.context = context;
        imageLoader = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    public void setClickListener(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Null until setClickListener is called; taps are ignored until then.
     */
    private OnImageClickListener clickListener;

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated without a parent, so the container's addView supplies the layout params.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_banner_img, null);
        final ImageView imageView = view.findViewById(R.id.banner_image);
        final TextView tvTitle = view.findViewById(R.id.tv_image_title);
        // Every page root is given the same id.
        view.setId(R.id.product_big_img);
        // Only checks that the list is non-empty; position is taken to be below getCount, as the
        // pager guarantees.
        if (banners != null && banners.size() > 0) {
            final HomeResultBean.HomelistBean.ImageListBean topBanner = banners.get(position);
            // The entry's cover path is appended to a fixed upload prefix to form the image URL.
            imageLoader.loadImage(context, ImageConfig.newBuilder().setCacheStrategy(1).setRadius(10).setUrl("https://www.portal.example/uploadfile/" + topBanner.getCoverImagePath()).setImageView((ImageView) imageView).setPlaceholder(R.mipmap.bg_home_top_banner).build());
            // A null or empty title hides the text view, so only the image shows.
            if (TextUtils.isEmpty(topBanner.getArticleTitle())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(topBanner.getArticleTitle());
            }
            // The listener captures this page's entry and also receives the tapped view.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onBannerClick(v, topBanner);
                    }
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {

        return arg0 == arg1;
    }

    /**
     * Called with the tapped image view and the banner entry shown on that page.
     */
    public interface OnImageClickListener {
        void onBannerClick(View view, HomeResultBean.HomelistBean.ImageListBean navBarEntity);
    }

}
