/*
 * Shows a ranked list of people as RecyclerView rows: onCreateViewHolder inflates a row into a
 * MyViewHolde, and onBindViewHolder fills it from the ListBean at that position. The adapter owns
 * the list and hands it out through getItems, so callers fill or change it directly and must then
 * notify the adapter; getItemCount just reports its size. Ranks 1 to 3 show a medal image instead
 * of the rank text.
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
import nj.haojing.jywuwei.usercenter.bean.MyStarPersonBean;

public class MyPersonStarAdapter extends RecyclerView.Adapter {
    /**
     * Never reassigned, so getItems returns this same instance and any change made through it is
     * what the adapter shows.
     */
    private List<MyStarPersonBean.ListBean> items = new ArrayList<>();
    private PersonStarCallback listener;
    private Context context;

    public MyPersonStarAdapter(Context context) {
        this.context = context;
    }

    public List<MyStarPersonBean.ListBean> getItems() {
        return items;
    }

    public MyViewHolde createHolder(ViewGroup parent, int viewType) {
        MyViewHolde holder = new MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_integer_adapter, parent, false));
        return holder;
    }

    public void bindHolder(MyViewHolde holder, int position) {
        MyStarPersonBean.ListBean bean = items.get(position);
        String userName = bean.getUserName();
        String rank = bean.getRank();
        int star = bean.getStar();
        // Every branch sets both image visibility and rank text because rows are recycled: a row
        // that showed a medal for rank "2" must hide it again for rank "12". Matching is by exact
        // string, so "01" falls to default and shows "01".
        switch (rank){
            case "1":
                holder.iv_image.setVisibility(View.VISIBLE);
                holder.rank.setText("");
                // The image view stays visible and the rank text is emptied, so the bundled medal
                // takes the place of the number.
                Glide.with(context).load(R.mipmap.icon_first).into(holder.iv_image);
                break;
            case "2":
                holder.iv_image.setVisibility(View.VISIBLE);
                holder.rank.setText("");
                Glide.with(context).load(R.mipmap.icon_two).into(holder.iv_image);
                break;
            case "3":
                holder.iv_image.setVisibility(View.VISIBLE);
                holder.rank.setText("");
                Glide.with(context).load(R.mipmap.icon_three).into(holder.iv_image);
                break;
            default:
                holder.iv_image.setVisibility(View.GONE);
                holder.rank.setText(rank);
                break;
        }

        holder.address.setText(userName);
        // The star count is followed by the character 星, so a star value of 5 shows "5星".
        holder.grade.setText(star+"星");
    }


    public void setListener(PersonStarCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolde instances.
        bindHolder((MyViewHolde) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView in the constructor, so they are
     * set before bindHolder runs.
     */
    class MyViewHolde extends RecyclerView.ViewHolder {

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
            ButterKnife.bind(this, itemView);
        }
    }


    public interface PersonStarCallback {

    }
}
