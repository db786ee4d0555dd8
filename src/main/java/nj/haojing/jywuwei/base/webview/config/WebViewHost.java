/*
 * Callbacks WebViewChromeClient uses to reach the hosting screen: fullscreen hooks in before,
 * shown, hidden, after order, a video container and loading view, title and progress updates,
 * activity launching and orientation changes.
 */
package nj.haojing.jywuwei.base.webview.config;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebViewHost {
    void onBeforeCustomViewShow();

    void onCustomViewShown();

    void onCustomViewHidden();

    FrameLayout getVideoContainer();

    View getVideoLoadingView();

    void updateTitle(WebView webView, String title);

    void updateProgress(int progress);

    void startActivityForResult(Intent intent, int num);

    void fullViewAddView(View view);

    void setRequestedOrientation(int orientation);

    void onPageTitleChanged(WebView view, String title);

    boolean handleUrl(String loadUrl);

    void onAfterCustomViewHidden();
}
