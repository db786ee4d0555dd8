/*
 * Butter Knife view binding for SearchPeopleActivity: the constructor assigns the back icon,
 * title, search button, keyword field and result list, and unbind releases all five fields.
 */
package nj.haojing.jywuwei.main.ui.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.views.ClearEditText;

public class SearchPeopleActivity_ViewBinding implements Unbinder {
    private SearchPeopleActivity target;

    @UiThread
    public SearchPeopleActivity_ViewBinding(SearchPeopleActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has a different
        // type, so a layout change shows up at bind time.
        target.vBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
        target.mGoSearch = Utils.findRequiredViewAsType(source, R.id.tv_go_seach, "field 'mGoSearch'", TextView.class);
        target.mInputText = Utils.findRequiredViewAsType(source, R.id.cel_keyword, "field 'mInputText'", ClearEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPeopleActivity target = this.target;
        // unbind may run only once; the next call throws, because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBack = null;
        target.mTitle = null;
        target.mGoSearch = null;
        target.mInputText = null;
        target.mRecyclerView = null;
    }
}
