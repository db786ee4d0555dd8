/*
 * Shows one hot question with its answer and lets a logged-in user like it. initData reads the
 * ASK_ID extra and passes it to MainPresenter.requestHotQuestionDetail. The reply, with what code
 * 5, is kept in detail and shown by bindDetail. A tap on the like count sends the stored user id
 * and the detail's ask id to requestHotQuestionLike. A successful reply, with what code 6, raises
 * the shown count and posts HotQuestionListUpdata, which HotQuestionListFragment subscribes to.
 * Likes are ignored until a detail has arrived.
 */
package nj.haojing.jywuwei.main.ui.subject;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.main.event.HotQuestionListUpdata;
import nj.haojing.jywuwei.main.model.entity.respone.HotQuestDetailResp;
import nj.haojing.jywuwei.main.model.entity.respone.HotQuestionClickLikeResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.main.view.CustomLeftItemView;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

public class HotQuestionDetailActivity extends JyBaseActivity implements IView {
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
    @BindView(R.id.tv_click_like)
    TextView mClickLike;
    @BindView(R.id.tv_reply_content)
    TextView mReplyText;
    @BindView(R.id.cfv_answer_people_name)
    CustomLeftItemView mAnswerName;
    @BindView(R.id.cfv_answer_time)
    CustomLeftItemView mAnswerTime;
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;


    /**
     * Read from the intent in initData and sent only in the detail request; the like request uses
     * detail.getAskId() instead.
     */
    private String askId;
    /**
     * Null until the what-5 reply arrives; the like click handler and the what-6 branch both check
     * it before use.
     */
    private HotQuestDetailResp detail;


    /**
     * Turns epoch milliseconds into a yyyy.MM.dd HH:mm:ss string in the device's time zone; any
     * negative input, such as -1, gives an empty string.
     */
    private String formatTime(long time) {
        if (time < 0) {
            return "";
        }
        Date date = new Date(time);
        // A new formatter is built per call, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);
        return sdf.format(date);
    }

    private void bindDetail(HotQuestDetailResp detail) {
        mSubJect.setmTvRightText(detail.getAskTitle());
        mAsker.setmTvRightText(detail.getAskUserName());
        // Both times arrive as strings and are parsed to long before formatting.
        mAskTime.setmTvRightText(formatTime(ParseUtils.parseLong(detail.getAddTime())));
        mAskContent.setmTvRightText(detail.getAskContent());
        mReplyText.setText(detail.getAnswerContent());
        mAnswerName.setmTvRightText(ParseUtils.emptyIfNull(detail.getAnswerUserName()));
        mAnswerTime.setmTvRightText(formatTime(ParseUtils.parseLong(detail.getAnswerTime())));
        // A missing or empty ups value is shown as 0.
        mClickLike.setText(TextUtil.isEmpty(detail.getUps()) ? "0" : detail.getUps());

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hot_question_detail_layout;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Replies that arrive while the activity is finishing are dropped.
        if (isFinishing()) {
            return;
        }
        switch (msg.what) {
            case 5: {
                detail = (HotQuestDetailResp) msg.obj;
                if (detail != null) {
                    bindDetail(detail);
                }
                break;
            }
            case 6: {

                HotQuestionClickLikeResp resp = (HotQuestionClickLikeResp) msg.obj;
                // Only a state of "00000" changes the count and posts the list update; the reply's
                // msg is shown as a toast whenever a reply object exists.
                if (resp != null && "00000".equals(resp.getState())) {
                    if (detail != null) {
                        // The count is worked out locally from detail's ups without reloading the
                        // detail: ups "7" shows 8, and empty ups shows 1.
                        mClickLike.setText(TextUtils.isEmpty(detail.getUps()) ? "1" : String.valueOf(ParseUtils.parseInt(detail.getUps()) + 1));
                    }
                    // HotQuestionListFragment has a @Subscribe method for this event that requests
                    // its first page again.
                    me.jessyan.art.integration.EventBusManager.getInstance().post(new HotQuestionListUpdata());
                }
                if (resp != null) {
                    ArtUtils.makeText(this, resp.getMsg());
                }
                break;
            }

            default: {
                return;
            }

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return createMainPresenter();
    }

    @Nullable
    public MainPresenter createMainPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle.setText("热门问题详情");

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        askId = getIntent().getStringExtra("ASK_ID");
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mClickLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }
                // The like request needs detail.getAskId(), so taps before the detail has loaded
                // do nothing.
                if (detail == null) {
                    return;
                }
                String userId = SharePreferenUtils.getString(HotQuestionDetailActivity.this, "userid", "");
                // An empty stored user id means no login, so a toast is shown and no request is
                // sent.
                if (TextUtil.isEmpty(userId)) {
                    ArtUtils.makeText(HotQuestionDetailActivity.this, "请登录后点赞");
                    return;
                }
                ((MainPresenter) presenter).requestHotQuestionLike(Message.obtain(HotQuestionDetailActivity.this, new Object[]{userId, detail.getAskId()}));
            }
        });
        ((MainPresenter) presenter).requestHotQuestionDetail(Message.obtain(this, new Object[]{askId}));
    }
}
