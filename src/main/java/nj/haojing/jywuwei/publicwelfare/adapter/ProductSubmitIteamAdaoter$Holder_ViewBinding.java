/*
 * Binds the one text view of ProductSubmitIteamAdaoter.Holder for Butter Knife. The constructor
 * looks up the required view by id and assigns it to the holder's field. unbind clears that field
 * and the target, and a second unbind throws.
 */
package nj.haojing.jywuwei.publicwelfare.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class ProductSubmitIteamAdaoter$Holder_ViewBinding implements Unbinder {
    private ProductSubmitIteamAdaoter.Holder target;

    @UiThread
    public ProductSubmitIteamAdaoter$Holder_ViewBinding(ProductSubmitIteamAdaoter.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // is not a TextView.
        target.iteam_tv = Utils.findRequiredViewAsType(source, R.id.iteam_tv, "field 'iteam_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductSubmitIteamAdaoter.Holder target = this.target;
        // Guards against calling unbind twice, since the target reference is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iteam_tv = null;
    }
}
