/*
 * Shows one post, chosen by the id in the NEED_ID extra, and lets the user like it. initData wires
 * the buttons and, when an id was passed, asks the presenter for the detail. handleMessage stores
 * the reply in detail and showDetail draws it. A like is sent only after detail has loaded, when
 * an id exists and a userid is stored. The like reply raises the shown count by one from the
 * loaded value and shows the server's message.
 */
package nj.haojing.jywuwei.main.ui.needwhat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.ImageConfig;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.CustomerLinearLayoutManager;
import nj.haojing.jywuwei.main.adapter.PreviewImageAdapter;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWantDetailResp;
import nj.haojing.jywuwei.main.model.entity.respone.NeedWhatDetailClickLikeResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.main.view.NeedWhatDetailItemView;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

/**
 * 身边缺个啥详情界面
 */
public class NeedWhatDetailActivity extends JyBaseActivity implements IView {

    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.iv_people_icon)
    ImageView mPeopleImg;
    @BindView(R.id.cfv_public_people_name)
    NeedWhatDetailItemView mPeopleName;
    @BindView(R.id.cfv_sit_name)
    NeedWhatDetailItemView mSitName;
    @BindView(R.id.cfv_telphone)
    NeedWhatDetailItemView mPhoneNum;
    @BindView(R.id.cfv_public_category)
    NeedWhatDetailItemView mPublicCategory;
    @BindView(R.id.tv_click_like)
    TextView mClickLike;
    @BindView(R.id.tv_asked_content)
    TextView mReplyText;
    @BindView(R.id.rv_img_view)
    RecyclerView mImgRecycle;

    @BindView(R.id.tv_reply_time)
    TextView mReplyTime;

    /**
     * Taken from the NEED_ID extra. When it is null, no detail is requested and likes are refused.
     */
    private String needId;
    /**
     * The last detail reply received. It is null until the reply arrives, and the like button does
     * nothing while it is null.
     */
    private NeedWantDetailResp detail;


    /**
     * Formats epoch milliseconds as year.month.day hour:minute:second in the default time zone,
     * making a new formatter on each call. Negative input gives an empty string.
     */
    private String formatTime(long time) {
        if (time < 0)
            return "";
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_need_what_detail_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        needId = getIntent().getStringExtra("NEED_ID");

        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NeedWhatDetailActivity.this.finish();
            }
        });

        mClickLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) return;
                if (detail == null) return;
                if (needId == null) return;
                final String userid = SharePreferenUtils.getString(NeedWhatDetailActivity.this, "userid", "");
                // Without a stored userid, the like is not sent and a toast asks the user to log
                // in.
                if (TextUtil.isEmpty(userid)) {
                    ArtUtils.makeText(NeedWhatDetailActivity.this, "请登录后点赞");
                    return;
                }
                ((MainPresenter) presenter).likeNeedWhat(Message.obtain(NeedWhatDetailActivity.this,
                        new Object[]{
                                userid,
                                needId,
                                SharePreferenUtils.getString(NeedWhatDetailActivity.this, "username", "")
                        }));
            }
        });

        // With no id there is nothing to load. The screen stays empty, but the back arrow still
        // works.
        if (needId == null) return;

        ((MainPresenter) presenter).getNeedWhatDetail(Message.obtain(this,
                new Object[]{
                        needId
                }));

    }

    @Override
    public void handleMessage(@NonNull Message message) {

        // Replies that arrive while the activity is finishing are dropped.
        if (isFinishing()) return;
        switch (message.what) {
            case 14:
                detail = (NeedWantDetailResp) message.obj;
                // A null reply returns early and leaves detail null, so the like button stays
                // inactive.
                if (detail == null) return;
                showDetail(detail);
                break;
            case 15:
                final NeedWhatDetailClickLikeResp likeResp = (NeedWhatDetailClickLikeResp) message.obj;
                // The count is computed from the loaded detail, not from the text on screen.
                // Support "5" shows "6", and an empty support shows "1".
                if (likeResp != null && "00000".equals(likeResp.getState()) && detail != null) {
                    mClickLike.setText(TextUtils.isEmpty(detail.getSupport()) ? "1" : (String.valueOf((ParseUtils.parseInt(detail.getSupport())) + 1)));
                }
                // The server's message is shown for every non-null like reply, whatever its state.
                if (likeResp != null)
                    ArtUtils.makeText(this, likeResp.getMsg());
                break;
        }
    }

    private void showDetail(NeedWantDetailResp item) {
        // The avatar address is the upload folder path followed by the userPhoto value. It is
        // drawn as a circle, with a placeholder shown until it loads.
        ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                ImageConfig.newBuilder().setCacheStrategy(1).setUrl("https://www.portal.example" + "/uploadfile/" + item.getUserPhoto()).setCircle(true)
                        .setImageView(mPeopleImg).setPlaceholder(R.mipmap.icon_default_people_icon)
                        .build());
        mPeopleName.setmTvRightText(item.getUserName());
        mSitName.setmTvRightText(item.getSiteName());
        // pubTime is parsed as milliseconds. formatTime turns a negative value into an empty
        // string.
        mReplyTime.setText(formatTime(ParseUtils.parseLong(item.getPubTime())));
        mPhoneNum.setmTvRightText(item.getPhoneCode());
        mPublicCategory.setmTvRightText(item.getRemark());
        mReplyText.setText(item.getPubContent());
        // An empty support count is shown as 0.
        mClickLike.setText(TextUtil.isEmpty(item.getSupport()) ? "0" : item.getSupport());

        // When there are pictures, the strip is laid out horizontally. When there are none, it is
        // set to GONE and takes no space.
        if (item.getCommentPicUrl() != null && item.getCommentPicUrl().size() > 0) {
            final CustomerLinearLayoutManager layoutManager = new CustomerLinearLayoutManager(this);
            layoutManager.setOrientation(CustomerLinearLayoutManager.HORIZONTAL);
            ArtUtils.configRecyclerView(mImgRecycle, layoutManager);
            PreviewImageAdapter adapter = new PreviewImageAdapter(this, item.getCommentPicUrl());
            mImgRecycle.setAdapter(adapter);
        } else {
            mImgRecycle.setVisibility(View.GONE);
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Nullable
    @Override
    public MainPresenter obtainPresenter() {
        // Builds a new MainPresenter on each call, from the application component found through
        // this activity's context.
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle.setText("身边缺个啥详情");
    }
}
