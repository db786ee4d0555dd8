/*
 * Shows the user agreement and disclaimer screen, with two inline links and accept and decline
 * buttons. initData sets the title, hides the back icon and builds a SpannableString whose two
 * ranges carry a click handler and a blue color each. It then wires the buttons. Accepting saves
 * isreading as "1", the flag ActivitySplash checks, then opens the main screen if a user id is
 * saved or the login screen if not. Declining closes the screen without saving anything.
 */
package nj.haojing.jywuwei.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.webview.WebViewActivity;
import nj.haojing.jywuwei.usercenter.view.ActivityLogin;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

public class CenterWaringActivity extends JyBaseActivity<IPresenter> implements IView {

    /**
     * The view fields are package-private so CenterWaringActivity_ViewBinding can assign and clear
     * them directly.
     */
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;

    @BindView(R.id.tv_common_title)
    TextView mTitle;

    @BindView(R.id.text_read)
    TextView text_read;

    @BindView(R.id.tv_no)
    TextView tv_no;


    @BindView(R.id.tv_yes)
    TextView tv_yes;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_center_waring;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("用户协议与免责条款");
        // Hiding the back icon leaves the two buttons as the on-screen ways to leave this page.
        vBack.setVisibility(View.GONE);

        SpannableString spanStr = new SpannableString("详细隐私政策,您可参考:《隐私政策》《平台免责声明》");
        // Span ranges are [start, end) character indices into the 26-character text. 12 to 18
        // covers the six characters of 《隐私政策》, and 18 to the end covers 《平台免责声明》. Changing the
        // text means recounting these offsets.
        spanStr.setSpan(privacyLinkSpan,12,18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0091FF)),12,18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);


        spanStr.setSpan(agreementLinkSpan,18,spanStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0091FF)),18,spanStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // neither link would respond.
        text_read.setMovementMethod(LinkMovementMethod.getInstance());
        text_read.setText(spanStr);



        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining stores nothing, so the next launch routes here again through
                // ActivitySplash.
                finish();
            }
        });


        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before navigating, so the flag is already in place for ActivitySplash's
                // next check.
                SharePreferenUtils.SaveString(CenterWaringActivity.this, "isreading", "1");
                // Same routing rule as ActivitySplash: a non-empty saved user id leads to the main
                // screen, and an empty one leads to login.
                String s = SharePreferenUtils.getString(CenterWaringActivity.this, "userid", "");
                Intent intent;
                if (!StringUtils.isNullOrEmpty(s)) {
                    intent = new Intent(CenterWaringActivity.this, MainActivity.class);
                } else {
                    intent = new Intent(CenterWaringActivity.this, ActivityLogin.class);
                }
                startActivity(intent);
                // Finishing drops this screen, so Back from the next one does not return to the
                // agreement.
                finish();
            }
        });

    }

    /**
     * Field initializers run at construction, so both spans exist before initData attaches them to
     * the text.
     */
    ClickableSpan privacyLinkSpan = new ClickableSpan(){


        @Override
        public void onClick(@NonNull View widget) {
            WebViewActivity.start(CenterWaringActivity.this, Urls.url_privacy,"");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // The super call applies the default link styling, and only the underline is then
            // turned off. The ForegroundColorSpan on the same range supplies the blue color.
            ds.setUnderlineText(false);
        }
    };

    /**
     * Works like privacyLinkSpan but is attached to the second range and opens
     * Urls.url_provisions.
     */
    ClickableSpan agreementLinkSpan = new ClickableSpan(){


        @Override
        public void onClick(@NonNull View widget) {
            WebViewActivity.start(CenterWaringActivity.this, Urls.url_provisions,"");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        // No presenter is used. All of this screen's work sits in initData and the listeners.
        return null;
    }
}
