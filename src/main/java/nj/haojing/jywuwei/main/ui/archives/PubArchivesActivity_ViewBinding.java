/*
 * Butter Knife binding for PubArchivesActivity. The constructor looks up each of the nine
 * annotated views in the source view by id and assigns it to the matching field, and unbind clears
 * them. findRequiredViewAsType fails at bind time if a view is missing or has the wrong type, and
 * its error message names the field.
 */
package nj.haojing.jywuwei.main.ui.archives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.view.GradientColorTextView;

public class PubArchivesActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; null afterwards marks the binding as cleared.
     */
    private PubArchivesActivity target;

    @UiThread
    public PubArchivesActivity_ViewBinding(PubArchivesActivity target, View source) {
        this.target = target;

        target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", SmartRefreshLayout.class);
        target.mDataSelectorLayout = Utils.findRequiredViewAsType(source, R.id.rl_data_pick_layout, "field 'mDataSelectorLayout'", LinearLayout.class);
        target.mDataSelectorValue = Utils.findRequiredViewAsType(source, R.id.tv_date_selected, "field 'mDataSelectorValue'", TextView.class);
        target.wish_num = Utils.findRequiredViewAsType(source, R.id.wish_num, "field 'wish_num'", GradientColorTextView.class);
        target.server_num = Utils.findRequiredViewAsType(source, R.id.server_num, "field 'server_num'", GradientColorTextView.class);
        target.door_num = Utils.findRequiredViewAsType(source, R.id.door_num, "field 'door_num'", GradientColorTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PubArchivesActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields read null, so any later use of them must allow
        // for that.
        target.vBack = null;
        target.mTitle = null;
        target.mRecyclerView = null;
        target.refresh = null;
        target.mDataSelectorLayout = null;
        target.mDataSelectorValue = null;
        target.wish_num = null;
        target.server_num = null;
        target.door_num = null;
    }
}
