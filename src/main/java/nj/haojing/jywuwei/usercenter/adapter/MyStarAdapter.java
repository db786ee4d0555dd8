/*
 * Renders a star ranking as RecyclerView rows built from MyStartBean items, using the same row
 * layout and view IDs as MyPersonStarAdapter. onCreateViewHolder inflates a row and
 * onBindViewHolder fills it from the bean at that position. The backing list lives in the adapter
 * and callers fill it through getItems. The top three ranks replace the rank number with a medal
 * picture.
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
import nj.haojing.jywuwei.usercenter.bean.MyStartBean;

public class MyStarAdapter extends RecyclerView.Adapter {
    /**
     * Never replaced, so changes made through getItems act directly on what is shown; notifying
     * the adapter afterwards is the caller's job.
     */
    private List<MyStartBean> items = new ArrayList<>();
    private StarCallback listener;
    private Context context;

    public MyStarAdapter(Context context) {
        this.context = context;
    }

    public List<MyStartBean> getItems() {
        return items;
    }

    public MyViewHolde createHolder(ViewGroup parent, int viewType) {
        MyViewHolde holder = new MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_integer_adapter, parent, false));
        return holder;
    }

    public void bindHolder(MyViewHolde holder, int position) {
        MyStartBean bean = items.get(position);
        String userName = bean.getUserName();
        String rank = bean.getRank();
        int star = bean.getStar();
        // Ranks "1" to "3" pick a medal and empty the text; any other string, such as "4", hides
        // the image and shows "4". Both views are set in each branch because holders are reused
        // across positions.
        switch (rank){
            case "1":
                holder.iv_image.setVisibility(View.VISIBLE);
                holder.rank.setText("");
                // Glide loads the bundled medal resource into the image view that was just made
                // visible.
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
        // For example, a star value of 3 is displayed as "3星".
        holder.grade.setText(star+"星");
    }


    public void setListener(StarCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is safe only as long as createHolder is the sole source of holders.
        bindHolder((MyViewHolde) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * ButterKnife.bind fills the four annotated views from itemView as soon as the holder is
     * built.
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


    public interface StarCallback {

    }
}
