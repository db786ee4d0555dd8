/*
 * Builds and submits a question form: the asker row shows the stored username, the ask-who row
 * opens SearchPeopleActivity, and a PeopleNameEvent sets the asked person's name and id. The
 * subject and question text are typed in by the user. On submit the click checks login, then each
 * field in turn, and passes all values to MainPresenter.submitAskQuestion as one array. The reply
 * comes back through handleMessage, which on a success state posts MyAskedListUpdata so the
 * asked-list screen reloads, and clears the form. askedUserId is the state shared by the event
 * handler, the submit click and clearForm.
 */
package nj.haojing.jywuwei.main.ui.subject;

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

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.main.event.MyAskedListUpdata;
import nj.haojing.jywuwei.main.event.PeopleNameEvent;
import nj.haojing.jywuwei.main.model.entity.respone.SubmitQuestionResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.main.view.CustomEditLeftItemWhitOutColorView;
import nj.haojing.jywuwei.main.view.CustomLeftItemView;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IwantSayFragment extends BaseFragment2<MainPresenter> implements IView {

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
     * Set only by receivPeopleId and reset to an empty string by clearForm; submit refuses while
     * it is null and sends it as the third array element.
     */
    private String askedUserId;//被提问人id


    /**
     * Empties the picked person, the subject and the question text, and resets askedUserId so the
     * next question needs a new pick. The null checks cover a call after the view fields were
     * unbound. The asker row is left alone, since it shows the logged-in user.
     */
    private void clearForm() {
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


    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_want_to_say_layout, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Filled once here from the stored username, or an empty string when none is stored; it is
        // not refreshed later.
        String username = SharePreferenUtils.getString(getActivity(), "username", "");
        mAsker.setmTvRightText(username);

        // Clears focus from both editors so neither starts out focused when the form first shows.
        mReplyContent.clearFocus();
        mSubjectText.clearRightFocus();

        mAskWhoLAyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }

                // Login is judged only by a non-empty stored userid; without one a toast asks the
                // user to log in and the search screen is not opened.
                String userid = SharePreferenUtils.getString(getActivity(), "userid", "");
                if (TextUtil.isEmpty(userid)) {
                    ArtUtils.makeText(getActivity(), "请登录后提问");
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchPeopleActivity.class);
                startActivity(intent);
            }
        });

        // After the checks pass, the values go to the presenter as one positional array, in the
        // order of the comment block inside this handler, so reordering them changes which value
        // fills which field.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }

                // The checks run in a fixed order: login, picked person, subject, then question
                // text. Each stops at its first failure with its own toast, so a tap shows only
                // one prompt.
                String userid = SharePreferenUtils.getString(getActivity(), "userid", "");
                if (TextUtil.isEmpty(userid)) {
                    ArtUtils.makeText(getActivity(), "请登录后提问");
                    return;
                }

                // An empty ask-who name or a null askedUserId both count as no one picked.
                if (mAskeWho.getText() == null) return;
                String neededAskWhoName = mAskeWho.getText().toString();
                if (TextUtils.isEmpty(neededAskWhoName) || askedUserId == null) {
                    ArtUtils.makeText(getActivity(), "请选择被提问人");
                    return;
                }

                // These null checks return quietly, with no toast, when the views have already
                // been unbound.
                if (mSubjectText == null) return;
                String askSubject = mSubjectText.getRightString();
                if (TextUtils.isEmpty(askSubject)) {
                    ArtUtils.makeText(getActivity(), "请输入主题");
                    return;
                }

                if (mReplyContent == null) return;
                String askContent = mReplyContent.getText().toString();
                if (TextUtils.isEmpty(askContent)) {
                    ArtUtils.makeText(getActivity(), "请输入问题");
                    return;
                }

                /*
                 * // 问题所属用户id  askUserId
                 * // 提问用户姓名 askName
                 * // 被提问用户id askedUserId
                 * // 问题内容  askContent
                 * // 所属测区  mPartCode
                 * // 问题主题  askTitle
                 * // 被提问用户姓名 askedUserName
                 * */

                presenter.submitAskQuestion(Message.obtain(IwantSayFragment.this, new Object[]{userid,
                        SharePreferenUtils.getString(getActivity(), "username", ""), askedUserId, askContent
                        , SharePreferenUtils.getString(getActivity(), "partcode", ""), askSubject, neededAskWhoName}));
            }
        });

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // The reply is asynchronous and may arrive after the fragment has left its activity or the
        // activity is finishing; toasts and view updates are skipped then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (message.what) {
            // Only a reply with what 7 is handled, and it carries a SubmitQuestionResp in obj; any
            // other what value is ignored.
            case 7:
                SubmitQuestionResp submitQuestionResp = (SubmitQuestionResp) message.obj;

                // "00000" is the success state, and only then is 我的提问 told to reload and the form cleared. The server
                // message is shown for any non-null response, success or not.
                if (submitQuestionResp != null && "00000".equals(submitQuestionResp.getState())) {
                    me.jessyan.art.integration.EventBusManager.getInstance().post(new MyAskedListUpdata());
                    clearForm();
                }

                if (submitQuestionResp != null) {
                    ArtUtils.makeText(getActivity(), submitQuestionResp.getMsg());
                }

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
    public MainPresenter obtainPresenter() {
        // Each call builds a new MainPresenter, through newPresenter, from the app component of
        // the host activity.
        return newPresenter();
    }
    @Nullable
    public MainPresenter newPresenter(){
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    /**
     * 被提问人改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivPeopleId(PeopleNameEvent peopleEvent) {
        // Runs on the main thread because it writes to a view, and returns early when the fragment
        // is detached. The name and the id are replaced together, so the submit check sees a
        // matching pair.
        if (getActivity() == null){
            return;
        }
        if (mAskeWho != null) {
            mAskeWho.setText(peopleEvent.getUserName());
        }

        askedUserId = peopleEvent.getUserId();
    }

    /**
     * fragment是否显示处理
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before the fragment is attached, in which case getActivity is
        // null.
        if (getActivity() == null) {
            return;
        }

        // When the fragment becomes invisible, the keyboard is closed using the decor view's
        // window token. peekDecorView returns null if no decor view exists yet, and then nothing
        // is done.
        if (!isVisibleToUser) {
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                View view = getActivity().getWindow().peekDecorView();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }
}
