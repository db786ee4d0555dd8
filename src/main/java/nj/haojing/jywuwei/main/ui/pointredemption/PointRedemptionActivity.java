/*
 * Shows one point-redemption product as a header view above a paged comment list, for the product
 * id taken from the launching intent. initData builds the header and adapter, then asks
 * MainPresenter for the product detail and for comment page 1. Replies return through
 * handleMessage, keyed by message.what. The detail reply fills the header through showBanner and
 * showGoods, and showGoods also wires the exchange button. A comment reply appends items and
 * updates currentPage and totalPages, which the scroll listener reads to request the next page,
 * with loadingMore shared so it starts no second comment request while one is pending.
 */
package nj.haojing.jywuwei.main.ui.pointredemption;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.integration.EventBusManager;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.main.adapter.RedemptionCommentAdapter;
import nj.haojing.jywuwei.main.event.PointsHistoryEvent;
import nj.haojing.jywuwei.main.model.entity.request.PointSelectedResp;
import nj.haojing.jywuwei.main.model.entity.respone.CommitPointRedeResp;
import nj.haojing.jywuwei.main.model.entity.respone.PointRedemptionCommentResp;
import nj.haojing.jywuwei.main.model.entity.respone.PointRednptionResp;
import nj.haojing.jywuwei.main.presenter.MainPresenter;
import nj.haojing.jywuwei.publicwelfare.adapter.ProductBigImgAdapter;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

public class PointRedemptionActivity extends JyBaseActivity implements IView {


    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycle)
    ListView mListView;


    private RedemptionCommentAdapter commentAdapter;
    /**
     * Last comment page loaded; it is overwritten with the page number each comment reply reports.
     */
    private int currentPage = 1;
    /**
     * Starts at 1, so the scroll listener requests nothing until a reply reports more pages than
     * the current one.
     */
    private int totalPages = 1;
    /**
     * Set before each comment request and cleared by the comment reply or by showMessage.
     */
    private boolean loadingMore = false;
    private String productId;
    private HeadHolder headHolder;
    /**
     * Status string from the detail reply: "3" hides the exchange button, and only "2" lets a
     * click open the exchange dialog.
     */
    private String detailStatus;
    /**
     * Total minus surplusNum as computed in showGoods; it is handed to the exchange dialog as the
     * remaining count.
     */
    private int remainNum = 0;
    private PointRednptionResp.GoodsBean goods;

    /**
     * Inflates the header, keeps its views in headHolder, and attaches it before setAdapter, which
     * older ListView versions require. setBannerHeight and every later header update depend on
     * headHolder being set here.
     */
    private void checkTranslucentWindow() {
        RelativeLayout head = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_point_redemption_head_view, null);
        headHolder = new HeadHolder(head);
        mListView.addHeaderView(head);

        commentAdapter = new RedemptionCommentAdapter(null, getLayoutInflater(), this);
        mListView.setAdapter(commentAdapter);
    }

    private void setBannerHeight(){
        int width = ArtUtils.getScreenWidth(this);
        // The banner is 16:9 of the screen width with integer division, e.g. width 1080 gives
        // 9*1080/16 = 607.
        final int height = 9*width/16;
        // The change is posted so it runs later on the UI thread instead of during this setup
        // call.
        headHolder.banner.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = headHolder.banner.getLayoutParams();
                params.height = height;
                headHolder.banner.setLayoutParams(params);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_point_redmption_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before setBannerHeight, which dereferences headHolder.
        checkTranslucentWindow();
        setBannerHeight();
        // Pull-to-refresh and load-more gestures are turned off; paging is driven by the ListView
        // scroll listener below.
        mRefresh.setEnableRefresh(false);
        mRefresh.setEnableLoadMore(false);
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is absent this is null, and String.valueOf then sends the text "null" to
        // the presenter.
        productId = getIntent().getStringExtra("POINTREDEMP_PRODUCT_ID");
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page is requested only when scrolling stops, more pages remain and no
                // comment request is pending.
                if (scrollState == SCROLL_STATE_IDLE && currentPage < totalPages && !loadingMore) {
                    // getCount includes the header, so with the header and 10 comments the count
                    // is 11 and the bottom is reached at position 10.
                    if (mListView.getLastVisiblePosition() == mListView.getCount() - 1) {
                        // Set before the request so further idle events cannot send the same page
                        // again before the reply.
                        loadingMore = true;
                        ((MainPresenter) presenter).loadPointRedemptionComments(Message.obtain(PointRedemptionActivity.this
                                , new Object[]{String.valueOf(currentPage + 1),String.valueOf(productId)}));
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        mTitle.setText("积分兑换详情");
        ((MainPresenter) presenter).loadPointRedemptionDetail(Message.obtain(this,new Object[]{String.valueOf(productId)}));
        // Marked as loading before the first comment request, so the scroll listener waits for its
        // reply.
        loadingMore = true;
        ((MainPresenter) presenter).loadPointRedemptionComments(Message.obtain(this,new Object[]{String.valueOf(currentPage),String.valueOf(productId)}));
    }

    @Nullable
    @Override
    public MainPresenter obtainPresenter() {
        return new MainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(true);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Replies that arrive while the activity is finishing are dropped.
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            case 37:
                PointRednptionResp detailResp = (PointRednptionResp) message.obj;
                // With no goods the header is left unchanged; the server's msg is shown if a
                // response exists, otherwise a fixed failure text.
                if (detailResp == null || detailResp.getGoods() == null) {
                    if (detailResp != null) {
                        ArtUtils.makeText(getApplicationContext(), detailResp.getMsg());
                    }else {
                        ArtUtils.makeText(getApplicationContext(),"服务器数据返回失败");
                    }
                    return;
                }
                // Stored before showGoods runs, because showGoods reads it to set the button's
                // visibility.
                detailStatus = detailResp.getDetailStatus();
                // The banner always gets a one-element list here, so showBanner takes its
                // single-image branch.
                List<String> urls = new ArrayList<>();
                urls.add(detailResp.getGoods().getImg());
                showBanner(urls);
                showGoods(detailResp.getGoods());
                break;
            case 38:
                // Cleared before the null check, so even an empty reply lets the scroll listener
                // request again.
                loadingMore = false;
                PointRedemptionCommentResp commentResp = (PointRedemptionCommentResp) message.obj;
                if (commentResp == null) {
                    return;
                }
                // The header's comment count shows the reply's total count.
                headHolder.commentCount.setText(getString(R.string.product_comment_num, commentResp.getTotalCount()));
                // Items are appended to those already shown, not replacing them.
                commentAdapter.addItems(commentResp.getItems());
                // Page numbers come from the reply, e.g. page "2" and totalPages "5" make the next
                // bottom-reached idle scroll ask for page "3".
                currentPage = ParseUtils.parseInt(commentResp.getPage());
                totalPages = ParseUtils.parseInt(commentResp.getTotalPages());
                break;
            case 39:
                CommitPointRedeResp commitResp = (CommitPointRedeResp) message.obj;
                if (commitResp != null && "success".equals(commitResp.getState())) {
                    ArtUtils.makeText(getApplicationContext(),"兑换成功");
                    ((MainPresenter) presenter).loadPointRedemptionDetail(Message.obtain(this,new Object[]{String.valueOf(productId)}));
                    PointsHistoryEvent event = new PointsHistoryEvent();
                    event.setMsg("1");
                    EventBusManager.getInstance().post(event);
                }else if (commitResp != null) {
                    // Other states map to fixed toasts; a state not listed here shows nothing.
                    if ("fail".equals(commitResp.getState())){
                        ArtUtils.makeText(getApplicationContext(), commitResp.getMsg());
                    }else if ("1".equals(commitResp.getState())){
                        ArtUtils.makeText(getApplicationContext(), "剩余数量不足");
                    }else if ("2".equals(commitResp.getState())){
                        ArtUtils.makeText(getApplicationContext(), "积分不足");
                    }else if ("3".equals(commitResp.getState())){
                        ArtUtils.makeText(getApplicationContext(), "该兑换活动还未开始");
                    }else if ("4".equals(commitResp.getState())){
                        ArtUtils.makeText(getApplicationContext(), "该兑换活动已经结束");
                    }else if ("5".equals(commitResp.getState())){
                        ArtUtils.makeText(getApplicationContext(), "兑换数量必须为正整数");
                    }
                }else {
                    ArtUtils.makeText(getApplicationContext(),"服务器数据返回失败");
                }
                break;
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message text is not displayed; this only ends any refresh and clears loadingMore so
        // later scrolls can page again.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        loadingMore = false;
    }

    private void showGoods(PointRednptionResp.GoodsBean bean) {
        if (isFinishing()) return;
        if (bean == null) {
            return;
        }
        this.goods = bean;
        //商品名称
        headHolder.productName.setText(bean.getGoodsname());
        String surplus;
        // An empty surplus is treated as "0".
        if (TextUtils.isEmpty(bean.getSurplusNum())){
            surplus="0";
        }else{
            surplus = bean.getSurplusNum();
        }
        String total = bean.getNum();
        // The figure shown is total minus surplusNum, e.g. num "100" and surplusNum "30" display
        // as "70/100".
        String remainTxt = String.valueOf(ParseUtils.parseInt(total) - ParseUtils.parseInt(surplus));
        remainNum = ParseUtils.parseInt(total) - ParseUtils.parseInt(surplus);

        // With an empty total the count line is hidden completely.
        if (TextUtil.isEmpty(total)){
            headHolder.businessInfo.setVisibility(View.GONE);
        }else {
            headHolder.businessInfo.setVisibility(View.VISIBLE);
            headHolder.businessInfo.setText(remainTxt);
            headHolder.businessInfo.append("/");
            headHolder.businessInfo.append(total);
        }
        //积分
        headHolder.addressLine.setText(ParseUtils.emptyIfNull(bean.getScore()));
        //所属机构
        headHolder.subjectEdu.setText(ParseUtils.emptyIfNull(bean.getOrgName()));
        //负责人
        headHolder.askerName.setText(ParseUtils.emptyIfNull(bean.getLinkMan()));
        //活动时间
        String startTime = bean.getStartTime();
        String endTime = bean.getEndTime();
        // Start and end times are joined as they are, without the emptyIfNull used for the other
        // fields.
        String timeRange = startTime+"至"+endTime;
        headHolder.askContent.setText(timeRange);
        //简介
        headHolder.askerContent.setText(ParseUtils.emptyIfNull(bean.getAbout()));
        //地址
        headHolder.addressValue.setText(ParseUtils.emptyIfNull(bean.getAddr()));
        // The button is hidden only for status "3"; any other status, even null, shows it.
        if (!"3".equals(detailStatus)){
            headHolder.exchangeButton.setVisibility(View.VISIBLE);
        }else{
            headHolder.exchangeButton.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every detail reply, so clicks use the newest bean
        // and detailStatus.
        headHolder.exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is acted on only when RepeatGuard.isRepeat() returns false.
                if (!RepeatGuard.isRepeat()){
                    // An empty user id from preferences stops the exchange with a not-logged-in
                    // toast.
                    final String uid = SharePreferenUtils.getString(PointRedemptionActivity.this,"userid","");
                    if (TextUtil.isEmpty(uid)){
                        ArtUtils.makeText(PointRedemptionActivity.this,"未登入用户无法兑换");
                        return;
                    }
                    // Status "1" and any unlisted value show the same not-started toast, "3" shows
                    // the ended toast, and only "2" opens the dialog.
                    if ("1".equals(detailStatus)){
                        ArtUtils.makeText(getApplicationContext(),"兑换活动还未开始");
                    }else if ("3".equals(detailStatus)){
                        ArtUtils.makeText(getApplicationContext(),"兑换活动已经结束");
                    }else if ("2".equals(detailStatus)){
                        // The dialog receives remainNum, the displayed title, the score and
                        // express score parsed to int, and the receive type from the bean.
                        new ExchangeInfoDialog.Builder()
                                .setRemainingNum(remainNum)
                                .setProductTitle(headHolder.productName.getText().toString())
                                .setIntegral(ParseUtils.parseInt(bean.getScore()))
                                .setExpressCode(ParseUtils.parseInt(bean.getExpressScore()))
                                .setCmmdtyType(bean.getReceivetype())
                                .setCallback(new ExchangeInfoDialog.OnInfoSelectedListener() {
                                    @Override
                                    public void onInfoSelected(PointSelectedResp resp) {
                                        // The selection is completed with the user and goods ids
                                        // before exchangePointGoods; its result returns to
                                        // handleMessage as a CommitPointRedeResp.
                                        resp.setPersonId(uid);
                                        resp.setGoodsId(bean.getGoodsId());
                                        ((MainPresenter) presenter).exchangePointGoods(Message.obtain(PointRedemptionActivity.this,new Object[]{resp}));
                                    }
                                }).show(getSupportFragmentManager());
                    }else {
                        ArtUtils.makeText(getApplicationContext(),"兑换活动还未开始");
                    }
                }
            }
        });

    }

    private void showBanner(List<String> urls) {
        if (isFinishing()) return;
        // With no urls the banner only gets a default placeholder background and no adapter.
        if (urls == null || urls.size() == 0) {
            headHolder.banner.setBackgroundResource(R.mipmap.icon_default_img_16_9);
            return;
        }
        ProductBigImgAdapter adapter = new ProductBigImgAdapter(urls, this);
        headHolder.banner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        headHolder.banner.setAdapter(adapter);
        // The indicator must be created before getIndicator is configured, and build applies the
        // settings.
        headHolder.banner.initIndicator();
        headHolder.banner.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.pub_color_eeeeee))
                .setNormalColor(Color.WHITE)
                .setRadius((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        headHolder.banner.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // Leaves a bottom margin of 50 px below the indicator.
        headHolder.banner.getIndicator().setMargin(0, 0, 0, 50);
        headHolder.banner.getIndicator().build();
        // Auto-scroll every 3000 ms is set first, then turned off again when there is only one
        // image.
        headHolder.banner.setAutoScroll(3000);
        if(urls!=null&&urls.size()==1){
            headHolder.banner.setInfiniteLoop(false);
            headHolder.banner.disableAutoScroll();
        }else{
            headHolder.banner.setInfiniteLoop(true);
        }
    }

    /**
     * Keeps the header's views after one lookup, so the detail and comment replies update them
     * directly.
     */
    public class HeadHolder {

        public View root;
        public UltraViewPager banner;//headerViewsImage
        public TextView productName;//productTitle
        public TextView exchangeButton;//点击兑换
        public TextView businessInfo;//剩余/总数
        public TextView addressLine;//积分
        public TextView subjectEdu;//所属机构
        public TextView askerName;//负责人
        public TextView askContent;//活动时间
        public TextView askerContent;//简介
        public TextView addressValue;//地址
        public TextView commentCount;//评论

        public HeadHolder(View view) {
            this.root = view;
            banner = view.findViewById(R.id.iv_product_big_img_page);
            productName = view.findViewById(R.id.tv_product_des);
            exchangeButton = view.findViewById(R.id.tv_start_spell);
            businessInfo = view.findViewById(R.id.tv_business_info);
            addressLine = view.findViewById(R.id.tv_bussiness_addr_value);
            subjectEdu = view.findViewById(R.id.cfv_subject_edu);
            askerName = view.findViewById(R.id.cfv_asker_name);
            askContent = view.findViewById(R.id.cfv_ask_content);
            askerContent = view.findViewById(R.id.cfv_asker_content);
            addressValue = view.findViewById(R.id.cfv_address_value);
            commentCount = view.findViewById(R.id.tv_commont);
        }
    }
}
