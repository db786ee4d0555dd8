/*
 * Lists questions addressed to the user from a CommitteeAskedMeListResp, each row showing title,
 * add time, content, asker name and a reply-status label, and passes a tapped row's item to an
 * OnItemClickListener. onCreateViewHolder and onBindViewHolder hand off to createItemHolder and
 * bindItem, while setItems, appendItems and getItemCount share the items list, with null counting
 * as empty.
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
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeAskedMeListResp;

public class CommitteeAskedmeListAdapter  extends RecyclerView.Adapter {
    private Context context = null;
    private List<CommitteeAskedMeListResp.ListBean.ItemsBean> items = null;
    private OnItemClickListener listener;

    public CommitteeAskedmeListAdapter(Context context, List<CommitteeAskedMeListResp.ListBean.ItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public CommitteeAskedMeViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the same row layout as AskedQuestionAdapter, so the holder looks up the same view
        // ids.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asked_me_list_adapter, parent, false);
        return new CommitteeAskedMeViewHolder(itemView);
    }

    public void setItems(List<CommitteeAskedMeListResp.ListBean.ItemsBean> items) {
        // Empties the old list object before switching to the new one, then refreshes every row.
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
        // The cast holds because this adapter only creates CommitteeAskedMeViewHolder instances.
        bindItem((CommitteeAskedMeViewHolder) holder, position);
    }

    public void bindItem(@NonNull CommitteeAskedMeViewHolder holder, int position) {
        // A position beyond the list leaves the holder showing its previous item.
        if (this.items != null && this.items.size() > position) {
            final CommitteeAskedMeListResp.ListBean.ItemsBean item = this.items.get(position);
            holder.subjectView.setText(item.getAskTitle());
            // The add time string is shown exactly as received, with no parsing or date
            // formatting.
            holder.questionView.setText(item.getAddTime());
            holder.answerView.setText(item.getAskContent());
            holder.askerView.setText(item.getAskUserName());

            // isReply true shows 已回复 and false shows 回复来信; both branches set text so a recycled
            // row is always updated.
            if(item.isReply()){
                holder.replyView.setText("已回复");
            }else{
                holder.replyView.setText("回复来信");
            }

            // The whole row takes the click, and the listener is read only when the click happens,
            // so it may be registered after binding.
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


    public void appendItems(List<CommitteeAskedMeListResp.ListBean.ItemsBean> list) {
        // Grows the current list without notifying the RecyclerView; the list must not be null.
        this.items.addAll(list);
    }

    @Override
    public int getItemCount() {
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
     * questionView holds the add time and answerView the ask content, as bindItem sets them.
     */
    public class CommitteeAskedMeViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectView;
        public TextView askerView;
        public TextView questionView;
        public TextView answerView;
        public TextView replyView;

        public CommitteeAskedMeViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectView = itemView.findViewById(R.id.cfv_subject_edu);
            askerView = itemView.findViewById(R.id.cfv_asker_name);
            questionView = itemView.findViewById(R.id.cfv_ask_content);
            answerView = itemView.findViewById(R.id.cfv_asker_content);
            replyView = itemView.findViewById(R.id.tv_return_asker);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(CommitteeAskedMeListResp.ListBean.ItemsBean item);
    }

}
