/*
 * Shows a list of to-do items in a RecyclerView and reports taps on them. Callers fill the live
 * list from getItems, RecyclerView asks onCreateViewHolder for rows built from
 * iteam_my_work_adapter, and onBindViewHolder fills each row from the item at its position. A tap
 * on a row's result label hands that item's user-info string to the registered
 * OnWorkClickListener. Nothing here calls a notify method, so whoever changes the list must tell
 * the adapter.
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

public class MyWorkAdaoter extends RecyclerView.Adapter {
    private OnWorkClickListener listener;
    private List<MyWorkBean.TodoBean.ItemsBean> items = new ArrayList<>();
    private Context context;
    /**
     * Returns the backing list itself, so additions or removals appear on screen only after the
     * caller notifies the adapter.
     */
    public List<MyWorkBean.TodoBean.ItemsBean> getItems(){
        return  items;
    }

    public MyWorkAdaoter(Context context) {
        this.context = context;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params but leaves attaching the row to RecyclerView.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_my_work_adapter, parent, false));
    }

    public void bindHolder(Holder holder, final int position) {
        final MyWorkBean.TodoBean.ItemsBean bean = items.get(position);
        holder.tv_result.setText("关闭待办");
        holder.tv_time.setText("提醒于:"+bean.getTodoworkDate());
        holder.tv_type.setText("代办类型:"+bean.getTodoworkCategory());
        holder.tv_content.setText(bean.getTodoworkContent());

        // The handler is replaced on every bind and captures this position's bean, so a recycled
        // holder reports the item it shows now. The listener field is read only at click time, so
        // setListener may come after binding.
        holder.tv_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUserInfoClick(bean.getTodoworkUserinfo());
            }
        });
    }

    public void setListener(OnWorkClickListener listener) {
        this.listener = listener;
    }

    public interface OnWorkClickListener {
        void onUserInfoClick(String userInfo);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_result)
        TextView tv_result;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
