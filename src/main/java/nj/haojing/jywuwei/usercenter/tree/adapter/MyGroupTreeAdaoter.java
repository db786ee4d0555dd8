/*
 * Shows a list of plant records, each with its source text, earned score and the day it was added.
 * getItems returns the backing list itself, so records added there appear once the adapter is
 * notified. RecyclerView drives createHolder and bindHolder through the two overridden callbacks.
 */
package nj.haojing.jywuwei.usercenter.tree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.tree.entity.response.ServerPlantRecordListPageResp;

public class MyGroupTreeAdaoter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Starts empty and is never reassigned, so a reference obtained from getItems stays the list
     * the adapter counts and reads.
     */
    private List<ServerPlantRecordListPageResp.ItemsBean> items = new ArrayList<>();

    public MyGroupTreeAdaoter(Context context) {
        this.context = context;
    }

    public List<ServerPlantRecordListPageResp.ItemsBean> getItems() {
        return items;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.iteam_group_tree_history, parent, false);
        return new Holder(root);
    }

    public void bindHolder(final Holder holder, int position) {

        ServerPlantRecordListPageResp.ItemsBean bean = items.get(position);
        holder.tv_content.setText(bean.getResource());
        // The score is placed between two fixed text pieces.
        holder.tv_score.setText("收获" + bean.getScore() + "积分");
        // addTime is taken as epoch milliseconds, which is how SimpleDateFormat.format reads a
        // Number.
        long time = bean.getAddTime();
        // The pattern keeps only the date, in the device's default time zone; for example, 0 ms
        // shows as 1970-01-01 in UTC. SimpleDateFormat keeps mutable state, so creating one per
        // bind avoids sharing it.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(time);
        holder.tv_time.setText(dateString);

    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.tv_score)
        TextView tv_score;

        @BindView(R.id.tv_time)
        TextView tv_time;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates Holder instances.
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = createHolder(parent, viewType);
        return holder;
    }
}
