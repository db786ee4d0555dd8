/*
 * Shows a list of strategy entries, each with a remark and a score. getStrategies hands out the
 * backing list, and additions to it show once the adapter is notified. RecyclerView creates rows
 * through onCreateViewHolder and fills them through onBindViewHolder, which forward to
 * createHolder and bindHolder.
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

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.tree.entity.response.StrategyDtoListResp;

public class StrategyTreeAdaoter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Never reassigned, so the list returned by getStrategies stays the one the adapter counts and
     * reads.
     */
    private List<StrategyDtoListResp.StrategyListBean> strategies = new ArrayList<>();

    public StrategyTreeAdaoter(Context context) {
        this.context = context;
    }

    public List<StrategyDtoListResp.StrategyListBean> getStrategies() {
        return strategies;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {

        // Inflated against parent without attaching, so layout params come from the RecyclerView.
        View root = LayoutInflater.from(context).inflate(R.layout.iteam_startegy_adapter, parent, false);
        return new Holder(root);
    }

    public void bindHolder(final Holder holder, int position) {

        // position lies within 0 to getItemCount() minus one, since RecyclerView only binds
        // positions that exist.
        StrategyDtoListResp.StrategyListBean bean = strategies.get(position);
        holder.content.setText(bean.getRemark());
        holder.grade.setText(bean.getScore());

    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.grade)
        TextView grade;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        return strategies.size();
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
