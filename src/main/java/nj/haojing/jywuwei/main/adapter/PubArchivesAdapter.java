/*
 * Lists archive entries in a RecyclerView. Each row shows an item's content, date, type name and
 * number, and a click passes the row view and the entry to the registered listener. Rows come from
 * onCreateViewHolder and are filled by bindItem through onBindViewHolder, with each value passed
 * through ParseUtils.emptyIfNull before display. The list is replaced with setItems, which redraws
 * all rows, or grown with appendItems, which does not notify.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.utils.ArtUtils;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.main.model.entity.respone.PubArchivesResp;

public class PubArchivesAdapter extends RecyclerView.Adapter {

    private Context context = null;

    /**
     * May be null, in which case getItemCount reports zero and bindItem does nothing.
     */
    private List<PubArchivesResp.ItemsBean> items = null;

    private OnArchiveClickListener clickListener;

    private ImageLoader imageLoader;

    public PubArchivesAdapter(Context context, List<PubArchivesResp.ItemsBean> items) {
        this.context = context;
        this.items = items;
        // The loader is taken from the app component behind the context, so the context must be
        // able to supply it.
        imageLoader = ArtUtils.obtainAppComponentFromContext(this.context).imageLoader();
    }

    @NonNull
    @Override
    public ArchiveViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pub_archives_list, viewGroup, false);
        return new ArchiveViewHolder(v);
    }

    /**
     * The held list is emptied in place first, with no check whether it is the list being passed
     * in. Then the new list is stored and every row is redrawn.
     */
    public void setItems(List<PubArchivesResp.ItemsBean> items){
        if(this.items != null){
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnArchiveClickListener(OnArchiveClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        bindItem((ArchiveViewHolder)viewHolder,pos);
    }

    public void bindItem(@NonNull ArchiveViewHolder viewHolder, int pos){
        // A null list or an out-of-range position leaves the recycled row unchanged.
        if(items == null || items.size() <= pos){
            return ;
        }
        final PubArchivesResp.ItemsBean item = items.get(pos);

        // Data goes to views regardless of their names: content goes to productName, date to
        // donorName, type name to quantityText and number to scoreText.
        viewHolder.productName.setText( ParseUtils.emptyIfNull(item.getContent()));
        viewHolder.donorName.setText( ParseUtils.emptyIfNull(item.getDate()));
        viewHolder.quantityText.setText(ParseUtils.emptyIfNull(item.getTypeName()));
        viewHolder.scoreText.setText(ParseUtils.emptyIfNull(item.getNum()));

        // A new listener is set on each bind so a recycled row reports its current entry along
        // with the clicked view.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null){
                    clickListener.onArchiveClick(view,item);
                }
            }
        });
    }

    public class ArchiveViewHolder extends RecyclerView.ViewHolder {

        /**
         * This field hides RecyclerView.ViewHolder's own itemView; the constructor assigns it the
         * same inflated row view.
         */
        public View itemView;
        public ImageView productImage;
        public TextView productName;

        public TextView donorName;

        public TextView quantityText;

        public TextView scoreText;



        public ArchiveViewHolder(@NonNull View view) {
            super(view);

            itemView = view;
            productImage = (ImageView) view.findViewById(R.id.iv_show_bar_Product_img);
            productName = (TextView) view.findViewById(R.id.tv_product_name_value);
            donorName = (TextView) view.findViewById(R.id.tv_donors_name_value);
            quantityText = (TextView) view.findViewById(R.id.tv_quantity_value);
            scoreText = (TextView) view.findViewById(R.id.tv_score_value);
        }

    }

    /**
     * Adds to the held list without notifying the RecyclerView, and the held list must not be null
     * here.
     */
    public void appendItems(List<PubArchivesResp.ItemsBean> items){
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(items == null){
            return 0;
        }
        return items.size();
    }

    public interface OnArchiveClickListener{
        public void onArchiveClick(View view,PubArchivesResp.ItemsBean item);
    }
}
