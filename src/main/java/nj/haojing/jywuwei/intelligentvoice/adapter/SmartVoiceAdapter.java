/*
 * RecyclerView adapter for a voice chat list. Each SmartVoiceListBean's getItemType picks the row
 * kind: 1 is a user question row, 2 is a robot answer row, and other values fall back to the user
 * layout. onCreateViewHolder inflates the layout and builds the matching holder, and
 * onBindViewHolder hands each bean to that holder's bind. Robot holders get the click listener
 * when created, so setListener must run before rows are created for the listener to reach them.
 */
package nj.haojing.jywuwei.intelligentvoice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.intelligentvoice.holder.BaseViewHolder;
import nj.haojing.jywuwei.intelligentvoice.holder.RobotViewHolder;
import nj.haojing.jywuwei.intelligentvoice.holder.UserViewHolder;
import nj.haojing.jywuwei.intelligentvoice.model.entity.SmartVoiceListBean;

/**
 * 智能语音交互 数据适配器
 *
 */
public class SmartVoiceAdapter extends RecyclerView.Adapter {

    private Context context = null;
    /**
     * Stored as the same list reference that was passed in, so changes to that list show up here
     * once the adapter is notified.
     */
    private List<SmartVoiceListBean> voiceList = null;
    private OnVoiceItemClickListener listener;

    public SmartVoiceAdapter(Context context, List<SmartVoiceListBean> list) {
        this.context = context;
        this.voiceList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BaseViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value returned by getItemViewType for the row.
        switch (viewType) {
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_voic_current_user_view, parent, false);
                return new UserViewHolder(view, context);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_voic_robot_ans_view, parent, false);
                return new RobotViewHolder(view, context, listener);
            }
            default: {
                // Unknown types get the user layout, but bindViewHolder's default branch binds
                // nothing, so such rows keep the layout's own content.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_voic_current_user_view, parent, false);
                return new UserViewHolder(view, context);
            }
        }
    }

    public void setListener(OnVoiceItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder made by createItemViewHolder is a BaseViewHolder, so this cast holds.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    public void bindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Skips a null list or an out-of-range position; for example, position 3 in a 3-item list
        // returns without binding.
        if (voiceList == null || !(voiceList.size() > position)) {
            return;
        }
        SmartVoiceListBean bean = voiceList.get(position);
        switch (getItemViewType(position)) {
            case 1: {
                UserViewHolder uHolder = (UserViewHolder) holder;
                uHolder.bind(uHolder, bean, position);
            }
            break;
            case 2: {
                RobotViewHolder rHolder = (RobotViewHolder) holder;
                rHolder.bind(rHolder, bean, position);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (voiceList == null) {
            return 0;
        }
        return voiceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the list without a null check; getItemCount returns 0 for a null list, so the
        // RecyclerView does not ask about any position then.
        return voiceList.get(position).getItemType();
    }

    /**
     * Receives the bean of the robot row whose action button was tapped.
     */
    public interface OnVoiceItemClickListener {
        void onItemClick(SmartVoiceListBean bean);
    }
}
