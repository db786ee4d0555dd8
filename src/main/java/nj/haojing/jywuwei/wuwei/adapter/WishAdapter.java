/*
 * Shows wish items as rows in a RecyclerView and reports which wish was tapped. The owner adds
 * items through the live list from getDataList and registers a listener with setOnclick.
 * RecyclerView then calls onCreateViewHolder and onBindViewHolder, which fill each row from one
 * ItemsBean and hook its tap to the listener with that item's vow id.
 */
package nj.haojing.jywuwei.wuwei.adapter;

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

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.bean.FragmentWishBean;

public class WishAdapter extends RecyclerView.Adapter<WishAdapter.MyViewHolde> {
    private Context context;
    private List<FragmentWishBean.ItemsBean> list = new ArrayList<>();

    public WishAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the backing list itself, not a copy. The adapter never calls a notify method, so
     * whoever changes this list has to notify the RecyclerView.
     */
    public List<FragmentWishBean.ItemsBean> getDataList() {
        return list;
    }

    @Override
    public WishAdapter.MyViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.iteam_wish_adapter, parent, false);
        MyViewHolde holde = new MyViewHolde(view);
        return holde;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final WishAdapter.MyViewHolde holde, int position) {
        final FragmentWishBean.ItemsBean itemsBean = list.get(position);
        int status = itemsBean.getStatus();
        // Both branches set both views because holders are recycled, so a row reused from an item
        // of the other status would otherwise keep its old visibility.
        if (status == 0) {
            holde.tv_renling.setVisibility(View.VISIBLE);
            holde.tv_click_like.setVisibility(View.GONE);
        } else {
            holde.tv_click_like.setVisibility(View.VISIBLE);
            holde.tv_renling.setVisibility(View.GONE);
            // Appending an empty string turns the count into text. Passing the int alone would
            // pick the setText overload that treats it as a string resource id.
            holde.tv_click_like.setText(itemsBean.getUps() + "");
        }
        holde.iteam_content.setText(itemsBean.getContent());
        holde.address_name.setText(itemsBean.getAddressName());
        //加载失败图
        String headImg = "https://www.wish-server.example/uploadfile/" + itemsBean.getPhotoUrl();
        // The photo path is appended to a fixed upload base, and one drawable serves as the
        // placeholder while loading, the fallback and the error image.
        RequestOptions options = new RequestOptions().
                placeholder(R.mipmap.wish_jydj).fallback(R.mipmap.wish_jydj).error(R.mipmap.wish_jydj);
        Glide.with(context).load(headImg).apply(options).into(holde.iv_head);
        holde.author.setText("发布人:  " + itemsBean.getVowPersonName());
        holde.wish_type.setText("心愿类型:  " + itemsBean.getRemark());
        holde.add_time.setText("发布时间:  " + itemsBean.getAddTime());
        // The listener is replaced on every bind so it captures this row's current item.
        // setOnclick must have been called before any row is tapped, since the callback is invoked
        // directly.
        holde.iteam_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String vowId = itemsBean.getVowId();
                platforClickAdapter.mClick(vowId);
            }
        });
    }

    class MyViewHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.iteam_content)
        TextView iteam_content;
        @BindView(R.id.author)
        TextView author;
        @BindView(R.id.address_name)
        TextView address_name;
        @BindView(R.id.wish_type)
        TextView wish_type;
        @BindView(R.id.tv_renling)
        TextView tv_renling;
        @BindView(R.id.add_time)
        TextView add_time;
        @BindView(R.id.tv_click_like)
        TextView tv_click_like;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.iteam_ll)
        RelativeLayout iteam_ll;

        public MyViewHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private platforClickAdapter platforClickAdapter;

    public void setOnclick(WishAdapter.platforClickAdapter listener) {
        platforClickAdapter = listener;
    }

    public interface platforClickAdapter {
        public void mClick(String vowId);
    }

}
