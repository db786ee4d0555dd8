/*
 * Shows one page of home-screen category entrances as a grid of icon-and-name cells. The
 * constructor copies the given entries into the adapter's own list. createHolder sizes each cell
 * to a fifth of the screen width. bindCategory picks a bundled icon from the entry's parsed type,
 * loads it through the app's image loader, sets the name and routes icon taps to the listener from
 * setClickListener. The listener is read when the tap happens, so setting it after binding still
 * takes effect.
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

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class CategoryAdapter extends RecyclerView.Adapter {


    /**
     * Own backing list, never null; it starts empty, so a null constructor argument gives an
     * adapter with zero items and later changes to the caller's list do not reach it.
     */
    private List<HomeResultBean.HomelistBean.CategoryEntranceBean> categories = new ArrayList<>();
    private Context context;
    private HomeAdapter.OnCategoryClickListener clickListener;
    /**
     * Obtained from the app component once in the constructor and used by bindCategory for every
     * cell.
     */
    private me.jessyan.art.http.imageloader.ImageLoader imageLoader;

    public CategoryAdapter(Context context, List<HomeResultBean.HomelistBean.CategoryEntranceBean> categories) {
        this.context = context;
        if (categories != null) {
            this.categories.addAll(categories);
        }
        this.imageLoader = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only factory and returns a CategoryViewHolder
        // for every view type.
        bindCategory((CategoryViewHolder) holder, position);
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // createHolder ignores viewType, so every cell uses the same layout.
        return createHolder(parent, viewType);
    }

    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category_name_recy, parent, false);
        int width = me.jessyan.art.utils.ArtUtils.getScreenWidth(context);
        // Five columns match the five-span grid that CategoryPageAdapter sets up; integer division
        // drops the remainder, e.g. a 1080 px screen gives 216 px cells and so does 1082 px.
        int columnWidth = width / 5;
        // Inflating with the parent and attachToRoot false gives the root view layout params
        // generated by the parent, which is what lets them be edited here.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = columnWidth;
        // The cell height is its width minus the value ArtUtils.dip2px returns for 10.0f, so cells are
        // slightly wider than tall.
        layoutParams.height = layoutParams.width - me.jessyan.art.utils.ArtUtils.dip2px(context, 10.0f);
        view.setLayoutParams(layoutParams);
        return new CategoryViewHolder(view);
    }

    public void setClickListener(HomeAdapter.OnCategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindCategory(@NonNull CategoryViewHolder holder, int position) {
        // Positions past the end of the list leave the holder showing whatever it was bound to
        // before.
        if (categories != null && categories.size() > position) {
            final HomeResultBean.HomelistBean.CategoryEntranceBean category = categories.get(position);
            // Stays 0 when the type matches no branch, e.g. 16 or anything above 17, and the
            // loader then receives resource id 0 together with the placeholder.
            int imageResId = 0;
            // Each branch parses the type string again; the chain maps types 1 to 15 and 17 to
            // fixed bundled icons and has no branch for 16.
            if (1 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_micro_platform;
            } else if (2 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_rank;
            } else if (3 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_micro_wish;
            } else if (4 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_part_bulid_map;
            } else if (5 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_public_welfare;
            } else if (6 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_time_bank;
            } else if (7 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_share_bar;
            } else if (8 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_micro_action;
            } else if (9 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_satisfaction;
            } else if (10 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_ask_me;
            } else if (11 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_community_plorm;
            } else if (12 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_red_asked;
            } else if (13 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_micro_star;
            } else if (14 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_micro_act;
            } else if (15 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_planting_activity;
            } else if (17 == ParseUtils.parseInt(category.getType())) {
                imageResId = R.mipmap.icon_need_what;
            }
            // The picture comes from the bundled resource chosen above, not from a URL; cache
            // strategy 1 and the square placeholder go through ImageConfig.
            imageLoader.loadImage(context, ImageConfig.newBuilder().setCacheStrategy(1).setResId(imageResId).setImageView((ImageView) holder.iconView).setPlaceholder(R.mipmap.icon_default_1_1_img_bg).build());
            holder.nameView.setText(category.getCategoryName());
            // Only the icon gets the listener, so taps on the name text do nothing; each rebind of
            // a recycled holder replaces the listener with one that captures the entry for the new
            // position.
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onCategoryClick(category);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the copied list, so it is 0 for a null or empty constructor argument.
        return categories.size();
    }


    /**
     * Looks up the icon and name views once per inflated cell so binding does not search the view
     * tree again.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView iconView;
        public TextView nameView;

        public CategoryViewHolder(@NonNull View rootView) {
            super(rootView);
            this.rootView = rootView;
            iconView = this.rootView.findViewById(R.id.iv_category_img);
            nameView = rootView.findViewById(R.id.tv_category_name);
        }
    }
}
