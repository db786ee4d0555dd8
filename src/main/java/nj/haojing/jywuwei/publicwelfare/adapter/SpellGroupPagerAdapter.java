/*
 * Builds one ViewPager page per group-buy entry, showing the starter's name, how many portions are
 * still needed, the shared end time and a join button. The constructor stores the caller's list
 * and the page-wide settings. instantiateItem fills each page first with the text, then with
 * visibility rules that depend on showSpellFlag, the group status and whether the group has ended.
 * bindButtonState decides the button's label, colour and enabled state, and a button click passes
 * the page's entry to the optional listener.
 */
package nj.haojing.jywuwei.publicwelfare.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.WelfarDetailInfo;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;

/**
 * 拼团详情
 */

public class SpellGroupPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * The caller's list is kept as is, not copied; getCount and instantiateItem read it directly.
     */
    private List<WelfarDetailInfo.ServerGroupBuyListBean> groups;
    private OnSpellItemClickListener listener;
    private int mode;
    private String endTime;
    private String showSpellFlag;

    public SpellGroupPagerAdapter(List<WelfarDetailInfo.ServerGroupBuyListBean> data, Context context, int mode, String endTime, String showSpellFlag) {
        this.groups = data;
        this.context = context;
        this.mode = mode;
        this.endTime = endTime;
        this.showSpellFlag = showSpellFlag;

    }

    /**
     * The button is first reset to visible, grey and disabled, so only statuses "1" and "2" enable
     * it with a red background; statuses "3" to "5" just change the label, and any other status
     * shows the join label but stays disabled.
     */
    private void bindButtonState(SpellViewHolder holder, String groupStatus) {
        holder.spellButton.setVisibility(View.VISIBLE);
        holder.spellButton.setBackgroundResource(R.drawable.bg_5dp_radius_solid_f5f5f5);
        holder.spellButton.setTextColor(context.getResources().getColor(R.color.pub_color_trans_85_d9000000));
        holder.spellButton.setEnabled(false);

        if ("1".equals(groupStatus) || "2".equals(groupStatus)) {// 可以加入
            holder.spellButton.setText("去拼团");
            holder.spellButton.setBackgroundResource(R.drawable.bg_5dp_radius_solid_f80f08);
            holder.spellButton.setTextColor(context.getResources().getColor(R.color.white));
            holder.spellButton.setEnabled(true);
        } else if ("3".equals(groupStatus)) {// 正在购买
            holder.spellButton.setText("购买中");
        } else if ("4".equals(groupStatus)) {// 完成
            holder.spellButton.setText("已完成");
        } else if ("5".equals(groupStatus)) {// 关闭
            holder.spellButton.setText("已关闭");
        } else {
            holder.spellButton.setText("去拼团");
        }
    }

    // 外界填充的时候需要的点击事件接口
    public void setListener(OnSpellItemClickListener listener) {
        this.listener = listener;

    }


    /**
     * 移除不再显示的页面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast matches instantiateItem, which returns the inflated RelativeLayout as the page
        // key.
        container.removeView((RelativeLayout) object);
    }

    /**
     * 返回要滑动的视图的个数
     */
    @Override
    public int getCount() {
        // A null list means no pages rather than an error.
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    /**
     * 实例化Item
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Pages are not recycled, so every call inflates a new layout and a new holder.
        RelativeLayout pagerView = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_product_detail_spell_list, null);
        SpellViewHolder holder = new SpellViewHolder(pagerView);

        if (groups != null && groups.size() > 0 ) {

            // The constructor's list is indexed by the pager position, so a page exists only for
            // entries in groups.
            final WelfarDetailInfo.ServerGroupBuyListBean spellBean = groups.get(position);
            holder.nameText.setText(spellBean.getStartManName());
            // Cleared first so the count text starts empty before it is filled.
            holder.remainingText.setText("");

            // 剩余还须
            if (TextUtil.isEmpty(spellBean.getRemainingNum()) ||ParseUtils.parseInt(spellBean.getRemainingNum()) <= 0) {//字符串转int类型，字符串不为空
                // Hidden when the count is empty or not positive; otherwise a count of "3" shows
                // as "3份". The visibility rules below can still override this.
                holder.remainingText.setVisibility(View.GONE);
            } else {
                holder.remainingText.setVisibility(View.VISIBLE);
                holder.remainingText.setText(spellBean.getRemainingNum());
                holder.remainingText.append("份");
            }


            // 拼团结束期限
            holder.deadlineText.setText(context.getResources().getString(R.string.spell_group_end_time, TextUtils.isEmpty(endTime) ? "" : endTime));

            // 是否在拼团
            if ("1".equals(showSpellFlag)) {
                // 按钮状态
                bindButtonState(holder, spellBean.getGroupStatus());
                // 按钮是否显示
                if (!spellBean.isGroupEnd()) { // 没结束的拼团
                    // Status "2" hides the needed-count texts even for a running group, while the
                    // deadline stays visible.
                    if ("2".equals(spellBean.getGroupStatus())) {
                        holder.needPeopleText1.setVisibility(View.GONE);
                        holder.needPeopleText2.setVisibility(View.GONE);
                        holder.remainingText.setVisibility(View.GONE);
                    } else {// 其他
                        holder.needPeopleText1.setVisibility(View.VISIBLE);
                        holder.needPeopleText2.setVisibility(View.VISIBLE);
                        holder.remainingText.setVisibility(View.VISIBLE);
                    }
                    // For a running group the deadline always shows, whatever its status.
                    holder.deadlineText.setVisibility(View.VISIBLE);
                } else {// 已经结束的拼团
                    holder.remainingText.setVisibility(View.GONE);
                    holder.deadlineText.setVisibility(View.GONE);
                    holder.needPeopleText1.setVisibility(View.GONE);
                    holder.needPeopleText2.setVisibility(View.GONE);
                }
            } else { // 不参加拼团
                // With showSpellFlag other than "1", only the deadline line remains; the button
                // and count texts are hidden.
                holder.spellButton.setVisibility(View.GONE);
                holder.remainingText.setVisibility(View.GONE);
                holder.deadlineText.setVisibility(View.VISIBLE);
                holder.needPeopleText1.setVisibility(View.GONE);
                holder.needPeopleText2.setVisibility(View.GONE);
            }

            // 去拼团按钮点击事件
            holder.spellButton.setOnClickListener(new View.OnClickListener() {
                // The listener is attached on every page, but only an enabled, visible button
                // fires it, which means showSpellFlag "1" and status "1" or "2".
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, spellBean);
                    }
                }
            });


        }
        // 添加进去需要显示的的视图中
        container.addView(pagerView);
        // 必须返回原来创建的对象
        return pagerView;
    }

    /**
     * 来判断instantialeItem返回的是不是你要显示的视图
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the root view itself, so identity comparison is enough.
        return view == object;
    }


    public interface OnSpellItemClickListener {
        void onItemClick(View v, WelfarDetailInfo.ServerGroupBuyListBean info);
    }

    /*
        拼团人布局
     */
    public static class SpellViewHolder {
        public View rootView;
        public TextView nameText;
        public TextView spellButton;
        public TextView remainingText;
        public TextView deadlineText;
        public TextView needPeopleText1;
        public TextView needPeopleText2;


        public SpellViewHolder(View rootView) {
            this.rootView = rootView;
            nameText = rootView.findViewById(R.id.tv_people_name);
            spellButton = rootView.findViewById(R.id.tv_goto_spell);
            remainingText = rootView.findViewById(R.id.tv_need_people_num);
            needPeopleText1 = rootView.findViewById(R.id.tv_need_people_num1);
            needPeopleText2 = rootView.findViewById(R.id.tv_need_people_num2);
            deadlineText = rootView.findViewById(R.id.tv_deadline_time);
        }
    }

}
