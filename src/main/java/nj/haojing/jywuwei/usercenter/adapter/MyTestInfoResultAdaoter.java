/*
 * Shows vote results: each row holds an option's text and its percentage, as a number and as a
 * progress bar. Data comes from the list that getItems returns, which callers fill and refresh
 * themselves. Rows have no click handling, so the adapter only reads MyTestInfoBean and never
 * reports back.
 */
package nj.haojing.jywuwei.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.usercenter.bean.MyTestInfoBean;

public class MyTestInfoResultAdaoter extends RecyclerView.Adapter {
    private Context context;
    private List<MyTestInfoBean> items = new ArrayList<>();

    public MyTestInfoResultAdaoter(Context context) {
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
        // Uses its own result row layout, whose ids must match the three Holder fields.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.iteam_my_test_result_adapter, parent, false));
    }

    public void bindHolder(Holder holder, final int position) {
        MyTestInfoBean bean = items.get(position);
        final String optionContent = bean.getOptionContent();

        holder.contnet.setText(optionContent);
        // The (int) cast drops the fraction toward zero, so 66.7 shows as "66%" and sets progress
        // 66; the label and the bar always get the same whole number.
        double optionPercent = bean.getOptionPercent();
        holder.progress_num.setText((int) optionPercent + "%");
        holder.progress_bar.setProgress((int) optionPercent);


    }


    /**
     * Row views filled through ButterKnife.bind when the holder is created.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.contnet)
        TextView contnet;
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;
        @BindView(R.id.progress_num)
        TextView progress_num;


        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
