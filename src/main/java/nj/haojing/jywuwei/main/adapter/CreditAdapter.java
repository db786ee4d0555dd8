/*
 * Feeds a RecyclerView of credit record rows, each showing the record's source content, its add
 * time and a signed score. RecyclerView's create and bind callbacks forward to
 * createItemViewHolder and bindViewHolder, and the shared items list supplies both the row count
 * and each row's data. setData swaps in a new list and redraws, addData appends in place, and a
 * tap on a row passes the view and its item to the listener set through setOnCreditClickListener.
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

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.http.imageloader.ImageLoader;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.main.model.entity.respone.IntegrityResp;

/**
 * 我的信用列表Adapter
 */
public class CreditAdapter extends RecyclerView.Adapter  {
    private Context context = null;
    private List<IntegrityResp.DetailListBean.ItemsBean> items = null;
    private ImageLoader imageLoader;
    private OnCreditClickListener listener;

    public CreditAdapter(Context ctx, List<IntegrityResp.DetailListBean.ItemsBean> list){
        this.context = ctx;
        this.items = list;
        this.imageLoader = ArtUtils.obtainAppComponentFromContext(ctx).imageLoader();//获取图片处理类
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }

        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createItemViewHolder is the only holder factory here and it
        // always returns a CreditViewHolder.
        bindViewHolder((CreditViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public class CreditViewHolder extends RecyclerView.ViewHolder{

        public View rootView;
        public ImageView productImage;
        public TextView productName;
        public TextView donorName;
        public TextView score;

        public CreditViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            productImage = rootView.findViewById(R.id.iv_show_bar_Product_img);
            productName = rootView.findViewById(R.id.tv_product_name_value);
            donorName = rootView.findViewById(R.id.tv_donors_name_value);
            score = rootView.findViewById(R.id.tv_score_value);
        }
    }

    public interface OnCreditClickListener{
        public void onCreditClick(View view, IntegrityResp.DetailListBean.ItemsBean item);
    }

    @NonNull
    public CreditViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType){
        //加载布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_criedit_list, parent,false);

        return new CreditViewHolder(view);
    }

    /**
     * 清理之前数据并重置为新数据
     * @param questions
     */
    public void setData(List<IntegrityResp.DetailListBean.ItemsBean> questions) {
        // The identity check stops a caller who passes back the same list from having it emptied
        // just before it is stored. Any other old list is cleared, and that also empties it for
        // any caller still holding it.
        if (this.items != null && this.items != questions) {
            this.items.clear();
        }

        this.items = questions;
        this.notifyDataSetChanged();
    }
    
    public void setOnCreditClickListener(OnCreditClickListener listener) {
        this.listener = listener;
    }

    
    public void bindViewHolder(@NonNull CreditViewHolder viewHolder, int position) {
        if (this.items == null) {
            return;
        }

        // Guards stale positions. With three items, position 3 returns here and the holder keeps
        // its old content.
        if (this.items.size() <= position) {
            return;
        }

        final IntegrityResp.DetailListBean.ItemsBean item = this.items.get(position);

        String productName = ParseUtils.emptyIfNull(item.getSourceContent());
        viewHolder.productName.setText(productName);
        String donorName = ParseUtils.emptyIfNull(item.getAddTime());
        viewHolder.donorName.setText(donorName);


        // Example: score "5" parses to 5 and takes the first branch, shown through pub_plus_scroe
        // with the raw string "5". Both "0" and "-3" fall to the last branch, and only exactly
        // -99999 blanks the text.
        int score = ParseUtils.parseInt(item.getScore());
        if (score > 0 ) {
            // 大于0加积分
            viewHolder.score.setTextColor(this.context.getResources().getColor(R.color.pub_color_f80f08));
            viewHolder.score.setText(this.context.getResources().getString(R.string.pub_plus_scroe, item.getScore()));
        } else if (score == -99999) { // 默认值-99999表示不显示积分
            // The text color stays whatever the recycled holder last had, but with empty text it
            // does not show.
            viewHolder.score.setText("");
        } else {
            // 减分
            viewHolder.score.setTextColor(this.context.getResources().getColor(R.color.pub_color_trans_85_d9000000));
            viewHolder.score.setText(this.context.getResources().getString(R.string.pub_min_scroe, item.getScore()));
        }

        // 回传点击的视图和数据
        viewHolder.rootView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCreditClick(v, item);
                }
            }
        });
    }

    /**
     * 追加数据
     *
     * @param items
     */
    public void addData(List<IntegrityResp.DetailListBean.ItemsBean> items) {
        // Appends to the current list in place without notifying the RecyclerView, so the caller
        // has to trigger a refresh. items must be non-null here.
        this.items.addAll(items);
    }
}
