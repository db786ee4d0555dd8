/*
 * Shows uploaded images from their relative paths, each loaded through the app's ImageLoader with
 * a placeholder until it arrives. The paths are copied into the adapter's own list at construction
 * and are not changed afterwards, so the row count stays fixed.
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

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.http.imageloader.ImageLoader;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;

/**
 * 图片预览Adapter
 */
public class PreviewImageAdapter extends RecyclerView.Adapter {
    private Context context = null;

    private ImageLoader imageLoader;
    /**
     * Set here and never reassigned, so it is never null and getItemCount needs no null check.
     */
    private List<String> urls = new ArrayList<>();

    public PreviewImageAdapter(Context ctx, List<String> urlList){
        this.context = ctx;
        // Null input leaves an empty list. Because the paths are copied, later changes to the
        // caller's list do not reach the adapter.
        if (urlList != null) {
            this.urls.addAll(urlList);
        }
        this.imageLoader = ArtUtils.obtainAppComponentFromContext(ctx).imageLoader();//获取图片处理类

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ViewHolder, int i) {
        bindViewHolder((ImageViewHolder) ViewHolder, i) ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i) ;
    }


    public static class ImageViewHolder extends RecyclerView.ViewHolder{
        public View rootView;
        public ImageView image;
        public View divider;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;
            image = this.rootView.findViewById(R.id.iv_preimg_view);
            divider = this.rootView.findViewById(R.id.div_line);
        }
    }

    @NonNull
    public ImageViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType){

        //加载布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_need_what_detail_preview_upload_img, parent,false);

        return new ImageViewHolder(view);
    }

    public void bindViewHolder(@NonNull ImageViewHolder holder, int i) {
        if (this.urls == null) {
            return;
        }

        // A position past the end leaves the holder as it was.
        if (this.urls.size() <= i) {
            return;
        }

        final String url = this.urls.get(i);

        // Each relative path is appended to a fixed upload base URL, and the placeholder shows
        // until loading finishes.
        this.imageLoader.loadImage(
                this.context,
                ImageConfig.newBuilder()
                .setUrl("https://www.uploads.example/uploadfile/" + url)
                .setImageView(holder.image)
                .setPlaceholder(R.mipmap.icon_default_1_1_img_bg)
                .build()
        );

        holder.image.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, as if no listener had handled
                // it.
                return false;
            }
        });

    }
    @Override
    public int getItemCount() {
        return urls.size();
    }

}
