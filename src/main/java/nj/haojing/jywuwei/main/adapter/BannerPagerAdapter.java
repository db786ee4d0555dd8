/*
 * Supplies ViewPager pages for a banner of remote images, one page per path in the list given to
 * the constructor. Each page is inflated when the pager asks for it. Its image is loaded with
 * rounded corners from a fixed upload base address followed by the path. A click on the image
 * reports that path to the registered listener. The adapter keeps the caller's list itself rather
 * than a copy, so the list's size at each getCount call sets the page count.
 */
package nj.haojing.jywuwei.main.adapter;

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

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * May be null, in which case getCount reports zero pages and no page is ever requested.
     */
    private List<String> imagePaths;

    private Context context;

    private OnBannerClickListener clickListener;

    private ImageLoader imageLoader;

    public BannerPagerAdapter(List<String> imagePaths,Context context) {
        this.imagePaths = imagePaths;
        this.context=context;
        // The image loader is fetched once from the app component reached through the context, so
        // the context must be able to supply that component.
        imageLoader = ArtUtils.obtainAppComponentFromContext(this.context).imageLoader();
    }

    @Override
    public int getCount() {
        if(imagePaths == null){
            return 0;
        }
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated layout itself as the page key, so a plain identity
        // test is enough to match a key to its view.
        return view == object;
    }

    /**
     * Pages are removed from the container when the pager destroys them.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 移除页面
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_part_build_banner_img, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.banner_image);

        // Every page carries this same id, whatever its position.
        view.setId(R.id.product_big_img);

        // This guard only skips loading for a null or empty list; the position itself is still
        // expected to be below the list size.
        if(this.imagePaths != null && this.imagePaths.size() > 0){

            // Kept final so the click callback reports the path of this page, not that of a page
            // created later.
            final String imagePath = this.imagePaths.get(position);
            imageLoader.loadImage(context,ImageConfig.newBuilder()
                    .setRadius(10)// 圆角处理
                    .setUrl("https://www.files.example/uploadfile/"+imagePath)//图片地址
                    .setImageView(imageView)//imageview容器
                    .setPlaceholder(R.mipmap.icon_default_img_16_9)//默认图片
                    .build());




            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A click that arrives before a listener is set is ignored.
                    if(clickListener != null){
                        clickListener.onBannerClick(view,imagePath);
                    }
                }
            });
        }

        // The page must be in the container before it is returned, because destroyItem later
        // removes this same view by reference.
        container.addView(view);

        return view;
    }

    public void setOnBannerClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnBannerClickListener{
        /**
         * 响应点击事件
         * @param view 点击的视图
         * @param path 图片地址
         */
        public void onBannerClick(View view,String path);
    }


}
