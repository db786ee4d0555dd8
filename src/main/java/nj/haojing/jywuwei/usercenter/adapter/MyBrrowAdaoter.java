/*
 * Shows the user's borrowed or booked shared items in a RecyclerView. Each row has a name, source
 * label, remaining count, listing status, booking status, photo and up to two action buttons.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to createHolder and
 * bindHolder. bindHolder reads the row's ItemsBean from the list that callers fill through
 * getItems. Button taps go to the ActionListener given to setListener, which has to be set before
 * a button is tapped because the click handlers call it directly.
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
import nj.haojing.jywuwei.usercenter.bean.MyShareBean;

public class MyBrrowAdaoter extends RecyclerView.Adapter{
    private ActionListener listener;
    /**
     * Row holder whose widget fields ButterKnife.bind fills in through
     * MyBrrowAdaoter$Holder_ViewBinding.
     */
    class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.iteam_title)
        TextView iteam_title;
        @BindView(R.id.iteam_image)
        ImageView iteam_image;
        @BindView(R.id.iteam_adress)
        TextView iteam_adress;
        @BindView(R.id.iteam_num)
        TextView iteam_num;
        @BindView(R.id.iteam_type)
        TextView iteam_type;
        @BindView(R.id.iteam_yu_yue)
        TextView iteam_yu_yue;
        @BindView(R.id.iteam_cliam)
        TextView iteam_cliam;
        @BindView(R.id.iteam_thing_type)
        TextView iteam_thing_type;
        public Holder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    /**
     * The first argument is the row's item id. The second is the fixed string "1" from the booking
     * button, or the row's receive id from the claim button.
     */
    public  interface ActionListener{
        void onAction(String lendId,String claimId);
    }
    /**
     * The list is handed out by reference through getItems. Changing it does not notify the
     * RecyclerView, so callers must call a notify method afterwards.
     */
    private List<MyShareBean.ItemsBean> items=new ArrayList<>();

    private Context context;
    public MyBrrowAdaoter(Context context) {
        this.context = context;
    }

    public List<MyShareBean.ItemsBean> getItems() {
        return items;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params resolve against it.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_mybrrow_adapter,parent,false));
    }

    public void bindHolder(Holder holder, int position) {
        MyShareBean.ItemsBean itemsBean = items.get(position);
        holder.iteam_title.setText(itemsBean.getItemName());
        holder.iteam_adress.setText("共享吧:"+itemsBean.getCompanyName());
        holder.iteam_num.setText("数量:"+itemsBean.getSurplusNum());
        int shareStatue = itemsBean.getShareStatue();//1发布中2已下架
        // Values other than 1 and 2 hide the status line with GONE, so it takes no space in the
        // row.
        if(1==shareStatue){
            holder.iteam_thing_type.setVisibility(View.VISIBLE);
            holder.iteam_thing_type.setText("物品状态:发布中");
        }else if( 2==shareStatue){
            holder.iteam_thing_type.setVisibility(View.VISIBLE);
            holder.iteam_thing_type.setText("物品状态:已下架");
        }else{
            holder.iteam_thing_type.setVisibility(View.GONE);
        }


        int receiveStatue = itemsBean.getReceiveStatue(); // 1 已预约  2已领取  3取消预约
        // Only receiveStatue 1 can show buttons, and shareType then picks them: "1" shows only the
        // booking button, "2" shows both, and anything else shows neither. For example,
        // receiveStatue 1 with shareType "2" leaves both buttons visible.
        if(1==receiveStatue){
            holder.iteam_type.setText("预约状态:已预约");
            String shareType = itemsBean.getShareType();
            if("1".equals(shareType)){
                holder.iteam_yu_yue.setVisibility(View.VISIBLE);
                holder.iteam_cliam.setVisibility(View.GONE);
            }else if("2".equals(shareType)){
                holder.iteam_yu_yue.setVisibility(View.VISIBLE);
                holder.iteam_cliam.setVisibility(View.VISIBLE);
            }else{
                holder.iteam_yu_yue.setVisibility(View.GONE);
                holder.iteam_cliam.setVisibility(View.GONE);
            }
        }else if(2==receiveStatue){
            holder.iteam_type.setText("预约状态:已领取");
            holder.iteam_yu_yue.setVisibility(View.GONE);
            holder.iteam_cliam.setVisibility(View.GONE);
        }else if(3==receiveStatue){
            holder.iteam_type.setText("预约状态:取消预约");
            holder.iteam_yu_yue.setVisibility(View.GONE);
            holder.iteam_cliam.setVisibility(View.GONE);
        }else{
            holder.iteam_yu_yue.setVisibility(View.GONE);
            holder.iteam_cliam.setVisibility(View.GONE);
        }
        // New click listeners are attached on every bind and replace those on a recycled holder,
        // so a tap reports the item bound most recently.
        holder.iteam_yu_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The booking button always passes "1" as the second argument instead of a receive
                // id.
                listener.onAction(itemsBean.getItemId(),"1");
            }
        });
        holder.iteam_cliam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAction(itemsBean.getItemId(),itemsBean.getReceiveId());
            }
        });
        // One loading image serves as placeholder, fallback and error image.
        RequestOptions option = new RequestOptions()
                .placeholder(R.mipmap.photo_load)
                .fallback(R.mipmap.photo_load)
                .error(R.mipmap.photo_load);
        // The bean's photo path is appended to a fixed upload base URL. Loading into the view
        // replaces whatever image a recycled holder was showing.
        Glide.with(context).load("https://www.files.example/uploadfile/"+itemsBean.getPhotoUrl()).apply(option).into(holder.iteam_image);

    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates Holder instances.
        bindHolder((Holder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }
}
