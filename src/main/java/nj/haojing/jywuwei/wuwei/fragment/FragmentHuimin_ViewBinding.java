/*
 * Wires FragmentHuimin's webview field to the WebView found by id in its view, and nulls it on
 * unbind.
 */
package nj.haojing.jywuwei.wuwei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nj.haojing.jywuwei.R;

public class FragmentHuimin_ViewBinding implements Unbinder {
    private FragmentHuimin target;

    @UiThread
    public FragmentHuimin_ViewBinding(FragmentHuimin target, View source) {
        this.target = target;

        // Throws if no WebView carries that id.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentHuimin target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
    }
}
