/*
 * Shows locally stored, compressed images as a RecyclerView list before upload. Each item is
 * loaded from a file path, not a URL. A long press on an image passes that path to an optional
 * listener. The adapter keeps its own list, which the constructor copies in and replaceData swaps
 * out wholesale before asking the view to rebind.
 */
package nj.haojing.jywuwei.publicwelfare.adapter;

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
import nj.haojing.jywuwei.publicwelfare.model.entity.PreviewUploadImgBean;

public class PreviewImageAdapter extends RecyclerView.Adapter<PreviewImageAdapter.PreviewViewHolder> {

    private Context context;
    /**
     * Owned copy of the image entries; both the constructor and replaceData copy into it instead
     * of keeping the caller's list.
     */
    private List<PreviewUploadImgBean> images = new ArrayList<>();

    private ImageLoader imageLoader;
    private OnImageLongClickListener listener;


    public PreviewImageAdapter(Context context, List<PreviewUploadImgBean> images) {
        this.context = context;
        if (images != null) {
            this.images.addAll(images);
        }
        this.imageLoader = ArtUtils.obtainAppComponentFromContext(context).imageLoader();

    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_upload_img, parent, false);
        return new PreviewViewHolder(rootView);
    }

    /**
     * Clears first, so the result holds exactly the new entries; notifyDataSetChanged then rebinds
     * every visible item.
     */
    public void replaceData(List<PreviewUploadImgBean> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        if (images != null && images.size() > position) {
            final PreviewUploadImgBean imgBean = images.get(position);

            // The image comes from the compressed file on local storage, with a square placeholder
            // shown until it loads.
            imageLoader.loadImage(context, ImageConfig.newBuilder().setCacheStrategy(1)
                    .setCacheFile(new File(imgBean.getCompressPath()))
                    .setImageView(holder.imageView)
                    .setPlaceholder(R.mipmap.icon_default_1_1_img_bg).build());

            // A new listener is attached on each bind, capturing the entry for this position, so a
            // rebound view reports the path of its current entry.
            holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onImageLongClick(imgBean.getCompressPath());
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }

    /**
     * May be set or replaced at any time; the click callback reads the field when the press
     * happens, so it does not need to be set before binding.
     */
    public void setListener(PreviewImageAdapter.OnImageLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }


    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView imageView;
        public View dividerView;

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            imageView = rootView.findViewById(R.id.iv_preimg_view);
            dividerView = rootView.findViewById(R.id.div_line);

        }
    }


    /**
     * Receives the compressed file path of the image that was long-pressed.
     */
    public interface OnImageLongClickListener {
        void onImageLongClick(String imagePath);
    }

}
