/*
 * Holds the micro-video section header and forwards taps on its "more" view to the home adapter.
 * The views are looked up once in the constructor, and bindData only wires the click handler.
 */
package nj.haojing.jywuwei.main.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.adapter.HomeAdapter;
import nj.haojing.jywuwei.main.adapter.HomeAdapter.OnMoreVideoClickListener;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class MicroVideoMoreHolder extends BaseHolder {
    private TextView moreVideoView, titleView;
    private OnMoreVideoClickListener listener;

    public MicroVideoMoreHolder(View itemView, Context context, HomeAdapter.OnMoreVideoClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.moreVideoView = (TextView) itemView.findViewById(R.id.v_more_video);
        this.titleView = (TextView) itemView.findViewById(R.id.tv_micro_video_title);
    }

    /**
     * Only moreVideoView gets a click handler, and a tap calls onMicroVideoTitleClick with no
     * arguments.
     */
    public void bindData(HomeResultBean.HomelistBean data) {
        moreVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onMicroVideoTitleClick();
            }
        });
    }
}
