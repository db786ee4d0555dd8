/*
 * Lists the tree types a user may pick, one row per entry with name, required score and photo, and
 * reports the chosen tree id through OnTreeChosenListener. getTypes hands out the adapter's own
 * backing list, so entries added to it appear once the adapter is notified. RecyclerView drives
 * row creation and filling through onCreateViewHolder and onBindViewHolder, which forward to
 * createHolder and bindHolder. setListener has to be called before any plant button is pressed.
 */
package nj.haojing.jywuwei.usercenter.tree.adapter;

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
import nj.haojing.jywuwei.usercenter.tree.entity.response.ServerPlantTypeListResp;

public class ChooseTreeAdaoter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Starts empty, so getItemCount is zero until entries are added through getTypes.
     */
    private List<ServerPlantTypeListResp.TypeListBean> treeList = new ArrayList<>();
    private OnTreeChosenListener listener;

    public ChooseTreeAdaoter(Context context) {
        this.context = context;
    }

    public List<ServerPlantTypeListResp.TypeListBean> getTypes() {
        return treeList;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {

        // Inflated against parent with attachToRoot false, so the row takes its layout params from
        // the RecyclerView, which attaches it itself.
        View root = LayoutInflater.from(context).inflate(R.layout.iteam_choosetree_adapter, parent, false);
        return new Holder(root);
    }

    public void bindHolder(final Holder holder, int position) {

        final ServerPlantTypeListResp.TypeListBean bean = treeList.get(position);
        holder.tree_name.setText(bean.getTreeName());
        // The fixed label prefix is joined with the raw minimum score, so a score of 50 shows as
        // the prefix followed by 50.
        holder.tree_score.setText("需要成长值: " + bean.getMinScore());

        // The same local image stands in while loading, when the photo value is null and when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.tree_suosuo)
                .fallback(R.mipmap.tree_suosuo)
                .error(R.mipmap.tree_suosuo);
        // The photo name is appended to a fixed upload path; on a recycled holder, Glide's into
        // replaces the earlier request for this ImageView.
        Glide.with(context).load("https://www.tree-portal.example/uploadfile/" + bean.getTreePhoto()).apply(options).into(holder.tree_image);

        // A fresh click listener is set on each bind so it captures this position's bean; the
        // listener field is read at click time, so a later setListener still takes effect.
        holder.plant_tree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTreeChosen(bean.getTreeId());

            }
        });

    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tree_name)
        TextView tree_name;
        @BindView(R.id.tree_score)
        TextView tree_score;
        @BindView(R.id.tree_image)
        ImageView tree_image;
        @BindView(R.id.plant_tree)
        TextView plant_tree;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    public void setListener(OnTreeChosenListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return treeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates Holder instances.
        bindHolder((Holder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = createHolder(parent, viewType);
        return holder;
    }

    public interface OnTreeChosenListener {
        void onTreeChosen(String trreid);
    }
}
