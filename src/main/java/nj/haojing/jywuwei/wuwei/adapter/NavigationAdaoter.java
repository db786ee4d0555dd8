/*
 * Lists site navigation entries in a RecyclerView, with one text row showing each site's name.
 * Callers fill the list from getDataList and then notify the adapter. Tapping a row sends that
 * site's name, id and rank type to the listener set with setRConClickListener.
 */
package nj.haojing.jywuwei.wuwei.adapter;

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
import nj.haojing.jywuwei.wuwei.bean.SiteNavigationBean;

public class NavigationAdaoter extends RecyclerView.Adapter<NavigationAdaoter.Holder>{

    private List<SiteNavigationBean> dataList=new ArrayList<>();
    private Context context;

    public NavigationAdaoter(Context context) {
        this.context=context;

    }

    public List<SiteNavigationBean> getDataList(){
        return dataList;
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final SiteNavigationBean siteNavigationBean = dataList.get(position);
        // The value shown is the site name, and the same value is passed first to the listener.
        String layerIndex = siteNavigationBean.getSiteName();
        holder.iteam_tv.setText(layerIndex);

        holder.iteam_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments go in the order name, site id, rank type, matching the layerIndex,
                // districtId and rankType parameters. The listener must be set before any row is
                // tapped.
                rConClickListener.RCclick(siteNavigationBean.getSiteName(),siteNavigationBean.getSiteId(),siteNavigationBean.getRankType());
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.iteam_navigation_adapter,parent,false);
        return new Holder(view);
    }
    /**
     * Non-static inner holder whose constructor has ButterKnife fill iteam_tv.
     */
    class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.iteam_tv)
        TextView iteam_tv;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
    public void setRConClickListener(RConClickListener rConClickListener){
        this.rConClickListener=rConClickListener;
    }
    private RConClickListener rConClickListener;
    /**
     * Receives the values of the tapped row's site.
     */
    public interface RConClickListener{
        void RCclick(String layerIndex,String districtId,String rankType);
    }
}
