/*
 * Lists FragmentPlatformBean.ItemsBean articles, one iteam_platform_adapter row each, with a
 * title, add time and cover image. Items go into the list returned by getDataList. Each bind fills
 * the ButterKnife-bound views, loads the cover through Glide and sets a click that sends the
 * article id to the listener stored by setOnclick. The iteam_form view is bound but never written
 * here.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.bean.FragmentPlatformBean;

public class PlatformAdapter extends RecyclerView.Adapter<PlatformAdapter.MyViewHolde> {
    private Context context;

    private List<FragmentPlatformBean.ItemsBean> list = new ArrayList<>();
    class MyViewHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.iteam_data) TextView iteam_data;
        @BindView(R.id.iteam_title) TextView iteam_title;
        @BindView(R.id.iteam_image) ImageView iteam_image;
        @BindView(R.id.iteam_form) TextView iteam_form;
        @BindView(R.id.iteam_ll) LinearLayout iteam_ll;

        public MyViewHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public PlatformAdapter(Context context) {
        this.context = context;
    }

    public List<FragmentPlatformBean.ItemsBean> getDataList() {
        return list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolde holde, int position) {
        // Every view is set on each bind, because RecyclerView reuses rows for other positions.
        FragmentPlatformBean.ItemsBean itemsBean = list.get(position);
        holde.iteam_title.setText(itemsBean.getArticleTitle());
        holde.iteam_data.setText(itemsBean.getAddTime());
        // toSummary holds the cover image path, which is appended to the fixed upload prefix to
        // form the load URL.
        String toSummary = itemsBean.getCoverImagePath();
        // load_platform covers the loading, null-model and error states alike.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.load_platform)
                .fallback(R.mipmap.load_platform)
                .error(R.mipmap.load_platform);
        Glide.with(context).load("https://www.uploads.example/uploadfile/" + toSummary).apply(options).into(holde.iteam_image);
        // The listener captures this bind's item, so a recycled row reports the article it
        // currently shows.
        holde.iteam_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String articleId = itemsBean.getArticleId();
                platforClickAdapter.mClick(articleId);
            }
        });
    }


    @Override
    public MyViewHolde onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_platform_adapter, viewGroup, false));
    }



    public void setOnclick(platforClickAdapter platforClickAdapter) {
        this.platforClickAdapter = platforClickAdapter;
    }

    private platforClickAdapter platforClickAdapter;
    //回调监听器
    public interface platforClickAdapter {
        /**
         * Receives the article id of the tapped row.
         */
        void mClick(String id);
    }
}
