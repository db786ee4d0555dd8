/*
 * Shows a points list in a RecyclerView whose rows change with a type string set by setType. For
 * type "1", the rank, medal image and rl_content area are hidden and only name and score remain.
 * For any other type, null included, rows show a medal for ranks 1 to 3 or the rank as text.
 * Callers fill getItems, and RecyclerView's create and bind calls forward to createHolder and
 * bindHolder. Call setType before binding, since each bind reads its current value.
 */
package nj.haojing.jywuwei.usercenter.adapter;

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

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyPersonIntegreBean;

public class MyPersonIntegreAdapter  extends RecyclerView.Adapter {
    private List<MyPersonIntegreBean.ListBean > items=new ArrayList<>();
    private PersonIntegreClickListener listener;
    private Context context;
    /**
     * Read on every bind, so a change only affects rows bound afterwards unless the adapter is
     * notified.
     */
    private String type;

    public MyPersonIntegreAdapter(Context context){
        this.context=context;
    }

    public List<MyPersonIntegreBean.ListBean> getItems() {
        return items;
    }

    public MyViewHolde createHolder(ViewGroup parent, int viewType) {
        return new MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_integer_person_adapter, parent, false));
    }

    public void setType(String type) {
        this.type = type;
    }

    public void bindHolder(MyViewHolde holder, int position) {

        MyPersonIntegreBean.ListBean myPersonIntegreBean=items.get(position);
        String address = myPersonIntegreBean.getUserName();
        String rank = myPersonIntegreBean.getRank();
        int points = myPersonIntegreBean.getScore();

        // Comparing with "1".equals keeps a null type from throwing and sends it to the else
        // branch.
        if ("1".equals(type)) {
            holder.rl_content.setVisibility(View.GONE);
            holder.rank.setVisibility(View.GONE);
            holder.iv_image.setVisibility(View.GONE);
        }else {
            // These views are made visible again, because a recycled holder may have been hidden
            // by an earlier bind under type "1".
            holder.rank.setVisibility(View.VISIBLE);
            holder.rl_content.setVisibility(View.VISIBLE);

            // The rank must be non-null here, since switching on a null String throws
            // NullPointerException; the type "1" branch never reads it. Ranks "1" to "3" show a
            // medal with blank text, and any other value, such as "12", hides the image and shows
            // "12".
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
        }
        // Name and score are set for every type; a score of 80 reads "80分".
        holder.address.setText(address);
        holder.grade.setText(points + "分");
    }
    public void setListener(PersonIntegreClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public interface PersonIntegreClickListener{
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
     * ButterKnife.bind fills the five annotated fields, rl_content among them, from the row view.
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
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        public MyViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
