/*
 * Lists the user's service bookings, one row per item, and turns each item's booking codes into
 * visible rows and an action button. Holder binds the row layout, and bindHolder decides which
 * rows are visible and sets the button's text, colour and background. A tap on the button hands
 * the host a label from getActionLabel together with the item. Data enters by changing the list
 * returned from getItems, and the adapter itself never notifies the RecyclerView.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyActionBean;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;

public class MyAtionAdaoter extends RecyclerView.Adapter{
    /**
     * Starts empty and is the same list that getItems returns.
     */
    private List<MyActionBean.ItemsBean> items = new ArrayList<>();
    private ItemClickListener listener;
    private Context context;

    public MyAtionAdaoter(Context context){
        this.context=context;
    }
    public List<MyActionBean.ItemsBean> getItems() {
        return items;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        Holder holder=new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_my_action_adapter,parent,false));
        return holder;
    }

    public void bindHolder(Holder holder, int position) {
        MyActionBean.ItemsBean item=items.get(position);
        String actionCode=item.getAppointFromCode();//行为记录状态，空为未预约 有值（才可以评价）
        int appointStatus=item.getAppointStatus();//1预约中，5已评价
        String appointReportName=item.getAppointFromName();//服务人员名字 空就没有
        String serverStatus=item.getServerStatus();
        String serverCyc=item.getServerCyc();//周期性，1周期

        holder.tv_title.setText(item.getServerName());
        // The time row appears only for periodic services (serverCyc "1") whose server status is
        // not "2".
        if("1".equals(serverCyc) && !"2".equals(serverStatus)) {
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText(item.getAppointTime());
        }else {
            holder.ll_time.setVisibility(View.GONE);
        }
        //设置服务行为
        if(!StringUtils.isNullOrEmpty(appointReportName)) {
            holder.tv_person.setText(appointReportName);
            if(!StringUtils.isNullOrEmpty(item.getAppointContent()))
                holder.tv_content.setText(item.getAppointContent().trim());
            // The content row is hidden in both branches. Only the person row depends on whether a
            // name is present.
            holder.ll_content.setVisibility(View.GONE);
            holder.ll_person.setVisibility(View.VISIBLE);
        }else {
            holder.ll_content.setVisibility(View.GONE);
            holder.ll_person.setVisibility(View.GONE);
        }
        //设置预约宣传小组或预约此人
        if("2".equals(serverStatus)){
            holder.tv_group.setText(item.getCrName());
            holder.tv_phone.setText(item.getBenefitPhone());
            holder.ll_group.setVisibility(View.VISIBLE);
            holder.ll_phone.setVisibility(View.VISIBLE);
        }else {
            holder.ll_group.setVisibility(View.GONE);
            holder.ll_phone.setVisibility(View.GONE);
        }
        //设置按钮信息
        holder.tv_type.setBackgroundResource(0);//清除背景
        // An empty code with any status other than 1 shows waiting. Otherwise, a code with status
        // neither 5 nor 1 shows evaluate, status 5 shows evaluated, and status 1 shows cancel. For
        // example, a code with status 3 gives the white evaluate button, and an empty code with
        // status 1 gives cancel.
        if(StringUtils.isNullOrEmpty(actionCode) && appointStatus != 1){//未预约
            holder.tv_type.setText("等待服务");
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.color_000000_45));
        }else {
             if(!StringUtils.isNullOrEmpty(actionCode) && appointStatus!=5 && appointStatus != 1){//评价
                 holder.tv_type.setText("评价");
                 holder.tv_type.setTextColor(context.getResources().getColor(R.color.white));
                 holder.tv_type.setBackgroundResource(R.drawable.shape_claim);
            }else {
                if(appointStatus == 5){//已评价
                    holder.tv_type.setText("已评价");
                    holder.tv_type.setTextColor(context.getResources().getColor(R.color.color_000000_45));
                }else {
                    if(appointStatus == 1){//预约中
                        holder.tv_type.setText("取消预约");
                        holder.tv_type.setBackgroundResource(R.drawable.shape_claim);
                        holder.tv_type.setTextColor(context.getResources().getColor(R.color.white));
                    }else {
                        holder.tv_type.setText("");
                    }

                }

            }
        }
        holder.tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fires on every tap, even when the label is empty. setOnActionClickListener must
                // be called before any tap.
                listener.onItemClick(getActionLabel(item),item);
            }
        });
    }

    public void setOnActionClickListener(ItemClickListener listener) {
        this.listener = listener;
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

    /**
     * Repeats the button rules for the clickable cases: evaluate or cancel. Waiting and evaluated
     * rows get an empty string.
     */
    private String getActionLabel(MyActionBean.ItemsBean item){//空就没有
        String label="";
        if(!StringUtils.isNullOrEmpty(item.getAppointFromCode()) && item.getAppointStatus()!=5 && item.getAppointStatus() != 1){
           label="评价";
        }else {
            if(item.getAppointStatus()==1){
                label="取消预约";
            }
        }
        return label;
    }

    /**
     * ButterKnife.bind fills the fields in the constructor, so they are ready before bindHolder
     * runs.
     */
    class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_result)
        TextView tv_result;
        @BindView(R.id.tv_person)
        TextView tv_person;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_group)
        TextView tv_group;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.ll_time)
        LinearLayout ll_time;
        @BindView(R.id.ll_group)
        LinearLayout ll_group;
        @BindView(R.id.ll_phone)
        LinearLayout ll_phone;
        @BindView(R.id.ll_person)
        LinearLayout ll_person;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public  interface ItemClickListener{
        public void onItemClick(String label, MyActionBean.ItemsBean item);
    }

}
