/*
 * Lists item choices as tappable text rows in a RecyclerView, each showing its remark. A tap
 * reports the item's code and remark to the listener. The list is only reachable through getItems,
 * which returns the adapter's live list. Callers therefore fill it in place and must notify the
 * adapter themselves, because nothing here calls notifyDataSetChanged.
 */
package nj.haojing.jywuwei.publicwelfare.adapter;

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
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ProductIteamIDResp;

public class ProductSubmitIteamAdaoter extends RecyclerView.Adapter<ProductSubmitIteamAdaoter.Holder> {

    private Context context;
    private List<ProductIteamIDResp.ItemBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    public ProductSubmitIteamAdaoter(Context context) {
        this.context = context;
    }

    /**
     * Returns the same list the adapter reads from, so additions made through it change what is
     * displayed once the adapter is notified.
     */
    public List<ProductIteamIDResp.ItemBean> getItems() {
        return items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the parent but without attaching, so the RecyclerView can add the view
        // itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_produt_submit_adapter,parent,false));

    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        ProductIteamIDResp.ItemBean item = items.get(position);
        holder.iteam_tv.setText(item.getRemark());
        // A new click listener per bind captures this position's item, so recycled rows report
        // their current item.
        holder.iteam_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            listener.onItemClick(item.getCode(),item.getRemark());
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.iteam_tv)
        TextView iteam_tv;
        public   Holder(View itemView) {
            super(itemView);
            // Butter Knife fills iteam_tv from the row view, through the matching ViewBinding
            // class.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(String code ,String remark);
    }



}
