/*
 * Lets the signed-in user write a question to the person the host activity supplies and send it
 * through the welfare presenter. At attach the context is kept as the host, and initData reads the
 * asked person from it and wires the submit button. Submit checks the login, the asked person's
 * name and id, and non-empty text, then builds the request. The presenter answers through
 * handleMessage. There a success code clears the input and posts an event that makes the
 * my-messages list reload.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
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
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.BaseFragment2;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.publicwelfare.event.ShareMeAskedListUpdata;
import nj.haojing.jywuwei.publicwelfare.interfaces.IShareLeaveMessageActivity;
import nj.haojing.jywuwei.publicwelfare.model.entity.NeedAsker;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.ShareNeedAskReq;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareNeedAskResp;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

//我要留言(我要提问)

public class ShareINeedAskeFragment extends BaseFragment2 implements IView{

    /**
     * The attaching context cast to the host interface; a context that does not implement it fails
     * the cast at attach.
     */
    private IShareLeaveMessageActivity host;
    /**
     * Person being asked plus the item id, taken from the host once in initData and reused by
     * every submit.
     */
    private NeedAsker needAsker;



    @BindView(R.id.tv_ask_who)
    TextView mAskeWho;
    @BindView(R.id.rl_cfv_ask_who_layout)
    RelativeLayout mAskWhoLAyout;


    @BindView(R.id.tv_reply_content)
    EditText mReplyContent;


    @BindView(R.id.tv_to_submit)
    TextView mSubmit;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_ask_layout,container,false);
    }


    protected void bindHost(Context context) {
        // Called from the onAttach overloads, so host is set before initData reads it.
        this.host = (IShareLeaveMessageActivity) context;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mReplyContent.clearFocus();
        needAsker= host.getNeedAnswerName();
        if (mAskeWho!=null){
            mAskeWho.setText(needAsker.getUserNAme());
        }
        //提问者
        mAskWhoLAyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //我要留言
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The repeat guard runs before any other check, so a repeated tap is dropped even
                // when the form is invalid.
                if (RepeatGuard.isRepeat()){
                    return;
                }
                // The logged-in user is the asker; an empty stored id means no login, so the send
                // stops with a prompt.
                String askerUserId=SharePreferenUtils.getString(getActivity(),"userid","");//我的留言，提问人为自己,回复为别人
                String askerUserName=SharePreferenUtils.getString(getActivity(),"username","");
                if (TextUtil.isEmpty(askerUserId)){
                    me.jessyan.art.utils.ArtUtils.makeText(getActivity(),"请登录后提问");
                    return;
                }
                // Both name and id of the asked person must be present, since they become the
                // answering-user fields of the request.
                if(needAsker==null|| TextUtils.isEmpty(needAsker.getUserNAme())){
                    me.jessyan.art.utils.ArtUtils.makeText(getActivity(),"被询问人为空");
                    return;
                }
                if(needAsker==null|| TextUtils.isEmpty(needAsker.getUserId())){
                    me.jessyan.art.utils.ArtUtils.makeText(getActivity(),"被询问人 id为空");
                    return;
                }
                // With no input view there is nothing to send, so the tap ends without a message.
                if (mReplyContent==null){
                    return;
                }

               // TextUtils.isEmpty rejects only null or zero length, so whitespace-only text is
               // sent as typed.
               String content= mReplyContent.getText().toString();//内容不能为空
               if (TextUtils.isEmpty(content)){
                   me.jessyan.art.utils.ArtUtils.makeText(getActivity(),"请输入询问内容");
                   return;
               }
               // Maps the asked person to the answering side and the current user to the asking
               // side, with the item id tying the question to one thing; the request goes as the
               // only element of the message array, and the reply arrives later in handleMessage.
               ShareNeedAskReq shareNeedAskReq=new ShareNeedAskReq();
               shareNeedAskReq.setAnswerUserId(needAsker.getUserId());//被提问人的id 就是回复者的id
               shareNeedAskReq.setAnswerUserName(needAsker.getUserNAme());//回复人就是被提问人
               shareNeedAskReq.setAskContent(content);//提问内容
               shareNeedAskReq.setAskUserId(askerUserId);//提问人id
               shareNeedAskReq.setItemId(needAsker.getThingsId());//事情id
               shareNeedAskReq.setAskUserName(askerUserName);
               ((WelfarePresenter) ShareINeedAskeFragment.this.presenter)
                       .leaveShareMessage(Message.obtain(ShareINeedAskeFragment.this,new Object[]{shareNeedAskReq}));
            }
        });

    }



    @Override
    public void showMessage(@NonNull String message) {
        // Only ends the loading state; the message text is not shown.
        hideLoading();

    }

    @Override
    public void handleMessage(@NonNull Message message) {

        // A reply that arrives after the activity is gone or finishing is ignored, so no toast or
        // event fires.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (message.what) {
            // Reply to the leave-message request.
            case 12://我要留言，提问
                ShareNeedAskResp shareNeedAskResp= (ShareNeedAskResp) message.obj;
                // Only code "00000" counts as success: the list event is posted and the input
                // cleared; any non-null reply, success or not, then shows its message.
                if (shareNeedAskResp!=null && "00000".equals(shareNeedAskResp.getCode())){
                    EventBusManager.getInstance().post(new ShareMeAskedListUpdata());
                    clearReplyContent();
                }
                if (shareNeedAskResp!=null)
                me.jessyan.art.utils.ArtUtils.makeText(getActivity(),shareNeedAskResp.getMsg());
                break;

        }


    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // Each call builds a new WelfarePresenter from the app component of the current activity.
        return newPresenter();
    }

    @Nullable
    public WelfarePresenter newPresenter() {
        return new WelfarePresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This onAttach(Activity) method was deprecated in API level 23.
        // We retain this because its still being used in API levels < 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 host is also bound here; binding the same context again only rewrites
            // the field.
            bindHost(activity);
        }

    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Binds host on every API level before initData reads it.
        bindHost(context);
    }

    private void clearReplyContent(){
        // Checked because the view fields are nulled on unbind and a reply can arrive afterwards.
        if (mReplyContent!=null)
         mReplyContent.setText("");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getActivity()==null){
            return;
        }
        // When the page becomes hidden, the soft keyboard is closed using the window token, so it
        // does not stay over the next page.
        if(!isVisibleToUser) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                // peekDecorView returns null if the decor view is not created yet, and hiding is
                // then skipped.
                View view = getActivity().getWindow().peekDecorView();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }
}
