/*
 * Pages through a banner whose page count follows the given URL list. Only the first two positions
 * get a picture, each a bundled resource with rounded corners. A tap reports the URL at that
 * page's position to the listener. Pages are inflated when the pager asks for them, added to the
 * container, and removed again in destroyItem.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;

public class NetworkBannerAdapter extends PagerAdapter {
    private me.jessyan.art.http.imageloader.ImageLoader imageLoader;
    private List<String> imageUrls;
    private Context context;

    public NetworkBannerAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
        this.imageLoader = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    public void setClickListener(OnNetworkBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Declared after its setter; while it is null, taps are ignored.
     */
    private OnNetworkBannerClickListener clickListener;

    @Override
    public int getCount() {
        // A null list gives no pages.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated without a parent, so the container's addView supplies the layout params.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_net_work_img, null);
        final ImageView imageView = view.findViewById(R.id.banner_image);
        // Every page root is given the same id.
        view.setId(R.id.product_big_img);
        if (imageUrls != null && imageUrls.size() > 0) {
            // Positions 2 and beyond load nothing, so their image view shows only what the layout
            // itself provides.
            if (position == 0) {
                imageLoader.loadImage(context, ImageConfig.newBuilder().setCacheStrategy(1).setRadius(10).setResId(R.mipmap.party_member_education).setImageView(imageView).setPlaceholder(R.mipmap.bg_home_top_banner).build());
            } else if (position == 1) {
                imageLoader.loadImage(context, ImageConfig.newBuilder().setCacheStrategy(1).setRadius(10).setResId(R.mipmap.jiangsu_pioneer).setImageView(imageView).setPlaceholder(R.mipmap.bg_home_top_banner).build());
            }

            // The pictures do not come from the URLs; imageUrls.get(position) is read only when
            // the tap happens, so the list must still hold that index at that time.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onImageClick(imageUrls.get(position));
                    }
                }
            });
        }
        container.addView(view);
        // The page view itself is the key object that isViewFromObject compares by identity.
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


    public interface OnNetworkBannerClickListener {
        void onImageClick(String imageUrl);
    }

}
