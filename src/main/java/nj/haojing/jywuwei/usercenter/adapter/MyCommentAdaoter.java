/*
 * Shows the user's comments in a RecyclerView, one row per item with the article title, the
 * comment text and its time. RecyclerView's create and bind callbacks forward to createHolder and
 * bindHolder. bindHolder reads the item at the given position from the list that callers fill
 * through getItems and then refresh with a notify call.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyCommentBean;

public class MyCommentAdaoter extends RecyclerView.Adapter{
    private CommentListener listener;
     class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    public  interface CommentListener{}
    /**
     * Returned by reference from getItems; callers add to it directly.
     */
    private List<MyCommentBean.CommentsBean.ItemsBean> items=new ArrayList<>();

    private Context context;
    public MyCommentAdaoter(Context context) {
        this.context = context;
    }

    public List<MyCommentBean.CommentsBean.ItemsBean> getItems() {
        return items;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching, since RecyclerView adds it to parent.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_my_comment_adapter,parent,false));
    }

    public void bindHolder(Holder holder, int position) {
        // position must be within items, otherwise get throws IndexOutOfBoundsException.
        MyCommentBean.CommentsBean.ItemsBean itemsBean = items.get(position);
        holder.tv_title.setText(itemsBean.getArticleTitle());
        holder.tv_comment.setText(itemsBean.getCommentContent());
        holder.tv_time.setText(itemsBean.getAddTime());
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only returns Holder.
        bindHolder((Holder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }
}
