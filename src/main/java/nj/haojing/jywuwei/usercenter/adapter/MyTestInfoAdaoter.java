/*
 * Lists the options of one vote as rows of text with a checkbox and turns a tap on a row into a
 * request to flip that option. bindHolder shows each MyTestInfoBean's text and isSelect state but
 * never changes the bean. The OptionCheckListener receives the row index and the wanted new state.
 * The checkbox is set from the bean on every bind, so the listener has to update the items from
 * getItems and refresh the adapter for a change to last.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyTestInfoBean;

public class MyTestInfoAdaoter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list handed out by getItems; callers fill and change it, and the adapter never
     * notifies on its own.
     */
    private List<MyTestInfoBean> items = new ArrayList<>();
    private OptionCheckListener listener;

    public MyTestInfoAdaoter(Context context) {
        this.context = context;
    }

    public List<MyTestInfoBean> getItems() {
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
        bindHolder((Holder) holder, position);
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_my_test_info_adapter, parent, false));
    }

    public void bindHolder(Holder holder, final int position) {
        MyTestInfoBean bean = items.get(position);
        final String optionContent = bean.getOptionContent();
        // Captured at bind time: a tap asks for the opposite of this value, so a row bound with
        // selected true reports (position, false).
        final boolean selected = bean.isSelect();
        holder.contnet.setText(optionContent);
        holder.cb_box.setChecked(selected);
        holder.ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selected) {
                    listener.onOptionChecked(position, false);
                } else {
                    listener.onOptionChecked(position, true);
                }

            }
        });


    }

    public void setListener(OptionCheckListener listener) {
        this.listener = listener;
    }

    /**
     * index is the adapter position captured at bind; isCheck is the state being requested, not
     * the current one.
     */
    public interface OptionCheckListener {

        void onOptionChecked(int index, boolean isCheck);
    }

    /**
     * Row views assigned by the binding class when ButterKnife.bind runs in the constructor.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.contnet)
        TextView contnet;
        @BindView(R.id.cb_box)
        CheckBox cb_box;
        @BindView(R.id.ll_select)
        LinearLayout ll_select;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
