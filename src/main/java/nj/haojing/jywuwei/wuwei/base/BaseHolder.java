/*
 * Base row holder that binds a subclass's annotated views on construction and leaves filling the
 * row to onBind.
 */
package nj.haojing.jywuwei.wuwei.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

//通用的ViewHolder
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(BaseHolder.this,itemView);
    }

    public abstract void onBind(int position, T item);
}
