/*
 * Shows one product's detail page: an image carousel, a price and status header, a carousel of
 * open group buys and a paged comment list. It lets a logged-in user start or join a group buy and
 * post comments with up to three images. initData reads the product id and type from the intent,
 * builds the list header and asks WelfarePresenter for the detail and the first comment page.
 * Replies come back through handleMessage, switched on message.what. Comment paging is driven by
 * the scroll listener together with commentPage, commentTotalPages and the commentLoading flag.
 * Posting with images takes two steps: images upload first, then the upload reply builds the
 * comment body from the returned file lists and the text saved in onSendComment, and posts it.
 */
package nj.haojing.jywuwei.publicwelfare.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tmall.ultraviewpager.UltraViewPager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.compress.CompressHelper;
import com.zhihu.matisse.compress.FileUtil;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.RepeatGuard;
import nj.haojing.jywuwei.publicwelfare.adapter.CommentAdapter;
import nj.haojing.jywuwei.publicwelfare.adapter.ProductBigImgAdapter;
import nj.haojing.jywuwei.publicwelfare.adapter.SpellGroupPagerAdapter;
import nj.haojing.jywuwei.publicwelfare.dialog.GroupOrderDialog;
import nj.haojing.jywuwei.publicwelfare.format.PriceFormatter;
import nj.haojing.jywuwei.publicwelfare.model.entity.PreviewUploadImgBean;
import nj.haojing.jywuwei.publicwelfare.model.entity.request.PostCommentBody;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.CommentItemInfo;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.GoSpellBodyRes;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.PostCommentBodyRes;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.StartSpellBodyRes;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.UploadImageSucess;
import nj.haojing.jywuwei.publicwelfare.model.entity.response.WelfarDetailInfo;
import nj.haojing.jywuwei.publicwelfare.presenter.WelfarePresenter;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements IView, so the presenter's replies arrive in handleMessage and its errors arrive in
 * showMessage. The header views below are plain fields because they live in an inflated list
 * header, not in the activity layout that ButterKnife binds.
 */
public class BusinessPromotionActivity extends JyBaseActivity implements IView{
    @BindView(R.id.refresh)
    SmartRefreshLayout          mRefresh;
    @BindView(R.id.tv_common_title)
    TextView                    mTitle;
    @BindView(R.id.iv_common_title__back)
    ImageView                   vBack;
    @BindView(R.id.recycle)     ListView mListView;
    @BindView(R.id.tv_public_comment)
    TextView mGoPublicComment;

    /**
     * Header views assigned in checkTranslucentWindow from the inflated list header; they are null
     * until that runs, so every method that touches them must be called after it.
     */
    TextView tvProductDes;
    TextView tvProductPrice;
    TextView tvProductUnit;
    TextView tvStartSpell;
    UltraViewPager bigImagePager;
    UltraViewPager groupBuyPager;
    TextView tvCommentCount;
    TextView tvBusinessInfo;
    TextView tvBusinessAddr;
    TextView tvProductRemaining;
    TextView tvProductRemainingText;
    View dividerLine;
    TextView tvProductStatus;
    TextView tvBusinessInfoText;

    private CommentAdapter commentAdapter;

    private String                              productId;
    /**
     * Either 1 or 2, read from the intent. Type 2 changes the title, the login hints and the start
     * button text, and the value is passed through to both group-buy requests and to
     * SpellGroupPagerAdapter.
     */
    private int                                 productType         = 1;
    /**
     * Last comment page received and the server's page count; paging stops once commentPage
     * reaches commentTotalPages. Both start at 1, so scrolling asks for nothing more until the
     * first reply sets them.
     */
    private int                                 commentPage         = 1;
    private int                                 commentTotalPages   = 1;
    /**
     * True while a comment page request is in flight. It is set before each queryProductComments
     * call and cleared by the comment reply or by showMessage, so scrolling can't request the same
     * page twice.
     */
    private boolean                             commentLoading      = false;
    /**
     * Text from the last send, kept in a field because the image path builds the comment body only
     * later, when the upload reply arrives.
     */
    private String                              commentContent;
    private CommentDialogFragment               commentDialog;
    /**
     * Images picked for the pending comment, in pick order, at most three. selectedImageMap
     * indexes the same beans by path so a repeated pick is skipped. The dismiss listener of the
     * comment dialog clears both.
     */
    private List<PreviewUploadImgBean>          selectedImages      = new ArrayList<>();
    private HashMap<String, PreviewUploadImgBean> selectedImageMap;
    /**
     * Parsed from the detail's stocks string. Both order buttons refuse to open the quantity
     * dialog while it is 0 or less, and it is handed to that dialog through setStock.
     */
    private int                                 productStock        = 0;
    /**
     * Error path from the presenter: ends any refresh animation and releases the comment-loading
     * flag, so the next idle scroll at the bottom can retry the page that failed.
     */
    @Override
    public void showMessage(@NonNull String errorMessage) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        commentLoading = false;
    }

    @Override
    public void handleMessage(@NonNull Message message) {

        // Replies can arrive after the user has left the page; dropping them keeps the code from
        // touching views of a finishing activity.
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            case 2://产品详情
                // The detail reply fills the image carousel, the header text and the group-buy
                // carousel; a null body only shows a toast and leaves the earlier content in
                // place.
                WelfarDetailInfo info = (WelfarDetailInfo) message.obj;
                if (info != null){
                    productStock = ParseUtils.parseInt(info.getStocks());
                    showBigImages(info.getProductUrlList());
                    bindProductInfo(info);
                    showGroupBuyList(info.getServerGroupBuyList(),info.getGroupDate(),info.getProductStatus());
                } else {
                    ArtUtils.makeText(getApplicationContext(), "\u670d\u52a1\u5668\u6570\u636e\u8fd4\u56de\u5931\u8d25");
                }
                break;
            case 3:
                // Comment page reply: new items are appended to the adapter, and the reply's page
                // and totalPages replace the local counters. Example: after page 2 of 5 arrives,
                // commentPage is 2 and the next bottom scroll asks for page 3.
                commentLoading = false;
                CommentItemInfo commentItemInfo = (CommentItemInfo) message.obj;
                if (commentItemInfo != null){
                    tvCommentCount.setText(getString(R.string.product_comment_num,commentItemInfo.getTotalCount()));
                    commentAdapter.addComments(commentItemInfo.getItems());
                    commentPage = ParseUtils.parseInt(commentItemInfo.getPage());
                    commentTotalPages = ParseUtils.parseInt(commentItemInfo.getTotalPages());
                }
                break;
            case 4:
                StartSpellBodyRes body = (StartSpellBodyRes) message.obj;
                if (body == null) return;
                // Start-group reply: state "00000" is the only value treated as success; anything
                // else, including an empty state, shows the server message and stops. On success
                // the detail is fetched again so stock and the group list are refreshed.
                if (TextUtil.isEmpty(body.getState()) || !"00000".equals(body.getState())) {
                    ArtUtils.makeText(BusinessPromotionActivity.this, body.getMsg());
                    return;
                }
                ArtUtils.makeText(BusinessPromotionActivity.this, body.getMsg());
                ((WelfarePresenter)presenter).queryProductDetail(Message.obtain(BusinessPromotionActivity.this,new Object[]{String.valueOf(productId)}));
                break;
            case 5:
                GoSpellBodyRes body1 = (GoSpellBodyRes) message.obj;
                if (body1 == null) return;
                // Join-group reply: the server message is shown whenever a body arrives, but the
                // detail is reloaded only when state is "00000".
                if (!TextUtil.isEmpty(body1.getState()) && "00000".equals(body1.getState())) {
                    ((WelfarePresenter)presenter).queryProductDetail(Message.obtain(BusinessPromotionActivity.this,new Object[]{String.valueOf(productId)}));
                }
                ArtUtils.makeText(BusinessPromotionActivity.this, body1.getMsg());
                break;
            case 6:
                PostCommentBodyRes res = (PostCommentBodyRes) message.obj;
                // Posted-comment reply: the new comment is not inserted. The list gets a fresh
                // empty adapter and page 1 is requested again, and that reply then resets
                // commentPage and commentTotalPages.
                if (res != null){
                    ArtUtils.makeText(BusinessPromotionActivity.this, res.getMsg());
                    commentAdapter = new CommentAdapter(null, getLayoutInflater(), this);
                    mListView.setAdapter(commentAdapter);
                    commentLoading = true;
                    ((WelfarePresenter)presenter).queryProductComments(Message.obtain(BusinessPromotionActivity.this, new Object[]{"1", "10", String.valueOf(productId)}));
                }break;
            case  7:
                UploadImageSucess sucess = (UploadImageSucess) message.obj;
                // Upload reply: only a non-empty new-file-name list counts as success. In that
                // case the comment body is built from the returned lists and posted; otherwise a
                // toast is shown and no comment is sent.
                if (sucess != null && sucess.getNewFileNameList() != null && sucess.getNewFileNameList().size() > 0){
                    PostCommentBody postCommentBody = buildPostCommentBody(sucess);
                    ((WelfarePresenter)presenter).postComment2(Message.obtain(BusinessPromotionActivity.this, new Object[0]), postCommentBody);
                } else {
                    ArtUtils.makeText(BusinessPromotionActivity.this, "\u4e0a\u4f20\u56fe\u7247\u5931\u8d25");
                }
                break;
        }
    }

    /**
     * Builds the comment body with the user id and name from shared preferences, plus one
     * attachment per returned url. The url, new-name and original-name lists are matched by index.
     * If either name list is null or its size differs from the url count, the body is returned at
     * that point with no attachments. Example: 2 urls, 2 new names and 1 original name give a body
     * with text only.
     */
    private PostCommentBody buildPostCommentBody(UploadImageSucess sucess) {
        PostCommentBody body = new PostCommentBody();
        body.setProductId(productId);
        body.setCommentContent(commentContent);
        body.setCommentUserId(SharePreferenUtils.getString(BusinessPromotionActivity.this, "userid", ""));
        body.setCommentUserName(SharePreferenUtils.getString(BusinessPromotionActivity.this, "username", ""));
        List<String> sucessList = sucess.getUrlList();
        if (sucessList == null) return body;
        List<PostCommentBody.AnnexListBean> annexListBeans = new ArrayList<>();
        for (String s : sucessList) {
            PostCommentBody.AnnexListBean annexListBean = new PostCommentBody.AnnexListBean();
            annexListBean.setFilePath(s);
            annexListBeans.add(annexListBean);
        }

        List<String> newFileNameList = sucess.getNewFileNameList();
        if (newFileNameList == null) return body;
        if (newFileNameList.size() != annexListBeans.size()) return body;
        // Pairs the i-th new name with the attachment built from the i-th url.
        for (int i = 0, j = newFileNameList.size(); i < j; i ++) {
            String s = newFileNameList.get(i);
            PostCommentBody.AnnexListBean annexListBean = annexListBeans.get(i);
            annexListBean.setNewName(s);
        }

        List<String> originFileNameList = sucess.getOriFileNameList();
        if (originFileNameList == null)return body;
        if (originFileNameList.size() != annexListBeans.size()) return body;
        for (int i = 0, j = originFileNameList.size(); i < j; i++) {
            String s = originFileNameList.get(i);
            PostCommentBody.AnnexListBean annexListBean = annexListBeans.get(i);
            annexListBean.setOriName(s);
        }

        body.setAnnexList(annexListBeans);
        return body;
    }

    /**
     * With a null or empty list, the pager gets the default 16:9 placeholder background and no
     * adapter. Otherwise the indicator is built and auto-scroll is set to 3000 ms. For a single
     * image, looping and auto-scroll are then switched off again so the lone page doesn't cycle.
     */
    private void showBigImages(List<String> imageList) {

        if (isFinishing()) {
            return;
        }

        if (imageList == null || imageList.size() == 0) {
            bigImagePager.setBackgroundResource(R.mipmap.icon_default_img_16_9);
            return;
        }

        ProductBigImgAdapter adapter = new ProductBigImgAdapter(imageList,this);
        bigImagePager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        bigImagePager.setAdapter(adapter);
        //内置indicator初始化
        bigImagePager.initIndicator();
        // The dot radius is 2 dp converted to pixels for the screen density; at density 3.0 that
        // is 6 px.
        bigImagePager.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL).setFocusColor(getResources().getColor(R.color.pub_color_eeeeee))
                .setNormalColor(0xFFFFFFFF)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        bigImagePager.getIndicator().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bigImagePager.getIndicator().setMargin(0, 0, 0, 50);
        bigImagePager.getIndicator().build();
        bigImagePager.setAutoScroll(3000);
        if (imageList.size() == 1) {
            bigImagePager.setInfiniteLoop(false);
            bigImagePager.disableAutoScroll();
            return;
        }
        bigImagePager.setInfiniteLoop(true);

    }

    /**
     * Hides the group-buy pager and its divider when there are no groups. Otherwise it shows them,
     * pages vertically, and loops and auto-scrolls every 3000 ms only when there are two or more
     * groups. Tapping a group runs the same repeat, login and stock checks as the start button
     * before the join dialog opens.
     */
    private void showGroupBuyList(List<WelfarDetailInfo.ServerGroupBuyListBean> groupBuyListBeans,String groupDate,String productStatus) {

        if (isFinishing()) {
            return;
        }
        if (groupBuyListBeans == null || groupBuyListBeans.size() == 0){
            groupBuyPager.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
            return;
        }
        groupBuyPager.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);
        // productType, groupDate and productStatus are handed to the adapter along with the groups
        // it renders.
        SpellGroupPagerAdapter adapter = new SpellGroupPagerAdapter(groupBuyListBeans,this,productType,groupDate,productStatus);
        groupBuyPager.setScrollMode(UltraViewPager.ScrollMode.VERTICAL);
        groupBuyPager.setAdapter(adapter);
        groupBuyPager.disableAutoScroll();
        if (groupBuyListBeans.size() == 1) {
            groupBuyPager.setInfiniteLoop(false);
        } else {
            groupBuyPager.setInfiniteLoop(true);
            groupBuyPager.setAutoScroll(3000);
        }
        adapter.setListener(new SpellGroupPagerAdapter.OnSpellItemClickListener() {
            @Override
            public void onItemClick(View view, final WelfarDetailInfo.ServerGroupBuyListBean groupBuyItem) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }

                // The hint depends only on productType; type 2 uses its own wording.
                String toastHint = "\u672a\u767b\u5165\u7528\u6237\u65e0\u6cd5\u53bb\u62fc\u56e2";
                if (productType == 2) {
                    toastHint = "\u672a\u767b\u5165\u7528\u6237\u65e0\u6cd5\u53bb\u5e2e\u6276";
                }
                // An empty stored user id is treated as not logged in.
                final String userId = SharePreferenUtils.getString(BusinessPromotionActivity.this, "userid", "");
                if (TextUtil.isEmpty(userId)) {
                    ArtUtils.makeText(BusinessPromotionActivity.this, toastHint);
                    return;
                }

                if (productStock <= 0){
                    ArtUtils.makeText(BusinessPromotionActivity.this, "\u5546\u54c1\u6ca1\u6709\u5e93\u5b58\u4e86");
                    return;
                }

                // On confirm, product id, user id, the tapped group's id, productType and the
                // chosen quantity are sent to goGroupBuy as strings, in that order.
                new GroupOrderDialog
                        .Builder()
                        .setStock(productStock)
                        .setLeftClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setConfirmListener(new GroupOrderDialog.QuantityListener() {
                            @Override
                            public void onConfirm(int quantity) {
                                ((WelfarePresenter)presenter).goGroupBuy(Message.obtain(BusinessPromotionActivity.this,new Object[]{String.valueOf(productId),
                                        String.valueOf(userId),String.valueOf(groupBuyItem.getGroupId()),String.valueOf(productType),String.valueOf(quantity)}));
                            }
                        })
                        .show(getSupportFragmentManager());

            }
        });

    }

    /**
     * Fills the header text from the detail. It sets the start button's click handler again on
     * each call, and since setOnClickListener replaces the previous listener, repeated detail
     * reloads don't stack handlers.
     */
    private void bindProductInfo(WelfarDetailInfo info){

        if (isFinishing()) {
            return;
        }

        if (info == null) {
            return;
        }

        tvProductDes.setText(info.getProductMark());
        // A non-empty unit is shown as "/" followed by the unit, so a unit of "kg" gives "/kg"; an
        // empty unit hides the view.
        if (TextUtils.isEmpty(info.getPriceUnit())) {
            tvProductUnit.setVisibility(View.GONE);
        } else {
            tvProductUnit.setVisibility(View.VISIBLE);
            tvProductUnit.setText("/");
            tvProductUnit.append(info.getPriceUnit());
        }
        /**
         * 价格显示需要规则
         * 1、有rmb就是有费用发生的话，就显示rmb
         * 2、只有积分参与就显示积分
         * 3、如果积分为0，并且没有rmb,也显示积分
         */
        if (TextUtils.isEmpty(info.getPrice()) || ParseUtils.parseDouble(info.getPrice()) == 0) {
            // A price of "0" or "0.00" parses to 0, so points are shown even though a price string
            // exists; a price such as "12.5" goes to the yuan format instead.
            tvProductPrice.setText(PriceFormatter.formatPoints(this, info.getExchangeScore()));
        } else {
            tvProductPrice.setText(PriceFormatter.formatYuan(this, info.getPrice()));
        }
        // 当商品状态为发布中时，显示库存数量。其余情况隐藏
        tvProductRemaining.setVisibility(View.GONE);
        tvProductRemainingText.setVisibility(View.GONE);
        // Status "1" shows the stock views, "2" and "3" set fixed labels, and any other value
        // clears the label. The stock views are hidden just above, so a reload after the status
        // changes doesn't leave them showing.
        if ("1".equals(info.getProductStatus())) {
            tvProductStatus.setText("\u53d1\u5e03\u4e2d");
            tvProductRemaining.setText(info.getStocks());
            tvProductRemaining.setVisibility(View.VISIBLE);
            tvProductRemainingText.setVisibility(View.VISIBLE);
        } else if ("2".equals(info.getProductStatus())) {
            tvProductStatus.setText("\u5df2\u4e0b\u67b6");
        } else if("3".equals(info.getProductStatus())) {
            tvProductStatus.setText("\u56e2\u8d2d\u6d3b\u52a8\u672a\u5f00\u59cb");
        }else {
            tvProductStatus.setText("");
        }

        tvBusinessAddr.setText(info.getBusinessAddr());
        // For type 1, the start button is usable only when no group exists yet and the status is
        // "1"; otherwise it is made invisible and disabled. For any other type only its text is
        // set, so the button keeps whatever visibility and enabled state it already had.
        if (productType == 1){
            tvBusinessInfo.setText(info.getBusinessName());
            tvBusinessInfoText.setVisibility(View.GONE);
            if ((info.getServerGroupBuyList() == null || info.getServerGroupBuyList().size() <= 0) && "1".equals(info.getProductStatus())){
                tvStartSpell.setText("\u53d1\u8d77\u56e2\u8d2d");
                tvStartSpell.setBackgroundResource(R.drawable.bg_5dp_radius_solid_f80f08);
                tvStartSpell.setTextColor(getResources().getColor(R.color.white));
                tvStartSpell.setEnabled(true);
                tvStartSpell.setVisibility(View.VISIBLE);
            } else {
                tvStartSpell.setBackgroundResource(R.drawable.bg_5dp_radius_solid_f5f5f5);
                tvStartSpell.setTextColor(getResources().getColor(R.color.pub_color_trans_85_d9000000));
                tvStartSpell.setEnabled(false);
                tvStartSpell.setVisibility(View.INVISIBLE);
            }


        } else {
            tvBusinessInfoText.setVisibility(View.VISIBLE);
            tvBusinessInfo.setText(info.getBusinessMan());
            tvStartSpell.setText("\u53d1\u8d77\u5e2e\u6276");
        }

        // Same guard order as the join handler: repeat tap, login, then stock. Confirming the
        // quantity dialog calls startGroupBuy with product id, user id, productType and quantity,
        // with no group id.
        tvStartSpell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatGuard.isRepeat()) {
                    return;
                }


                String toastHint = "\u672a\u767b\u5165\u7528\u6237\u65e0\u6cd5\u53d1\u8d77\u56e2\u8d2d";
                if (productType == 2) {
                    toastHint = "\u672a\u767b\u5165\u7528\u6237\u65e0\u6cd5\u53d1\u8d77\u5e2e\u6276";
                }
                final String userId = SharePreferenUtils.getString(BusinessPromotionActivity.this, "userid", "");
                if (TextUtil.isEmpty(userId)) {
                    ArtUtils.makeText(BusinessPromotionActivity.this, toastHint);
                    return;
                }

                if (productStock <= 0){
                    ArtUtils.makeText(BusinessPromotionActivity.this, "\u5546\u54c1\u6ca1\u6709\u5e93\u5b58\u4e86");
                    return;
                }

                new GroupOrderDialog
                        .Builder()
                        .setStock(productStock)
                        .setLeftClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setConfirmListener(new GroupOrderDialog.QuantityListener() {
                            @Override
                            public void onConfirm(int quantity) {
                                ((WelfarePresenter)presenter).startGroupBuy(Message.obtain(BusinessPromotionActivity.this,new Object[]{String.valueOf(productId),
                                        String.valueOf(userId),String.valueOf(productType),String.valueOf(quantity)}));
                            }
                        })
                        .show(getSupportFragmentManager());
            }
        });

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_promotion_layout;
    }

    /**
     * Order matters here: checkTranslucentWindow assigns the header view fields, so
     * adjustBigImageHeight and every later header access must follow it. Pull refresh and
     * load-more are both turned off; the scroll listener below drives comment paging instead.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        checkTranslucentWindow();
        initEvents();
        adjustBigImageHeight();
        mRefresh.setEnableLoadMore(false);
        mRefresh.setEnableRefresh(false);
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessPromotionActivity.this.finish();
            }
        });
        productId = getIntent().getStringExtra("WEL_PRODUCT_ID");
        // productType falls back to 1 when the extra is absent.
        productType = getIntent().getIntExtra("WEL_PRODUCT_TYPE",1);
        mGoPublicComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds a new dialog. Its dismiss listener clears both image
                // collections, so the next dialog starts with no picked images.
                CommentDialogFragment.CommentDialogBuilder builder = new CommentDialogFragment.CommentDialogBuilder();
                builder.withListener(commentDialogListener);
                builder.withDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (selectedImageMap != null) {
                            selectedImageMap.clear();
                        }
                        if (selectedImages != null) {
                            selectedImages.clear();
                        }
                    }
                });
                commentDialog = builder.build();
                commentDialog.show(getSupportFragmentManager(), "mProductCommentDialogFragment");
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Asks for the next page only when scrolling stops, more pages remain, no request
                // is pending and the last row is visible. getCount includes the header view, so
                // the last row's index is the count minus 1. Example: with commentPage 1 and
                // commentTotalPages 3, page 2 is requested with a page size of 10.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (commentPage >= commentTotalPages) {
                        return;
                    }
                    if (! commentLoading && mListView.getLastVisiblePosition() == mListView.getCount() - 1) {
                        commentLoading = true;
                        ((WelfarePresenter)presenter).queryProductComments(Message.obtain(BusinessPromotionActivity.this,
                                new Object[]{String.valueOf(commentPage + 1),String.valueOf("10"),String.valueOf(productId)}));
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        mTitle.setText(productType == 1 ? "\u56e2\u8d2d\u8be6\u60c5" : "\u56f0\u96be\u5e2e\u6276");
        ((WelfarePresenter)presenter).queryProductDetail(Message.obtain(BusinessPromotionActivity.this,new Object[]{String.valueOf(productId)}));
        // The flag is raised before the first comment request so that an early scroll can't issue
        // a duplicate request.
        commentLoading = true;
        ((WelfarePresenter)presenter).queryProductComments(Message.obtain(BusinessPromotionActivity.this,new Object[]{String.valueOf(commentPage),
                                        String.valueOf("10"),String.valueOf(productId)}));
    }

    /**
     * 发表评论回调
     */
    private CommentDialogFragment.CommentListener commentDialogListener = new CommentDialogFragment.CommentListener() {
        // Only users whose stored memberLve is not "0" may attach images, and a missing preference
        // counts as "0". Images can be added only while fewer than three are selected. After
        // storage and camera permissions are granted, the picker opens with request code 201,
        // which onActivityResult handles; a denied permission does nothing.
        @Override
        public void onUploadClick() {

            if (RepeatGuard.isRepeat()) {
                return;
            }

            String memberLve = SharePreferenUtils.getString(BusinessPromotionActivity.this, "memberLve", "0");
            if (memberLve.equals("0")) {
                ArtUtils.makeText(BusinessPromotionActivity.this, "\u53ea\u6709\u661f\u7ea7\u7528\u6237\u624d\u80fd\u4e0a\u4f20\u56fe\u7247");
                return;
            }

            if (selectedImages != null && selectedImages.size() >= 3) {
                ArtUtils.makeText(BusinessPromotionActivity.this, "\u4e0a\u4f20\u56fe\u7247\u4e0d\u80fd\u8d85\u8fc7\u4e09\u5f20");
                return;
            }

            RxPermissions rxPermissions = new RxPermissions(BusinessPromotionActivity.this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean granted) {
                            if (granted) {
                                Matisse.from(BusinessPromotionActivity.this)
                                        .choose(MimeType.ofImage(), false)
                                        .countable(true)
                                        .showSingleMediaType(true)
                                        .capture(true)
                                        .captureStrategy(
                                                new CaptureStrategy(
                                                        true,
                                                        "com.iwhalecloud.fiveshare.fileprovider"
                                                )
                                        )
                                        .maxSelectable(3)
                                        .isCrop(true)
                                        .cropStyle(CropImageView.Style.RECTANGLE)
                                        .isCropSaveRectangle(false)
                                        .imageEngine(new GlideEngine())
                                        .forResult(201);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                    });
        }

        // Empty text is rejected before anything else. With images, each selected file is
        // compressed, added to a multipart map and uploaded first, and the comment itself is
        // posted later from the upload reply. Without images, the body is built here with no
        // attachments and posted at once. Both paths end by dismissing the dialog, which clears
        // the selection, but by then the upload map has already been built from it.
        @Override
        public void onSendComment(String commentContent) {

            if (RepeatGuard.isRepeat()){
                return;
            }

            if (TextUtil.isEmpty(commentContent)){
                ArtUtils.makeText(BusinessPromotionActivity.this, "\u8bc4\u8bba\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            // Stored in the field because buildPostCommentBody reads it later, when the upload
            // reply arrives.
            BusinessPromotionActivity.this.commentContent = commentContent;

            if (selectedImages != null && selectedImages.size() > 0) {
                //有图片，先上传图片，在回调中发表评论
                Map<String, RequestBody> bodyMap = new HashMap<>();
                for (PreviewUploadImgBean sImage : selectedImages) {

                    File file = FileUtil.getFileByPath(sImage.getCompressPath());

                    // Each image is compressed again from its stored path before upload, and its
                    // request part is declared as image/jpg.
                    File fileCompress = CompressHelper.getDefault(getApplicationContext()).compressToFile(file);
                    RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), fileCompress);
                    // The map key carries the compressed file's name, so each image gets its own
                    // entry; two files with the same name would share one key, and the later file
                    // would replace the earlier.
                    String key = "image\"" + fileCompress.getName();
                    bodyMap.put(key + "; filename=\"" + fileCompress.getName(), body);
                }
                ((WelfarePresenter)presenter).uploadImage(Message.obtain(BusinessPromotionActivity.this, new Object[0]), bodyMap);
            }else {
                //没有上传图片，直接发表评论
                PostCommentBody postCommentBody = new PostCommentBody();
                postCommentBody.setProductId(productId);
                postCommentBody.setCommentContent(commentContent);
                postCommentBody.setCommentUserId(SharePreferenUtils.getString(BusinessPromotionActivity.this, "userid", ""));
                postCommentBody.setCommentUserName(SharePreferenUtils.getString(BusinessPromotionActivity.this, "username", ""));
                ((WelfarePresenter)presenter).postComment2(Message.obtain(BusinessPromotionActivity.this, new Object[0]), postCommentBody);
            }
            if (commentDialog != null) {
                commentDialog.dismiss();
            }
        }
    };

    /**
     * Sets the carousel height to 9/16 of the screen width in integer math; a screen 1080 px wide
     * gives 9720 / 16 = 607. The change is posted to the pager's queue, so it runs after the
     * header has been added to the list.
     */
    private void adjustBigImageHeight() {
        int height = 9 * ArtUtils.getScreenWidth(this) / 16;
        final int imageHeight = height;
        bigImagePager.post(new Runnable() {

            @Override
            public void run() {
                ViewGroup.LayoutParams params = bigImagePager.getLayoutParams();
                params.height = imageHeight;
                bigImagePager.setLayoutParams(params);
            }
        });
    }

    private void initEvents() {
    }

    /**
     * Inflates the list header, assigns every header view field from it, adds it to the list and
     * then installs a CommentAdapter created with null in place of a list. The header is added
     * before setAdapter, the order that ListView required on older platform versions.
     */
    private void checkTranslucentWindow() {
       RelativeLayout mHeadView = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_product_head_view, null);
       tvProductDes = (TextView) mHeadView.findViewById(R.id.tv_product_des);
       tvProductPrice = (TextView) mHeadView.findViewById(R.id.tv_product_price);
       tvProductUnit = (TextView) mHeadView.findViewById(R.id.tv_product_unit);
       tvStartSpell = (TextView) mHeadView.findViewById(R.id.tv_start_spell);
       bigImagePager = (UltraViewPager) mHeadView.findViewById(R.id.iv_product_big_img_page);
       groupBuyPager = (UltraViewPager) mHeadView.findViewById(R.id.bp_ultra_viewpager);
       tvCommentCount = (TextView) mHeadView.findViewById(R.id.tv_commont);
       tvBusinessInfo = (TextView) mHeadView.findViewById(R.id.tv_business_info);
       tvBusinessAddr = (TextView) mHeadView.findViewById(R.id.tv_bussiness_addr_value);
       dividerLine = mHeadView.findViewById(R.id.v_div_line);
       tvProductStatus = (TextView) mHeadView.findViewById(R.id.tv_product_statues_value);
       tvBusinessInfoText = (TextView) mHeadView.findViewById(R.id.tv_business_info_text);
       tvProductRemaining = (TextView) mHeadView.findViewById(R.id.tv_product_remaining_value);
       tvProductRemainingText = (TextView) mHeadView.findViewById(R.id.tv_product_remaining_text);
       mListView.addHeaderView(mHeadView);
       commentAdapter = new CommentAdapter(null,getLayoutInflater(),this);
       mListView.setAdapter(commentAdapter);
    }

    @Override
    public void showLoading() {

        showLoadingDialog(true);
    }

    @Override
    public void hideLoading() {

        hideLoadingDialog();
    }

    /**
     * The (WelfarePresenter) casts throughout this class expect the presenter to come from this
     * factory.
     */
    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return createPresenter();
    }

    @Nullable
    public WelfarePresenter createPresenter() {

        return new WelfarePresenter(ArtUtils.obtainAppComponentFromContext(BusinessPromotionActivity.this));
    }

    /**
     * Handles picker results for request 201, and only with RESULT_OK. New paths are merged into
     * selectedImages, skipping any path already in selectedImageMap. If the total would exceed
     * three, the whole new batch is rejected with a toast; 2 already selected plus 2 picked gives
     * 4, so none are added. The open dialog is refreshed only when it is still visible.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 201:
                    List<String> mSelected = Matisse.obtainPathResult(data);
                    if (mSelected == null) {
                        return;
                    }
                    if (selectedImages == null) {
                        selectedImages = new ArrayList<>();
                        return;
                    }
                    if (selectedImages.size() + mSelected.size() > 3) {
                        ArtUtils.makeText(this, "\u4e0a\u4f20\u56fe\u7247\u603b\u6570\u4e0d\u80fd\u8d85\u8fc7\u4e09\u5f20");
                        return;
                    }

                    if (selectedImageMap == null) {
                        selectedImageMap = new HashMap<>();
                    }
                    for (String path : mSelected) {
                        if (selectedImageMap.containsKey(path)) {
                            continue;
                        }
                        PreviewUploadImgBean img = new PreviewUploadImgBean();
                        img.setCompressPath(path);
                        selectedImageMap.put(path, img);
                        selectedImages.add(img);
                    }
                    if (commentDialog != null && commentDialog.isVisible()) {
                        commentDialog.setImages(selectedImages);
                    }
                    break;
                default:break;
            }
        }
    }
}
