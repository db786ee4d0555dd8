/*
 * Lists questions from an AskedMyQuestionResp, each row showing title, formatted add time,
 * content, asker name and a reply label, and passes the item to an AskedItemClickListener when
 * that label is tapped. onCreateViewHolder and onBindViewHolder hand off to createItemHolder and
 * bindItem, which share the items list with setItems, addItems and getItemCount. The add time
 * arrives as a string, is turned into a long by ParseUtils.parseLong and rendered by formatDate.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import nj.haojing.jywuwei.main.model.entity.respone.AskedMyQuestionResp;

public class AskedQuestionAdapter extends RecyclerView.Adapter {
    private Context context = null;
    private List<AskedMyQuestionResp.ItemsBean> items = null;
    private AskedItemClickListener listener;

    public AskedQuestionAdapter(Context context, List<AskedMyQuestionResp.ItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Renders epoch milliseconds with the pattern yyyy.MM.dd HH:mm:ss in the device's default time
     * zone; any negative input, such as -1, gives an empty string instead of a date before 1970. A
     * new SimpleDateFormat is made on each call, so no formatter is shared between calls.
     */
    private String formatDate(long timeMillis) {
        if (timeMillis < 0)
            return "";
        Date date = new Date(timeMillis);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);
        return format.format(date);
    }

    @NonNull
    public AskedMyQuestionViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is the same one CommitteeAskedmeListAdapter inflates.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asked_me_list_adapter, parent, false);
        return new AskedMyQuestionViewHolder(itemView);
    }

    public void setItems(List<AskedMyQuestionResp.ItemsBean> items) {
        // Clears the previous list object before replacing the reference, so other holders of that
        // list see it emptied.
        if (this.items != null) {
            this.items.clear();
        }
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(AskedItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only creates AskedMyQuestionViewHolder
        // instances.
        bindItem((AskedMyQuestionViewHolder) holder, position);
    }

    public void bindItem(@NonNull AskedMyQuestionViewHolder holder, int position) {
        // Positions past the end of the list leave the holder's old content in place.
        if (this.items != null && this.items.size() > position) {
            final AskedMyQuestionResp.ItemsBean item = this.items.get(position);
            holder.subjectView.setText(item.getAskTitle());
            // The time string is passed to ParseUtils.parseLong and then to formatDate, and only a
            // negative parsed value is shown blank.
            holder.questionView.setText(formatDate(ParseUtils.parseLong(item.getAddTime())));
            holder.answerView.setText(item.getAskContent());
            holder.askerView.setText(item.getAskUserName());
            // When isReply is true the label reads 回复来信, otherwise 已回复; text is set in both
            // branches so a recycled holder never keeps an older label.
            if(item.isReply()){
                holder.replyView.setText("回复来信");
            }else{
                holder.replyView.setText("已回复");
            }

            // Only the reply label takes clicks here, not the whole row; the listener is set again
            // on each bind and read when the click happens.
            holder.replyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }

                }

            });

        }
    }


    public void addItems(List<AskedMyQuestionResp.ItemsBean> list) {
        // Appends in place with no notify call, so callers must refresh the view themselves, and
        // the list must not be null.
        this.items.addAll(list);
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
     * By the bindings above, questionView shows the formatted add time and answerView shows the
     * ask content.
     */
    public class AskedMyQuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectView;
        public TextView askerView;
        public TextView questionView;
        public TextView answerView;
        public TextView replyView;

        public AskedMyQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectView = itemView.findViewById(R.id.cfv_subject_edu);
            askerView = itemView.findViewById(R.id.cfv_asker_name);
            questionView = itemView.findViewById(R.id.cfv_ask_content);
            answerView = itemView.findViewById(R.id.cfv_asker_content);
            replyView = itemView.findViewById(R.id.tv_return_asker);
        }
    }

    public interface AskedItemClickListener {
        void onItemClick(AskedMyQuestionResp.ItemsBean item);
    }

}
