/*
 * Shows one question that someone asked the user and lets the user post a reply. The question
 * arrives as a serializable intent extra. initData fills the labels and wires the back and submit
 * buttons, and submit hands the ask id and typed text to WelfarePresenter.commitReply. The
 * presenter answers through handleMessage with message code 16, which shows the server's message,
 * posts a list update event and closes the screen on the expected code.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.main.view.CustomLeftItemView;
import nj.haojing.jywuwei.publicwelfare.event.ShareAskedMeListUpdata;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareAskMeResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareCommitResp;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

public class ShareReplyPeoplelActivity extends JyBaseActivity implements IView {
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;

    @BindView(R.id.cfv_asker)
    CustomLeftItemView mAsker;
    @BindView(R.id.cfv_ask_time)
    CustomLeftItemView mAskTime;
    @BindView(R.id.cfv_ask_content)
    CustomLeftItemView mAskContent;
    @BindView(R.id.tv_reply_content)
    EditText mIntPutEdit;
    @BindView(R.id.tv_submit_reply)
    TextView mSubmit;

    /**
     * The question being answered, read from the "ASK_INFO" extra. It may be null, in which case
     * the labels stay unfilled and submit does nothing.
     */
    private ShareAskMeResp.ItemsBean askItem;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_reply_people_layout;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any presenter message only dismisses the loading dialog; the text itself is not
        // displayed.
        hideLoadingDialog();
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Results that arrive while the activity is closing are ignored, so no toast or finish
        // runs on a closing screen.
        if (isFinishing()) {
            return;
        }

        switch (msg.what) {
            case 16:
                ShareCommitResp resp = (ShareCommitResp) msg.obj;
                if (resp != null) {
                    me.jessyan.art.utils.ArtUtils.makeText(ShareReplyPeoplelActivity.this, resp.getMsg());
                    // The update event is posted for any non-null response, whatever its code, so
                    // listeners refresh regardless of the outcome.
                    me.jessyan.art.integration.EventBusManager.getInstance().post(new ShareAskedMeListUpdata());
                }
                // Only the code "00000" closes the screen; any other code keeps the typed reply in
                // place for another attempt.
                if (resp != null && "00000".equals(resp.getCode())) {
                    ShareReplyPeoplelActivity.this.finish();
                }

                break;
            default:
                break;
        }


    }

    @Override
    public void showLoading() {
        super.showLoading();
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        askItem = (ShareAskMeResp.ItemsBean) getIntent().getSerializableExtra("ASK_INFO");
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                me.jessyan.art.utils.DeviceUtils.hideSoftInput(v.getContext(), mIntPutEdit);
                ShareReplyPeoplelActivity.this.finish();
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: debounce repeated taps, require ask info, require a
                // stored user id, then require non-empty text. The first check that fails returns
                // without sending a request.
                if (RepeatGuard.isRepeat()) return;
                if (askItem == null) {
                    return;
                }

                String userId = SharePreferenUtils.getString(ShareReplyPeoplelActivity.this, "userid", "");

                if (TextUtil.isEmpty(userId)) {
                    me.jessyan.art.utils.ArtUtils.makeText(ShareReplyPeoplelActivity.this, "请登录后回复");
                    return;
                }

                if (mIntPutEdit != null) {
                    if (mIntPutEdit.getText() == null) return;
                    String trim = mIntPutEdit.getText().toString();
                    // Only zero-length text is rejected; text made only of spaces passes this
                    // check and is sent unchanged.
                    if (TextUtils.isEmpty(trim)) {
                        me.jessyan.art.utils.ArtUtils.makeText(ShareReplyPeoplelActivity.this, "请输入回复");
                        return;
                    } else {
                        ((WelfarePresenter) presenter).commitReply(Message.obtain(ShareReplyPeoplelActivity.this, new Object[]{askItem.getAskId(), trim}));
                    }
                }
            }
        });

        // Both listeners are attached before this check, so the back button still works when no
        // ask info was passed.
        if (askItem == null) {
            return;
        }

        showAskInfo(askItem);

    }

    private void showAskInfo(ShareAskMeResp.ItemsBean item) {
        mAsker.setmTvRightText(item.getAskUserName());
        // addTime is parsed to a long that formatTime treats as epoch milliseconds.
        mAskTime.setmTvRightText(formatTime(ParseUtils.parseLong(item.getAddTime())));
        mAskContent.setmTvRightText(item.getAskContent());
        // Any earlier answer is pre-filled. When isReply is true, the field and button are also
        // disabled and the button is greyed, so an answered question is read-only.
        mIntPutEdit.setText(item.getAnswerContent());
        if (item.isReply()) {
            mSubmit.setEnabled(false);
            mIntPutEdit.setEnabled(false);
            mSubmit.setBackgroundResource(R.drawable.bg_radius_solid_f2f2f2);
        }
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return resetScreenOrientation();
    }

    @Nullable
    public WelfarePresenter resetScreenOrientation() {
        return new WelfarePresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle.setText("询问详情");
    }

    private String formatTime(long time) {
        // Negative times give an empty string. Otherwise 0, for example, formats as the epoch in
        // the device's time zone, such as "1970.01.01 08:00:00" at UTC+8. Locale.CHINA sets only
        // the locale, not the zone.
        if (time < 0) return "";
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);
        return format.format(date);
    }
}
