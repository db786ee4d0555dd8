/*
 * Form for putting a question to a committee member: it shows the stored user name as the asker,
 * lets the user pick a member, and takes a subject and question text. Tapping the member row opens
 * CommitteeSearchPeopleActivity, and the PeopleNameEvent it posts comes back through
 * receivPeopleId, which sets both the shown name and askedUserId. Submit checks login, member,
 * subject and question in that order and then hands five values to the presenter. A handleMessage
 * result with what 29 and state "success" posts MyAskedListUpdata and clears the form. The soft
 * keyboard is hidden whenever the fragment is reported not visible.
 */
package nj.haojing.jywuwei.main.ui.committeeworkarea;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.main.event.MyAskedListUpdata;
import nj.haojing.jywuwei.main.event.PeopleNameEvent;
import nj.haojing.jywuwei.main.model.entity.respone.CommitteeSubmitQuestionResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.main.view.CustomEditLeftItemWhitOutColorView;
import nj.haojing.jywuwei.main.view.CustomLeftItemView;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我想说
public class CommitteeWorkIwantSayFragment extends BaseFragment2 implements IView {
    @BindView(R.id.cfv_asker)
    CustomLeftItemView mAsker;
    @BindView(R.id.tv_ask_who)
    TextView mAskeWho;
    @BindView(R.id.rl_cfv_ask_who_layout)
    RelativeLayout mAskWhoLAyout;
    @BindView(R.id.cfv_ask_content)
    CustomEditLeftItemWhitOutColorView mSubjectText;
    @BindView(R.id.tv_reply_content)
    EditText mReplyContent;
    @BindView(R.id.tv_to_submit)
    TextView mSubmit;
    /**
     * Id of the chosen member; mAskeWho holds the matching display name. It is null until an event
     * arrives and set to an empty string by clearInputs().
     */
    private String askedUserId;

    /**
     * Called only after a successful submit. It resets the shown name, both text inputs and the
     * chosen id together, so the next question needs a new member pick.
     */
    private void clearInputs() {
        if (mAskeWho != null) {
            mAskeWho.setText("");
        }
        if (mReplyContent != null) {
            mReplyContent.setText("");
        }
        if (mSubjectText != null) {
            mSubjectText.setmTvRightText("");
        }
        askedUserId = "";
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_committee_want_to_say_layout, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String username = SharePreferenUtils.getString(getActivity(), "username", "");
        mAsker.setmTvRightText(username);
        // Both inputs lose focus, so the form does not open with a field already focused.
        mReplyContent.clearFocus();
        mSubjectText.clearRightFocus();
        mAskWhoLAyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RepeatGuard.isRepeat()){
                    return;
                }
                // Login is judged by a non-empty stored user id. Without one, a toast is shown and
                // the picker is not opened.
                String userId = SharePreferenUtils.getString(getActivity(), "userid", "");
                if (TextUtil.isEmpty(userId)) {
                    ArtUtils.makeText(getActivity(), "请登录后提问");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), CommitteeSearchPeopleActivity.class);
                startActivity(intent);

            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(RepeatGuard.isRepeat()){
                    return;
                }
                String userId = SharePreferenUtils.getString(getActivity(), "userid", "");
                if (TextUtil.isEmpty(userId)) {
                    ArtUtils.makeText(getActivity(), "请登录后提问");
                    return;
                }

                if (mAskeWho.getText() == null) {

                    return;
                }
                String askedName = mAskeWho.getText().toString();
                // The empty name is what blocks a submit without a pick. After clearInputs(),
                // askedUserId is empty rather than null, but the cleared name makes this branch
                // fire.
                if (TextUtils.isEmpty(askedName) || askedUserId == null) {
                    ArtUtils.makeText(getActivity(), "请选择委员");
                    return;
                }
                if (mSubjectText == null) {

                    return;
                }
                String subject = mSubjectText.getRightString();
                if (TextUtils.isEmpty(subject)) {
                    ArtUtils.makeText(getActivity(), "请输入主题");
                    return;
                }
                if (mReplyContent == null) {
                    return;
                }
                String reason = mReplyContent.getText().toString();
                // Once this check passes, the presenter receives, in order: the user id, the
                // stored user name, askedUserId, the question text and the subject.
                if (TextUtils.isEmpty(reason)) {
                    ArtUtils.makeText(getActivity(), "请输入问题");
                    return;
                }
                ((MainPresenter) presenter).A(Message.obtain(CommitteeWorkIwantSayFragment.this, new Object[]{userId,SharePreferenUtils.getString(getActivity(),"username",""),askedUserId,reason,subject}));

            }
        });

    }

    @Override
    public void showMessage(@NonNull String msg) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Both checks drop a result that arrives after the fragment is detached or while its
        // activity is finishing.
        if (getActivity() == null) return;
        if (getActivity().isFinishing()) {
            return;
        }
        switch (message.what) {
            case 29:
                CommitteeSubmitQuestionResp resp = (CommitteeSubmitQuestionResp) message.obj;
                // Only the exact state "success" clears the form and posts MyAskedListUpdata; any
                // other state keeps the inputs for a retry. A non-null response's message is shown
                // in both cases.
                if(resp!=null&& "success".equals(resp.getState())){
                    EventBusManager.getInstance().post(new MyAskedListUpdata());
                    clearInputs();
                }
                if (resp != null) {
                    ArtUtils.makeText(getActivity(), resp.getMsg());
                }

                break;
            default:

                break;
        }
    }

    @Override
    public void hideLoading() {
        IView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        IView.super.showLoading();
    }

    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return createPresenter();
    }

    @Nullable
    public MainPresenter createPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * Runs on the main thread because it writes to mAskeWho. It handles every PeopleNameEvent,
     * including one posted by CommitteeSearchPeopleActivity while this page is not the one
     * showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivPeopleId(PeopleNameEvent peopleNameEvent) {
        if(getActivity()==null){
            return;
        }
        if (mAskeWho != null) {
            mAskeWho.setText(peopleNameEvent.getUserName());
        }
        // The id is stored even when the view is gone, so a later submit uses the latest pick.
        askedUserId=peopleNameEvent.getUserId();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getActivity()==null){
            return;
        }
        // Only the hide direction is handled: when the page stops being visible, the keyboard is
        // closed through the decor view's window token. peekDecorView() can return null when the
        // window has no decor yet, hence the check.
        if (!isVisibleToUser) {
            InputMethodManager im = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
            if (im != null && im.isActive()) {
                View view = getActivity().getWindow().peekDecorView();
                if (view != null) {
                    im.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

        }
    }
}
