/*
 * Lists needs the user has published, each row showing a category label, site and user names,
 * publish time, content and support count. RecyclerView's callbacks forward to
 * createItemViewHolder and bindViewHolder, which read the shared items list. clear empties that
 * list in place, setData replaces it and addData appends to it. A row tap hands its item to the
 * OnNeedWhatClickListener when one is set.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.http.imageloader.ImageLoader;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.main.model.entity.respone.MyPubNeedWhatListResp;

public class MyPubNeedWhatAdapter extends RecyclerView.Adapter {
    private Context context = null;
    private List<MyPubNeedWhatListResp.ItemsBean> items = null;
    private ImageLoader imageLoader;
    private OnNeedWhatClickListener listener;

    public MyPubNeedWhatAdapter(Context ctx, List<MyPubNeedWhatListResp.ItemsBean> list){
        this.context = ctx;
        this.items = list;
        this.imageLoader = ArtUtils.obtainAppComponentFromContext(context).imageLoader();//获取图片处理类
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ViewHolder, int i) {
        // The cast holds because createItemViewHolder only returns NeedWhatViewHolder.
        bindViewHolder((NeedWhatViewHolder) ViewHolder, i) ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i) ;
    }

    public class NeedWhatViewHolder extends RecyclerView.ViewHolder{

        public TextView category;
        public TextView problemDetail;
        public TextView pubTime;
        public TextView categoryName;
        public TextView supportCount;

        public NeedWhatViewHolder(@NonNull View itemView) {
            super(itemView);

            category = itemView.findViewById(R.id.tv_category_value);
            problemDetail = itemView.findViewById(R.id.tv_problem_detail_value);
            pubTime = itemView.findViewById(R.id.tv_pub_time);
            categoryName = itemView.findViewById(R.id.tv_category_name);
            supportCount = itemView.findViewById(R.id.tv_click_like);

        }
    }

    @NonNull
    public NeedWhatViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType){
        //加载布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_need_want_list_adapter, parent,false);

        return new NeedWhatViewHolder(view);
    }


    /**
     * 清除数据
     */
    public void clear() {
        // With no list there is nothing to clear and no redraw is asked for. Otherwise the same
        // list object stays and is emptied, so later addData calls still have a list to append to.
        if (this.items != null) {
            this.items.clear();

            this.notifyDataSetChanged();
        }

    }

    /**
     * 清理之前数据并重置为新数据
     * @param questions
     */
    public void setData(List<MyPubNeedWhatListResp.ItemsBean> questions) {
        // Empties the old list object, which a caller may still hold, before adopting the new one
        // and redrawing.
        if (this.items != null) {
            this.items.clear();
        }

        this.items = questions;
        this.notifyDataSetChanged();
    }

    public void setOnNeedWhatClickListener(OnNeedWhatClickListener listener){
        this.listener = listener;
    }

    public void bindViewHolder(@NonNull NeedWhatViewHolder viewHolder, int i) {
        if (this.items == null) {
            return;
        }

        // A position at or beyond the size leaves the holder unchanged.
        if (this.items.size() <= i) {
            return;
        }

        final MyPubNeedWhatListResp.ItemsBean item = this.items.get(i);

        // A null or empty type name blanks the label instead of formatting need_what_catgory
        // around nothing. Setting "" also clears text left by a recycled row.
        if (TextUtils.isEmpty(item.getTypeName())) {
            viewHolder.categoryName.setText("");
        } else {
            viewHolder.categoryName.setText(this.context.getResources().getString(R.string.need_what_catgory, item.getTypeName()));
        }
        // Example: site "North" with a null user name gives "North-", and both null give "-",
        // because the dash is always added.
        viewHolder.category.setText(ParseUtils.emptyIfNull(item.getSiteName()) + '-' +ParseUtils.emptyIfNull(item.getUserName()));
        viewHolder.pubTime.setText(item.getPubTime());
        viewHolder.problemDetail.setText(ParseUtils.emptyIfNull(item.getPubContent()));
        viewHolder.supportCount.setText(ParseUtils.emptyIfNull(item.getSupport()));


        // Rebound on every bind so the tap reports the item now at this row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNeedWhatClick(item);
                }
            }
        });
    }

    /**
     * 追加数据
     * @param items
     */
    public void addData(List<MyPubNeedWhatListResp.ItemsBean> items) {
        // Appends in place with no notify call, so the caller refreshes the view. items must be
        // non-null.
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }

        return items.size();
    }

    public interface OnNeedWhatClickListener{
        public void onNeedWhatClick(MyPubNeedWhatListResp.ItemsBean item);
    }
}
