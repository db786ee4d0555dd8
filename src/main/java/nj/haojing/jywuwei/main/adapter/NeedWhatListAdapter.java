/*
 * Lists published posts in a RecyclerView. Each row loads the poster's photo as a circle from a
 * fixed upload base address and shows a category label, a combined site and user line, the publish
 * time, the content and the support count. A click reports the row's item to the listener. Rows
 * are created in onCreateViewHolder and filled by bindItem through onBindViewHolder. The list can
 * be replaced with setItems, emptied with clear or extended with appendItems; the first two call
 * notifyDataSetChanged, while appendItems only adds, so the caller must notify afterwards for new
 * rows to appear.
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
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWhatListResp;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;

public class NeedWhatListAdapter extends RecyclerView.Adapter {

    private Context context = null;

    /**
     * May be null, in which case getItemCount reports zero and bindItem does nothing.
     */
    private List<NeedWhatListResp.ItemsBean> items = null;

    private OnNeedWhatClickListener clickListener;

    private ImageLoader imageLoader;

    public NeedWhatListAdapter(Context context, List<NeedWhatListResp.ItemsBean> items) {
        this.context = context;
        this.items = items;
        // Fetched once from the app component behind the context and shared by every row's image
        // load.
        imageLoader = ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @NonNull
    @Override
    public NeedWhatViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_need_want_list_adapter, viewGroup, false);
        return new NeedWhatViewHolder(v);
    }

    /**
     * Empties the held list in place, so a caller that passed that list in also sees it emptied.
     * With a null list, nothing is cleared or notified.
     */
    public void clear(){
        if(items != null){
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * The old list, unless it is the same list, is emptied in place before the new one is taken,
     * so a caller still holding the old list will find it empty.
     */
    public void setItems(List<NeedWhatListResp.ItemsBean> items){
        if(this.items != null && this.items != items){
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnNeedWhatClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        bindItem((NeedWhatViewHolder)viewHolder,pos);
    }

    public void bindItem(@NonNull NeedWhatViewHolder viewHolder, int pos){
        // A null list or an out-of-range position leaves the recycled row unchanged.
        if(items == null || items.size() <= pos){
            return ;
        }
        final NeedWhatListResp.ItemsBean item = items.get(pos);
        // The photo address is the fixed base followed by the item's user photo value, and the
        // default person icon is set as the placeholder.
        imageLoader.loadImage(context,ImageConfig.newBuilder()
                .setCircle(true)//设置图片圆形显示
                .setUrl("https://www.files.example/uploadfile/"+item.getUserPhoto())//图片地址
                .setImageView(viewHolder.headIcon)//imageview容器
                .setPlaceholder(R.mipmap.icon_default_people_icon)//默认图片
                .build());
        // An empty type name sets the label to empty text instead of formatting the category
        // string, so a recycled row never keeps an earlier label.
        if(TextUtils.isEmpty(item.getTypeName())){
            viewHolder.categoryName.setText( "");
        }else{
            viewHolder.categoryName.setText( context.getResources().getString(R.string.need_what_catgory,item.getTypeName()));
        }

        // Worked cases: site "A" with user "B" gives "A-B"; an empty site with user "B" gives "B";
        // site "A" with an empty user gives "A"; both empty leave "".
        String siteValue="";
        if(TextUtils.isEmpty(item.getSiteName())||TextUtil.isEmpty(item.getUserName())){
                // When exactly one of the two is present, the user name is checked first and the
                // site name is used only if the user name is empty.
                if(!TextUtil.isEmpty(item.getUserName())){
                    siteValue=ParseUtils.emptyIfNull(item.getUserName());
                }else if(!TextUtil.isEmpty(item.getSiteName())){
                    siteValue=ParseUtils.emptyIfNull(item.getSiteName());
                }
        }else{
            siteValue=ParseUtils.emptyIfNull(item.getSiteName())+"-"+ParseUtils.emptyIfNull(item.getUserName());
        }
        viewHolder.categoryValue.setText( siteValue);
        viewHolder.pubTime.setText(item.getPubTime());
        viewHolder.detailText.setText(ParseUtils.emptyIfNull(item.getPubContent()));

        viewHolder.likeCount.setText(ParseUtils.emptyIfNull(item.getSupport()));

        // A new listener is set on every bind so a recycled row reports its current item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null){
                    clickListener.onItemClick(item);
                }
            }
        });
    }

    public class NeedWhatViewHolder extends RecyclerView.ViewHolder {

        public ImageView headIcon;
        public TextView categoryName;
        public TextView categoryValue;
        public TextView detailText;
        public TextView pubTime;
        public TextView likeCount;

        public NeedWhatViewHolder(@NonNull View pubView) {
            super(pubView);
            headIcon = (ImageView) pubView.findViewById(R.id.iv_people_head_icon);
            categoryValue = (TextView) pubView.findViewById(R.id.tv_category_value);
            detailText = (TextView) pubView.findViewById(R.id.tv_problem_detail_value);
            pubTime = (TextView) pubView.findViewById(R.id.tv_pub_time);
            categoryName = (TextView) pubView.findViewById(R.id.tv_category_name);
            likeCount = (TextView) pubView.findViewById(R.id.tv_click_like);
        }

    }

    /**
     * Adds to the held list without notifying the RecyclerView, and the held list must not be null
     * here.
     */
    public void appendItems(List<NeedWhatListResp.ItemsBean> items){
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

    public interface OnNeedWhatClickListener{
        public void onItemClick(NeedWhatListResp.ItemsBean item);
    }
}
