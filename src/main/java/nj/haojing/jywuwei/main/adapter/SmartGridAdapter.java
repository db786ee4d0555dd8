/*
 * Lays out the home screen's image entries as tiles, each a fixed bundled picture chosen by the
 * entry's image number. The constructor copies the list. createHolder sizes the image to half the
 * usable screen width. bindImage loads the picture, hides tile "2" unless the app code is "100330"
 * or "100", and forwards taps on the whole tile to the listener.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.appinfo.AppInfo;
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class SmartGridAdapter extends RecyclerView.Adapter {


    /**
     * The adapter's own copy, never null; a null constructor argument leaves it empty.
     */
    private List<HomeResultBean.HomelistBean.SingleImageBean> images = new ArrayList<>();
    private Context context;
    private HomeAdapter.OnSingleImageClickListener clickListener;
    private me.jessyan.art.http.imageloader.ImageLoader imageLoader;

    public SmartGridAdapter(Context context,List<HomeResultBean.HomelistBean.SingleImageBean> images) {
        this.context=context;
        if (images!=null){
            this.images.addAll(images);
        }
        this.imageLoader=me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder returns a SingleImageViewHolder for every view type.
        bindImage((SingleImageViewHolder) holder,position);
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return   createHolder(parent,viewType);
    }

    @NonNull
    public SingleImageViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_single_image_recy, parent, false);
        int width = me.jessyan.art.utils.ArtUtils.getScreenWidth(context);
        // Two images share the width left after subtracting ArtUtils.dip2px's value for 32.0f. The height
        // keeps a 2.09 : 1 ratio. For example, width 1080 with 96 subtracted leaves 984, so each
        // image is 492 wide and 235 high (492 / 2.09 = 235.4, truncated).
        int availableWidth = width - me.jessyan.art.utils.ArtUtils.dip2px(context, 32.0f);
        // Only the image view is resized; the tile root keeps the layout params from its XML.
        ImageView imageView = view.findViewById(R.id.iv_category_img);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = availableWidth / 2;
        layoutParams.height = (int) (layoutParams.width / 2.09f);
        imageView.setLayoutParams(layoutParams);
        return new SingleImageViewHolder(view);
    }

    public void setClickListener(HomeAdapter.OnSingleImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindImage(@NonNull SingleImageViewHolder holder, int position) {
        // Positions past the end leave the holder as it was last bound.
        if (images!=null && images.size()>position) {
            final HomeResultBean.HomelistBean.SingleImageBean image = images.get(position);
            // Image numbers other than "1" and "2" load nothing, so the view keeps whatever the
            // layout or an earlier binding of the recycled holder left in it.
            if ("1".equals(image.getImageNo())) {
                imageLoader.loadImage(context,ImageConfig.newBuilder().setCacheStrategy(1).setResId(R.mipmap.icon_home_commitee).setImageView(holder.imageView).setPlaceholder(R.mipmap.icon_default_1_1_img_bg).build());
            } else if ("2".equals(image.getImageNo())){
                imageLoader.loadImage(context,ImageConfig.newBuilder().setCacheStrategy(1).setResId(R.mipmap.icon_home_media_center).setImageView(holder.imageView).setPlaceholder(R.mipmap.icon_default_1_1_img_bg).build());
            }
            // Every tile other than "2", and tile "2" under those two codes, is set visible again,
            // which also clears a GONE left on a recycled holder; only the image view is hidden,
            // and the root keeps its click listener.
            holder.imageView.setVisibility(("2".equals(image.getImageNo()) && !"100330".equals(AppInfo.getInstance().getCode()) && !"100".equals(AppInfo.getInstance().getCode()))? View.GONE:View.VISIBLE);

            // Unlike the category cells, the whole tile root takes the tap, and the listener
            // captures the entry for this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onSingleImageClick(image);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the copied list, so it is 0 for a null or empty constructor argument.
        return images.size();
    }


    /**
     * Keeps the image view found once per inflated tile.
     */
    public static class SingleImageViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView imageView;

        public SingleImageViewHolder(@NonNull View rootView) {
            super(rootView);
            this.rootView = rootView;
            imageView = this.rootView.findViewById(R.id.iv_category_img);
        }
    }


}
