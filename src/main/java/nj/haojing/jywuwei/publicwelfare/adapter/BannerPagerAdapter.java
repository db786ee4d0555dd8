/*
 * Serves a swipeable row of product images for a ViewPager. Each page inflates an item layout,
 * loads the image whose path is the list entry at that position, and passes taps on the image to
 * one registered listener. The view that instantiateItem returns is the same object the pager
 * later hands to destroyItem and isViewFromObject, so pages are matched by identity.
 */
package nj.haojing.jywuwei.publicwelfare.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;

/**
 * 商品详情的图片切换
 */
public class BannerPagerAdapter extends PagerAdapter{
    /**
     * Null until setBannerClickListener is called. It is read when a tap happens, so a listener
     * set after pages exist still gets taps.
     */
    private BannerClickListener listener;
    public interface BannerClickListener{
        void onImageClick(View v);
    }

    public void setBannerClickListener(BannerClickListener listener) {
        this.listener = listener;
    }

    private Context context;
    private List<String> imageUrls;
    private me.jessyan.art.http.imageloader.ImageLoader imageLoader;

    public BannerPagerAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
        // One image loader is fetched from the app-level component through the given context and
        // reused for every page.
        imageLoader =  me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returns the inflated LinearLayout as the page
        // object.
        container.removeView((LinearLayout)object);
    }

    @Override
    public int getCount() {
        if(imageUrls == null){
            return 0;
        }else{
            return imageUrls.size();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout view = (LinearLayout) LayoutInflater
                .from(container.getContext())
                .inflate(R.layout.item_product_big_img,null);

        ImageView imageView = view.findViewById(R.id.banner_image);
        view.setId(R.id.product_big_img);
        // The path is appended to a fixed upload base URL, and a placeholder shows until the image
        // loads.
        if(imageUrls != null && imageUrls.size()>0){
            imageLoader.loadImage(context, ImageConfig.newBuilder()
                    .setUrl("https://www.welfare-portal.example/uploadfile/" + imageUrls.get(position))
                    .setImageView(imageView)
                    .setPlaceholder(R.mipmap.wish_jydj)
                    .build());
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onImageClick(v);
                }
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because the key object is the page view itself.
        return view == object;
    }
}
