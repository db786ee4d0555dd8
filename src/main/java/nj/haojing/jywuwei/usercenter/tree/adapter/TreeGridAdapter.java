/*
 * Feeds a GridView with planted-tree history cells showing photo, name and count. getView recycles
 * cells: a new cell is inflated and its child views are cached in a GridViewHolder set as its tag,
 * while a reused cell takes that holder back from its tag, so each cell looks up its children
 * once. The list comes in through the constructor and is read directly, not copied.
 */
package nj.haojing.jywuwei.usercenter.tree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.tree.entity.response.ServerPlantHistoryDtoListResp;

public class TreeGridAdapter extends BaseAdapter {
    private List<ServerPlantHistoryDtoListResp.HistoryListBean> items;

    private Context context;

    public TreeGridAdapter(Context context, List<ServerPlantHistoryDtoListResp.HistoryListBean> items) {
        this.context = context;
        // The caller's list is kept as is, so later changes to it are seen by the next getCount
        // and getView calls.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than identifying a tree.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GridViewHolder holder = null;

        View view = convertView;

        // convertView is null only for a cell the GridView has not yet made; otherwise it was made
        // here and carries a GridViewHolder tag.
        if (convertView == null) {
            holder = new GridViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.iteam_tree_gride, null);
            holder.imageView = (ImageView) view.findViewById(R.id.tree_image);
            holder.nameView = (TextView) view.findViewById(R.id.tree_name);
            holder.scoreView = (TextView) view.findViewById(R.id.tree_score);
            view.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        final ServerPlantHistoryDtoListResp.HistoryListBean bean = items.get(position);
        holder.nameView.setText(bean.getTreeName());
        // Appending an empty string turns the count into text, so a count of 3 shows as 3 instead
        // of being taken as a resource id.
        holder.scoreView.setText(bean.getNum() + "");

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.tree_suosuo)
                .fallback(R.mipmap.tree_suosuo)
                .error(R.mipmap.tree_suosuo);
        // Glide's into replaces any earlier load on this ImageView, so a recycled cell ends up
        // showing its own tree's photo. The local image stands in while loading, and also on a
        // null photo or a failed load.
        Glide.with(context).load("https://www.tree-portal.example/uploadfile/" + bean.getTreePhoto()).apply(options).into(holder.imageView);

        return view;
    }

    class GridViewHolder {

        public TextView nameView;
        public TextView scoreView;
        public ImageView imageView;
    }

}
