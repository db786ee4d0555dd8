/*
 * Shows an article's comments in a RecyclerView, with each row holding the commenter's name, like
 * count and text. Callers fill the list from getDataList and then notify the adapter. Tapping a
 * row's like count reports the row position and comment id to the listener set through setOnclick.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.bean.ArticleContent;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.MyViewHolde>{

    private List<ArticleContent.CommentsBean.ItemsBean> list=new ArrayList<>();
    private Context context;

    public ContentAdapter(Context context) {
        this.context=context;
    }
    public List<ArticleContent.CommentsBean.ItemsBean> getDataList(){
        return list;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * position is final so that the click listener can capture it. It is the position at bind
     * time, which stays accurate as long as every list change is followed by a notify that rebinds
     * the rows.
     */
    @Override
    public void onBindViewHolder(ContentAdapter.MyViewHolde holder, final int position) {
        final ArticleContent.CommentsBean.ItemsBean itemsBean = list.get(position);
        holder.user_name.setText(itemsBean.getCommentUserName());
        // Appending an empty string turns the like count into text. Passing a bare int to setText
        // would instead be read as a string resource id.
        holder.article_zan.setText(itemsBean.getLikes()+"");
        holder.article_content.setText(itemsBean.getCommentContent());
        holder.article_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending the position along with the id lets the receiver locate the row without
                // searching the list.
                conmentClickAdapter.mClick(position, itemsBean.getCommentId());
            }
        });
    }

    @Override
    public ContentAdapter.MyViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.iteam_content,parent,false);
        return new MyViewHolde(view);
    }

    class MyViewHolde extends RecyclerView.ViewHolder{
        @BindView(R.id.user_icon)
        ImageView user_icon;
        @BindView(R.id.user_name)
        TextView user_name;
        @BindView(R.id.article_zan)
        TextView article_zan;
        @BindView(R.id.article_content)
        TextView article_content;
        public MyViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public void setOnclick (ConmentClickAdapter conmentClickAdapter){
        this.conmentClickAdapter=conmentClickAdapter;
    }
    /**
     * Must be set through setOnclick before any like count is tapped.
     */
    private ConmentClickAdapter conmentClickAdapter;

    /**
     * The first argument is the row position and the second is the comment id.
     */
    public interface ConmentClickAdapter{
        void mClick(int view,String comment);
    }
}
