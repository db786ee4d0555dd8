/*
 * Plain RecyclerView holder that only stores the item view and binds nothing.
 */
package nj.haojing.jywuwei.wuwei.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PlatformBaseAdapterHolder extends RecyclerView.ViewHolder {
    public PlatformBaseAdapterHolder(View itemView) {
        super(itemView);

    }
}
