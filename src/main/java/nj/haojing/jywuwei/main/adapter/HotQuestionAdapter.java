/*
 * Feeds a RecyclerView of hot question rows showing each question's title, content and up count.
 * RecyclerView's create and bind callbacks forward to createItemViewHolder and bindViewHolder,
 * which read the shared items list. setData replaces that list and redraws, addData appends to it,
 * and a row tap hands the row's bean to the OnQuestionClickListener if one is set.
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
import nj.haojing.jywuwei.main.model.entity.respone.HotQuestionResp;

/**
 * 热点问题列表适配器
 */
public class HotQuestionAdapter extends RecyclerView.Adapter {
    private Context context = null;
    private List<HotQuestionResp.HotQuestionBean> items = null;
    private OnQuestionClickListener listener;

    public HotQuestionAdapter(Context ctx, List<HotQuestionResp.HotQuestionBean> list){
        this.context = ctx;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }

        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createItemViewHolder is the only factory and it returns a
        // HotQuestionViewHolder.
        bindViewHolder((HotQuestionViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public class HotQuestionViewHolder extends RecyclerView.ViewHolder{

        public TextView title;
        public TextView content;
        public TextView likeCount;


        public HotQuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.iv_question_title);
            content = itemView.findViewById(R.id.tv_question_content);
            likeCount = itemView.findViewById(R.id.tv_click_like);
        }
    }

    @NonNull
    public HotQuestionViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType){
        //加载布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_question_list_adapter, parent,false);

        return new HotQuestionViewHolder(view);
    }

    /**
     * 清理之前数据并重置为新数据
     * @param questions
     */
    public void setData(List<HotQuestionResp.HotQuestionBean> questions) {
        // Empties the previous list object, which a caller may still hold, then adopts the new
        // list and redraws every row.
        if (this.items != null) {
            this.items.clear();
        }

        this.items = questions;
        this.notifyDataSetChanged();
    }

    public void setOnQuestionClickListener(OnQuestionClickListener listener) {
        this.listener = listener;
    }


    public void bindViewHolder(@NonNull HotQuestionViewHolder viewHolder, int position) {
        if (this.items == null) {
            return;
        }

        // A position at or beyond the list size leaves the holder unchanged.
        if (this.items.size() <= position) {
            return;
        }

        final HotQuestionResp.HotQuestionBean item = this.items.get(position);

        viewHolder.title.setText(item.getAskTitle());
        viewHolder.content.setText(item.getAskContent());
        viewHolder.likeCount.setText(item.getUps());
        // Set again on every bind so that a recycled row reports its current bean, not the one it
        // showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onQuestionClick(item);
                }
            }
        });
    }

    public interface OnQuestionClickListener{
        public void onQuestionClick(HotQuestionResp.HotQuestionBean bean);
    }

    /**
     * 追加数据
     * @param items
     */
    public void addData(List<HotQuestionResp.HotQuestionBean> items) {
        // Adds in place without a notify call, so the caller must refresh the view. items must not
        // be null.
        this.items.addAll(items);
    }
}
