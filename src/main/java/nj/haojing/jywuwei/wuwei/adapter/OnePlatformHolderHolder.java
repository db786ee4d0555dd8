/*
 * Shows a text-only platform row: the title and add time from a NewPlatformAdapterBean.ItemsBean,
 * with a tap on the row forwarding the article id. NewPlatformAdapter builds it for type 0 and
 * passes the click listener it holds at that moment, which this holder keeps for its whole
 * lifetime.
 */
package nj.haojing.jywuwei.wuwei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.base.PlatformBaseAdapterHolder;
import nj.haojing.jywuwei.wuwei.bean.NewPlatformAdapterBean;

public class OnePlatformHolderHolder extends PlatformBaseAdapterHolder {
    private Context context;
    private final TextView iteam_title;
    private final TextView iteam_data;
    private LinearLayout iteam_ll;
    private NewPlatformAdapter.setPlatformIteam setPlatformIteam;

    public OnePlatformHolderHolder(View view, Context context, NewPlatformAdapter.setPlatformIteam setPlatformIteam) {
        super(view);
        this.context = context;
        // The views are looked up once here, so the inflated layout must contain these ids for
        // later setText calls to reach a view.
        iteam_title= view.findViewById(R.id.iteam_title);
        iteam_data= view.findViewById(R.id.iteam_data);
        iteam_ll= view.findViewById(R.id.iteam_ll);
        this.setPlatformIteam = setPlatformIteam;
    }

    public void onBindViewHolder(NewPlatformAdapterBean.ItemsBean itemsBean) {
        // A null item returns before anything is reset, so the previous row's text and listener
        // stay in place.
        if(itemsBean == null){
            return;
        }
        String articleTitle = itemsBean.getArticleTitle();
        iteam_title.setText(articleTitle);
        String addTime = itemsBean.getAddTime();
        iteam_data.setText(addTime);
        // Set again on every bind, so the tap reports the item now shown and not one from an
        // earlier position.
        iteam_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlatformIteam.mClick(itemsBean.getArticleId());
            }
        });
    }
}
