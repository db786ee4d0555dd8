/*
 * Lists OrganizationDataBean entries as single text rows, each showing the entry's name. Tapping a
 * row passes the entry's code and name to the OnOrganizationClickListener. Rows are inflated from
 * iteam_navigation_adapter through onCreateViewHolder and createHolder. onBindViewHolder and
 * bindHolder fill them from the list that getItems exposes, and callers edit that list and then
 * notify the adapter.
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

public class OrganizationAdaoter extends RecyclerView.Adapter {
    private OnOrganizationClickListener listener;
    private List<OrganizationDataBean> items = new ArrayList<>();
    private Context context;
    public List<OrganizationDataBean> getItems(){
        return  items;
    }

    public OrganizationAdaoter(Context context) {
        this.context = context;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_navigation_adapter, parent, false));
    }

    public void bindHolder(Holder holder, final int position) {
        // RecyclerView requests only positions below getItemCount, which is items.size().
        OrganizationDataBean organizationDataBean = items.get(position);
        // Name and code are read once here and captured by the click handler. A later click
        // therefore reports the values from this bind, even if the bean is changed afterwards.
        final String name = organizationDataBean.getName();
        final String code = organizationDataBean.getCode();
        holder.iteam_tv.setText(name);
        holder.iteam_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOrganizationClick(code,name);
            }
        });
    }

    public void setListener(OnOrganizationClickListener listener) {
        this.listener = listener;
    }

    public interface OnOrganizationClickListener {
        /**
         * id receives the entry's code and message receives its name, in that order.
         */
        void onOrganizationClick(String id, String message);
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
