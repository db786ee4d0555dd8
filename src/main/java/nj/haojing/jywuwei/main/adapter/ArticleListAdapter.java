/*
 * Shows articles in a RecyclerView, each row with a rounded cover image loaded by URL and a title,
 * and passes a tapped row's item to a registered OnArticleClickListener. The RecyclerView drives
 * it: onCreateViewHolder hands off to createItemHolder to inflate a row and wrap it in an
 * ArticleViewHolder, and onBindViewHolder hands off to bindItem to fill that row from the list.
 * The items list is shared state: setItems swaps it and refreshes, appendItems grows it in place,
 * and getItemCount reads it, counting null as empty.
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

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.main.model.entity.respone.QueryArticleListResp;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;

public class ArticleListAdapter extends RecyclerView.Adapter {
    private Context context = null;
    private List<QueryArticleListResp.QueryArticleBean> items = null;
    /**
     * Obtained once in the constructor and reused for every row that is bound.
     */
    private me.jessyan.art.http.imageloader.ImageLoader imageLoader;
    private OnArticleClickListener listener;

    public ArticleListAdapter(Context context, List<QueryArticleListResp.QueryArticleBean> items) {
        this.context = context;
        this.items = items;
        // The context must let ArtUtils reach the app component; the loader is fetched here once
        // rather than on each bind.
        imageLoader = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @NonNull
    public ArticleViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView, not the inflater, adds the row to
        // its parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_edu_list_adapter, parent, false);
        ImageView coverView = itemView.findViewById(R.id.iv_wel_product_img);
        return new ArticleViewHolder(itemView);
    }

    public void setItems(List<QueryArticleListResp.QueryArticleBean> items) {
        // The old list object is emptied before the reference is dropped, so anyone else holding
        // it sees it cleared; passing null leaves the adapter showing nothing, since getItemCount
        // then returns 0.
        if (this.items != null) {
            this.items.clear();
        }
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(OnArticleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only ever builds ArticleViewHolder instances.
        bindItem((ArticleViewHolder) holder, position);
    }

    public void bindItem(@NonNull ArticleViewHolder holder, int position) {
        // A position at or past the list size is skipped, and the holder keeps whatever it showed
        // before.
        if (this.items != null && this.items.size() > position) {
            final QueryArticleListResp.QueryArticleBean item = this.items.get(position);
            // Visibility is set in both branches because holders are recycled; a row hidden for an
            // item without a cover would otherwise stay hidden when reused for one that has a
            // cover.
            if (StringUtils.isNullOrEmpty(item.getCoverImagePath())) {
                holder.coverView.setVisibility(View.GONE);
            } else {
                holder.coverView.setVisibility(View.VISIBLE);
            }

            // The URL is the fixed upload prefix followed by the cover path, and the placeholder
            // drawable is given to the loader along with the target view.
            imageLoader.loadImage(context,
                    ImageConfig.newBuilder().setCacheStrategy(1)
                            .setRadius(16)
                            .setUrl("https://www.portal.example/uploadfile/" + item.getCoverImagePath())
                            .setImageView(holder.coverView)
                            .setPlaceholder(R.mipmap.icon_default_1_1_img_bg)
                            .build());
            holder.titleView.setText(item.getArticleTitle());
            // A fresh listener is attached on every bind so a recycled row reports the item now at
            // its position; the listener field is read at click time, so one registered after
            // binding still gets the call.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });

        }
    }


    public void appendItems(List<QueryArticleListResp.QueryArticleBean> list) {
        // Adds to the current list in place without notifying the RecyclerView, so new rows show
        // only after a later refresh; the list must not be null here.
        this.items.addAll(list);
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Looks up the cover and title views once per inflated row so binding does not search the
     * layout again.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView titleView;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_wel_product_img);
            titleView = itemView.findViewById(R.id.tv_product_name);
        }
    }

    public interface OnArticleClickListener {
        void onItemClick(QueryArticleListResp.QueryArticleBean item);
    }

}
