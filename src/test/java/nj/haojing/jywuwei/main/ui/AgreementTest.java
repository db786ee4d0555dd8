/*
 * Drives the agreement screen, which launch() returns here because no preferences are saved
 * beforehand. The tests use its accept button, its refuse button and the clickable privacy link in
 * its text. The "isreading" preference is the state the tests share. Accepting stores "1",
 * finishes the screen and opens login. Refusing finishes the screen and leaves the key unwritten.
 */
package nj.haojing.jywuwei.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import nj.haojing.jywuwei.AppRun;
import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.webview.WebViewActivity;
import nj.haojing.jywuwei.usercenter.view.ActivityLogin;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Accepting or refusing the agreement; its privacy link opens the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest extends AppRun {

    @Test
    public void acceptingSavesTheFlagAndOpensLogin() {
        CenterWaringActivity agreement = (CenterWaringActivity) launch();
        agreement.findViewById(R.id.tv_yes).performClick();
        assertEquals("1", SharePreferenUtils.getString(agreement, "isreading", ""));
        assertTrue(agreement.isFinishing());
        // next() returns the activity the agreement started, which must be the login screen.
        assertTrue(next() instanceof ActivityLogin);
    }

    @Test
    public void refusingClosesWithoutSaving() {
        CenterWaringActivity agreement = (CenterWaringActivity) launch();
        agreement.findViewById(R.id.tv_no).performClick();
        assertTrue(agreement.isFinishing());
        // The empty default comes back, so the refusal never wrote the key.
        assertEquals("", SharePreferenUtils.getString(agreement, "isreading", ""));
    }

    @Test
    public void privacyLinkShowsThePage() {
        CenterWaringActivity agreement = (CenterWaringActivity) launch();
        TextView text = agreement.findViewById(R.id.text_read);
        Spanned spanned = (Spanned) text.getText();
        // This picks the clickable span that covers characters 12–13 of the agreement text. If the
        // wording changes, these offsets must move with it, and [0] throws when no span covers
        // them.
        spanned.getSpans(12, 13, ClickableSpan.class)[0].onClick(text);
        WebViewActivity page = next();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(Urls.url_privacy, shadowOf(webView).getLastLoadedUrl());
    }
}
