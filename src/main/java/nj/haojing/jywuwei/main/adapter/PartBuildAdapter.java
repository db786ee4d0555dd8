/*
 * Lists PartBuildResp.InfoBean entries as rows showing the site name, and passes a tapped row's
 * item to an ItemClickListener. onCreateViewHolder and onBindViewHolder hand off to
 * createItemHolder and bindItem; setItems replaces the shared list and refreshes, and getItemCount
 * treats a null list as empty.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.model.entity.respone.PartBuildResp;

public class PartBuildAdapter extends RecyclerView.Adapter {
    private Context context = null;
    private List<PartBuildResp.InfoBean> items = null;
    private ItemClickListener listener;

    public PartBuildAdapter(Context context, List<PartBuildResp.InfoBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public SearchSiteViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_sit_name_list_adapter, parent, false);
        return new SearchSiteViewHolder(itemView);
    }

    public void setItems(List<PartBuildResp.InfoBean> items) {
        // Empties the previous list object before swapping in the new one and redrawing all rows.
        if (this.items != null) {
            this.items.clear();
        }
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only returns SearchSiteViewHolder instances.
        bindItem((SearchSiteViewHolder) holder, position);
    }

    public void bindItem(@NonNull SearchSiteViewHolder holder, int position) {
        // An out-of-range position leaves the holder's previous text unchanged.
        if (this.items != null && this.items.size() > position) {
            final PartBuildResp.InfoBean item = this.items.get(position);
            holder.nameView.setText(item.getSiteName());

            // Rebound on each bind so a recycled row reports its current item; the listener field
            // is read at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (this.items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }


    /**
     * Both text views are looked up once per inflated row, and bindItem writes only to nameView.
     */
    public class SearchSiteViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView siteView;

        public SearchSiteViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.iv_search_people_name);
            siteView = itemView.findViewById(R.id.tv_site_content);
        }
    }

    public interface ItemClickListener {
        void onItemClick(PartBuildResp.InfoBean item);
    }

}
