/*
 * Splits the category entrances into swipeable pages: each group in the outer list becomes one
 * page holding a five-column grid backed by its own CategoryAdapter. The single click listener
 * given to the constructor is handed to every page's adapter. Pages are inflated when the pager
 * asks for them, added to the container, and taken out again by destroyItem.
 */
package nj.haojing.jywuwei.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class CategoryPageAdapter extends PagerAdapter {
    private me.jessyan.art.http.imageloader.ImageLoader imageLoader;
    private List<List<HomeResultBean.HomelistBean.CategoryEntranceBean>> categoryGroups;
    private Context context;
    private HomeAdapter.OnCategoryClickListener categoryClickListener;

    public CategoryPageAdapter(List<List<HomeResultBean.HomelistBean.CategoryEntranceBean>> categoryGroups, Context context, HomeAdapter.OnCategoryClickListener categoryClickListener) {
        this.categoryGroups = categoryGroups;
        this.context = context;
        this.categoryClickListener = categoryClickListener;
        imageLoader = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public int getCount() {
        // A null group list gives an empty pager rather than an error.
        return categoryGroups == null ? 0 : categoryGroups.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without a parent, so the layout file's own layout params on the root are not
        // applied; the container's addView below supplies them instead.
        LinearLayout view = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_category_name, null);
        RecyclerView categoryRecy = view.findViewById(R.id.home_category_recycle);

        // A position with no group still gets a page added, but its grid has no adapter and stays
        // empty.
        if (categoryGroups != null && categoryGroups.size() > position) {
            me.jessyan.art.utils.ArtUtils.configRecyclerView(categoryRecy, new GridLayoutManager(context, 5));
            CategoryAdapter categoryAdapter = new CategoryAdapter(context, categoryGroups.get(position));
            categoryAdapter.setClickListener(categoryClickListener);
            categoryRecy.setAdapter(categoryAdapter);
        }
        container.addView(view);
        // The inflated layout itself is the key object; isViewFromObject and destroyItem depend on
        // receiving this same instance back.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

       container.removeView((LinearLayout)object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {

        return arg0 == arg1;
    }
}
