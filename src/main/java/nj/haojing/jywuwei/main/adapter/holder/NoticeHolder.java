/*
 * Shows one notice line in the home list and reports taps on it with the notice's title and target
 * URL. The text view is found once in the constructor, and bindData fills it and attaches the
 * click handler.
 */
package nj.haojing.jywuwei.main.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.adapter.HomeAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;

public class NoticeHolder extends BaseHolder {
    private TextView noticeText;
    private HomeAdapter.OnNewsClickListener listener;

    public NoticeHolder(View itemView, Context context, HomeAdapter.OnNewsClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.noticeText = (TextView) itemView.findViewById(R.id.tv_notice_content);
    }

    /**
     * A null notice returns early, so a recycled view keeps the text and click handler from its
     * previous bind.
     */
    public void bindData(HomeResultBean.HomelistBean data) {
        final HomeResultBean.HomelistBean.HomeNotice notice = data.getNotice();
        if (notice == null) {
            return;
        }
        noticeText.setText(notice.getContent());
        // The final notice captured here means a tap reports the title and URL of the notice bound
        // at that moment, not of any later data.
        noticeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onNoticeClick(notice.getTitle(), notice.getTagUrl());
            }
        });
    }
}
