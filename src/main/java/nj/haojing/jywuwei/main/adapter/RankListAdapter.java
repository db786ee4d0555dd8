/*
 * Shows a ranking in a RecyclerView. The first three positions get fixed icons and later positions
 * show the item's rank id as text. Every row shows the organisation name and a count. The rank
 * type given to the constructor decides which count is shown: without one it is the item's count,
 * and with one it is the item's total count. Rows are filled by bindItem through onBindViewHolder.
 * setItems replaces the list and redraws, while appendItems only adds.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import nj.haojing.jywuwei.main.model.entity.respone.RankListResp;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;

public class RankListAdapter extends RecyclerView.Adapter {

    private Context context = null;

    /**
     * May be null, in which case getItemCount reports zero and bindItem does nothing.
     */
    private List<RankListResp.ItemsBean> items = null;

    /**
     * Null when the two-argument constructor is used. When TextUtil.isEmpty reports it empty, rows
     * show getCount; otherwise they show getTotalCount.
     */
    private String rankType;

    private ImageLoader imageLoader;

    public RankListAdapter(Context context, List<RankListResp.ItemsBean> items) {
        this.context = context;
        this.items = items;
        // The loader is taken from the app component behind the context.
        imageLoader = ArtUtils.obtainAppComponentFromContext(this.context).imageLoader();
    }

    //rankType不为空时显示总数
    public RankListAdapter(Context context, List<RankListResp.ItemsBean> items,String rankTyper) {
        this.context = context;
        this.items = items;
        imageLoader = ArtUtils.obtainAppComponentFromContext(this.context).imageLoader();
        // Stored for bindItem's choice between the count and the total count for every row.
        this.rankType=rankTyper;
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rank_list_adapter, viewGroup, false);
        return new RankViewHolder(v);
    }

    public void setItems(List<RankListResp.ItemsBean> items){
        // The old list is emptied in place only when a different list is passed, so passing the
        // held list again just redraws it.
        if(this.items != null && this.items != items){
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        bindItem((RankViewHolder)viewHolder,pos);
    }

    public void bindItem(@NonNull RankViewHolder viewHolder, int pos){
        if(items == null || items.size() <= pos){
            return ;
        }
        final RankListResp.ItemsBean item = items.get(pos);

        // The rank text is cleared first so a recycled row that moves into the top three does not
        // keep a number beside its icon.
        viewHolder.rankText.setText("");
        // Icons follow the adapter position, not the item's rank id: positions 0, 1 and 2 get the
        // three icons, while position 3, for example, gets no icon and shows its rank id as text.
        if(pos==0){
            viewHolder.rankIcon.setImageResource(R.mipmap.icon_first);
        }else if(pos==1){
            viewHolder.rankIcon.setImageResource(R.mipmap.icon_two);
        }else if(pos==2){
            viewHolder.rankIcon.setImageResource(R.mipmap.icon_three);
        }else{
            // Resource 0 removes any icon left behind by a recycled top-three row.
            viewHolder.rankIcon.setImageResource(0);
            viewHolder.rankText.setText(ParseUtils.emptyIfNull(item.getRankId()));
        }

        String countText="";
        if(TextUtil.isEmpty(rankType)){
            countText=item.getCount();
        }else{
            countText=item.getTotalCount();
        }

        // An empty or null count is shown as empty text.
        if(TextUtils.isEmpty(countText)){
            viewHolder.countText.setText( "");
        }else{
            viewHolder.countText.setText( countText);
        }
        viewHolder.orgName.setText(ParseUtils.emptyIfNull(item.getOrgName()));
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {

        public ImageView rankIcon;

        public TextView rankText;
        public TextView orgName;
        public TextView countText;

        public RankViewHolder(@NonNull View view) {
            super(view);

            rankIcon = (ImageView) view.findViewById(R.id.iv_people_head_icon);
            orgName = (TextView) view.findViewById(R.id.tv_category_name);
            countText = (TextView) view.findViewById(R.id.tv_category_value);
            rankText=(TextView) view.findViewById(R.id.iv_people_head_text);
        }

    }

    /**
     * Adds to the held list without notifying the RecyclerView, and the held list must not be null
     * here.
     */
    public void appendItems(List<RankListResp.ItemsBean> items){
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
}
