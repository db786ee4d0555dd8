/*
 * Bridges a WebView's chrome events to a WebViewHost. Progress and title changes go straight to
 * the host. Fullscreen custom views such as video are shown and hidden through host hooks, with
 * the screen switched between landscape and portrait. File uploads open an image chooser through
 * the host and keep the page's callback until the host returns the activity result via
 * onFileChooserResult. That call must come after the launch made with FILE_CHOOSER_REQUEST_CODE,
 * because the pending callback is held in a field in between.
 */
package nj.haojing.jywuwei.base.webview.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewChromeClient extends WebChromeClient {
    public static int DEFAULT_REQUEST_CODE = 1;
    /**
     * openFileChooser launches with this code, so the host should send results carrying code 2 to
     * onFileChooserResult.
     */
    public static int FILE_CHOOSER_REQUEST_CODE = 2;
    private WebViewHost host;
    /**
     * Non-null only while a fullscreen view is shown; isCustomViewShowing and onHideCustomView
     * both rely on this.
     */
    private View customView;
    private CustomViewCallback customViewCallback;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending page callback, set by openFileChooser and cleared after one answer so it is fired at
     * most once.
     */
    private ValueCallback<Uri[]> uploadMessageArray;
    private View videoLoadingView;

    public WebViewChromeClient(WebViewHost host) {
        this.host = host;
    }

    /**
     * Wraps an openable image GET_CONTENT intent in a titled chooser. A second call before the
     * result arrives replaces the stored callback.
     */
    private void openFileChooser(ValueCallback<Uri[]> filePathCallback) {
        uploadMessageArray = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");
        host.startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
    }

    public void onActivityResult(Intent intent, int resultCode) {
        if (uploadMessage == null) {
            return;
        }
        // A cancelled pick or a missing intent gives null instead of reading data.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                : intent.getData();
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
    }

    public boolean isCustomViewShowing() {
        return customView != null;
    }

    /**
     * Always answers a pending request: a one-element array on success, otherwise an empty array.
     * For example, a cancel with RESULT_CANCELED delivers new Uri[0], so the page's file input is
     * not left waiting.
     */
    public void onFileChooserResult(Intent intent, int resultCode) {
        Uri data = null;
        if (uploadMessageArray == null) {
            return;
        }
        if (intent != null && resultCode == Activity.RESULT_OK) {
            data = intent.getData();
        }
        if (data != null) {
            uploadMessageArray.onReceiveValue(new Uri[]{data});
        } else {
            uploadMessageArray.onReceiveValue(new Uri[0]);
        }
        uploadMessageArray = null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Fetched from the host once and cached; if the host returns null, it is asked again on
        // the next call.
        if (videoLoadingView == null) {
            videoLoadingView = host.getVideoLoadingView();
        }
        return videoLoadingView;
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        // Portrait is restored before the view is removed, reversing the landscape switch made in
        // onShowCustomView.
        host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customView.setVisibility(View.GONE);
        if (host.getVideoContainer() != null) {
            host.getVideoContainer().removeView(customView);
        }
        // Cleared before the host callbacks run, so isCustomViewShowing already returns false
        // inside them.
        customView = null;
        host.onCustomViewHidden();
        // The WebView is told the view is gone before the host's final onAfterCustomViewHidden
        // hook.
        customViewCallback.onCustomViewHidden();
        host.onAfterCustomViewHidden();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        host.updateProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        host.updateTitle(view, title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Orientation and the before-show hook run even when a view is already up. In that case
        // the new view is refused by reporting it hidden to its own callback.
        host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        host.onBeforeCustomViewShow();
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        host.fullViewAddView(view);
        customView = view;
        customViewCallback = callback;
        host.onCustomViewShown();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        openFileChooser(filePathCallback);
        // Returning true tells the WebView this client will answer filePathCallback.
        return true;
    }
}
