/*
 * Lists FragmentActionListBean.ItemsBean entries in a RecyclerView, one iteam_news_adapter row
 * each, showing name, start time, address, type name and a picture. Callers add items to the list
 * from getDataList. onBindViewHolder reads the item at a position, fills the ButterKnife-bound
 * views, starts a Glide image load and sets a click that reports the item's server id to the
 * listener given to setOnclick.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.bean.FragmentActionListBean;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolde> {
    private Context context;

    private List<FragmentActionListBean.ItemsBean> list = new ArrayList<>();
    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields in the constructor, so
     * they are set before any bind call.
     */
    class MyViewHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.iteam_image) ImageView iteam_image;
        @BindView(R.id.iteam_title) TextView iteam_title;
        @BindView(R.id.iteam_time_start) TextView iteam_time_start;
        @BindView(R.id.iteam_adress) TextView iteam_adress;
        @BindView(R.id.iteam_model_name) TextView iteam_model_name;
        @BindView(R.id.iteam_ll) RelativeLayout iteam_ll;

        public MyViewHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public NewsAdapter(Context context) {
        this.context = context;
    }

    public List<FragmentActionListBean.ItemsBean> getDataList() {
        return list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolde holde, int position) {
        // The row view is reused across positions, so every text, the image and the click listener
        // are set again on each bind.
        FragmentActionListBean.ItemsBean itemsBean = list.get(position);
        holde.iteam_title.setText(itemsBean.getServerName());
        holde.iteam_time_start.setText(itemsBean.getServerStartTime());
        holde.iteam_adress.setText(itemsBean.getServerAddressName());
        holde.iteam_model_name.setText(itemsBean.getBenefitTypeName());
        // The server picture value is appended to a fixed upload-folder prefix to form the load
        // URL.
        String imageUrl = itemsBean.getServerPicture();
        // One drawable serves as the placeholder while loading, the fallback for a null model and
        // the error image, so the slot shows the same picture in each of those states.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.news_hmgc)
                .fallback(R.mipmap.news_hmgc)
                .error(R.mipmap.news_hmgc);
        Glide.with(context).load("https://www.uploads.example/uploadfile/" + imageUrl).apply(options).into(holde.iteam_image);
        // The click reads the item captured for this bind, so a reused row reports the id of the
        // item it currently shows.
        holde.iteam_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String serverId = itemsBean.getServerId();
                // Hands the server id to whichever listener setOnclick last stored.
                platforClickAdapter.mClick(serverId);
            }
        });
    }


    @Override
    public MyViewHolde onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false, so RecyclerView attaches the row itself while the row
        // still uses the parent's layout params.
        return new MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_news_adapter, viewGroup, false));
    }



    public void setOnclick(platforClickAdapter platforClickAdapter) {
        this.platforClickAdapter = platforClickAdapter;
    }

    private platforClickAdapter platforClickAdapter;
    //回调监听器
    public interface platforClickAdapter {
        /**
         * Receives the server id of the tapped row.
         */
        void mClick(String id);
    }
}
