/*
 * Binds a user question row by putting the bean's asked content into a single text view.
 */
package nj.haojing.jywuwei.intelligentvoice.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.intelligentvoice.model.entity.SmartVoiceListBean;

public class UserViewHolder extends BaseViewHolder {

    private Context context;
    private me.jessyan.art.http.imageloader.ImageLoader imageLoader;
    public TextView nameView;

    public UserViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // Looked up once per holder, so bind only has to set text.
        nameView = itemView.findViewById(R.id.user_people_name);//用户
        // Taken from the application component reached through the stored context when the holder
        // is built.
        imageLoader = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this.context).imageLoader();
    }

    /**
     * Works on this holder's own view; the holder and position arguments are not read.
     */
    public void bind(@NonNull UserViewHolder holder, SmartVoiceListBean smartVoiceListBean, int position) {
        this.nameView.setText(smartVoiceListBean.getAskedContent());
    }
}
