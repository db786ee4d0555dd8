/*
 * Shows local image files for preview in a RecyclerView, one row per file path, and a long press
 * on an image reports its path to the registered listener. The adapter keeps its own list of
 * paths, filled at construction and replaced wholesale by setPaths, so later changes to the
 * caller's list do not affect the rows. Each image is loaded through the app's image loader from a
 * File built from its path.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.utils.ArtUtils;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;

public class UploadImgPreviewAdapter extends RecyclerView.Adapter {

    /**
     * Created here and only cleared or added to, so it is never null and getItemCount needs no
     * null check.
     */
    private List<String> paths = new ArrayList<String>();

    private Context context;

    private OnImageLongClickListener clickListener;

    private ImageLoader imageLoader;

    public UploadImgPreviewAdapter(Context context, List<String> paths) {
        this.context = context;
        // A null list starts the adapter with no images.
        if (paths != null) {
            this.paths.addAll(paths);
        }
        // The loader is taken from the app component behind the context.
        imageLoader = ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @NonNull
    @Override
    public UploadImgPreviewAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_need_what_detail_preview_upload_img, viewGroup, false);
        return new UploadImgPreviewAdapter.ImageViewHolder(v);
    }

    /**
     * Clears and refills the adapter's own list, then redraws; paths must not be null, because
     * addAll throws on null.
     */
    public void setPaths(List<String> paths) {
        this.paths.clear();
        this.paths.addAll(paths);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        bindItem((ImageViewHolder) viewHolder, pos);
    }

    public void bindItem(@NonNull UploadImgPreviewAdapter.ImageViewHolder viewHolder, int pos) {
        // Only an out-of-range position can stop the bind here, since paths is never null.
        if (paths == null || paths.size() <= pos) {
            return;
        }
        final String path = paths.get(pos);
        // The image is read from a File built from the stored path, with the square default image
        // set as the placeholder.
        imageLoader.loadImage(context, ImageConfig.newBuilder()
                .setCacheStrategy(1).setCacheFile(new File(path)).setImageView(viewHolder.image)
                .setPlaceholder(R.mipmap.icon_default_1_1_img_bg)
                .build());

        // A new long-click listener is set on each bind so a recycled row reports its current
        // path.
        viewHolder.image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (clickListener != null) {
                    clickListener.onImageLongClick(path);
                }
                // Returning false leaves the long press unconsumed, so the view's default
                // long-press handling still runs.
                return false;
            }
        });


    }

    public void setOnImageLongClickListener(OnImageLongClickListener listener) {
        this.clickListener = listener;
    }


    @Override
    public int getItemCount() {
        return paths.size();
    }

    /**
     * Declared static, so each holder keeps no reference to the adapter.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        /**
         * This field hides RecyclerView.ViewHolder's own itemView; the constructor assigns it the
         * same row view.
         */
        public View itemView;

        public ImageView image;

        public View divider;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;

            image = (ImageView) this.itemView.findViewById(R.id.iv_preimg_view);

            divider = (View) this.itemView.findViewById(R.id.div_line);

        }
    }

    public interface OnImageLongClickListener {
        public void onImageLongClick(String path);

    }

}
