/*
 * Binds a robot answer row. It shows the answer text and uses the bean's toType, parsed to an int,
 * to choose the action button. Codes 1 through 13 each show the button with its own label and left
 * icon; any other value hides it. Tapping the button passes the row's bean to the listener given
 * at construction, if there is one.
 */
package nj.haojing.jywuwei.intelligentvoice.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.intelligentvoice.adapter.SmartVoiceAdapter.OnVoiceItemClickListener;
import nj.haojing.jywuwei.intelligentvoice.model.entity.SmartVoiceListBean;

public class RobotViewHolder extends BaseViewHolder {
    private Context context;
    private me.jessyan.art.http.imageloader.ImageLoader imageLoader;
    public TextView answerView;

    /**
     * May be null; the click handler checks it before use.
     */
    private OnVoiceItemClickListener listener;
    public TextView actionButton;

    public RobotViewHolder(View itemView, Context context, OnVoiceItemClickListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        answerView = itemView.findViewById(R.id.other_reply_name);//用户答案属性
        actionButton = itemView.findViewById(R.id.tv_action_btn);//功能跳转按钮
        // Taken from the application component reached through the given context, once per holder.
        imageLoader = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    /**
     * Fills this holder's own views; the holder and position arguments are not read.
     */
    public void bind(@NonNull RobotViewHolder holder, SmartVoiceListBean smartVoiceListBean, int position) {
        this.answerView.setText(smartVoiceListBean.getAnswerContent());
        switch (ParseUtils.parseInt(smartVoiceListBean.getToType())) {
            case 1://微心愿
                // Each case sets visibility itself because a recycled holder may have been hidden
                // by the default branch for an earlier row.
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开微心愿");
                // The arguments are left, top, right, bottom drawable resource ids, where 0 means
                // no drawable on that side.
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_micro_wish, 0, 0, 0);
                break;
            case 2://微平台活动
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开微平台");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_micro_platform, 0, 0, 0);
                break;
            case 3://微行动
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开微行动");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_micro_action, 0, 0, 0);
                break;
            case 4://微星光
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开微星光");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_micro_star, 0, 0, 0);
                break;
            case 5://微实事
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开微实事");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_micro_act, 0, 0, 0);
                break;
            case 6://主题教育
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开主题教育");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_subject_education, 0, 0, 0);
                break;
            case 7://公益团购
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开公益团购");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_public_welfare, 0, 0, 0);
                break;
            case 8://共享吧
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开共享吧");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_share_bar, 0, 0, 0);
                break;
            case 9://党建地图
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开党建地图");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_part_bulid_map, 0, 0, 0);
                break;
            case 10://种树活动
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开植树活动");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_planting_activity, 0, 0, 0);
                break;
            case 11://积分
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开积分榜");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_integral, 0, 0, 0);
                break;
            case 12://积星✨
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开积星榜");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_star_integral, 0, 0, 0);
                break;
            case 13://信用分
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("打开信用分榜");
                actionButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_credibility, 0, 0, 0);
                break;
            // Hides the button and drops its icon so a recycled row does not keep an earlier row's
            // action; the old label stays but is not visible.
            default:
                actionButton.setVisibility(View.GONE);
                actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
        // Replaced on every bind, so a recycled holder reports the bean it currently shows; the
        // handler is set even when the button is hidden.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(smartVoiceListBean);
                }
            }
        });
    }
}
