/*
 * Screen that loads one URL in a WebView and acts as the WebViewHost of a WebViewChromeClient.
 * start packs the url and title into the Intent; initData wires the views, enables JavaScript and
 * DOM storage, and loads the url. The chrome client calls back into this activity for title,
 * progress, file picking and full-screen video, which it shows by swapping videoContainer in for
 * contentView. Back first closes the video, then steps back in page history, and only then leaves.
 */
package nj.haojing.jywuwei.base.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.jessyan.art.mvp.IPresenter;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.webview.config.WebViewChromeClient;
import nj.haojing.jywuwei.base.webview.config.WebViewHost;

/**
 * Shows the web page at the "url" extra under the "title" extra; an empty title is replaced by the
 * page's own title. Full-screen video plays over the page.
 */
public class WebViewActivity extends JyBaseActivity<IPresenter> implements WebViewHost {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private WebView webView;
    private TextView titleView;
    private ProgressBar progressBar;
    private FrameLayout videoContainer;
    private View contentView;
    private WebViewChromeClient chromeClient;
    /**
     * True when a title was passed, which stops page titles from replacing it.
     */
    private boolean fixedTitle;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.web_view);
        titleView = (TextView) findViewById(R.id.tv_common_title);
        progressBar = (ProgressBar) findViewById(R.id.pb_web_progress);
        videoContainer = (FrameLayout) findViewById(R.id.fl_web_video);
        contentView = findViewById(R.id.ll_web_content);
        findViewById(R.id.iv_common_title__back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A null or empty title leaves the field to updateTitle.
        fixedTitle = !TextUtils.isEmpty(title);
        titleView.setText(title);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        chromeClient = new WebViewChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself; true means handleUrl
                // dealt with it.
                return handleUrl(url);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty url leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // No presenter; the screen has no model layer.
        return null;
    }

    @Override
    public void onBeforeCustomViewShow() {
        // Called before the video view appears, so the window goes full screen first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onCustomViewShown() {
        videoContainer.setVisibility(View.VISIBLE);
        // The page content is hidden while the video container covers the screen.
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void onCustomViewHidden() {
        videoContainer.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfterCustomViewHidden() {
        // Undoes the full-screen flag set in onBeforeCustomViewShow.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public FrameLayout getVideoContainer() {
        return videoContainer;
    }

    @Override
    public View getVideoLoadingView() {
        // A new spinner on each call; nothing is cached.
        return new ProgressBar(this);
    }

    @Override
    public void fullViewAddView(View view) {
        // The video view fills the whole container.
        videoContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void updateTitle(WebView webView, String title) {
        if (!fixedTitle) {
            titleView.setText(title);
        }
    }

    @Override
    public void onPageTitleChanged(WebView view, String title) {
        // Routes through updateTitle so a fixed title is kept here too.
        updateTitle(view, title);
    }

    @Override
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        // The bar shows while loading and hides at 100; at 45 it is visible and filled to 45.
        progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    /**
     * http(s) pages load in the WebView; other schemes (tel:, mailto:, ...) go to the app that
     * handles them.
     */
    @Override
    public boolean handleUrl(String loadUrl) {
        // null, http and https return false and stay in the WebView.
        if (loadUrl == null || loadUrl.startsWith("http://") || loadUrl.startsWith("https://")) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chrome client's file chooser request is forwarded, with its result code.
        if (requestCode == WebViewChromeClient.FILE_CHOOSER_REQUEST_CODE) {
            chromeClient.onFileChooserResult(data, resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        // A playing full-screen video is closed before any history step.
        if (chromeClient != null && chromeClient.isCustomViewShowing()) {
            chromeClient.onHideCustomView();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
