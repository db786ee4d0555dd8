/*
 * Reply screen for one question. It shows the question passed in the intent under ASK_INFO and
 * lets the user type and submit an answer through MainPresenter unless the question is already
 * answered. Before sending, the submit handler checks for repeat taps, for the question, for the
 * stored user id and for the typed text. handleMessage takes reply code 32, shows the server's
 * message, posts MyAskedListUpdata so that both list fragments reload page 1, and closes the
 * screen only when the state is "1".
 */
package nj.haojing.jywuwei.main.ui.committeeworkarea;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DeviceUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.main.event.MyAskedListUpdata;
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeAskedMeListResp;
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeReplyResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.main.view.CustomLeftItemView;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

public class CommitteeReplyPeoplelActivity extends JyBaseActivity implements IView
{
    @BindView(R.id.iv_common_title__back) ImageView vBack;
    @BindView(R.id.tv_common_title) TextView mTitle;
    @BindView(R.id.cfv_subject_edu) CustomLeftItemView mSubJect;
    @BindView(R.id.cfv_asker) CustomLeftItemView mAsker;
    @BindView(R.id.cfv_ask_time) CustomLeftItemView mAskTime;
    @BindView(R.id.cfv_ask_content) CustomLeftItemView mAskContent;
    @BindView(R.id.tv_reply_content) EditText mIntPutEdit;
    @BindView(R.id.tv_submit_reply) TextView mSubmit;

    /**
     * Null when the intent carried no ASK_INFO. In that case the rows stay empty and submit does
     * nothing.
     */
    private CommitteeAskedMeListResp.ListBean.ItemsBean mAskInfo;

    @Override public int initView(@Nullable final Bundle bundle) {
        return R.layout.activity_committee_reply_people_layout;
    }

    @Override public void initData(@Nullable final Bundle bundle) {
        mAskInfo = (CommitteeAskedMeListResp.ListBean.ItemsBean) getIntent().getSerializableExtra("ASK_INFO");

        vBack.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(final View v) {
                // Hides the keyboard before finishing, so it does not stay open over the previous
                // screen.
                DeviceUtils.hideSoftInput(v.getContext(), mIntPutEdit);
                finish();
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(final View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                // Without a question there is no ask id to send, so the tap is ignored silently.
                if (mAskInfo == null) {
                    return;
                }
                final String user_id = SharePreferenUtils.getString(CommitteeReplyPeoplelActivity.this, "userid", "");
                // An empty stored user id shows a login prompt and sends nothing.
                if (TextUtil.isEmpty(user_id)) {
                    ArtUtils.makeText(CommitteeReplyPeoplelActivity.this, "请登录后回复");
                    return;
                }

                if (mIntPutEdit == null) {
                    return;
                }
                if (mIntPutEdit.getText() == null) {
                    return;
                }
                final String strReply = mIntPutEdit.getText().toString();
                // Only empty text is rejected. Text made only of spaces is sent as is.
                if (TextUtils.isEmpty(strReply)) {
                    ArtUtils.makeText(CommitteeReplyPeoplelActivity.this, "请输入回复");
                    return;
                }

                // Arguments are sent in this order: user id, the stored user name, the reply text,
                // and the question's ask id.
                String ask_user_name = SharePreferenUtils.getString(CommitteeReplyPeoplelActivity.this, "username", "");
                ((MainPresenter)presenter).submitCommitteeReply(Message.obtain(CommitteeReplyPeoplelActivity.this, new Object[]{
                        user_id, ask_user_name, strReply,
                        mAskInfo.getAskId() }));
            }
        });

        // The listeners are attached before this return, so back still works when no question was
        // passed.
        if (mAskInfo == null) {
            return;
        }

        fillAskInfo(mAskInfo);
    }

    @Override protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle.setText("回复提问");
    }

    private void fillAskInfo(final CommitteeAskedMeListResp.ListBean.ItemsBean askInfo) {
        mSubJect.setmTvRightText(askInfo.getAskTitle());
        mAsker.setmTvRightText(askInfo.getAskUserName());
        mAskTime.setmTvRightText(askInfo.getAddTime());
        mAskContent.setmTvRightText(askInfo.getAskContent());
        // Any earlier answer is shown in the input. For answered questions both the input and
        // submit are disabled and submit gets a different background.
        mIntPutEdit.setText(askInfo.getAnswerContent());
        if (askInfo.isReply()) {
            mSubmit.setEnabled(false);
            mIntPutEdit.setEnabled(false);
            mSubmit.setBackgroundResource(R.drawable.bg_radius_solid_f2f2f2);
        }
    }

    @Override @Nullable
    public IPresenter obtainPresenter() {
        return newPresenter();
    }

    @Nullable
    public MainPresenter newPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override public void showLoading() {
        showLoadingDialog(true);
    }

    @Override public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Only closes the loading dialog. errorMsg is not shown to the user.
     */
    @Override public void showMessage(@NonNull final String errorMsg) {
        //关闭对话框
        hideLoadingDialog();
    }

    @Override public void handleMessage(@NonNull final Message message) {
        if (this.isFinishing()) {
            return;
        }
        switch (message.what) {
        case 32:
            CommitteeReplyResp resp = (CommitteeReplyResp) message.obj;
            // The update event is posted whenever the reply carries a non-empty message, even when
            // the state is not "1". The lists may therefore reload after a failed reply while this
            // screen stays open.
            if ((resp != null) && !TextUtils.isEmpty(resp.getMsg())){
                ArtUtils.makeText(CommitteeReplyPeoplelActivity.this, resp.getMsg());
                EventBusManager.getInstance().post(new MyAskedListUpdata());
            }

            // Only state "1" closes the screen. Any other state leaves the typed text in place for
            // another try.
            if ((resp != null) && "1".equals(resp.getState())){
                finish();
            }
            break;
        }
    }
}
