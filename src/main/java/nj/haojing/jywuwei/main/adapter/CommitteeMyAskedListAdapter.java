/*
 * Lists questions the user has asked, showing title, content, recipient name, a time, and an
 * answer area whose text, colour and visibility follow the item's state and audit state.
 * onCreateViewHolder and onBindViewHolder hand off to createItemHolder and bindItem, and bindItem
 * calls showAnswerState last to set up the answer area. The time is shown as given when it already
 * holds a hyphen, otherwise it is parsed as milliseconds and formatted. No click listener is
 * attached to rows.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeMyAskedListResp;

public class CommitteeMyAskedListAdapter extends RecyclerView.Adapter {
    private Context context = null;
    private List<CommitteeMyAskedListResp.ItemsBean> items = null;

    public CommitteeMyAskedListAdapter(Context context, List<CommitteeMyAskedListResp.ItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public CommitteeMyAskedViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated with attachToRoot false, leaving attachment to the
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_committee_my_asked_list_adapter, parent, false);
        return new CommitteeMyAskedViewHolder(itemView);
    }

    /**
     * Formats epoch milliseconds as yyyy.MM.dd HH:mm:ss in the default time zone; negative input
     * such as -1 returns an empty string.
     */
    private String formatDate(long timeMillis) {
        if (timeMillis < 0)
            return "";
        Date date = new Date(timeMillis);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);
        return format.format(date);
    }

    public void setItems(List<CommitteeMyAskedListResp.ItemsBean> items) {
        // The previous list object is cleared before the new one replaces it, then the whole list
        // is redrawn.
        if (this.items != null) {
            this.items.clear();
        }
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only builds CommitteeMyAskedViewHolder
        // instances.
        bindItem((CommitteeMyAskedViewHolder) holder, position);
    }

    // 根据回复状态和审核状态显示回复内容
    private void showAnswerState(CommitteeMyAskedViewHolder holder, CommitteeMyAskedListResp.ItemsBean item) {
        // Colour and visibility are reset first because a recycled holder may still carry the red
        // colour or GONE state left by an earlier item.
        holder.answerView.setTextColor(context.getResources().getColor(R.color.pub_color_trans_65_da000000));
        holder.answerView.setVisibility(View.VISIBLE);
        // Branches are tried in order: state "1" shows the answer whatever the audit state; state
        // "0" with audit "1" shows 暂未回复！; state "0" with audit "0" shows 审核中 in red; audit "-1"
        // with any state other than "1" shows 退回！ in red.
        if ("1".equals(item.getState())) {
            holder.answerView.setText(item.getAnswerContent());
        } else if ("0".equals(item.getState()) && "1".equals(item.getAuditState())) {
            holder.answerView.setText("暂未回复！");
        } else if ("0".equals(item.getState()) && "0".equals(item.getAuditState())) {
            holder.answerView.setText("审核中");
            holder.answerView.setTextColor(context.getResources().getColor(R.color.pub_color_f80f08));
        } else if ("-1".equals(item.getAuditState())) {
            holder.answerView.setText("退回！");
            holder.answerView.setTextColor(context.getResources().getColor(R.color.pub_color_f80f08));
        } else {
            // Any other combination hides the answer area, for example state "0" with audit state
            // "2", or a null state with audit state "1".
            holder.answerView.setVisibility(View.GONE);
        }


    }

    public void bindItem(@NonNull CommitteeMyAskedViewHolder holder, int position) {
        // Positions at or beyond the list size are skipped and the holder keeps its earlier
        // content.
        if (this.items != null && this.items.size() > position) {
            final CommitteeMyAskedListResp.ItemsBean item = this.items.get(position);
            holder.subjectView.setText(item.getAskTitle());
            holder.contentView.setText(item.getAskContent());
            // The name shown is the recipient's, read from getToUserName.
            holder.askerView.setText(item.getToUserName());

            // 已格式化的日期直接显示，否则按毫秒时间戳格式化
            String addTime = item.getAddTime();
            // The check only looks for a hyphen anywhere in the string; a null or empty time falls
            // through to ParseUtils.parseLong and formatDate.
            if (!TextUtils.isEmpty(addTime) && addTime.lastIndexOf("-") > -1) {
                holder.timeView.setText(addTime);
            } else {
                holder.timeView.setText(formatDate(ParseUtils.parseLong(addTime)));
            }
            // Runs after the text fields so each bind also sets up the answer area for the current
            // item.
            showAnswerState(holder, item);
        }
    }


    public void appendItems(List<CommitteeMyAskedListResp.ItemsBean> list) {
        // Appends in place without a notify call, so the caller must refresh the view; the list
        // must not be null.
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
     * Looks up the five text views once per inflated row for reuse on every bind.
     */
    public class CommitteeMyAskedViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectView;
        public TextView timeView;
        public TextView contentView;
        public TextView answerView;
        public TextView askerView;

        public CommitteeMyAskedViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectView = itemView.findViewById(R.id.cfv_subject_edu);
            timeView = itemView.findViewById(R.id.cfv_asker_time);
            contentView = itemView.findViewById(R.id.cfv_ask_content);
            askerView = itemView.findViewById(R.id.cfv_asker);
            answerView = itemView.findViewById(R.id.tv_answer_content);

        }
    }

}
