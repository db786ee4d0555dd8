/*
 * Lists child OrganizationDataBean entries using the same row layout as OrganizationAdaoter. Each
 * row shows the entry's name, and a tap sends the entry's code and name to the
 * OnChildClickListener. The list comes from getItems and is filled by callers, who must notify the
 * adapter after changing it. onCreateViewHolder and onBindViewHolder only forward to createHolder
 * and bindHolder.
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
import nj.haojing.jywuwei.usercenter.bean.OrganizationDataBean;

public class OrganizationChildAdapter extends RecyclerView.Adapter {
    private OnChildClickListener listener;
    private List<OrganizationDataBean> items = new ArrayList<>();
    private Context context;
    public List<OrganizationDataBean> getItems(){
        return  items;
    }

    public OrganizationChildAdapter(Context context) {
        this.context = context;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_navigation_adapter, parent, false));
    }

    /**
     * Only positions below items.size() are requested, since getItemCount reports that size.
     */
    public void bindHolder(Holder holder, final int position) {
        OrganizationDataBean organizationDataBean = items.get(position);
        final  String name = organizationDataBean.getName();
        final  String code = organizationDataBean.getCode();
        holder.iteam_tv.setText(name);
        // Every bind installs a fresh handler holding this row's code and name, so a reused holder
        // never reports the entry it showed before. The listener field is looked up when the tap
        // happens.
        holder.iteam_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onChildClick(code,name);
            }
        });
    }

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnChildClickListener {
        /**
         * The first argument carries the entry's code and the second its name.
         */
        void onChildClick(String id, String message);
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
        @BindView(R.id.iteam_tv)
        TextView iteam_tv;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
