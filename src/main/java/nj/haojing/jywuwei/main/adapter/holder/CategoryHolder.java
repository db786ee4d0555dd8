/*
 * Builds the paged category-entrance row of the home list. The constructor configures a horizontal
 * UltraViewPager and its dot indicator once, and bindData splits the bound entrances into pages
 * and hands them to a new CategoryPageAdapter together with the click listener. The categoryPages
 * list is kept between binds and is rebuilt on each bindData call.
 */
package nj.haojing.jywuwei.main.adapter.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.adapter.CategoryPageAdapter;
import nj.haojing.jywuwei.main.adapter.HomeAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class CategoryHolder extends BaseHolder {
    UltraViewPager viewPager;
    /**
     * Each inner list is one pager page; the list is reused across binds, so bindData must clear
     * it before filling it again.
     */
    List<List<HomeResultBean.HomelistBean.CategoryEntranceBean>> categoryPages = new ArrayList<>();
    private Context context;

    public CategoryHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        viewPager = (UltraViewPager) itemView.findViewById(R.id.iv_category_page);
        viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The indicator must be initialised before getIndicator() returns anything to style, and
        // build() must come after all the setters so they take effect.
        viewPager.initIndicator();
        viewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(context.getResources().getColor(R.color.pub_color_f80f08))
                .setNormalColor(context.getResources().getColor(R.color.pub_color_eeeeee))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));
        viewPager.getIndicator().setGravity(Gravity.CENTER | Gravity.BOTTOM);
        viewPager.getIndicator().setMargin(0, 0, 0, 0);
        viewPager.getIndicator().build();
        viewPager.setInfiniteLoop(false);

    }

    /**
     * A null entrance list returns early and leaves whatever adapter the recycled view already
     * had.
     */
    public void bindData(HomeResultBean.HomelistBean data, HomeAdapter.OnCategoryClickListener listener) {
        List<HomeResultBean.HomelistBean.CategoryEntranceBean> categoryEntrance = data.getCategoryEntrance();
        if (categoryEntrance == null) {
            return;
        }
        // Without this clear, rebinding a recycled holder would append new pages after the old
        // ones.
        categoryPages.clear();
        // at most ten entries per page
        if (categoryEntrance.size() <= 10) {
            categoryPages.add(categoryEntrance);
            // With only one page there is nothing to scroll to, so auto-scroll is switched off; an
            // empty list still produces one empty page.
            viewPager.disableAutoScroll();
        } else {
            // Only two pages are ever made: for 25 entries page one gets indices 0 to 9 and page
            // two gets the remaining 15, so anything past the twentieth entry also goes to page
            // two.
            List<HomeResultBean.HomelistBean.CategoryEntranceBean> page01 = new ArrayList<>(categoryEntrance.subList(0, 10));
            List<HomeResultBean.HomelistBean.CategoryEntranceBean> page02 = new ArrayList<>(categoryEntrance.subList(10, categoryEntrance.size()));
            categoryPages.add(page01);
            categoryPages.add(page02);
        }
        // A fresh adapter is built on every bind over the shared page list.
        CategoryPageAdapter adapter = new CategoryPageAdapter(categoryPages, context, listener);
        viewPager.setAdapter(adapter);
    }
}
