/*
 * Lists StarInofRecycleBean items in a RecyclerView as one text row each, showing the item's
 * remark. Callers fill the list from getItems and then notify the adapter. A tap on the text
 * passes the item's code and remark to the listener from setListener, which has to be set before
 * the first tap.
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
import nj.haojing.jywuwei.usercenter.bean.StarInofRecycleBean;

public class UserInfoAdaoter extends RecyclerView.Adapter {
    /**
     * Returned directly by getItems; the item count and the rows follow it.
     */
    private List<StarInofRecycleBean.ItemBean> items = new ArrayList<>();
    private Context context;
    private OnNavigationClickListener listener;

    public List<StarInofRecycleBean.ItemBean> getItems() {
        return items;
    }

    public UserInfoAdaoter(Context context) {
        this.context = context;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_navigation_adapter, parent, false));
    }

    public void bindItem(Holder holder, final int position) {
        // Code and remark are read into final locals at bind time, so the handler set here reports
        // this row's values. Rebinding the holder replaces the handler with one for the new item.
        final StarInofRecycleBean.ItemBean itemBean = items.get(position);
        final String remark = itemBean.getRemark();
        final String code = itemBean.getCode();
        holder.iteam_tv.setText(remark);
        holder.iteam_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNavigationClick(code, remark);
            }
        });


    }

    public void setListener(OnNavigationClickListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationClickListener {
        void onNavigationClick(String code, String remark);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds since onCreateViewHolder only creates Holder; viewType is ignored.
        bindItem((Holder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iteam_tv)
        TextView iteam_tv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
