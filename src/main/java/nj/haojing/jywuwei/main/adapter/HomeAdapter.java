/*
 * Builds the home screen as one vertical list of different floors. Each item's floor type, parsed
 * to an int, serves as its view type. createHolder inflates a floor-specific layout and holder for
 * each known code, and bindItem casts the holder back to the same type and passes it the item.
 * Most click listeners are stored by setters and handed to holders as they are created, so they
 * must be set before the list first creates its holders; the category listener is instead passed
 * at bind time. setItems replaces the content and redraws the whole list.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.main.adapter.holder.BaseHolder;
import nj.haojing.jywuwei.main.adapter.holder.CategoryHolder;
import nj.haojing.jywuwei.main.adapter.holder.ImageCardHolder;
import nj.haojing.jywuwei.main.adapter.holder.MicroVideoHolder;
import nj.haojing.jywuwei.main.adapter.holder.MicroVideoMoreHolder;
import nj.haojing.jywuwei.main.adapter.holder.NetworkBannerHolder;
import nj.haojing.jywuwei.main.adapter.holder.NoticeHolder;
import nj.haojing.jywuwei.main.adapter.holder.SmartGridHolder;
import nj.haojing.jywuwei.main.adapter.holder.TopBannerHolder;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class HomeAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * The adapter's own list; the constructor and setItems copy elements into it, so the caller's
     * list is not kept.
     */
    private List<HomeResultBean.HomelistBean> items = new ArrayList<>();
    private Context context;
    private OnCategoryClickListener categoryListener;
    private OnHomeItemListener microVideoListener;
    private OnImageClickListener addsListener;
    private TopBannerAdapter.OnImageClickListener bannerListener;
    private OnMoreVideoClickListener microVideoTitleListener;
    private NetworkBannerAdapter.OnNetworkBannerClickListener networkImageListener;
    private OnMicroVideoClickListener microVideoClickListener;
    private OnNewsClickListener noticeListener;
    private OnSingleImageClickListener singleImageListener;

    public HomeAdapter(Context context, List<HomeResultBean.HomelistBean> items) {
        this.context = context;
        // Built once from the adapter's context and reused for every floor layout.
        this.inflater = LayoutInflater.from(context);
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on createHolder returning a BaseHolder subtype for every view type, the
        // default included.
        bindItem((BaseHolder) holder, position);
    }


    // the view type is the parsed floor type of the item
    @Override
    public int getItemViewType(int position) {
        // A code outside the cases handled below, such as 1003, gets the default layout in
        // createHolder and is skipped by bindItem.
        return ParseUtils.parseInt(items.get(position).getFloorType());
    }


    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Codes 1001 to 1009, except 1003, each have their own layout and holder; the listener
            // fields are read at this moment, so a listener set later does not reach holders that
            // already exist.
            case 1001:
                View topBanner = inflater.inflate(R.layout.item_home_top_banner, parent, false);
                return new TopBannerHolder(topBanner, context, bannerListener);
            case 1002:
                View category = inflater.inflate(R.layout.item_home_category_name_banner, parent, false);
                // No listener is given here; CategoryHolder gets categoryListener in bindItem, so
                // that one only needs to be set before binding.
                return new CategoryHolder(category, context);
            case 1006:
                View adds = inflater.inflate(R.layout.item_home_adds_title, parent, false);
                return new ImageCardHolder(adds, context, addsListener);
            case 1007:
                View networkImage = inflater.inflate(R.layout.item_net_work_class, parent, false);
                return new NetworkBannerHolder(networkImage, context, networkImageListener);
            case 1008:
                View image = inflater.inflate(R.layout.item_home_single_image_class, parent, false);
                return new SmartGridHolder(image, context, singleImageListener);
            case 1004:
                View videoTitle = inflater.inflate(R.layout.item_home_mirco_video_title, parent, false);
                return new MicroVideoMoreHolder(videoTitle, context, microVideoTitleListener);
            case 1005:
                View video = inflater.inflate(R.layout.item_home_mirco_video, parent, false);
                return new MicroVideoHolder(video, context, microVideoClickListener);
            case 1009:
                View notice = inflater.inflate(R.layout.item_home_notice, parent, false);
                return new NoticeHolder(notice, context, noticeListener);
            default:
                // Fallback for unlisted floor types; bindItem binds nothing to it.
                return new BaseHolder(inflater.inflate(R.layout.item_home_defaultr, parent, false));
        }
    }

    public void setItems(List<HomeResultBean.HomelistBean> list) {
        this.items.clear();
        // Requires a non-null list, since addAll on null throws; the constructor, by contrast,
        // tolerates null.
        this.items.addAll(list);
        // A full refresh: no item-level change is reported, so every visible floor is rebound or
        // re-created.
        this.notifyDataSetChanged();
    }


    public void bindItem(BaseHolder holder, int position) {
        // Uses the same parse as getItemViewType, so each cast below matches the holder that
        // createHolder built for that code.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1001:
                ((TopBannerHolder) holder).bindData(items.get(position));
                break;
            case 1002:
                ((CategoryHolder) holder).bindData(items.get(position), categoryListener);
                break;
            case 1006:
                ((ImageCardHolder) holder).bindData(items.get(position));
                break;
            case 1007:
                ((NetworkBannerHolder) holder).bindData(items.get(position));
                break;
            case 1008:
                ((SmartGridHolder) holder).bindData(items.get(position));
                break;
            case 1004:
                ((MicroVideoMoreHolder) holder).bindData(items.get(position));
                break;
            case 1005:
                ((MicroVideoHolder) holder).bindData(items.get(position));
                break;
            case 1009:
                ((NoticeHolder) holder).bindData(items.get(position));
                break;
            // Unlisted types are left unbound, matching the plain BaseHolder that createHolder
            // returns for them.
            default:

        }
    }

    public void setAddsListener(OnImageClickListener addsListener) {
        this.addsListener = addsListener;
    }

    public void setCategoryListener(OnCategoryClickListener categoryListener) {
        this.categoryListener = categoryListener;
    }


    public void setMicroVideoClickListener(OnMicroVideoClickListener microVideoClickListener) {
        this.microVideoClickListener = microVideoClickListener;
    }

    public void setMicroVideoTitleListener(OnMoreVideoClickListener microVideoTitleListener) {
        this.microVideoTitleListener = microVideoTitleListener;
    }

    public void setMicroVideoListener(OnHomeItemListener microVideoListener) {
        this.microVideoListener = microVideoListener;
    }

    public void setNoticeListener(OnNewsClickListener listener) {
        this.noticeListener = listener;
    }

    public void setSingleImageListener(OnSingleImageClickListener singleImageListener) {
        this.singleImageListener = singleImageListener;
    }

    public void setBannerListener(TopBannerAdapter.OnImageClickListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setNetworkImageListener(NetworkBannerAdapter.OnNetworkBannerClickListener networkImageListener) {
        this.networkImageListener = networkImageListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called by category grid cells with the tapped entry.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(HomeResultBean.HomelistBean.CategoryEntranceBean categoryEntranceBean);
    }

    public interface OnMicroVideoClickListener {
        void onMicroVideoClick(HomeResultBean.HomelistBean.MicroVideoBean microVideoBean);
    }

    public interface OnImageClickListener {
        void onAddsClick();
    }

    public interface OnHomeItemListener {
    }

    public interface OnMoreVideoClickListener {
        void onMicroVideoTitleClick();
    }

    /**
     * Receives a notice's title and its URL.
     */
    public interface OnNewsClickListener {
        void onNoticeClick(String title, String url);
    }


    public interface OnSingleImageClickListener {
        void onSingleImageClick(HomeResultBean.HomelistBean.SingleImageBean singleImageBean);
    }
}
