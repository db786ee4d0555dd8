/*
 * Lists the user's asked questions, each row showing the title, question text, answerer name,
 * answer text and a formatted ask time. RecyclerView's callbacks forward to createItemViewHolder
 * and bindViewHolder over the shared items list, which setData replaces and addData extends. Rows
 * have no tap handling.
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
import nj.haojing.jywuwei.main.model.entity.respone.MyAskedQuestionResp;

/**
 * 问答适配器(我问过的)
 */
public class MyAskedQuestionAdapter extends RecyclerView.Adapter {
    private Context context = null;
    private List<MyAskedQuestionResp.ItemsBean> items = null;

    public MyAskedQuestionAdapter(Context ctx,List<MyAskedQuestionResp.ItemsBean> list){
        this.context = ctx;
        this.items = list;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ViewHolder, int i) {
        // The cast holds because createItemViewHolder only builds AskedQuestionViewHolder
        // instances.
        bindViewHolder((AskedQuestionViewHolder) ViewHolder, i) ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i) ;
    }

    public class AskedQuestionViewHolder extends RecyclerView.ViewHolder{

        public TextView subject;//教育内容分区
        public TextView askTime;//提问时间
        public TextView askContent;//问题描述
        public TextView asker;//回答人
        public TextView answerContent;//解决方案

        public AskedQuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            subject = itemView.findViewById(R.id.cfv_subject_edu);
            askTime = itemView.findViewById(R.id.cfv_asker_time);
            askContent = itemView.findViewById(R.id.cfv_ask_content);
            asker = itemView.findViewById(R.id.cfv_asker);
            answerContent = itemView.findViewById(R.id.tv_answer_content);

        }
    }

    @NonNull
    public AskedQuestionViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType){

        //加载布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_asked_list_adapter, parent,false);

        return new AskedQuestionViewHolder(view);
    }

    /**
     * 清理之前数据并重置为新数据
     * @param questions
     */
    public void setData(List<MyAskedQuestionResp.ItemsBean> questions) {
        // Empties the old list object before switching to the new one and redrawing every row.
        if (this.items != null) {
            this.items.clear();
        }

        this.items = questions;
        this.notifyDataSetChanged();
    }

    public void bindViewHolder(@NonNull AskedQuestionViewHolder viewHolder, int i) {
        if (this.items == null) {
            return;
        }

        // Positions past the end leave the holder as it was.
        if (this.items.size() <= i) {
            return;
        }

        final MyAskedQuestionResp.ItemsBean item = this.items.get(i);

        viewHolder.subject.setText(item.getAskTitle());
        viewHolder.askContent.setText(item.getAskContent());
        viewHolder.asker.setText(item.getAnswerUserName());
        // The add time string is parsed to a long and formatted as epoch milliseconds; a negative
        // value shows no time.
        viewHolder.askTime.setText(formatTime(ParseUtils.parseLong(item.getAddTime())));
        viewHolder.answerContent.setText(item.getAnswerContent());

    }

    /**
     * 追加数据
     * @param items
     */
    public void addData(List<MyAskedQuestionResp.ItemsBean> items) {
        // Appends without notifying the RecyclerView, so the caller refreshes it. items must be
        // non-null.
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }

        return items.size();
    }

    private String formatTime(long time) {
        // Negative times give an empty string, while zero and above are formatted.
        if (time < 0) {
            return "";
        }

        Date date = new Date(time);

        // The pattern gives a four-digit year with a two-digit month and day joined by dots, then
        // 24-hour time with seconds. The zone is the device default, since Locale.CHINA only sets
        // formatting symbols. A new formatter on each call keeps calls independent, because
        // SimpleDateFormat holds mutable state.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);
        String showTime = fmt.format(date);

        return showTime;
    }
}
