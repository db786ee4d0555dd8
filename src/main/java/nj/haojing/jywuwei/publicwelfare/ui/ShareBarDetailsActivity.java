/*
 * Shows the details of one shared item, whose id arrives in the SHARE_ITEM_ID intent extra, and
 * lets a logged-in user like it, reserve it after confirming in a dialog, or open
 * ShareLeaveMessageActivity to ask the donor. initData sizes the banner, wires up the buttons and
 * sends queryShareBarDetail, and every presenter result returns through handleMessage, which
 * dispatches on m.what. The detail field holds the latest loaded response and is shared by the
 * rendering code and the click handlers. A successful like updates detail in place and posts
 * ClickLikeSucceEvent, and a successful reservation posts RefreashShareListEvent and reloads the
 * detail.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.base.views.MessageDialog;
import nj.haojing.jywuwei.publicwelfare.adapter.BannerPagerAdapter;
import nj.haojing.jywuwei.publicwelfare.event.ClickLikeSucceEvent;
import nj.haojing.jywuwei.publicwelfare.event.RefreashShareListEvent;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ClickeLikeBodyResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.ShareBarDetailResp;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.WantReservationResp;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

public class ShareBarDetailsActivity  extends JyBaseActivity  implements IView {
    @BindView(R.id.tv_common_title)
    TextView mTitle;//标题
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;//返回
    @BindView(R.id.tv_product_des)
    TextView mProductDes;//描述
    @BindView(R.id.iv_product_big_img_page)
    UltraViewPager mProductBigImgViewPager;//主图轮播
    @BindView(R.id.tv_remain_amount_value)
    TextView mRemainAmount;//剩余数量
    @BindView(R.id.tv_click_like)
    TextView mClickLike;//点赞
    @BindView(R.id.tv_to_want)
    TextView mWant;//我预约
    @BindView(R.id.tv_donors_name_value)
    TextView mDonorsName;//捐赠人
    @BindView(R.id.tv_share_bar_name_value)
    TextView mBarName;//公司名称
    @BindView(R.id.tv_score_value)
    TextView mScoreValue;//积分
    @BindView(R.id.tv_leave_message)
    TextView mLeaveMessage;//我有问题

    @BindView(R.id.things_type)
    TextView things_type;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.share_type)
    TextView share_type;
    /**
     * Replaced in initData() by the intent extra. If the extra is absent the field becomes null, and
     * String.valueOf then sends the text "null" to the server.
     */
    private String shareItemId = "";
    //分享详情对象
    private ShareBarDetailResp detail;

    /**
     * With no images the pager shows a fixed background; otherwise the background is cleared, and
     * the adapter and indicator are set up before looping and auto-scroll.
     */
    private void showBannerImages(List<String> imgs) {
        if (isFinishing()) {
            return;
        }
        if (null == imgs || imgs.size() == 0) {
            mProductBigImgViewPager.setBackgroundResource(R.mipmap.wish_jydj);
            return;
        }
        mProductBigImgViewPager.setBackgroundResource(0);
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(imgs, this);
        mProductBigImgViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        mProductBigImgViewPager.setAdapter(pagerAdapter);
        mProductBigImgViewPager.initIndicator();
        //配置轮播指示器
        mProductBigImgViewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.pub_color_eeeeee))
                .setNormalColor(Color.WHITE)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                        getResources().getDisplayMetrics()));
        //设置标签在中间
        mProductBigImgViewPager.getIndicator().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mProductBigImgViewPager.getIndicator().setMargin(0, 0, 0, 50);
        mProductBigImgViewPager.getIndicator().build();
        mProductBigImgViewPager.setInfiniteLoop(true);
        // Auto-scroll with interval 3000 and looping are switched on for every list and then
        // turned off just below when there is only one image.
        mProductBigImgViewPager.setAutoScroll(3000);
        // A single image gets neither the infinite loop nor auto-scroll, so it does not cycle onto
        // itself; two or more images keep both.
        if (imgs.size() == 1) {
            mProductBigImgViewPager.setInfiniteLoop(false);
            mProductBigImgViewPager.disableAutoScroll();
        } else {
            mProductBigImgViewPager.setInfiniteLoop(true);
        }
    }


    /**
     * Writes the response's fields into the views; handleMessage calls it only with a response
     * that is not null.
     */
    private void showDetail(ShareBarDetailResp detail) {
        if (isFinishing()) {
            return;
        }

        mProductDes.setText(detail.getItemContent());
        mRemainAmount.setText(detail.getSurplusNum());

        //点赞
        mClickLike.setText(TextUtil.isEmpty(detail.getUps()) ? "0" : detail.getUps());
        // The icon follows isClickedLike, and handleMessage repeats the same choice after a
        // successful like.
        if (detail.isClickedLike()) {
            mClickLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_selected_like, 0, 0, 0);
        } else {
            mClickLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_un_selected_like, 0, 0, 0);
        }

        //捐赠人
        mDonorsName.setText(detail.getUserName());
        //共享吧名称
        mBarName.setText(detail.getCompanyName());
        // Status "1" and status "2" each show a fixed label, while an empty status or any other
        // value hides the label.
        if (TextUtil.isEmpty(detail.getShareStatue())) {
            share_type.setVisibility(View.GONE);
        }else{
            //发布中
            if("1".equals(detail.getShareStatue())){
                share_type.setVisibility(View.VISIBLE);
                share_type.setText("发布中");
                //已下架
            }else if("2".equals(detail.getShareStatue())){
                share_type.setVisibility(View.VISIBLE);
                share_type.setText("已下架");
            }else{
                share_type.setVisibility(View.GONE);
            }

        }

        //积分
        mScoreValue.setText(TextUtil.isEmpty(detail.getScore()) ? "0分" : getResources().getString(R.string.share_bar_scor, detail.getScore()));


        // A missing or empty class and a missing or empty address both fall back to the same
        // placeholder text.
        String itemClass = detail.getItemClass();
        String address = detail.getReceiveAddr();

        if(itemClass!=null&&!itemClass.isEmpty()){
            things_type.setText(itemClass);
        }else{
            things_type.setText("其它");
        }

        if(address!=null&&!address.isEmpty()){
            address_name.setText(address);
        }else{
            address_name.setText("其它");
        }


        //留言按钮
        mLeaveMessage.setVisibility(View.VISIBLE);

    }

    private void checkTranslucentWindow() {
     // Height is 9/16 of the value from ArtUtils.getScreenWidth. Multiplying before dividing limits integer
     // truncation; for example, 1080 gives 9720 / 16 = 607.
     final    int height = 9 * ArtUtils.getScreenWidth(this) / 16;

        // The resize is posted to the view so it runs later on the main thread instead of during
        // initData; the height was computed once, before posting.
        mProductBigImgViewPager.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = mProductBigImgViewPager.getLayoutParams();
                lp.height =  height;

                mProductBigImgViewPager.setLayoutParams(lp);
            }
        });

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_bar_detail_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Overwrites the field's default; every later detail query and the reservation request use
        // this id.
        shareItemId = getIntent().getStringExtra("SHARE_ITEM_ID");
        // Sets the banner height from the screen width before any images arrive.
        checkTranslucentWindow();
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mClickLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(RepeatGuard.isRepeat()){
                    return;
                }

                // The already-liked check runs before the login check, so a liked item shows that
                // notice even when no user id is stored.
                if (null != detail && detail.isClickedLike()) {
                    ArtUtils.makeText(ShareBarDetailsActivity.this, "您已经点过赞了");
                    return;
                }

                //检查登录
                String userId = SharePreferenUtils.getString(ShareBarDetailsActivity.this, "userid", "");
                if (TextUtil.isEmpty(userId)) {
                    ArtUtils.makeText(ShareBarDetailsActivity.this, "请登录后点赞");
                    return;
                }
                //详情未加载时不能点赞
                if (null == detail) {
                    return;
                }
                //点赞
                ((WelfarePresenter) presenter)
                        .clickLike(Message.obtain(ShareBarDetailsActivity.this,
                                new Object[]{String.valueOf(detail.getItemId()),
                                userId}));

            }
        });

        mWant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(RepeatGuard.isRepeat()){
                    return;
                }


                // Without a loaded detail there is no company code or remaining amount to send, so
                // the tap does nothing.
                if (null == detail) {
                    return;
                }
                //检查登录
                final String userId = SharePreferenUtils.getString(ShareBarDetailsActivity.this, "userid", "");
                if (TextUtil.isEmpty(userId)) {
                    ArtUtils.makeText(ShareBarDetailsActivity.this, "请登录后再预约");
                    return;
                }

                // Only the positive button sends the request, because the negative handler is
                // empty. The request carries shareItemId together with the company code, the
                // remaining amount read from detail when the button is confirmed, and the user id.
                new MessageDialog.Builder()
                        .setMessage("确定想要吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //预约
                        ((WelfarePresenter) presenter)
                                .reserveWant(Message.obtain(ShareBarDetailsActivity.this,
                                        new Object[]{String.valueOf(shareItemId),
                                        String.valueOf(detail.getCompanyCod()),
                                        String.valueOf(detail.getSurplusNum()),
                                        userId}));
                    }
                }).show(getSupportFragmentManager());
            }
        });
        mLeaveMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(RepeatGuard.isRepeat()){
                    return;
                }

                //执行与捐赠人留言操作
                Intent intent = new Intent();
                // The extras carry the donor's name and id and the item id to the message screen,
                // all read from detail.
                intent.setClass(ShareBarDetailsActivity.this,ShareLeaveMessageActivity.class);
                intent.putExtra("ask_people_name",detail.getUserName());
                intent.putExtra("ask_people_id",detail.getUserId());
                intent.putExtra("ask_things_id",detail.getItemId());

                startActivity(intent);
            }
        });
        //查询详情
        ((WelfarePresenter) presenter)
                .queryShareBarDetail(Message.obtain(this,
                        new Object[]{String.valueOf(shareItemId), String.valueOf(SharePreferenUtils.getString(this, "userid", ""))}));
    }

    @Override
    public void hideLoading() {
        // Closes the base activity's loading dialog; showLoading below leaves opening it to the
        // superclass.
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return createWelfarePresenter();
    }

    @Nullable
    public WelfarePresenter createWelfarePresenter() {
        return new WelfarePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // mTitle is used right after super.onCreate, so the views must be bound by the time that
        // call returns.
        super.onCreate(savedInstanceState);
        mTitle.setText("共享吧详情");
    }


    /**
     * Presenter error text is not shown here; success and failure messages are shown only through
     * handleMessage.
     */
    @Override
    public void showMessage(@NonNull String errorMessage) {

    }

    @Override
    public void handleMessage(@NonNull Message m) {

        // Results that arrive after finish() are dropped, so no view of a closing screen is
        // updated.
        if (isFinishing()) {
            return;
        }
        switch (m.what) {
            case 10:
                // The field is replaced even by a null response, and the screen is redrawn only
                // when the response is present.
                detail = (ShareBarDetailResp) m.obj;
                if (detail != null) {
                    //图片轮播
                    showBannerImages(detail.getPhotoUrl());
                    //加载详情数据
                    showDetail(detail);
                }
                break;
            case 9:
                ClickeLikeBodyResp clickeLikeBody = (ClickeLikeBodyResp) m.obj;
                // Only resultCode "200" counts as success; the toast further down runs for any
                // response that carries a message.
                if (clickeLikeBody != null && "200".equals(clickeLikeBody.getResultCode())) {
                    // With a loaded detail the like is applied in place; without one, the detail
                    // is requested again instead.
                    if (null != detail) {
                        //已点赞
                        detail.setIsLike("1");
                        //点赞数递增
                        detail.setUps(TextUtil.isEmpty(detail.getUps()) ? "1" : String.valueOf(ParseUtils.parseInt(detail.getUps()) + 1));
                        // Before this, the count was raised by one, and an empty count became "1";
                        // for example "4" becomes "5". The text and icon are then redrawn from
                        // detail.
                        mClickLike.setText(TextUtil.isEmpty(detail.getUps()) ? "0" : detail.getUps());
                        if (detail.isClickedLike()) {
                            mClickLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_selected_like, 0, 0, 0);
                        } else {
                            mClickLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_un_selected_like, 0, 0, 0);
                        }
                    } else {
                        //重新获取分享详情
                        ((WelfarePresenter) presenter)
                                .queryShareBarDetail(Message.obtain(this,
                                        new Object[]{String.valueOf(shareItemId),
                                        String.valueOf(SharePreferenUtils.getString(this, "userid", ""))}));
                    }
                    //通知刷新点赞
                    ClickLikeSucceEvent event = new ClickLikeSucceEvent();
                    // The event carries the item id from the like response, so subscribers can
                    // tell which item was liked.
                    event.setClickItemId(clickeLikeBody.getItemId());
                    EventBusManager.getInstance().post(event);
                }
                // This return leaves handleMessage entirely instead of reaching the break, and
                // runs when there is no response or no message.
                if (clickeLikeBody == null || TextUtil.isEmpty(clickeLikeBody.getMessage())) {
                    return;
                }
                ArtUtils.makeText(this, clickeLikeBody.getMessage());
                break;
            case 11:
                WantReservationResp reservationResp = (WantReservationResp) m.obj;
                // On success the share list is asked to refresh and the detail is reloaded, so the
                // remaining amount shown matches the server.
                if (reservationResp != null && "200".equals(reservationResp.getResultCode())) {
                    //预约成功,刷新列表
                    EventBusManager.getInstance().post(new RefreashShareListEvent());
                    //重新获取详情
                    ((WelfarePresenter) presenter)
                            .queryShareBarDetail(Message.obtain(this,
                                    new Object[]{String.valueOf(shareItemId),
                                    String.valueOf(SharePreferenUtils.getString(this, "userid", ""))}));

                }
                // Any non-null response has its message shown, for success and failure alike.
                if (reservationResp == null) {
                    return;
                }
                ArtUtils.makeText(this, reservationResp.getMessage());
                break;
        }
    }

}
