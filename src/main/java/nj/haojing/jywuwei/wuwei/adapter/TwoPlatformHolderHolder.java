/*
 * Shows a platform row with a title, add time and one image. NewPlatformAdapter builds it for type
 * 1 and passes the listener it holds at that moment. onBindViewHolder fills the texts, loads the
 * item's first photo through Glide and sets a row tap that sends the article id to that listener.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.base.PlatformBaseAdapterHolder;
import nj.haojing.jywuwei.wuwei.bean.NewPlatformAdapterBean;

public class TwoPlatformHolderHolder extends PlatformBaseAdapterHolder {
    private Context context;
    private final TextView iteam_title;
    private final TextView iteam_data;
    private final ImageView iv_image;
    private LinearLayout iteam_ll;
    private NewPlatformAdapter.setPlatformIteam setPlatformIteam;

    public TwoPlatformHolderHolder(View view, Context context, NewPlatformAdapter.setPlatformIteam setPlatformIteam) {
        super(view);
        this.context = context;
        iteam_title= view.findViewById(R.id.iteam_title);
        iteam_data= view.findViewById(R.id.iteam_data);
        iv_image= view.findViewById(R.id.iv_image);
        iteam_ll= view.findViewById(R.id.iteam_ll);
        this.setPlatformIteam = setPlatformIteam;

    }

    public void onBindViewHolder(NewPlatformAdapterBean.ItemsBean itemsBean) {
        // A null item leaves the reused row's previous content and click listener in place.
        if(itemsBean == null){
            return;
        }
        String articleTitle = itemsBean.getArticleTitle();
        iteam_title.setText(articleTitle);
        String addTime = itemsBean.getAddTime();
        iteam_data.setText(addTime);
        List<String> photosList = itemsBean.getPhotosList();
        // Only the first photo is used. With a null or empty list no load starts, and iv_image
        // keeps its last image.
        if(photosList != null && photosList.size() != 0){
            // load_platform is shown while loading and on a null model or failed load.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.load_platform)
                    .fallback(R.mipmap.load_platform)
                    .error(R.mipmap.load_platform);
            // The photo path is appended to the fixed upload prefix to form the URL.
            String toSummary = photosList.get(0);
            Glide.with(context).load("https://www.uploads.example/uploadfile/" + toSummary).apply(options).into(iv_image);
        }
        // Set on each bind, so the tap sends the id of the item this row now shows.
        iteam_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlatformIteam.mClick(itemsBean.getArticleId());
            }
        });
    }
}
