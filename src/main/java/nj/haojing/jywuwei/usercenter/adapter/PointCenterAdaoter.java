/*
 * Shows redeemable goods for a points center, one row per GoodsListBean in the list from getItems.
 * bindHolder fills each recycled row with optional area and group headers, the goods name, the
 * exchange window, a quantity figure, the point cost, a status badge chosen from exchangeState,
 * and an image loaded with Glide from a fixed upload base path plus the bean's img. Tapping the
 * row body passes the goods id to the OnGoodsClickListener. Callers change the list and then
 * notify the adapter.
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
import nj.haojing.jywuwei.main.model.entity.respone.PointCenterResp;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;

public class PointCenterAdaoter extends RecyclerView.Adapter {
    private OnGoodsClickListener listener;
    private List<PointCenterResp.GoodListBean.OrgsListBean.GoodsListBean> items = new ArrayList<>();
    private Context context;
    public List<PointCenterResp.GoodListBean.OrgsListBean.GoodsListBean> getItems(){
        return  items;
    }

    public PointCenterAdaoter(Context context) {
        this.context = context;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_point_center, parent, false));
    }

    public void bindHolder(Holder holder, final int position) {
        final PointCenterResp.GoodListBean.OrgsListBean.GoodsListBean bean = items.get(position);
        String oneTitle = bean.getOneTitle();
        String twoTitle = bean.getTwoTitle();
        // Each branch sets visibility explicitly because holders are reused: hiding the header for
        // an empty title also removes a header left over from an earlier item.
        if (!StringUtils.isNullOrEmpty(oneTitle)){
            holder.area_title.setVisibility(View.VISIBLE);
            holder.area_title.setText(oneTitle);
        }else {
            holder.area_title.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(twoTitle)){
            holder.group_title.setVisibility(View.VISIBLE);
            holder.group_title.setText(twoTitle);
        }else {
            holder.group_title.setVisibility(View.GONE);
        }
        // 待开始是黑色半透明  结束是黑色半透明   可兑换是红色半透明
        holder.iteam_title.setText(bean.getGoodsname());
        holder.iteam_adress.setText("兑换时间:"+bean.getStartTime()+"至"+bean.getEndTime());
        // The figure is getNum minus getSurplusNum as the bean returns them, e.g. 50 and 12
        // display 38.
        int num = bean.getNum()-bean.getSurplusNum();
        holder.iteam_num.setText("剩余数量:"+num);
        holder.iteam_type.setText("兑换积分数:"+bean.getScore());
        String exchangeState = bean.getExchangeState();

        // The state is compared with the literal first, so a null state falls through to the
        // hidden branch. "1" shows the pending badge and "3" the ended badge, both on
        // color_000000_45. "2" shows the redeem-now badge on pub_color_f80f08, and any other value
        // hides the badge. Each branch sets visibility so a recycled row never keeps a stale
        // badge.
        if ("1".equals(exchangeState)){
            holder.iteam_yu_yue.setText("待开始");
            holder.iteam_yu_yue.setBackgroundResource(R.color.color_000000_45);
            holder.iteam_yu_yue.setVisibility(View.VISIBLE);
        }else if ("3".equals(exchangeState)){
            holder.iteam_yu_yue.setText("已结束");
            holder.iteam_yu_yue.setBackgroundResource(R.color.color_000000_45);
            holder.iteam_yu_yue.setVisibility(View.VISIBLE);
        }else if ("2".equals(exchangeState)){
            holder.iteam_yu_yue.setBackgroundResource(R.color.pub_color_f80f08);
            holder.iteam_yu_yue.setText("立即兑换");
            holder.iteam_yu_yue.setVisibility(View.VISIBLE);
        }else {
            holder.iteam_yu_yue.setVisibility(View.GONE);
        }


        // The handler is replaced on each bind and captures this row's bean, and the listener
        // field is read only at click time.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGoodsClick(bean.getGoodsId());
            }
        });
        // The same photo_load image is used while loading, when the model is null and when the
        // load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.photo_load)//图片加载出来前，显示的图片
                .fallback(R.mipmap.photo_load) //url为空的时候,显示的图片
                .error(R.mipmap.photo_load);//图片加载失败后，显示的图片
        // Because into targets the recycled ImageView, Glide replaces any load still pending on
        // it. A late image from the row's earlier item therefore does not land on this one.
        Glide.with(context).load("https://www.portal.example/uploadfile/" + bean.getImg()).apply(options).into(holder.iteam_image);
    }

    public void setListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the goods id of the tapped row, as returned by the bean's getGoodsId.
     */
    public interface OnGoodsClickListener {
        void onGoodsClick(String id);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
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

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
