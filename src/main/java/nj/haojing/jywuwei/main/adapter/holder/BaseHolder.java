/*
 * Shared ViewHolder base for the home-list holders; it only forwards the item view.
 */
package nj.haojing.jywuwei.main.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }
}
