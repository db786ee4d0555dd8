/*
 * Shows exchange records in a RecyclerView, one row per entry, with goods name, provider,
 * quantity, exchange time, phone, score, delivery method, contact, service time, address and a
 * Glide image. Callers fill the list from getRecords and then notify the adapter. Each row has an
 * evaluation label whose text, visibility and tap result depend on the record's canSatisfy code. A
 * tap on an evaluable record hands its record id to the listener from setListener.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.model.entity.respone.PointHistoryResp;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;

public class PointHistoryAdaoter extends RecyclerView.Adapter {
    /**
     * Returned as is by getRecords; the adapter keeps no copy, so the count and the bound rows
     * follow this list.
     */
    private List<PointHistoryResp.RecordListBean> records = new ArrayList<>();
    private Context context;
    private OnEvaluateListener listener;

    public List<PointHistoryResp.RecordListBean> getRecords() {
        return records;
    }

    public PointHistoryAdaoter(Context context) {
        this.context = context;
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_point_history, parent, false));
    }

    public void bindItem(Holder holder, final int position) {
        final PointHistoryResp.RecordListBean record = records.get(position);
        holder.iteams_name.setText(record.getGoodsName());
        final String canSatisfy = record.getCanSatisfy();
        // Codes "1", "2" and "3" each set a label and make it visible. Any other value hides it,
        // null included, because the literal is the receiver of equals. Every branch sets
        // visibility because rows are recycled, and a GONE left from an earlier record would
        // otherwise stay.
        if ("1".equals(canSatisfy)) {
            holder.talk.setText("待评价");
            holder.talk.setVisibility(View.VISIBLE);
        } else if ("2".equals(canSatisfy)) {
            holder.talk.setText("评价");
            holder.talk.setVisibility(View.VISIBLE);
        } else if ("3".equals(canSatisfy)) {
            holder.talk.setText("已评价");
            holder.talk.setVisibility(View.VISIBLE);
        } else {
            holder.talk.setVisibility(View.GONE);
        }
        // Only code "2" reaches the listener, for example calling
        // onEvaluate(record.getRecordId()), so the listener must be set before such a tap. Code
        // "1" shows a toast instead, and code "3" or any other value ignores the tap.
        holder.talk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(canSatisfy)) {
                    listener.onEvaluate(record.getRecordId());
                } else if ("1".equals(canSatisfy)) {
                    UIUtils.showToast("服务结束之后才能评价", context);
                }
            }
        });
        holder.servers.setText("服务方:" + record.getOrgName());
        // Quantity followed by the piece unit; an exchange number of 2 shows as 2件.
        holder.item_num.setText(record.getExchangeNum() + "件");
        holder.iteam_title.setText("兑换时间:" + record.getExchangeTime());
        holder.iteam_phone.setText("手机号:" + record.getPhone());
        holder.iteam_point.setText("兑换积分:" + record.getUsedScore());

        String receivetype = record.getReceivetype();
        // Maps receivetype "1" to mail, "0" to pickup and "3" to offline handover. Any other
        // value, null included, still writes the bare prefix, so a recycled row does not keep the
        // previous method.
        if ("1".equals(receivetype)) {
            holder.way.setText("方式:邮寄");
        } else if ("0".equals(receivetype)) {
            holder.way.setText("方式:自提");
        } else if ("3".equals(receivetype)) {
            holder.way.setText("方式:线下对接");
        } else {
            holder.way.setText("方式:");
        }
        holder.person.setText("联系人:" + record.getPersonName());
        holder.servers_time.setText("服务时间:" + record.getServerTime());
        holder.iteam_adress.setText("邮寄地址:" + record.getAddr());

        // photo_load is shown while the image loads and when the load fails.
        RequestOptions fallback = new RequestOptions().placeholder(R.mipmap.photo_load)
                .fallback(R.mipmap.photo_load)
                .error(R.mipmap.photo_load);
        Glide.with(context).load("https://www.portal.example/uploadfile/" + record.getImg()).apply(fallback).into(holder.iteam_image);
    }

    public void setListener(OnEvaluateListener listener) {
        this.listener = listener;
    }

    public interface OnEvaluateListener {
        void onEvaluate(String recordId);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns Holder instances and viewType is
        // not used.
        bindItem((Holder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iteam_image)
        ImageView iteam_image;
        @BindView(R.id.iteams_name)
        TextView iteams_name;
        @BindView(R.id.talk)
        TextView talk;
        @BindView(R.id.servers)
        TextView servers;
        @BindView(R.id.item_num)
        TextView item_num;
        @BindView(R.id.iteam_title)
        TextView iteam_title;
        @BindView(R.id.iteam_phone)
        TextView iteam_phone;
        @BindView(R.id.iteam_point)
        TextView iteam_point;
        @BindView(R.id.way)
        TextView way;
        @BindView(R.id.person)
        TextView person;
        @BindView(R.id.servers_time)
        TextView servers_time;
        @BindView(R.id.iteam_adress)
        TextView iteam_adress;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
