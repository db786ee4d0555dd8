/*
 * Lists wish claims as RecyclerView rows showing the content, the wisher's name, a phone number,
 * the claim time and a photo loaded by Glide from a fixed upload path plus the item's photo path.
 * claimType, fixed at construction, decides whether each row keeps its success button: the button
 * stays only when claimType equals Urls.mobile_findZPList. Tapping the button hands the whole row
 * item to the TJClaimCallback given to setListener. Rows come from the adapter-owned list exposed
 * by getItems.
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
import nj.haojing.jywuwei.usercenter.bean.MyTJClaimBean;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

public class MyTJClaimAdapter extends RecyclerView.Adapter {
    private List<MyTJClaimBean.ItemsBean> items = new ArrayList<>();
    /**
     * Compared with equals against Urls.mobile_findZPList on every bind, so it must not be null.
     */
    private String claimType;
    private TJClaimCallback listener;
    private Context context;

    public MyTJClaimAdapter(Context context, String claimType) {
        this.context = context;
        this.claimType = claimType;
    }

    public List<MyTJClaimBean.ItemsBean> getItems() {
        return items;
    }

    public MyViewHolde createHolder(ViewGroup parent, int viewType) {
        MyViewHolde holder = new MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_mytjclaim_adapter, parent, false));
        return holder;
    }

    public void bindHolder(MyViewHolde holder, int position) {
        // Declared final so the click listener created below can capture it.
        final MyTJClaimBean.ItemsBean item = items.get(position);

        // the success button is only shown for the mobile_findZPList list
        boolean equals = claimType.equals(Urls.mobile_findZPList);
        // Only hiding is done here. Since claimType never changes, every row of one adapter takes
        // the same branch, and for mobile_findZPList the button keeps the visibility the layout
        // gives it.
        if (!equals) {
            holder.iteam_success.setVisibility(View.GONE);
        }

        holder.iteam_title.setText(item.getContent());
        holder.iteam_wish_user.setText("许愿人:" + item.getVowPersonName());
        holder.iteam_phone.setText("联系方式:" + item.getPhone());

        String claimTime = item.getClaimTime();
        // If a null claimTime reached the else branch, concatenation would print the word null
        // after the label, so this branch shows the label alone.
        if (StringUtils.isNullOrEmpty(claimTime)){
            holder.iteam_time.setText("领取时间:");
        }else {
            holder.iteam_time.setText("领取时间:" + claimTime);
        }
        item.getVowId();
        // One image serves as placeholder, fallback and error, so a recycled row never shows the
        // previous row's photo.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.wish_jydj)
                .fallback(R.mipmap.wish_jydj).error(R.mipmap.wish_jydj);
        Glide.with(context).load("https://www.party-portal.example/uploadfile/" + item.getPhotoUrl()).apply(requestOptions).into(holder.iteam_image);

        // Rebound on each bind so the click reports the item now in this row; the listener must be
        // set by then.
        holder.iteam_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSuccessClick(item);
            }
        });

    }


    public void setListener(TJClaimCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MyViewHolde) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class MyViewHolde extends RecyclerView.ViewHolder {

        @BindView(R.id.iteam_image)
        ImageView iteam_image;
        @BindView(R.id.iteam_title)
        TextView iteam_title;
        @BindView(R.id.iteam_wish_user)
        TextView iteam_wish_user;
        @BindView(R.id.iteam_phone)
        TextView iteam_phone;
        @BindView(R.id.iteam_time)
        TextView iteam_time;
        @BindView(R.id.iteam_myserver)
        TextView iteam_myserver;
        @BindView(R.id.iteam_success)
        TextView iteam_success;


        public MyViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * onSuccessClick gets the full ItemsBean of the tapped row, not just an ID.
     */
    public interface TJClaimCallback {
        void onSuccessClick(MyTJClaimBean.ItemsBean item);
    }
}
