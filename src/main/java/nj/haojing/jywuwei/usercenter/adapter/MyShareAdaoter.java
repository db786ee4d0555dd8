/*
 * Lists a user's shared items: each row shows the name, a location label, the remaining count, a
 * status line and a photo loaded by Glide from a fixed upload path plus the item's photo path.
 * Rows come from the adapter-owned list returned by getItems, and onCreateViewHolder and
 * onBindViewHolder delegate to createHolder and bindHolder. Tapping a row's delete text passes the
 * item ID to the ShareCallback given to setListener, which must be set before any click.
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

public class MyShareAdaoter extends RecyclerView.Adapter {
    /**
     * The same list instance for the adapter's whole life; callers change it through getItems and
     * then notify the adapter.
     */
    private List<MyShareBean.ItemsBean> items = new ArrayList<>();
    private Context context;
    private ShareCallback listener;

    public MyShareAdaoter(Context context) {
        this.context = context;
    }

    public List<MyShareBean.ItemsBean> getItems() {
        return items;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_myshare_adapter, parent, false));
        return holder;
    }

    public void bindHolder(Holder holder, int position) {
        MyShareBean.ItemsBean item = items.get(position);
        holder.iteam_title.setText(item.getItemName());
        holder.iteam_adress.setText("共享吧:"+item.getCompanyName());
        holder.iteam_num.setText("数量:"+item.getSurplusNum());
        int status = item.getShareStatue();

        // Status 1 and 2 each show their own labelled line, and any other value, such as 0, hides
        // it; every branch sets visibility because a recycled row may still show the previous
        // item's status.
        if (1==status){
            holder.iteam_type.setVisibility(View.VISIBLE);
            holder.iteam_type.setText("物品状态:发布中");
        }else if (2==status){
            holder.iteam_type.setVisibility(View.VISIBLE);
            holder.iteam_type.setText("物品状态:已下架");
        }else {
            holder.iteam_type.setVisibility(View.GONE);
        }

        String shareType=item.getShareType();

        // Only share type "2" shows the delete text. Calling equals on the literal means a null
        // type simply takes the else branch and hides it.
        if ("2".equals(shareType)){
            holder.iteam_yu_yue.setText("删除");
            holder.iteam_yu_yue.setVisibility(View.VISIBLE);
        }else {
            holder.iteam_yu_yue.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, so a recycled row deletes the item it now shows
        // rather than the one it showed before; a hidden (GONE) text gets no taps.
        holder.iteam_yu_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(item.getItemId());
            }
        });

        // Placeholder, fallback and error all use the same image, so a recycled row never keeps
        // the previous photo while loading or after a failed load.
        RequestOptions requestOptions= new RequestOptions().placeholder(R.mipmap.photo_load)
                .fallback(R.mipmap.photo_load).error(R.mipmap.photo_load);
        Glide.with(context).load("https://www.party-portal.example/uploadfile/"+item.getPhotoUrl()).apply(requestOptions).into( holder.iteam_image);

    }


    public void setListener(ShareCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever builds Holder instances.
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iteam_title)
        TextView iteam_title;
        @BindView(R.id.iteam_yu_yue)
        TextView iteam_yu_yue;
        @BindView(R.id.iteam_adress)
        TextView iteam_adress;
        @BindView(R.id.iteam_type)
        TextView iteam_type;
        @BindView(R.id.iteam_num)
        TextView iteam_num;
        @BindView(R.id.iteam_image)
        ImageView iteam_image;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * onDeleteClick receives getItemId of the item in the tapped row.
     */
    public interface ShareCallback {
        void onDeleteClick(String itemId);
    }
}
