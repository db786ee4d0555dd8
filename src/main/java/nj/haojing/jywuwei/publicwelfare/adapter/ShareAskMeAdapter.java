/*
 * Shows questions put to the current user in a RecyclerView. Each row shows the asker's name, the
 * question time, the question text and a reply button whose label depends on whether the question
 * has been answered. The adapter holds the caller's list by reference: setData swaps it and
 * refreshes every row, while addData appends without a refresh. Taps on the reply button go to one
 * listener, set through setOnItemClickListener, together with that row's item.
 */
package nj.haojing.jywuwei.publicwelfare.adapter;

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
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareAskMeResp;

public class ShareAskMeAdapter extends RecyclerView.Adapter{
    private Context context =null;
    private List<ShareAskMeResp.ItemsBean> items = null;

    public ShareAskMeAdapter(Context context,List<ShareAskMeResp.ItemsBean> items){
        this.context = context;
        this.items = items;
    }

    /**
     * Renders epoch milliseconds as year.month.day hour:minute:second in the device's default time
     * zone. A negative value such as -1 yields an empty string instead of a date before 1970.
     */
    private String formatTime(long time) {
        if (time < 0) {
            return "";
        }
        Date d1 = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);
        return format.format(d1) ;
    }

    @NonNull
    public AskMeViewHolder inflateViewHolder(@NonNull ViewGroup parent, int position) {
        View itemView = LayoutInflater.from( parent.getContext())
                .inflate(R.layout.item_share_asked_me_list_adapter, parent, false);
        return new AskMeViewHolder(itemView);
    }

    public void setData(List<ShareAskMeResp.ItemsBean> items){
        // The old list is emptied in place before the reference is replaced, so any caller still
        // holding it sees it empty.
        if(this.items != null){
            this.items.clear();
        }

        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AskMeItemClickListener listener){
        this.itemClickListener = listener;
    }

    public void bindItem(@NonNull AskMeViewHolder holder, int position) {
        // A position outside the list leaves the holder untouched, so a recycled row keeps the
        // values it was last bound with.
        if(items != null && items.size()>position){
            final ShareAskMeResp.ItemsBean item = items.get(position);
            // 提问主题
            holder.subjectView.setText(ParseUtils.emptyIfNull(item.getAskUserName()));
            // 提问人提问时间
            holder.timeView.setText(formatTime(ParseUtils.parseLong(item.getAddTime())));
            // 提问人提问内容
            holder.contentView.setText(item.getAskContent());
            // 是否已回复
            holder.replyView.setText(item.isReply()?"已回复":"回复");
            // 回复按钮点击事件传递给页面处理
            holder.replyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, and the captured item is the one
                    // bound to this row. If no listener is set, the tap does nothing.
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(item);
                    }
                }
            });
        }
    }

    public void addData(List<ShareAskMeResp.ItemsBean> list){
        // Appends without notifying the RecyclerView, so the new rows appear only after the caller
        // refreshes the adapter.
        items.addAll(list);
    }

    @Override
    public int getItemCount() {
        if(items == null){
            return 0;
        }else {
            return items.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AskMeViewHolder instances.
        bindItem((AskMeViewHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public class AskMeViewHolder extends RecyclerView.ViewHolder{

        public TextView subjectView;
        public TextView timeView;
        public TextView contentView;
        public TextView replyView;
        public AskMeViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectView = itemView.findViewById(R.id.cfv_subject_edu);
            timeView = itemView.findViewById(R.id.cfv_asker_time_value);
            contentView = itemView.findViewById(R.id.cfv_ask_content);
            replyView = itemView.findViewById(R.id.tv_return_asker);
        }
    }

    private AskMeItemClickListener itemClickListener;

    public interface AskMeItemClickListener{
        void onItemClick(ShareAskMeResp.ItemsBean item);
    }
}
