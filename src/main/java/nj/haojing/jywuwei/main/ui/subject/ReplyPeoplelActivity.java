/*
 * Shows one question item, passed in as a serializable extra under "ASK_INFO", and lets the user
 * send a reply. initData reads the item, sets the back and submit listeners, and fills the fields.
 * A submit sends the question's id and the reply text through MainPresenter.replyToQuestion.
 * handleMessage shows any non-null response and posts a MyAskedListUpdata reload, and closes the
 * screen only on a success state. Items whose isReply() is false are shown read-only, with submit
 * disabled.
 */
package nj.haojing.jywuwei.main.ui.subject;

import android.content.Intent;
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

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.main.event.MyAskedListUpdata;
import nj.haojing.jywuwei.main.model.entity.respone.AskedMyQuestionResp;
import nj.haojing.jywuwei.main.model.entity.respone.ReplyQuestionResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.main.view.CustomLeftItemView;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

public class ReplyPeoplelActivity extends JyBaseActivity<MainPresenter> implements IView {

    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.cfv_subject_edu)
    CustomLeftItemView mSubJect;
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
     * Null when the extra is missing; then the fields stay empty and submit does nothing.
     */
    private AskedMyQuestionResp.ItemsBean askedItem;

    /**
     * A negative time gives an empty string. Any other time is formatted as a four-digit year,
     * month and day joined by dots, then 24-hour time with seconds. Locale.CHINA sets only the
     * locale; the time zone is the device default.
     */
    private String formatTime(long time) {
        if (time < 0) return "";
        Date data = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);
        return sdf.format(data);
    }

    /**
     * The editor is prefilled with any existing answer. When isReply() is false, both the editor
     * and the submit button are disabled and the button gets the f2f2f2 background, so the answer
     * can only be read.
     */
    private void fillData(AskedMyQuestionResp.ItemsBean itemsBean) {
        mSubJect.setmTvRightText(itemsBean.getAskTitle());
        mAsker.setmTvRightText(itemsBean.getAskUserName());
        // addTime is a string and is parsed to a long before it is formatted.
        mAskTime.setmTvRightText(formatTime(ParseUtils.parseLong(itemsBean.getAddTime())));
        mAskContent.setmTvRightText(itemsBean.getAskContent());
        mIntPutEdit.setText(itemsBean.getAnswerContent());

        if (!itemsBean.isReply()) {
            mSubmit.setEnabled(false);
            mIntPutEdit.setEnabled(false);
            mSubmit.setBackgroundResource(R.drawable.bg_radius_solid_f2f2f2);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reply_people_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, since mTitle must already be bound when it is used here.
        mTitle.setText("回复提问");
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Only dismisses the loading dialog; the message text is not shown.
        hideLoadingDialog();
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Replies that arrive after the activity has started finishing are dropped.
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            case 11:
                ReplyQuestionResp replyQuestionResp = (ReplyQuestionResp) message.obj;

                // The server message is toasted and a list reload is posted for any non-null
                // response, even a failed one.
                if (replyQuestionResp != null) {
                    ArtUtils.makeText(this, replyQuestionResp.getMsg());
                    me.jessyan.art.integration.EventBusManager.getInstance().post(new MyAskedListUpdata());
                }

                // Only state "00000" closes the screen, so after a failure the typed reply stays
                // for another try.
                if (replyQuestionResp != null && "00000".equals(replyQuestionResp.getState())) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        askedItem = (AskedMyQuestionResp.ItemsBean) intent.getSerializableExtra("ASK_INFO");

        // The listeners are set before the null check on askedItem, so the back button works even
        // without an item.
        vBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing, so it does not stay open over the previous
                // screen.
                me.jessyan.art.utils.DeviceUtils.hideSoftInput(v.getContext(), mIntPutEdit);
                ReplyPeoplelActivity.this.finish();
            }
        });


        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                // With no item there is no question id to send, so the tap is ignored.
                if (askedItem == null) {
                    return;
                }

                String userid = SharePreferenUtils.getString(ReplyPeoplelActivity.this, "userid", "");
                if (TextUtil.isEmpty(userid)) {
                    ArtUtils.makeText(ReplyPeoplelActivity.this, "请登录后回复");
                    return;
                }

                // The reply must be non-empty; text made only of spaces passes TextUtils.isEmpty.
                if (mIntPutEdit == null || mIntPutEdit.getText() == null) return;
                String replay = mIntPutEdit.getText().toString();
                if (TextUtils.isEmpty(replay)) {
                    ArtUtils.makeText(ReplyPeoplelActivity.this, "请输入回复");
                    return;
                }

                // Sends the question id and the reply text as a two-element positional array.
                presenter.replyToQuestion(Message.obtain(ReplyPeoplelActivity.this, new Object[]{askedItem.getAskId(), replay}));
            }
        });

        if (askedItem == null) {
            return;
        }

        fillData(askedItem);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(true);
    }

    @Override
    @Nullable
    public MainPresenter obtainPresenter() {
        return newPresenter();
    }
    @Nullable
    public MainPresenter newPresenter(){
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
}
