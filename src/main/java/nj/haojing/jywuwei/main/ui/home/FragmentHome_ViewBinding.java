/*
 * Binds the four view fields of FragmentHome to views found by id in the inflated layout, and sets
 * them back to null on unbind.
 */
package nj.haojing.jywuwei.main.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import nj.haojing.jywuwei.R;

public class FragmentHome_ViewBinding implements Unbinder {
    private FragmentHome target;

    @UiThread
    public FragmentHome_ViewBinding(FragmentHome target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type.
        target.mCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'mCommunityName'", TextView.class);
        target.mTitleNewsBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'mTitleNewsBackLayout'", LinearLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecycleView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentHome target = this.target;
        // A second unbind throws IllegalStateException, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, FragmentHome's view fields are null, so any of its code that runs later has
        // to check them first.
        target.mCommunityName = null;
        target.mTitleNewsBackLayout = null;
        target.mRecycleView = null;
        target.refresh = null;
    }
}
