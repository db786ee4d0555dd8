/*
 * Lists the members of one group buy in a RecyclerView, one row per entry of items. Each row shows
 * name and phone, amount paid, verification code, payment state and two optional discount blocks.
 * onCreateViewHolder inflates iteam_groupinfo_adapter into a Holder, and onBindViewHolder casts it
 * back for bindViewHolder. Only unpaid rows show iteam_success; a tap on it passes that row's join
 * id, group id and join man to the JoinClickListener set through setClickListener.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyGroupBuyInfoBean;

public class MyGroupInfoAdaoter extends RecyclerView.Adapter{
    /**
     * Exposed by reference through getItems; callers change it and notify the adapter themselves,
     * and getItemCount follows its size.
     */
    private List<MyGroupBuyInfoBean.ItemsBean> items = new ArrayList<>();
    private Context context;

    public MyGroupInfoAdaoter(Context context) {
        this.context = context;
    }

    public List<MyGroupBuyInfoBean.ItemsBean> getItems() {
        return items;
    }


    public Holder createHolder(final ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_groupinfo_adapter, parent, false));
    }


    public void bindViewHolder(Holder viewHolder, int position) {
        final MyGroupBuyInfoBean.ItemsBean itemsBean = items.get(position);
        // Name and phone are joined by string concatenation, so a null value appears as the text
        // null.
        viewHolder.userinfo.setText(itemsBean.getJoinManName() + "   " + itemsBean.getPhone());
        viewHolder.iteam_faqi_user.setText("付款金额:  " +itemsBean.getTotalPrice());

        viewHolder.code.setText("验证码:  "+itemsBean.getVerificationCode());

        // Pay status 0 shows 未付款 with the action view. Status 1 shows 已付款, and any other value
        // shows 无状态; both hide the action. Each branch sets visibility, so recycled rows stay
        // correct.
        if (itemsBean.getPayStatus() == 0) {
            viewHolder.tv_type.setText("状态:  未付款");
            viewHolder.iteam_success.setVisibility(View.VISIBLE);
        } else {
            if (1 == itemsBean.getPayStatus()) {
                viewHolder.tv_type.setText("状态:  已付款");
            } else {
                viewHolder.tv_type.setText("状态:  无状态");
            }

            viewHolder.iteam_success.setVisibility(View.GONE);
        }

        // The quantity block is shown only for a nonzero buySaleNum, and the discount line inside
        // it is hidden when baseStepSale is exactly 10; for example, 2 with 9 shows both lines.
        if (itemsBean.getBuySaleNum()!=0)
        {
            viewHolder.ll_discount.setVisibility(View.VISIBLE);
            viewHolder.discount_num.setText("购买数量:  "+itemsBean.getBuySaleNum());

            if (10==itemsBean.getBaseStepSale())
            {
                viewHolder.discount.setVisibility(View.GONE);
            }else
            {
                viewHolder.discount.setVisibility(View.VISIBLE);
                viewHolder.discount.setText("享受折扣:  "+itemsBean.getBaseStepSale());
            }
        }else
        {
            viewHolder.ll_discount.setVisibility(View.GONE);
        }


        // The second block follows the same rule, using buyRemainSum and baseSale.
        if (itemsBean.getBuyRemainSum()!=0)
        {
            viewHolder.ll_discount_1.setVisibility(View.VISIBLE);
            viewHolder.discount_num_1.setText("购买数量:  "+itemsBean.getBuyRemainSum());


            if (10==itemsBean.getBaseSale())
            {
                viewHolder.discount_1.setVisibility(View.GONE);
            }else
            {
                viewHolder.discount_1.setVisibility(View.VISIBLE);
                viewHolder.discount_1.setText("享受折扣:  "+itemsBean.getBaseSale());
            }
        }else
        {
            viewHolder.ll_discount_1.setVisibility(View.GONE);
        }

        // Rebound on each bind, so the captured itemsBean matches the current row; the three ids
        // are passed in the interface's order: joinId, groupId, joinMan.
        viewHolder.iteam_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onJoinClicked(itemsBean.getJoinId(), itemsBean.getGroupId(), itemsBean.getJoinMan());
            }
        });
    }

    public interface JoinClickListener {
        void onJoinClicked(String joinId, String groupId, String joinMan);
    }
    private JoinClickListener clickListener;

    public void setClickListener(JoinClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Fields are package-visible so that MyGroupInfoAdaoter$Holder_ViewBinding can assign them
     * directly.
     */
    class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.discount_num)
        TextView discount_num;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.discount_num_1)
        TextView discount_num_1;
        @BindView(R.id.discount_1)
        TextView discount_1;
        @BindView(R.id.userinfo)
        TextView userinfo;
        @BindView(R.id.iteam_faqi_user)
        TextView iteam_faqi_user;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.iteam_success)
        TextView iteam_success;
        @BindView(R.id.ll_discount)
        LinearLayout ll_discount;
        @BindView(R.id.ll_discount_1)
        LinearLayout ll_discount_1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place holders are made, and it always
        // returns a Holder.
        bindViewHolder((Holder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
