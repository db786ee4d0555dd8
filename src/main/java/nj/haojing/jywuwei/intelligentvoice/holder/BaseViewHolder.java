/*
 * Common holder type that lets the adapter create and bind user and robot rows through one return
 * type.
 */
package nj.haojing.jywuwei.intelligentvoice.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
