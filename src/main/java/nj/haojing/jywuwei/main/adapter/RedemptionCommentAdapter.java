/*
 * Backs a ListView-style BaseAdapter of comments, each row showing the commenter's name, the
 * comment time string and the comment text. It keeps its own list: the constructor copies the
 * given items into it and addItems appends more, so later changes to the caller's list do not
 * show. Rows are reused through convertView, with a holder stored in each view's tag.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.utils.ArtUtils;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.main.model.entity.respone.PointRedemptionCommentResp;

public class RedemptionCommentAdapter extends BaseAdapter {

    /**
     * Created here and only ever added to, so it is never null and getCount needs no null check.
     */
    private List<PointRedemptionCommentResp.ItemsBean> items = new ArrayList<PointRedemptionCommentResp.ItemsBean>();

    private LayoutInflater inflater;

    private ImageLoader imageLoader;

    private Context context;

    /**
     * A null list starts the adapter empty instead of failing.
     */
    public RedemptionCommentAdapter(List<PointRedemptionCommentResp.ItemsBean> items, LayoutInflater inflater,Context context) {
        if(items != null){
            this.items.addAll(items);
        }
        this.inflater = inflater;
        this.context=context;
        // The loader is taken from the app component behind the context, which therefore must be
        // able to supply it.
        imageLoader = ArtUtils.obtainAppComponentFromContext(this.context).imageLoader();
    }

    /**
     * Appends after the existing comments and redraws the list; items must not be null, because
     * ArrayList.addAll throws on null.
     */
    public void addItems(List<PointRedemptionCommentResp.ItemsBean> items){
        this.items.addAll(items);
        notifyDataSetChanged();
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
    public long getItemId(int i) {
        // A row's position is used as its id.
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        CommentViewHolder viewHolder = null;
        // New rows are inflated and get a holder stored in their tag, while reused rows take the
        // holder back from the tag and skip the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pointredemp_comment_adapter, null);
            viewHolder = new CommentViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (CommentViewHolder) convertView.getTag();
        }

        // If the position is past the end of the list, the reused row keeps its old texts.
        if(items != null && items.size() > position){
            PointRedemptionCommentResp.ItemsBean bean = items.get(position);

            viewHolder.nameText.setText(ParseUtils.emptyIfNull(bean.getPersonName()));
            // Unlike the name, the date and content are set as given, without passing through
            // emptyIfNull.
            viewHolder.dateText.setText(bean.getSatisfactionTimeStr());

            viewHolder.contentText.setText(bean.getSatisfactionCon());
        }

        return convertView;
    }

    class CommentViewHolder {
        public TextView nameText;
        public TextView dateText;
        public TextView contentText;

        public View view;

        public CommentViewHolder(View viewObj) {
            view = viewObj;
            nameText = (TextView)view.findViewById(R.id.tv_people_name);
            dateText = (TextView)view.findViewById(R.id.tv_people_comment_date);
            contentText = (TextView) view.findViewById(R.id.tv_people_comment_cotent);
        }
    }
}
