/*
 * Lists the current user's own questions in a RecyclerView. Each row shows the question text, its
 * time and the answer text, and rows have no click handling. The adapter works on the caller's
 * list by reference: setData replaces it and refreshes every row, while addData appends without a
 * refresh.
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
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareMyAskedResp;

public class ShareMyAskedAdapter extends RecyclerView.Adapter{
    private Context context =null;
    private List<ShareMyAskedResp.ItemsBean> items = null;
    public ShareMyAskedAdapter(Context context,List<ShareMyAskedResp.ItemsBean> items){
        this.context = context;
        this.items = items;
    }
    /**
     * Negative epoch milliseconds give an empty string. Any other value prints as year.month.day
     * hour:minute:second in the device's default time zone; for example, 0 prints the 1970 epoch
     * moment shifted to local time.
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
    public MyAskedViewHolder inflateViewHolder(@NonNull ViewGroup parent, int position) {
        View itemView = LayoutInflater.from( parent.getContext())
                .inflate(R.layout.item_share_my_asked_list_adapter, parent, false);
        return new MyAskedViewHolder(itemView);
    }

    public void setData(List<ShareMyAskedResp.ItemsBean> items){
        // The previous list is cleared in place before it is dropped, so any other holder of that
        // list sees it empty.
        if(this.items != null){
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void bindItem(@NonNull MyAskedViewHolder holder, int position) {
        // A position outside the list leaves the holder as it was last bound.
        if(items != null && items.size()>position){
            final ShareMyAskedResp.ItemsBean item = items.get(position);
            // 提问内容
            holder.contentView.setText(item.getAskContent());
            // 提问人提问时间
            holder.timeView.setText(formatTime(ParseUtils.parseLong(item.getAddTime())));
            // 回复内容
            holder.answerView.setText(item.getAnswerContent());

        }
    }

    public void addData(List<ShareMyAskedResp.ItemsBean> list){
        // There is no notify call here; the caller must refresh the adapter after appending.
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
        // The cast holds because onCreateViewHolder only returns MyAskedViewHolder instances.
        bindItem((MyAskedViewHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public class MyAskedViewHolder extends RecyclerView.ViewHolder{

        public TextView timeView;
        public TextView contentView;
        public TextView answerView;
        public MyAskedViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.cfv_asker_time);
            contentView = itemView.findViewById(R.id.cfv_ask_content);
            answerView = itemView.findViewById(R.id.tv_answer_content);
        }
    }
}
