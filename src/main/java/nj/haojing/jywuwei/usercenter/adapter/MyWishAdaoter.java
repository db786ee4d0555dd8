/*
 * Displays the user's wish entries. Each row shows the content, a status label, claim details when
 * the entry is claimed or completed, publish time, remark, address and a photo, plus an action
 * button. The action, delete or evaluate, depends on status and days, and a tap passes that action
 * and the entry's vow id to the WishActionListener. Callers fill the list from getItems and
 * refresh the adapter. bindHolder sets the text or visibility of each row view on every bind, so a
 * reused row keeps nothing from its previous item.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyWishBean;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;

public class MyWishAdaoter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list handed out by getItems; the adapter never notifies after changes to it.
     */
    private List<MyWishBean.ItemsBean> items = new ArrayList<>();
    private WishActionListener listener;

    public MyWishAdaoter(Context context) {
        this.context = context;
    }

    public List<MyWishBean.ItemsBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_mycenterwish_adapter, parent, false));
    }

    public void bindHolder(Holder holder, final int position) {

        final MyWishBean.ItemsBean bean = items.get(position);
        // status drives three choices below: whether the claim views show, which label iscliam
        // gets, and which action the button offers; days only matters for the evaluate action.
        final int status = bean.getStatus();
        final int days = bean.getDays();
        holder.iteam_title.setText(bean.getContent());
        String claimPersonRemark = bean.getClaimPersonRemark();
        String claimPersonName = bean.getClaimPersonName();
        //判断是否有认领人 如果status是1,2 则有
        if (status == 1 || status == 2) {
            holder.iteam_renling_user.setVisibility(View.VISIBLE);
            holder.iteam_claim.setVisibility(View.VISIBLE);
            holder.iteam_claim_phone.setVisibility(View.VISIBLE);
            // Null or empty values keep the bare label, so the field name still shows.
            if (StringUtils.isNullOrEmpty(claimPersonRemark)) {
                holder.iteam_renling_user.setText("认领信息:");
            } else {
                holder.iteam_renling_user.setText("认领信息:" + claimPersonRemark);
            }
            if (StringUtils.isNullOrEmpty(claimPersonName)) {
                holder.iteam_claim.setText("认领人:");
            } else {
                holder.iteam_claim.setText("认领人:" + claimPersonName);
            }
            if (StringUtils.isNullOrEmpty(bean.getClaimPersonPhone())) {
                holder.iteam_claim_phone.setText("认领人电话:");
            } else {
                holder.iteam_claim_phone.setText("认领人电话:" + bean.getClaimPersonPhone());
            }
        } else {
            // INVISIBLE rather than GONE, so the three views still take their space in the layout.
            holder.iteam_renling_user.setVisibility(View.INVISIBLE);
            holder.iteam_claim.setVisibility(View.INVISIBLE);
            holder.iteam_claim_phone.setVisibility(View.INVISIBLE);
        }

        String addTime = bean.getAddTime();
        // A missing time hides the view instead of showing a bare label, unlike the claim fields.
        if (!StringUtils.isNullOrEmpty(addTime)) {
            holder.add_time.setText("发布时间:" + addTime);
            holder.add_time.setVisibility(View.VISIBLE);
        } else {
            holder.add_time.setVisibility(View.INVISIBLE);
        }
        String remark = bean.getRemark();
        if (!StringUtils.isNullOrEmpty(remark)) {
            holder.remeak.setText("发布类型:" + remark);
            holder.remeak.setVisibility(View.VISIBLE);
        } else {
            holder.remeak.setVisibility(View.INVISIBLE);
        }

        // Codes map to labels: -1 unreviewed, -2 returned, 0 publishing, 1 claimed, 2 completed;
        // any other value blanks the label, which clears the text left by a previous bean.
        if (status == -1) {
            holder.iscliam.setText("未审核");
        } else if (status == -2) {
            holder.iscliam.setText("退回");
        } else if (status == 0) {
            holder.iscliam.setText("发布中");
        } else if (status == 1) {
            holder.iscliam.setText("已认领");
        } else if (status == 2) {
            holder.iscliam.setText("已完成");
        } else {
            holder.iscliam.setText("");
        }

        // For example, status -1 gives delete. Status 0 or 1 with days of 3 or more gives
        // evaluate, as does any other status except 2. Status 2, or days under 3, hides the button
        // with GONE so it takes no space.
        if (status == -2 || status == -1) {
            holder.iteam_pingjia.setText("删除");
            holder.iteam_pingjia.setVisibility(View.VISIBLE);
        } else {
            if (days >= 3 && status != 2) {
                holder.iteam_pingjia.setText("评价");
                holder.iteam_pingjia.setVisibility(View.VISIBLE);
            } else {
                holder.iteam_pingjia.setVisibility(View.GONE);
            }
        }
        holder.iteam_pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //-2  -1  操作为删除  其他为操作评价
                String type = null;

                // Repeats the visibility test above so the reported action always matches the
                // button text; the early return sends nothing when no action applies.
                if (status == -2 || status == -1) {
                    type = "删除";
                } else {
                    if (days >= 3 && status != 2) {
                        type = "评价";
                    } else {
                        return;
                    }
                }
                listener.onWishAction(type, bean.getVowId());
            }
        });

        holder.iteam_adress.setText("地点:" + bean.getAddressName());
        // The same drawable is shown while loading, for a null model and when the load fails.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.wish_jydj).fallback(R.mipmap.wish_jydj).error(R.mipmap.wish_jydj);
        // The bean's photo path is appended to a fixed base URL. Glide.with(context) ties the
        // request to that context's lifecycle, and into() replaces any earlier request on this
        // ImageView, so a reused row does not keep a stale photo.
        Glide.with(context).load("https://www.wish-portal.example/uploadfile/" + bean.getPhotoUrl()).apply(options).into(holder.iteam_image);
    }


    public void setListener(WishActionListener listener) {
        this.listener = listener;
    }


    /**
     * type is the action text chosen in the click handler; contentId is the bean's vow id.
     */
    public interface WishActionListener {
        void onWishAction(String type, String contentId);
    }

    /**
     * Row views assigned by the binding class when ButterKnife.bind runs in the constructor.
     */
    class Holder extends RecyclerView.ViewHolder {


        @BindView(R.id.iteam_title)
        TextView iteam_title;
        @BindView(R.id.iscliam)
        TextView iscliam;
        @BindView(R.id.iteam_renling_user)
        TextView iteam_renling_user;
        @BindView(R.id.iteam_pingjia)
        TextView iteam_pingjia;
        @BindView(R.id.iteam_claim_phone)
        TextView iteam_claim_phone;
        @BindView(R.id.iteam_image)
        ImageView iteam_image;
        @BindView(R.id.iteam_adress)
        TextView iteam_adress;
        @BindView(R.id.iteam_claim)
        TextView iteam_claim;
        @BindView(R.id.add_time)
        TextView add_time;
        @BindView(R.id.remeak)
        TextView remeak;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
