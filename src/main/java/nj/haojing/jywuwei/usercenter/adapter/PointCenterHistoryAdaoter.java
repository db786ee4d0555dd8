/*
 * Shows a list of goods in a RecyclerView, one inflated row per entry, with name, exchange period,
 * a count, score and an image loaded by Glide. Callers fill the list returned by getGoods and then
 * notify the adapter, since there is no setter. onCreateViewHolder and onBindViewHolder delegate
 * to createHolder and bindItem. A tap on a row's content passes the goods id to the listener given
 * to setListener, which needs to be set before the first tap.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.model.entity.respone.PointCenterHistoryResp;

public class PointCenterHistoryAdaoter extends RecyclerView.Adapter {
    /**
     * Mutable backing list that getGoods returns directly, so the item count and the bound data
     * follow whatever callers put in it.
     */
    private List<PointCenterHistoryResp.GoodListBean> goods = new ArrayList<>();
    private Context context;
    private OnGoodClickListener listener;

    public List<PointCenterHistoryResp.GoodListBean> getGoods() {
        return goods;
    }

    public PointCenterHistoryAdaoter(Context context) {
        this.context = context;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_point_history_center, parent, false));
    }

    public void bindItem(Holder holder, final int position) {
        final PointCenterHistoryResp.GoodListBean good = goods.get(position);
        holder.iteam_title.setText(good.getGoodsname());
        holder.iteam_adress.setText("兑换时间:" + good.getStartTime() + "至" + good.getEndTime());
        // Shows getNum() minus getSurplusNum(); for values 10 and 3 the text ends in 7.
        int i = good.getNum() - good.getSurplusNum();
        holder.iteam_num.setText("剩余数量:" + i);
        holder.iteam_type.setText("兑换积分数:" + good.getScore());
        // Set on every bind, so a recycled row's handler captures this row's goods rather than the
        // previous one's.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGoodClick(good.getGoodsId());
            }
        });
        // The same photo_load image stands in while the image loads and if loading fails.
        RequestOptions fallback = new RequestOptions().placeholder(R.mipmap.photo_load)
                .fallback(R.mipmap.photo_load)
                .error(R.mipmap.photo_load);
        Glide.with(context).load("https://www.portal.example/uploadfile/" + good.getImg()).apply(fallback).into(holder.iteam_image);

    }


    public void setListener(OnGoodClickListener listener) {
        this.listener = listener;
    }

    public interface OnGoodClickListener {
        void onGoodClick(String goodsId);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates Holder instances; viewType is
        // ignored, so all rows share one layout.
        bindItem((Holder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iteam_image)
        ImageView iteam_image;
        @BindView(R.id.area_title)
        TextView area_title;
        @BindView(R.id.group_title)
        TextView group_title;
        @BindView(R.id.iteam_title)
        TextView iteam_title;
        @BindView(R.id.iteam_adress)
        TextView iteam_adress;
        @BindView(R.id.iteam_num)
        TextView iteam_num;
        @BindView(R.id.iteam_type)
        TextView iteam_type;
        @BindView(R.id.iteam_yu_yue)
        TextView iteam_yu_yue;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
