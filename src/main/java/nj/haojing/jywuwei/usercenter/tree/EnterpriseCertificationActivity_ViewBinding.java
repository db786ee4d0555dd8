/*
 * Binds the activity's eleven views by id and routes clicks on the back arrow, the submit button
 * and the date field to its OnClick method. unbind clears every field and removes the three click
 * listeners. Each clickable view is stored in its own field, and the reason is that OnClick only
 * switches on the view id. Keeping those references is what lets unbind reach the views again to
 * detach the listeners, which would otherwise keep holding the target.
 */
package nj.haojing.jywuwei.usercenter.tree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
    private EnterpriseCertificationActivity target;

    private View backClickListenerView;
    private View submitClickListenerView;
    private View timeClickListenerView;

    @UiThread
    public EnterpriseCertificationActivity_ViewBinding(final EnterpriseCertificationActivity target, View source) {
        this.target = target;

        View view;
        // The view is found first and then cast, because the same reference is also needed for the
        // click listener and for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_common_title__back, "field 'vBack' and method 'OnClick'");
        target.vBack = Utils.castView(view, R.id.iv_common_title__back, "field 'vBack'", ImageView.class);
        backClickListenerView = view;
        // All three listeners call the same target.OnClick, which picks its action from the view
        // id; the debouncing base class suppresses rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The title and the input fields have no click handling, so they are found and cast in a
        // single step.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'OnClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitClickListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.enterprise_name = Utils.findRequiredViewAsType(source, R.id.enterprise_name, "field 'enterprise_name'", EditText.class);
        target.enterprise_faren = Utils.findRequiredViewAsType(source, R.id.enterprise_faren, "field 'enterprise_faren'", EditText.class);
        target.enterprise_money = Utils.findRequiredViewAsType(source, R.id.enterprise_money, "field 'enterprise_money'", EditText.class);
        view = Utils.findRequiredView(source, R.id.enterprise_time, "field 'enterprise_time' and method 'OnClick'");
        target.enterprise_time = Utils.castView(view, R.id.enterprise_time, "field 'enterprise_time'", TextView.class);
        timeClickListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.enterprise_address = Utils.findRequiredViewAsType(source, R.id.enterprise_address, "field 'enterprise_address'", EditText.class);
        target.enterprise_info = Utils.findRequiredViewAsType(source, R.id.enterprise_info, "field 'enterprise_info'", EditText.class);
        target.enterprise_regist_addr = Utils.findRequiredViewAsType(source, R.id.enterprise_regist_addr, "field 'enterprise_regist_addr'", EditText.class);
        target.enterprise_code = Utils.findRequiredViewAsType(source, R.id.enterprise_code, "field 'enterprise_code'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseCertificationActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBack = null;
        target.mTitle = null;
        target.submit = null;
        target.enterprise_name = null;
        target.enterprise_faren = null;
        target.enterprise_money = null;
        target.enterprise_time = null;
        target.enterprise_address = null;
        target.enterprise_info = null;
        target.enterprise_regist_addr = null;
        target.enterprise_code = null;

        // Clearing the listeners matters because each anonymous listener captures target;
        // otherwise the views would keep the activity reachable after unbind.
        backClickListenerView.setOnClickListener(null);
        backClickListenerView = null;
        submitClickListenerView.setOnClickListener(null);
        submitClickListenerView = null;
        timeClickListenerView.setOnClickListener(null);
        timeClickListenerView = null;
    }
}
