/*
 * Shows a platform row with a title, add time and three images. NewPlatformAdapter builds it for
 * type 2 and passes the listener it holds at that moment. onBindViewHolder fills the texts, loads
 * entries 0, 1 and 2 of the item's photo list into the three image views through Glide, and sets a
 * row tap that sends the article id to that listener.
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

public class ThreePlatformHolderHolder extends PlatformBaseAdapterHolder {
    private Context context;
    private final TextView iteam_title;
    private final TextView iteam_data;
    private final ImageView iv_image;
    private final ImageView iv_image_two;
    private final ImageView iv_image_three;
    private LinearLayout iteam_ll;
    private NewPlatformAdapter.setPlatformIteam setPlatformIteam;

    public ThreePlatformHolderHolder(View view, Context context, NewPlatformAdapter.setPlatformIteam setPlatformIteam) {
        super(view);
        this.context = context;
        iteam_title= view.findViewById(R.id.iteam_title);
        iteam_data= view.findViewById(R.id.iteam_data);
        // The three image views are fixed in this layout and matched in order to photo list
        // indexes 0, 1 and 2.
        iv_image= view.findViewById(R.id.iv_image);
        iv_image_two= view.findViewById(R.id.iv_image_two);
        iv_image_three= view.findViewById(R.id.iv_image_three);
        iteam_ll= view.findViewById(R.id.iteam_ll);
        this.setPlatformIteam = setPlatformIteam;

    }

    public void onBindViewHolder(NewPlatformAdapterBean.ItemsBean itemsBean) {
        // A null item returns before any view is touched, leaving whatever the reused row showed
        // last.
        if(itemsBean == null){
            return;
        }
        String articleTitle = itemsBean.getArticleTitle();
        iteam_title.setText(articleTitle);
        String addTime = itemsBean.getAddTime();
        iteam_data.setText(addTime);
        List<String> photosList = itemsBean.getPhotosList();
        // With a null or empty photo list no load starts, so the image views keep what they showed
        // for an earlier item.
        if(photosList != null && photosList.size() != 0){
            // One options object serves all three loads, giving each the load_platform image while
            // loading and on a null or failed load.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.load_platform)
                    .fallback(R.mipmap.load_platform)
                    .error(R.mipmap.load_platform);
            // Each entry is a path appended to the fixed upload prefix: index 0 fills the first
            // view, 1 the second and 2 the third.
            Glide.with(context).load("https://www.uploads.example/uploadfile/" + photosList.get(0)).apply(options).into(iv_image);
            Glide.with(context).load("https://www.uploads.example/uploadfile/" + photosList.get(1)).apply(options).into(iv_image_two);
            Glide.with(context).load("https://www.uploads.example/uploadfile/" + photosList.get(2)).apply(options).into(iv_image_three);
        }

        // Registered again on each bind, so the tap reports the article currently shown.
        iteam_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlatformIteam.mClick(itemsBean.getArticleId());
            }
        });
    }
}
