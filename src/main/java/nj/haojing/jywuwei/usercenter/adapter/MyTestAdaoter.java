/*
 * Shows a list of vote entries in a RecyclerView and reports a tapped row to a listener. Callers
 * fill the list that getItems returns and refresh the view themselves, since the adapter has no
 * setter and never notifies. onCreateViewHolder inflates a row and wraps it in a Holder whose
 * fields ButterKnife fills. onBindViewHolder then copies one ItemsBean into those views and
 * attaches a click handler carrying that bean's values. The handler calls whatever listener
 * setListener last stored at the moment of the tap.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyTestBean;

public class MyTestAdaoter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list handed out by getItems; its size is the item count.
     */
    private List<MyTestBean.ItemsBean> items = new ArrayList<>();
    private VoteClickListener listener;

    public MyTestAdaoter(Context context) {
        this.context = context;
    }

    public List<MyTestBean.ItemsBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders for this adapter.
        bindHolder((Holder) holder, position);
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row, while parent
        // still supplies the row's layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_my_test_adapter, parent, false));
    }

    public void bindHolder(Holder holder, final int position) {

        final MyTestBean.ItemsBean bean = items.get(position);
        holder.title.setText(bean.getVoteContent());
        holder.user.setText("发布人: " + bean.getVoteAreaorgnames());
        holder.time.setText("结束时间: " + bean.getVoteEndTime());
        // These values are copied into final locals so the anonymous handler can capture them. A
        // rebind replaces the handler, so a tap reports the bean last bound to this row.
        final String areaOrgNames = bean.getVoteAreaorgnames();
        final String voteContent = bean.getVoteContent();
        final String voteId = bean.getVoteId();
        final String voteStatus = bean.getVoteStatus();
        final String voteLx = bean.getVoteLx();
        final int voteNum = bean.getVoteNum();

        // Only the status strings "5" and "4" set a label. Any other status clears the type text.
        if ("5".equals(voteStatus)) {
            holder.type.setText("已结束");
        } else if ("4".equals(voteStatus)) {
            holder.type.setText("进行中");
        } else {
            holder.type.setText("");
        }

        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onVoteClick(voteId, voteStatus, voteLx, voteNum, voteContent, areaOrgNames);
            }
        });

    }

    public void setListener(VoteClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the six values read from the bean in bindHolder, in the same order.
     */
    public interface VoteClickListener {

        void onVoteClick(String voteId,
                         String voteStatus,
                         String voteLx,
                         int voteNum,
                         String voteContent,
                         String areaOrgNames);

    }


    /**
     * Row views, assigned by the binding class from R.id ids; they are package-private so that
     * class, in the same package, can set them.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.user)
        TextView user;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
