/*
 * Lists a points ranking in a RecyclerView. Each row shows the user's name, the score followed by
 * 分, and either a medal image for ranks 1 to 3 or the rank as text. Callers fill the list from
 * getItems, and RecyclerView's create and bind callbacks forward to createHolder and bindHolder.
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

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyIntegreBean;

public class MyIntegreAdapter extends RecyclerView.Adapter {
    /**
     * Returned directly by getItems, so callers change the rows by editing this list and then
     * notifying the adapter.
     */
    private List<MyIntegreBean> items=new ArrayList<>();
    private IntegreClickListener listener;
    private Context context;
    public MyIntegreAdapter(Context context){
        this.context=context;
    }
    public List<MyIntegreBean> getItems() {
        return items;
    }
    public MyViewHolde createHolder(ViewGroup parent, int viewType) {
        return new MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_integer_adapter, parent, false));
    }
    /**
     * Reads name, rank and score from the item at position. The rank must be non-null, because a
     * switch on a null String throws NullPointerException.
     */
    public void bindHolder(MyViewHolde holder,int position) {
        MyIntegreBean myPersonIntegreBean=items.get(position);
        String address = myPersonIntegreBean.getUserName();
        String rank = myPersonIntegreBean.getRank();
        int points = myPersonIntegreBean.getScore();
        // Ranks "1" to "3" are compared as text; they show the matching medal and blank the rank
        // text. Any other string, such as "7", hides the image and shows "7". Both views are set
        // in every case, so a recycled row never keeps a medal or number from its previous item.
        switch (rank) {
            case "1":
                holder.iv_image.setVisibility(View.VISIBLE);
                holder.rank.setText("");
                Glide.with(context)
                        .load(R.mipmap.icon_first)
                        .into(holder.iv_image);
                break;
            case "2":
                holder.iv_image.setVisibility(View.VISIBLE);
                holder.rank.setText("");
                Glide.with(context)
                        .load(R.mipmap.icon_two)
                        .into(holder.iv_image);
                break;
            case "3":
                holder.iv_image.setVisibility(View.VISIBLE);
                holder.rank.setText("");
                Glide.with(context)
                        .load(R.mipmap.icon_three)
                        .into(holder.iv_image);
                break;
            default:
                holder.iv_image.setVisibility(View.GONE);
                holder.rank.setText(rank);
                break;
        }
        // The view named address receives the user name.
        holder.address.setText(address);
        // A score of 120 displays as "120分".
        holder.grade.setText(points + "分");
    }
    public void setListener(IntegreClickListener listener) {
        this.listener = listener;
    }
    public interface IntegreClickListener{
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MyViewHolde)holder,position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }
    /**
     * ButterKnife.bind in the constructor fills the four annotated fields from the row view.
     */
    class MyViewHolde extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.rank)
        TextView rank;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.grade)
        TextView grade;
        public MyViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
