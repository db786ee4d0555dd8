/*
 * Lists charity products in a RecyclerView. Each row loads the product image and shows its name,
 * store, an optional price unit, a price given either in yuan or in points, and a status label.
 * Row taps go to one WelfareItemClickListener together with the row's item. The list is the
 * caller's own object: clearData and setData empty it or swap it and refresh all rows, while
 * addData appends without a refresh.
 */
package nj.haojing.jywuwei.publicwelfare.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.publicwelfare.format.PriceFormatter;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.WelfareGroupEntity;

/**
 * 公益商品列表的Adapter
 */
public class WelfareAdapter extends RecyclerView.Adapter{
    private Context context =null;
    private List<WelfareGroupEntity.ItemsBean> items = null;
    private me.jessyan.art.http.imageloader.ImageLoader imageLoader;

    public WelfareAdapter(Context context,List<WelfareGroupEntity.ItemsBean> items){
        this.context = context;
        this.items = items;
        // A single image loader, obtained from the app component, serves every row.
        imageLoader =  me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this.context).imageLoader();
    }

    @NonNull
    public WelfareViewHolder inflateViewHolder(@NonNull ViewGroup parent, int position) {
        View itemView = LayoutInflater.from( parent.getContext())
                .inflate(R.layout.item_welfarelist_adapter, parent, false);
        return new WelfareViewHolder(itemView);
    }

    public void clearData(){
        // Clears the caller's list in place, so whoever passed it in also sees it empty. When
        // there is no list, there is nothing to clear or refresh.
        if(items != null){
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * A previous list other than the new one is emptied in place before the new one replaces it, so any other holder of
     * that list sees it empty.
     */
    public void setData(List<WelfareGroupEntity.ItemsBean> items){
        // The identity check matters when the same list is passed in again: clearing it first
        // would leave the adapter holding an empty list.
        if(this.items != null && this.items != items){
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void bindItem(@NonNull WelfareViewHolder holder, int position) {
        // A position past the end leaves the holder as it was last bound. Status codes "1", "2"
        // and "3" map to fixed labels. Any other value, null included, sets empty text, so a
        // recycled row does not keep an earlier status while the label stays visible.
        if(items != null && items.size()>position){
            final WelfareGroupEntity.ItemsBean item = items.get(position);
            imageLoader.loadImage(context, ImageConfig.newBuilder()
                    .setCacheStrategy(1)
                    .setUrl("https://www.welfare-portal.example/uploadfile/" + item.getProductUrl())
                    .setImageView(holder.productImage)
                    .setPlaceholder(R.mipmap.icon_default_1_1_img_bg)
                    .build());

            holder.nameView.setText(item.getProductMark());
            holder.storeView.setText(item.getBusinessName());
            // With no unit the label is hidden. Otherwise it reads as a slash plus the unit; for
            // example, unit 件 shows /件. Visibility is set in both branches because rows are
            // recycled.
            if(TextUtils.isEmpty(item.getPriceUnit())){
                holder.unitView.setVisibility(View.GONE);
            }else{
                holder.unitView.setVisibility(View.VISIBLE);
                holder.unitView.setText("/");
                holder.unitView.append(item.getPriceUnit());

            }
            // A missing price, or one that ParseUtils.parseDouble reads as 0, shows the exchange
            // score formatted as points; any other price is formatted as yuan. For example, price
            // "0" with score 100 shows the points form of 100.
            if(TextUtils.isEmpty(item.getPrice()) || ParseUtils.parseDouble(item.getPrice()) == 0){
                holder.priceView.setText(PriceFormatter.formatPoints(context,item.getExchangeScore()));
            }else{
                holder.priceView.setText(PriceFormatter.formatYuan(context,item.getPrice()));
            }
            // 状态
            if("1".equals(item.getProductStatus())){
                holder.statusView.setText("发布中");
            }else if ("2".equals(item.getProductStatus())){
                holder.statusView.setText("已下架");
            }else if ("3".equals(item.getProductStatus())){
                holder.statusView.setText("团购活动未开始");
            }else{
                holder.statusView.setText("");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so one set after binding still
                    // gets taps. If none is set, taps are ignored.
                    if(listener != null){
                        listener.onItemClick(v,item);
                    }
                }
            });
        }
    }

    public void addData(List<WelfareGroupEntity.ItemsBean> list){
        // Appends to the backing list without notifying; the caller must refresh afterwards for
        // the new rows to appear.
        items.addAll(list);
    }

    private WelfareItemClickListener listener;
    public void setListener(WelfareItemClickListener listener){
        this.listener = listener;
    }
    public interface WelfareItemClickListener{
        public abstract void onItemClick(View v, WelfareGroupEntity.ItemsBean item);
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
        // The cast holds because onCreateViewHolder only returns WelfareViewHolder instances.
        bindItem((WelfareViewHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public class WelfareViewHolder extends RecyclerView.ViewHolder{

        public ImageView productImage;
        public TextView nameView;
        public TextView priceView;
        public TextView storeView;
        public TextView unitView;
        public TextView statusView;

        public WelfareViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.iv_wel_product_img);
            nameView = itemView.findViewById(R.id.tv_product_name);
            priceView = itemView.findViewById(R.id.tv_product_price);
            storeView = itemView.findViewById(R.id.tv_store_name);
            unitView = itemView.findViewById(R.id.tv_product_unit);
            statusView = itemView.findViewById(R.id.tv_product_statues_value);
        }
    }
}
