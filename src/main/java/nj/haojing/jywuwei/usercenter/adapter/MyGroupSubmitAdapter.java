/*
 * Shows the user's group-purchase products in a RecyclerView list. Each row gets the product mark,
 * participant count, price or points, a validity date, a product status line, a group status label
 * and a remote image. The caller fills the list returned by getItems, and RecyclerView calls
 * onCreateViewHolder and onBindViewHolder, which hand off to createHolder and bindHolder. A tap on
 * a row passes that item's product id to the listener given to setListener. All row data lives in
 * one ArrayList that this class never changes itself.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyGroupSubmitFraBean;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;

public class MyGroupSubmitAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is returned as-is by getItems, so edits made by callers are what
     * getItemCount and bindHolder see. RecyclerView only redraws after it is notified of them.
     */
    private List<MyGroupSubmitFraBean.ItemsBean> items = new ArrayList<>();
    private ProductClickListener listener;
    private Context context;

    public MyGroupSubmitAdapter(Context context) {
        this.context = context;
    }

    public List<MyGroupSubmitFraBean.ItemsBean> getItems() {
        return items;
    }

    public MyViewHolde createHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout parameters
        // from the RecyclerView while leaving the attaching to it.
        return new MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_mygroupsubmit_adapter, parent, false));
    }

    public void bindHolder(MyViewHolde holder, int position) {
        // Held in a final local so the anonymous click listener below can read this bind's item.
        final MyGroupSubmitFraBean.ItemsBean itemsBean = items.get(position);

        holder.iteam_title.setText(itemsBean.getProductMark());

        holder.iteam_faqi_user.setText("参团人数:  "+itemsBean.getPersonNum());

        // A positive price selects the unit-price label, and zero or a negative price shows the
        // exchange score instead. In both cases the unit is appended after a slash only when it is
        // non-empty: with unit "kg" the text ends in "/kg", and with no unit it ends at the
        // number.
        if (itemsBean.getPrice()>0) {
            if (StringUtils.isNullOrEmpty(itemsBean.getPriceUnit())) {
                holder.money.setText("单价:  " + itemsBean.getPrice() );
            }else {
                holder.money.setText("单价:  " + itemsBean.getPrice() + "/" + itemsBean.getPriceUnit());
            }
        }else {
            if (StringUtils.isNullOrEmpty(itemsBean.getPriceUnit())) {
                holder.money.setText("积分:  " + itemsBean.getExchangeScore() );
            }else {
                holder.money.setText("积分:  " + itemsBean.getExchangeScore() + "/" + itemsBean.getPriceUnit());
            }
        }

        String beginTime = "";
        // The group date is taken as milliseconds since the epoch. SimpleDateFormat.format accepts
        // it as a Number and renders it as year-month-day in the device's default time zone.
        long time = itemsBean.getGroupDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        beginTime = sdf.format(time);
        holder.code.setText("商品有效期:  " + beginTime);

        // Each known product status sets the view VISIBLE again, because a recycled holder may
        // still carry GONE from an earlier row. Any status other than 1, 2 or 3 hides the line.
        if (1 == itemsBean.getProductStatus()) {
            holder.thins_type.setVisibility(View.VISIBLE);
            holder.thins_type.setText("商品状态:  发布中");
        }else if (2 == itemsBean.getProductStatus()){
            holder.thins_type.setVisibility(View.VISIBLE);
            holder.thins_type.setText("商品状态:  已下架");
        }else if (3 == itemsBean.getProductStatus()){
            holder.thins_type.setVisibility(View.VISIBLE);
            holder.thins_type.setText("商品状态:  团购活动未开始");
        }else {
            holder.thins_type.setVisibility(View.GONE);
        }

        // Group statuses 0 to 5 each have their own label, and any other value, negative ones
        // included, falls to the no-status text. This view is therefore overwritten on every bind.
        if (itemsBean.getGroupStatus() == 0) {
            holder.tv_type.setText("状态: 未开团");
        } else if (1 == itemsBean.getGroupStatus()) {
            holder.tv_type.setText("状态: 拼团中");
        }else if (2 == itemsBean.getGroupStatus()){
            holder.tv_type.setText("状态: 已成团");
        }else if (3 == itemsBean.getGroupStatus()){
            holder.tv_type.setText("状态: 购买中");
        }else if (4 == itemsBean.getGroupStatus()){
            holder.tv_type.setText("状态: 已完成");
        }else if (5 == itemsBean.getGroupStatus()){
            holder.tv_type.setText("状态: 已关闭");
        }else {
            holder.tv_type.setText("状态: 无状态");
        }

        // A new listener replaces the one from the holder's previous bind. setListener must have
        // been called before a row is tapped, since onClick calls the listener directly.
        holder.iteam_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProductSelected(itemsBean.getProductId());
            }
        });

        // The same image shows while loading, for a null model and after a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.photo_load)
                .fallback(R.mipmap.photo_load)
                .error(R.mipmap.photo_load);
        // The image address is a fixed base path with the item's product URL appended. Glide ties
        // the request to the context and cancels any earlier load into the same ImageView.
        Glide.with(context)
                .load("https://www.files.example/uploadfile/"+itemsBean.getProductUrl())
                .apply(options)
                .into(holder.iteam_image);
    }

    public void setListener(ProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The fields are filled by the ButterKnife binding when the constructor runs, so they are
     * ready by the time bindHolder uses them.
     */
    class MyViewHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.iteam_image)
        ImageView iteam_image;
        @BindView(R.id.iteam_title)
        TextView iteam_title;
        @BindView(R.id.iteam_faqi_user)
        TextView iteam_faqi_user;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.thins_type)
        TextView thins_type;
        @BindView(R.id.iteam_ll)
        RelativeLayout iteam_ll;

        public MyViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MyViewHolde instances.
        bindHolder((MyViewHolde) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Receives the product id of the tapped row.
     */
    public interface ProductClickListener {
        public void onProductSelected(String productID);
    }
}
