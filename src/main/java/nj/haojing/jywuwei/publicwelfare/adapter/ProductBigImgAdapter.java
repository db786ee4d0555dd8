/*
 * Pages through product pictures full size in a ViewPager, one page per path in the list.
 * instantiateItem inflates a page, starts loading its remote image, forwards taps to an optional
 * listener and adds the page to the container. destroyItem removes it again. The layout object
 * returned from instantiateItem is the page key, which isViewFromObject compares by identity.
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

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.utils.ArtUtils;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;

/**
 * 商品图片滑动查看
 */

public class ProductBigImgAdapter extends PagerAdapter {

    private Context context;
    private OnBigImgClickListener listener;
    /**
     * Holds the caller's list itself, not a copy, so getCount reads whatever size that list has
     * when the pager asks.
     */
    private List<String> images;

    private ImageLoader imageLoader;


    public ProductBigImgAdapter(List<String> images, Context context) {
        this.images = images;
        this.context = context;
        imageLoader = ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    /**
     * 移除不再显示的页面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast matches instantiateItem, which always returns the inflated LinearLayout as the
        // page key.
        container.removeView((LinearLayout) object);
    }

    /**
     * 返回要滑动的视图的个数
     */
    @Override
    public int getCount() {
        // A null list is treated as zero pages instead of failing.
        if (images == null) {
            return 0;
        }
        return images.size();
    }

    /**
     * 实例化Item，
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout llayout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_product_big_img, null);
        ImageView imageView = llayout.findViewById(R.id.banner_image);
        // Gives the page root a fixed id.
        llayout.setId(R.id.product_big_img);


        // Each stored path is relative and is appended to the upload base address, with a 16:9
        // placeholder shown while it loads.
        if (images != null && images.size() > 0) {
            // 加载网络图片
            imageLoader.loadImage(context, ImageConfig.newBuilder().setUrl("https://www.portal.example/uploadfile/" + images.get(position))
                    .setImageView(imageView).setPlaceholder(R.mipmap.icon_default_img_16_9).build());
        }

        // The tapped ImageView, not the position, is handed to the listener; the listener field is
        // read at tap time, so it can be set after pages exist.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(v);
                }
            }
        });

        // 添加进去需要显示的的视图中
        container.addView(llayout);
        // 必须返回原来创建的对象
        return llayout;
    }

    /**
     * 来判断instantialeItem返回的是不是你要显示的视图
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public void setOnBigImgClickListener(OnBigImgClickListener listener) {
        this.listener = listener;
    }

    public interface OnBigImgClickListener {
        void onImageClick(View v);

    }


}
