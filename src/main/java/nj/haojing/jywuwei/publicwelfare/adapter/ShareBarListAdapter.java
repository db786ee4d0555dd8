package nj.haojing.jywuwei.publicwelfare.adapter;

import android.content.Context;

import java.util.List;

import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareBarProductResp;

/**
 * The share-bar list rows as ShareBarListActivity names them; the rows themselves are bound by
 * {@link ShareBarAdapter}.
 */
public class ShareBarListAdapter extends ShareBarAdapter {

    public interface OnItemActionListener extends ShareBarListener {
    }

    public ShareBarListAdapter(Context context, List<ShareBarProductResp.ShareBarItem> items) {
        super(context, items);
    }
}
