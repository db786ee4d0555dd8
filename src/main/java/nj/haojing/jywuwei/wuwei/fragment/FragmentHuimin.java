/*
 * Shows a web page in a WebView: onCreateView inflates and binds the layout, applies the WebView
 * settings and then loads a page under Urls.IP.
 */
package nj.haojing.jywuwei.wuwei.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.untils.Urls;

public class FragmentHuimin extends Fragment {


    @BindView(R.id.webview)
    WebView webview;
    private WebSettings settings;


    public FragmentHuimin() {
        // Required empty public constructor
    }

    public static FragmentHuimin newInstance() {
        FragmentHuimin fragment = new FragmentHuimin();
        return fragment;
    }


    /**
     * Must run after ButterKnife.bind, since webview is null until the binding assigns it.
     */
    private void setWebViewSettings() {
        settings = webview.getSettings();
        // The check is strictly greater than LOLLIPOP (API 21), so on API 21 itself the
        // mixed-content mode is left at its default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_hui_min, container, false);
        ButterKnife.bind(this, root);
        setWebViewSettings();
        // The relative path is appended to Urls.IP with no separator added, so the final address
        // depends on how Urls.IP ends.
        webview.loadUrl(Urls.IP + "modules/huiminList/template/huiminList.html");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
