/*
 * Shows the home page's micro-class videos as rows with a rounded cover image, an optional title
 * and a play button. createItemViewHolder sizes each cover frame from the screen width before the
 * holder is built. bindViewHolder then loads the cover through the app's ImageLoader and fills in
 * the title. Only a tap on the play button, not on the whole row, reports the video to the
 * OnVideoClickListener. The list is fixed at construction, and no method here replaces or appends
 * to it.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.http.imageloader.ImageLoader;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

/**
 * 微课堂
 */
public class MicroVideoAdapter extends RecyclerView.Adapter {
    private Context context = null;
    private List<HomeResultBean.HomelistBean.MicroVideoBean> items = null;
    private ImageLoader imageLoader;
    private OnVideoClickListener listener;

    public MicroVideoAdapter(Context ctx, List<HomeResultBean.HomelistBean.MicroVideoBean> list){
        this.context = ctx;
        this.items = list;
        this.imageLoader = ArtUtils.obtainAppComponentFromContext(ctx).imageLoader();//获取图片处理类
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((MicroVideoViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewHolder, int i) {
        return createItemViewHolder(viewHolder, i) ;
    }


    public class MicroVideoViewHolder extends RecyclerView.ViewHolder{
        public FrameLayout videoBg;
        public ImageView playButton;
        public ImageView coverImage;
        public TextView videoTitle;

        public MicroVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            videoBg = itemView.findViewById(R.id.ll_video_bg);
            playButton = itemView.findViewById(R.id.iv_go_video);
            coverImage = itemView.findViewById(R.id.iv_video_bg);
            videoTitle = itemView.findViewById(R.id.tv_video_title);
        }
    }

    @NonNull
    public MicroVideoViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType){
        //创建视图
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_video_list_adapter, parent, false);

        //设置视频封面大小
        FrameLayout videoBg = view.findViewById(R.id.ll_video_bg);
        // 微课堂的图片是1：1.833
        int parentWidthPix = ArtUtils.getScreenWidth(context) - ArtUtils.dip2px(context, 32.0F);
        int imWidthPix = parentWidthPix * 2 / 3; //图片宽2/3
        int imHeightPix = (int) (imWidthPix / 1.833);//图片高
        // Inflating with a parent supplies layout params, so they are non-null here and only their
        // size is overwritten.
        ViewGroup.LayoutParams lps = videoBg.getLayoutParams();
        lps.height = imHeightPix;
        lps.width = imWidthPix;
        videoBg.setLayoutParams(lps);

        return new MicroVideoViewHolder(view);
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public void bindViewHolder(@NonNull MicroVideoViewHolder viewHolder, int i) {
        if (this.items == null) {
            return;
        }

        if (this.items.size() <= i) {
            return;
        }

        final HomeResultBean.HomelistBean.MicroVideoBean item = this.items.get(i);

        // The item's cover path is appended to a fixed upload base URL; a null path becomes the
        // text "null" in the URL.
        String mClassImagePath = "https://www.uploads.example/uploadfile/" + item.getCoverImagePath();

        //可以引用多个图片策略，比如圆角，比如磨砂等等

        imageLoader.loadImage(
                this.context,
                ImageConfig.newBuilder()
                .setRadius(10)
                .setUrl(mClassImagePath)
                .setImageView(viewHolder.coverImage)
                .setPlaceholder(R.mipmap.bg_micro_video_bg)
                .build()
        );

        // A null or empty title sets GONE so the view takes no space. The else branch must restore
        // VISIBLE because the holder may be recycled from a row that hid it.
        if (TextUtils.isEmpty(item.getArticleTitle())){
            viewHolder.videoTitle.setVisibility(View.GONE);
        } else {
            viewHolder.videoTitle.setVisibility(View.VISIBLE);
            viewHolder.videoTitle.setText(item.getArticleTitle());
        }

        viewHolder.playButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still gets the taps.
                if (listener != null) {
                    listener.onVideoClick(item);
                }
            }
        });
    }

    public interface OnVideoClickListener{
        public void onVideoClick(HomeResultBean.HomelistBean.MicroVideoBean video);
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }

        return items.size();
    }
}
