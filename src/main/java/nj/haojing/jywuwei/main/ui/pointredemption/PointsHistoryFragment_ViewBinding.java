/*
 * Binds PointsHistoryFragment's view: the constructor finds R.id.recycle in the source view and
 * assigns it to recycle, and unbind() clears that field.
 */
package nj.haojing.jywuwei.main.ui.pointredemption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class PointsHistoryFragment_ViewBinding implements Unbinder {
    private PointsHistoryFragment target;

    @UiThread
    public PointsHistoryFragment_ViewBinding(PointsHistoryFragment target, View source) {
        this.target = target;

        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsHistoryFragment target = this.target;
        // A second unbind() throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;
    }
}
