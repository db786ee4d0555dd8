/*
 * Lists to-do work items in a RecyclerView as message rows. Callers fill the list from getItems.
 * RecyclerView's create and bind calls go through createHolder and bindHolder, which write the
 * item's category and date into two of the row's four text views.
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
import nj.haojing.jywuwei.usercenter.bean.MyWorkBean;

public class MyMessageAdapter extends  RecyclerView.Adapter{
    /**
     * getItems hands out this same list object, so edits made by callers decide what getItemCount
     * reports.
     */
    private List<MyWorkBean.TodoBean.ItemsBean> items=new ArrayList<>();
    private MessageClickListener listener;
    private Context context;
    public MyMessageAdapter(Context context){
        this.context=context;
    }
    public List<MyWorkBean.TodoBean.ItemsBean> getItems(){
        return items;
    }
    public Holder createHolder(ViewGroup parent, int viewType){
               // attachToRoot is false so RecyclerView adds the row itself, while the parent still
               // supplies the layout parameters.
               return  new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_my_message_adapter,parent,false));
    }
    public void bindHolder(Holder holder,int position){
        MyWorkBean.TodoBean.ItemsBean message=items.get(position);
        // Title and time are set to empty text on every bind, so a reused holder shows nothing in
        // them.
        holder.tv_title.setText("");
        // The category goes into the sponsor view and the date into the content view.
        holder.tv_sponsor.setText(message.getTodoworkCategory());
        holder.tv_time.setText("");
        holder.tv_content.setText(message.getTodoworkDate());
    }
    class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_sponsor)
        TextView tv_sponsor;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setListener(MessageClickListener listener) {
        this.listener = listener;
    }
    public interface MessageClickListener{
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because createHolder only creates Holder instances.
        bindHolder((Holder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }
}
