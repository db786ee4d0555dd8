/*
 * Lists committee users from a QueryCommitteeListResp, each row showing a name and a remark, and
 * passes a tapped row's item to an OnPeopleClickListener. onCreateViewHolder and onBindViewHolder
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
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.main.model.entity.respone.QueryCommitteeListResp;

public class PeopleListAdapter extends RecyclerView.Adapter {
    private Context context = null;
    private List<QueryCommitteeListResp.UserListBean> items = null;
    private OnPeopleClickListener listener;

    public PeopleListAdapter(Context context, List<QueryCommitteeListResp.UserListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public CommitteeSearchPeopleViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, since the RecyclerView adds it to the parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_committee_search_people_list_adapter, parent, false);
        return new CommitteeSearchPeopleViewHolder(itemView);
    }

    public void setItems(List<QueryCommitteeListResp.UserListBean> items) {
        // The old list object is cleared before being replaced, and then every row is refreshed.
        if (this.items != null) {
            this.items.clear();
        }
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(OnPeopleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter only creates CommitteeSearchPeopleViewHolder
        // instances.
        bindItem((CommitteeSearchPeopleViewHolder) holder, position);
    }

    public void bindItem(@NonNull CommitteeSearchPeopleViewHolder holder, int position) {
        // Positions past the list end leave the holder showing its previous user.
        if (this.items != null && this.items.size() > position) {
            final QueryCommitteeListResp.UserListBean item = this.items.get(position);
            holder.nameView.setText(item.getUserName());
            // The remark goes through ParseUtils.emptyIfNull before it is set on the view.
            holder.remarkView.setText(ParseUtils.emptyIfNull(item.getRemark()));

            // A new listener is set on each bind so recycled rows report the user now shown; the
            // listener field is read only when clicked.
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
        // Returns zero when no list has been set.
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
     * remarkView is found under the tv_site_content id of the row layout.
     */
    public class CommitteeSearchPeopleViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView remarkView;

        public CommitteeSearchPeopleViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.iv_search_people_name);
            remarkView = itemView.findViewById(R.id.tv_site_content);
        }
    }

    public interface OnPeopleClickListener {
        void onItemClick(QueryCommitteeListResp.UserListBean item);
    }

}
