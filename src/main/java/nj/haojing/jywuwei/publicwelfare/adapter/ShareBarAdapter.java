/*
 * Lists shared goods in a RecyclerView. Each row loads the item's photo and shows its name, donor,
 * remaining quantity, score and publishing status, plus a like count whose icon reflects whether
 * the user has already liked it. Taps on the like label and on the whole row go to one
 * ShareBarListener as separate callbacks, each carrying the row's item. The adapter keeps the
 * caller's list by reference: getItems exposes it, setData replaces it with a full refresh, and
 * addData appends to it without a refresh.
 */
package nj.haojing.jywuwei.publicwelfare.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareBarProductResp;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;

public class ShareBarAdapter extends RecyclerView.Adapter{
    private Context context =null;

    /**
     * Returns the live backing list, so changes made through it show in rows only after a notify
     * call.
     */
    public List<ShareBarProductResp.ShareBarItem> getItems() {
        return items;
    }

    private List<ShareBarProductResp.ShareBarItem> items = null;
    private me.jessyan.art.http.imageloader.ImageLoader imageLoader;
    public interface  ShareBarListener{
        public abstract void onLikeClick(View v, ShareBarProductResp.ShareBarItem item);
        public abstract void onItemClick(View v, ShareBarProductResp.ShareBarItem item);
    }
    private ShareBarListener listener;

    public ShareBarAdapter(Context context, List<ShareBarProductResp.ShareBarItem> items){
        this.context = context;
        this.items = items;
        // One image loader from the app component is reused for all rows.
        imageLoader =  me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @NonNull
    public ShareBarViewHolder inflateViewHolder(@NonNull ViewGroup parent, int position) {
        View itemView = LayoutInflater.from( parent.getContext())
                .inflate(R.layout.item_share_bar_list, parent, false);
        return new ShareBarViewHolder(itemView);
    }

    public void setData(List<ShareBarProductResp.ShareBarItem> items){
        if(this.items != null){
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ShareBarListener listener){
        this.listener = listener;
    }

    public void bindItem(@NonNull ShareBarViewHolder holder, int position) {
        // A position past the end leaves the row as it was. An empty score shows as 0分 and any
        // other score goes through a string resource. An empty like count shows as 0.
        if(items != null && items.size()>position){
            final ShareBarProductResp.ShareBarItem item = items.get(position);
            // The photo path is appended to a fixed upload base URL, and a placeholder shows until
            // the image loads.
            imageLoader.loadImage(context, ImageConfig.newBuilder()
                    .setCacheStrategy(1)
                    .setUrl("https://www.welfare-portal.example/uploadfile/" + item.getPhotoUrl())
                    .setImageView(holder.productImage)
                    .setPlaceholder(R.mipmap.icon_default_1_1_img_bg)
                    .build());

            // 物资名称
            holder.nameView.setText(item.getItemName());
            // 捐赠方名称
            holder.donorView.setText(item.getUserName());
            // 数量
            holder.quantityView.setText(item.getSurplusNum());
            // 分数
            holder.scoreView.setText(TextUtil.isEmpty(item.getScore())?"0分":context.getResources().getString(R.string.share_bar_scor,item.getScore()));
            // 状态
            String status = item.getShareStatue();
            // Status "1" shows 发布中 and "2" shows 已下架. Any other value, null included, hides the
            // label. Visibility is set in every branch so that a recycled row never shows the
            // status of an earlier item.
            if("1".equals(status)){
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText("发布中");
            }else if ("2".equals(status)){
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText("已下架");
            }else{
                holder.statusView.setVisibility(View.GONE);
            }
            // 赞数量
            holder.likeView.setText(TextUtil.isEmpty(item.getUps())?"0":item.getUps());
            // 点赞图标
            holder.likeView.setCompoundDrawablesWithIntrinsicBounds(item.isClickedLike() ? R.mipmap.icon_selected_like : R.mipmap.icon_un_selected_like,0,0,0);
            // 点赞按钮点击传递给页面
            holder.likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the tap happens; if no listener is registered, the tap is ignored.
                    if(listener != null){
                        listener.onLikeClick(v,item);
                    }
                }
            });
            // item点击传递给页面
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps go to the same listener through a separate callback, again with the
                    // captured item.
                    if(listener != null){
                        listener.onItemClick(v,item);
                    }
                }
            });
        }
    }

    public void addData(List<ShareBarProductResp.ShareBarItem> list){
        // Appends without notifying, so the new rows appear only after the caller refreshes the
        // adapter.
        items.addAll(list);
    }

    @Override
    public int getItemCount() {
        if(items == null){
            return 0;
        }else {
            return items.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ShareBarViewHolder instances.
        bindItem((ShareBarViewHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public class ShareBarViewHolder extends RecyclerView.ViewHolder{
        /**
         * This field shadows the superclass field of the same name but is given the same root
         * view. Both therefore refer to the row that receives the click listener.
         */
        public View itemView;
        public ImageView productImage;
        public TextView nameView;
        public TextView donorView;
        public TextView quantityView;
        public TextView scoreView;
        public TextView likeView;
        public TextView statusView;
        public ShareBarViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            productImage = itemView.findViewById(R.id.iv_show_bar_Product_img);
            nameView = itemView.findViewById(R.id.tv_product_name_value);
            donorView = itemView.findViewById(R.id.tv_donors_name_value);
            quantityView = itemView.findViewById(R.id.tv_quantity_value);
            scoreView = itemView.findViewById(R.id.tv_score_value);
            likeView = itemView.findViewById(R.id.tv_click_like);
            statusView = itemView.findViewById(R.id.tv_statue_value);
        }
    }
}
