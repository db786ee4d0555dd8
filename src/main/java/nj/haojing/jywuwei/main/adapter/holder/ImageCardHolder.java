/*
 * Sizes a full-width image card and forwards taps on it to the home adapter's listener. The size
 * is fixed once in the constructor from the screen width, and bindData only attaches the click
 * handler.
 */
package nj.haojing.jywuwei.main.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import me.jessyan.art.utils.ArtUtils;
import nj.haojing.jywuwei.main.adapter.HomeAdapter;
import nj.haojing.jywuwei.main.adapter.HomeAdapter.OnImageClickListener;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class ImageCardHolder extends BaseHolder {

    private OnImageClickListener listener;
    private View cardView;

    public ImageCardHolder(View itemView, Context context, HomeAdapter.OnImageClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.cardView = itemView;
        // screen width minus 32dp of horizontal margin, height at a fixed aspect ratio
        int screenWidth = ArtUtils.getScreenWidth(context);
        int widthPadding = ArtUtils.dip2px(context, 32.0F);
        int showWidth = screenWidth - widthPadding;
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        // Worked example: a 1080 px screen at density 3 gives 32dp = 96 px, so the width is 984 px
        // and the height is 984 / 8.575 ≈ 114.75, truncated to 114 px.
        layoutParams.height = (int) (((float) showWidth) / 8.575);
        layoutParams.width = showWidth;
        cardView.setLayoutParams(layoutParams);
    }


    /**
     * Tapping the card calls onAddsClick with no arguments; a null listener makes the tap do
     * nothing.
     */
    public void bindData(HomeResultBean.HomelistBean data) {
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAddsClick();
            }
        });
    }
}
