/*
 * Shows a list of activity items in a RecyclerView, one inflated row per item with its name, time
 * range, address, module name and a picture loaded by Glide. Callers fill the list returned by
 * getDataList and then notify the adapter themselves, since the adapter never copies or replaces
 * that list. Tapping a row passes the item's server id to the listener set through setOnclick.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.bean.FragmentActionListBean;

public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.MyViewHolde>{


    /**
     * Shared live with callers through getDataList. getItemCount and onBindViewHolder read it
     * directly, so every change must be followed by a notify call on the adapter.
     */
    private List<FragmentActionListBean.ItemsBean> list=new ArrayList<>();
    private Context context;

    public ActionAdapter(Context context) {
        this.context = context;
    }

    public List<FragmentActionListBean.ItemsBean> getDataList(){
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ActionAdapter.MyViewHolde holder, int position) {
        final FragmentActionListBean.ItemsBean itemsBean = list.get(position);
        holder.iteam_title.setText(itemsBean.getServerName());
        // Start and end are joined as "start - end". Any getter that returns null shows up as the
        // word null in the text.
        holder.iteam_time_start.setText(itemsBean.getServerStartTime()+" - "+itemsBean.getServerEndTime());
        holder.iteam_adress.setText(itemsBean.getServerAddressName());
        holder.iteam_model_name.setText(itemsBean.getServerModelName());
        String serverPicture = itemsBean.getServerPicture();
        String serverTypeId = itemsBean.getServerType();
        // Picks the icon shown while the picture loads, when the model is null, and when the load
        // fails. The default covers any type id not listed, and the first branch maps to that same
        // default image.
        int icon = R.mipmap.action_zh;
        if ("1524598186021921".equals(serverTypeId)){
            icon = R.mipmap.action_zh;
        }else if ("1".equals(serverTypeId)){
            icon = R.mipmap.action_wh;
        }else if ("2".equals(serverTypeId)){
            icon = R.mipmap.action_jy;
        }else if ("3".equals(serverTypeId)){
            icon = R.mipmap.action_yl;
        }else if ("4".equals(serverTypeId)){
            icon = R.mipmap.action_gy;
        }else if ("1479712515971004".equals(serverTypeId)){
            icon = R.mipmap.action_sh;
        }
        // Because the picture name is appended to a fixed base URL, the loaded string is never
        // null. A missing name therefore ends on the error image rather than the fallback.
        RequestOptions requestOptions = new RequestOptions().placeholder(icon)
                .fallback(icon).error(icon);
        // Glide ties the request to context's lifecycle and cancels any earlier load into this
        // recycled image view before starting the new one.
        Glide.with(context).load("https://www.portal.example/uploadfile/"+serverPicture).apply(requestOptions).into(holder.iteam_image);
        // Each rebind installs a new listener, so the captured itemsBean always matches the row's
        // current data.
        holder.iteam_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String serverId = itemsBean.getServerId();
                // setOnclick must have been called before any row is tapped.
                platforClickAdapter.mClick(serverId);
            }
        });

    }

    @Override
    public ActionAdapter.MyViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.iteam_action_adapter,parent,false);
        return new MyViewHolde(view);
    }
    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MyViewHolde extends RecyclerView.ViewHolder{
        @BindView(R.id.iteam_image)
        ImageView iteam_image;
        @BindView(R.id.iteam_title)
        TextView iteam_title;
        @BindView(R.id.iteam_time_start)
        TextView iteam_time_start;
        @BindView(R.id.iteam_adress)
        TextView iteam_adress;
        @BindView(R.id.iteam_model_name)
        TextView iteam_model_name;
        @BindView(R.id.iteam_ll)
        RelativeLayout iteam_ll;

        public MyViewHolde(View itemView) {
            super(itemView);
            // Fills the annotated fields above through the matching ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnclick (platforClickAdapter platforClickAdapter){
        this.platforClickAdapter=platforClickAdapter;
    }
    /**
     * Stays null until setOnclick is called.
     */
    private platforClickAdapter platforClickAdapter;

    /**
     * Callback that receives the server id of a tapped row.
     */
    public interface platforClickAdapter{
        void mClick(String id);
    }

}
