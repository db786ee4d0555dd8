/*
 * Shows a RecyclerView list of category entries. Each row displays the entry's remark text and a
 * second text view that is visible or invisible depending on a flag fixed at construction. Rows
 * are inflated in onCreateViewHolder and filled by bindItem, which onBindViewHolder calls after
 * casting the holder. A click on a row hands the bound entry to the registered listener, and
 * setItems swaps in a new list and redraws every row.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWhatTabListResp;

public class CategoryListAdapter extends RecyclerView.Adapter {

    private Context context = null;

    private List<NeedWhatTabListResp.ResBean> items = null;

    private OnCategoryClickListener clickListener;


    /**
     * Set once in the constructor: true shows the siteContent view in every row, and false hides
     * it while keeping its space.
     */
    private boolean showArrow;


    public CategoryListAdapter(Context context, List<NeedWhatTabListResp.ResBean> items,boolean showArrow) {
        this.context = context;
        this.items = items;

        this.showArrow=showArrow;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_public_category_list_adapter, viewGroup, false);
        return new CategoryViewHolder(v);
    }

    /**
     * The old list is emptied in place before a different new one is taken, so a caller still
     * holding it will find it empty.
     */
    public void setItems(List<NeedWhatTabListResp.ResBean> items){
        if(this.items != null && this.items != items){
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder
        // instances.
        bindItem((CategoryViewHolder)viewHolder,pos);
    }

    public void bindItem(@NonNull CategoryViewHolder viewHolder, int pos){
        // With a null list or a position at or past the end, the row keeps whatever it showed
        // before.
        if(items == null || items.size() <= pos){
            return ;
        }
        final NeedWhatTabListResp.ResBean item = items.get(pos);
        viewHolder.nameText.setText( item.getRemark());

        if(showArrow){
            viewHolder.siteContent.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the row's layout width the same whether or not the
            // view is shown.
            viewHolder.siteContent.setVisibility(View.INVISIBLE);
        }
        // A fresh listener is attached on every bind, so a recycled row reports the entry it
        // currently shows rather than an earlier one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null){
                    clickListener.onCategoryClick(item);
                }
            }
        });
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView siteContent;

        public CategoryViewHolder(@NonNull View view) {
            super(view);

            nameText = (TextView) view.findViewById(R.id.iv_search_people_name);
            siteContent = (TextView) view.findViewById(R.id.tv_site_content);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(items == null){
            return 0;
        }
        return items.size();
    }

    public interface OnCategoryClickListener{
        public void onCategoryClick(NeedWhatTabListResp.ResBean item);
    }
}
