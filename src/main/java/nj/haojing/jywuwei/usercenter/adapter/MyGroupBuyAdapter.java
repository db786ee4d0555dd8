/*
 * Shows a list of group-buy entries in a RecyclerView, one row per element of items, and reports
 * taps on a row's action view. Callers fill the list returned by getItems, and no method here
 * calls notify. onCreateViewHolder inflates iteam_mygroupbuy_adapter into a MyViewHolde, and
 * onBindViewHolder casts it back and runs bindViewHolder. bindViewHolder writes the bean's text,
 * shows or hides the optional sections and loads the product image with Glide. The click handler
 * calls the stored listener directly, so setClickListener belongs before rows can be tapped.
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
import nj.haojing.jywuwei.usercenter.bean.MyGroupBuyFraBean;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;

public class MyGroupBuyAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, exposed by reference through getItems; getItemCount reads its size, so edits
     * made through getItems are what the RecyclerView sees once it is notified.
     */
    private List<MyGroupBuyFraBean.ItemsBean> items = new ArrayList<>();
    private Context context;

    public List<MyGroupBuyFraBean.ItemsBean> getItems() {
        return items;
    }

    public MyGroupBuyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Callback for taps on iteam_success, receiving the group id of the tapped row.
     */
    public interface GroupIdListener {
        void onGroupIdClicked(String groupId);
    }

    /**
     * Fills one recycled row, so each optional section has its visibility set in both branches and
     * a reused row does not keep the previous item's state.
     */
    public void bindViewHolder(MyGroupBuyAdapter.MyViewHolde viewHolder, int position) {
        final MyGroupBuyFraBean.ItemsBean itemsBean = items.get(position);
        viewHolder.iteam_title.setText(itemsBean.getProductMark());
        viewHolder.iteam_user.setText(itemsBean.getBusinessName());


        // A missing starter name still writes the bare label, which clears a name left from the
        // row's previous item.
        if (StringUtils.isNullOrEmpty(itemsBean.getStartManName()))
            viewHolder.iteam_faqi_user.setText("发起人:  ");
        else
            viewHolder.iteam_faqi_user.setText("发起人:  " + itemsBean.getStartManName());

        viewHolder.money.setText("付款金额:  " + itemsBean.getTotalPrice());

        // A positive price is shown as a unit price, and zero or less falls back to the exchange
        // score; the unit is appended after a slash only when present. For example, price 12 with
        // unit kg gives 单价:  12/kg, and price 0 with score 300 and no unit gives 积分:  300.
        if (itemsBean.getPrice()>0)
        {
            if (StringUtils.isNullOrEmpty(itemsBean.getPriceUnit())){
                viewHolder.single_price.setText("单价:  "+itemsBean.getPrice());
            }else {
                viewHolder.single_price.setText("单价:  "+itemsBean.getPrice()+"/"+ itemsBean.getPriceUnit());
            }
        }else {
            if (StringUtils.isNullOrEmpty(itemsBean.getPriceUnit())){
                viewHolder.single_price.setText("积分:  "+itemsBean.getExchangeScore());
            }else {
                viewHolder.single_price.setText("积分:  "+itemsBean.getExchangeScore()+"/"+itemsBean.getPriceUnit());
            }
        }

        viewHolder.code.setText("验证码:  " + itemsBean.getVerificationCode());

        // A zero buySaleNum hides the whole first discount block. Otherwise the quantity is shown,
        // and the discount line appears unless baseStepSale is exactly 10: quantity 3 with 8 shows
        // both lines, while 3 with 10 shows only the quantity.
        if (itemsBean.getBuySaleNum() != 0) {
            viewHolder.ll_discount.setVisibility(View.VISIBLE);
            viewHolder.discount_num.setText("购买数量:  " + itemsBean.getBuySaleNum());

            if (10 == itemsBean.getBaseStepSale()) {
                viewHolder.discount.setVisibility(View.GONE);
            } else {
                viewHolder.discount.setVisibility(View.VISIBLE);
                viewHolder.discount.setText("享受折扣:  " + itemsBean.getBaseStepSale());
            }
        } else {
            viewHolder.ll_discount.setVisibility(View.GONE);
        }


        // Same rule for the second block, driven by buyRemainSum and baseSale.
        if (itemsBean.getBuyRemainSum() != 0) {
            viewHolder.ll_discount_1.setVisibility(View.VISIBLE);
            viewHolder.discount_num_1.setText("购买数量:  " + itemsBean.getBuyRemainSum());


            if (10 == itemsBean.getBaseSale()) {
                viewHolder.discount_1.setVisibility(View.GONE);
            } else {
                viewHolder.discount_1.setVisibility(View.VISIBLE);
                viewHolder.discount_1.setText("享受折扣:  " + itemsBean.getBaseSale());
            }
        } else {
            viewHolder.ll_discount_1.setVisibility(View.GONE);
        }


        // Product status 1, 2 and 3 each get a label; any other value hides the line.
        if (1 == itemsBean.getProductStatus()) {
            viewHolder.thins_type.setVisibility(View.VISIBLE);
            viewHolder.thins_type.setText("商品状态:  发布中");
        } else if (2 == itemsBean.getProductStatus()) {
            viewHolder.thins_type.setVisibility(View.VISIBLE);
            viewHolder.thins_type.setText("商品状态:  已下架");
        } else if (3 == itemsBean.getProductStatus()) {
            viewHolder.thins_type.setVisibility(View.VISIBLE);
            viewHolder.thins_type.setText("商品状态:  团购活动未开始");
        } else {
            viewHolder.thins_type.setVisibility(View.GONE);
        }


        // Only group status 1 shows iteam_success. Statuses 2 to 5 set their own label, and any
        // other value leaves tv_type's text as it was.
        if (1 == itemsBean.getGroupStatus()) {
            viewHolder.tv_type.setText("状态: 拼团中");
            viewHolder.iteam_success.setVisibility(View.VISIBLE);
        } else {
            if (2 == itemsBean.getGroupStatus()) {
                viewHolder.tv_type.setText("状态: 已成团");
            } else if (3 == itemsBean.getGroupStatus()) {
                viewHolder.tv_type.setText("状态: 购买中");
            } else if (4 == itemsBean.getGroupStatus()) {
                viewHolder.tv_type.setText("状态: 已完成");
            } else if (5 == itemsBean.getGroupStatus()) {
                viewHolder.tv_type.setText("状态: 已关闭");
            }
            viewHolder.iteam_success.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, so the captured itemsBean is the one now shown
        // in this row; clickListener is read when the tap happens, not at bind time.
        viewHolder.iteam_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onGroupIdClicked(itemsBean.getGroupId());
            }
        });
        // photo_load is shown while the image loads and when loading fails.
        RequestOptions options = new RequestOptions()

                .placeholder(R.mipmap.photo_load)

                .fallback(R.mipmap.photo_load)

                .error(R.mipmap.photo_load);
        // Loading into the ImageView replaces any pending request on it, so a recycled row does
        // not end up with the previous item's image.
        Glide.with(context)
                .load("https://www.server.example/uploadfile/" + itemsBean.getProductUrl()).apply(options)
                .into(viewHolder.iteam_image);
    }

    /**
     * Null until setClickListener is called.
     */
    private GroupIdListener clickListener;


    public void setClickListener(GroupIdListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Holder for one row; ButterKnife.bind fills the annotated fields through
     * MyGroupBuyAdapter$MyViewHolde_ViewBinding, which assigns them directly and so needs them
     * non-private.
     */
    class MyViewHolde extends RecyclerView.ViewHolder {
        public MyViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @BindView(R.id.iteam_image)
        ImageView iteam_image;
        @BindView(R.id.iteam_title)
        TextView iteam_title;
        @BindView(R.id.iteam_user)
        TextView iteam_user;
        @BindView(R.id.iteam_faqi_user)
        TextView iteam_faqi_user;
        @BindView(R.id.iteam_success)
        TextView iteam_success;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.discount_num)
        TextView discount_num;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.discount_num_1)
        TextView discount_num_1;
        @BindView(R.id.discount_1)
        TextView discount_1;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.single_price)
        TextView single_price;
        @BindView(R.id.thins_type)
        TextView thins_type;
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
        // The cast holds because onCreateViewHolder only ever returns MyViewHolde; viewType is
        // ignored, so there is a single row type.
        bindViewHolder((MyViewHolde) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public MyGroupBuyAdapter.MyViewHolde createHolder(final ViewGroup parent, int viewType) {
        // Inflating with parent and false takes the row's layout params from the RecyclerView
        // without attaching the row, because RecyclerView attaches rows itself.
        return new MyGroupBuyAdapter.MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_mygroupbuy_adapter, parent, false));
    }


}
