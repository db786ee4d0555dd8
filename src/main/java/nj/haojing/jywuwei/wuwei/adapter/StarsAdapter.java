/*
 * Lists FragmentStarsBean.ItemsBean articles, one iteam_stars_adapter row each, showing a title
 * and a cover image. Items go into the list from getDataList. onBindViewHolder fills the
 * ButterKnife-bound views, loads the cover through Glide and sets a tap that passes the article id
 * to the listener registered with setOnclick.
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

import java.util.ArrayList;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.bean.FragmentStarsBean;

public class StarsAdapter extends RecyclerView.Adapter<StarsAdapter.MyViewHolde> {
    private Context context;

    private List<FragmentStarsBean.ItemsBean> list = new ArrayList<>();
    class MyViewHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.iteam_title) TextView iteam_title;
        @BindView(R.id.iteam_image) ImageView iteam_image;
        @BindView(R.id.iteam_ll) RelativeLayout iteam_ll;

        public MyViewHolde(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public StarsAdapter(Context context) {
        this.context = context;
    }

    public List<FragmentStarsBean.ItemsBean> getDataList() {
        return list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolde holde, int position) {
        // The title, image and listener are all set on each bind, because rows are reused across
        // positions.
        FragmentStarsBean.ItemsBean itemsBean = list.get(position);
        holde.iteam_title.setText(itemsBean.getArticleTitle());
        String toSummary = itemsBean.getCoverImagePath();
        // The cover path is appended to the fixed upload prefix. No placeholder, fallback or error
        // drawable is set for this load.
        Glide.with(context).load("https://www.uploads.example/uploadfile/" + toSummary).into(holde.iteam_image);
        // Captures this bind's item, so the tap reports the article now shown in the reused row.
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
        // attachToRoot false lets RecyclerView attach the row itself while the row still uses the
        // parent's layout params.
        return new MyViewHolde(LayoutInflater.from(context).inflate(R.layout.iteam_stars_adapter, viewGroup, false));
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
