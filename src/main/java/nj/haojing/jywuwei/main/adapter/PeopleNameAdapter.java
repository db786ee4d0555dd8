/*
 * Lists people from a SearchAnswerNameResp, each row showing a user name and a site name, and
 * passes a tapped row's item to an OnItemClickListener. onCreateViewHolder and onBindViewHolder
 * hand off to createItemHolder and bindItem, and setItems and getItemCount share the items list,
 * with null counting as empty.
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
import nj.haojing.jywuwei.main.model.entity.respone.SearchAnswerNameResp;

public class PeopleNameAdapter extends RecyclerView.Adapter {
    private Context context = null;
    private List<SearchAnswerNameResp.DtoListBean> items = null;
    private OnItemClickListener listener;

    public PeopleNameAdapter(Context context, List<SearchAnswerNameResp.DtoListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public SearchPeopleViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView controls when the row is attached.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_people_list_adapter, parent, false);
        return new SearchPeopleViewHolder(itemView);
    }

    public void setItems(List<SearchAnswerNameResp.DtoListBean> items) {
        // Clears the prior list object before the new reference replaces it, then redraws all
        // rows.
        if (this.items != null) {
            this.items.clear();
        }
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only builds SearchPeopleViewHolder instances.
        bindItem((SearchPeopleViewHolder) holder, position);
    }

    public void bindItem(@NonNull SearchPeopleViewHolder holder, int position) {
        // A position beyond the list leaves the holder's old name and site in place.
        if (this.items != null && this.items.size() > position) {
            final SearchAnswerNameResp.DtoListBean item = this.items.get(position);
            holder.nameView.setText(item.getUserName());
            holder.siteView.setText(item.getSiteName());

            // Rebound per bind so a reused row reports the item at its current position; the
            // listener is read at click time.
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
        // A null list yields zero rows.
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
     * Caches the name and site views found once per inflated row.
     */
    public class SearchPeopleViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView siteView;

        public SearchPeopleViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.iv_search_people_name);
            siteView = itemView.findViewById(R.id.tv_site_content);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SearchAnswerNameResp.DtoListBean item);
    }

}
