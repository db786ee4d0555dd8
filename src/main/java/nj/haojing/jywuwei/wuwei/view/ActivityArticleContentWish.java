/*
 * Shows one wish and lets a logged-in user claim it, like it and comment on it. InitView reads the
 * wish id from the intent and the user's id, name and phone from shared preferences. It then
 * starts the detail and comment-list requests and builds the claim dialog. The detail callback
 * fills the views and sets the shared fields status, ups, serverAddressCode and result_title;
 * status 0 keeps the claim button, and anything else shows the like panel instead. A claim runs
 * postCliam, then the dialog, then postCliamVovSave. Comment likes arrive from the adapter through
 * mClick and go to getLike.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.adapter.ContentAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.ActivityArticleContentWishBean;
import nj.haojing.jywuwei.wuwei.bean.ArticleContent;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;

/**
 * Implements the adapter's click callback so taps on a comment's like control come back to this
 * activity as mClick.
 */
public class ActivityArticleContentWish extends BaseActivity implements ContentAdapter.ConmentClickAdapter {

    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.ren_ling)
    TextView ren_ling;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.send_content)
    TextView send_content;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.wish_person)
    TextView wish_person;
    @BindView(R.id.wish_time)
    TextView wish_time;
    @BindView(R.id.wish_phone)
    TextView wish_phone;
    @BindView(R.id.article_address)
    TextView article_address;
    @BindView(R.id.ry_comments)
    RecyclerView ry_comments;
    @BindView(R.id.title_content)
    TextView title_content;
    @BindView(R.id.up_num)
    TextView up_num;
    @BindView(R.id.ll_up)
    LinearLayout ll_up;
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * Wish id from the "serverid" extra; the requests send it as vowId, serverId or articleId, and
     * it is also appended to the comments URL.
     */
    private String serverid;
    private String userid;
    private ContentAdapter contentAdapter;
    /**
     * Comments from the single postComment page; getLike indexes into it by adapter position and
     * refills the adapter from it.
     */
    private List<ArticleContent.CommentsBean.ItemsBean> items;
    private String username;
    private String phone;
    /**
     * Set from the wish detail; the address span opens the map only when this is non-empty.
     */
    private String serverAddressCode;
    /**
     * Wish content, handed to the result screen after a successful claim.
     */
    private String result_title;
    /**
     * 0 means unclaimed, which allows claiming and blocks liking; any other value does the
     * reverse. It is set from the detail response and forced to 1 after a successful claim.
     */
    private int status;
    /**
     * Like count from the detail, raised by one locally on each successful like so the label
     * updates without a reload.
     */
    private int ups;
    /**
     * Built once in postAleart and only shown later, from postCliam, when the server reports no
     * prior claim.
     */
    private AlertDialog alertDialog;

    @Override
    public int SetView() {
        return R.layout.activity_article_wish;
    }

    @Override
    public void InitView() {


        // Giving the banner focus in touch mode makes it the initially focused view, so focus does
        // not start on the comment EditText.
        iv_banner.setFocusable(true);
        iv_banner.setFocusableInTouchMode(true);
        iv_banner.requestFocus();


        title.setText("微心愿详情");
        serverid = getIntent().getStringExtra("serverid");
        LogUtils.e("serverid" + serverid);
        // An empty string here means "not logged in"; every action in OnClick and getLike checks
        // for it first.
        userid = SharePreferenUtils.getString(this, "userid", "");
        username = SharePreferenUtils.getString(this, "username", "");
        phone = SharePreferenUtils.getString(this, "userphone", "");
        LinearLayoutManager linear = new LinearLayoutManager(this);
        ry_comments.setLayoutManager(linear);
        contentAdapter = new ContentAdapter(this);
        contentAdapter.setOnclick(this);
        ry_comments.setAdapter(contentAdapter);
        // Both requests are asynchronous; postAleart runs synchronously, so the dialog exists
        // before the user can tap the claim button.
        postData(serverid);
        postComment(serverid);
        postAleart();
    }

    /**
     * Builds the claim dialog without showing it. OK takes the remark text, dismisses the dialog,
     * shows the loading indicator and submits the claim; Cancel only dismisses.
     */
    private void postAleart() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.dialog_wish, null);
        builder.setView(inflate);

        TextView cancle = inflate.findViewById(R.id.cancle);
        TextView ok = inflate.findViewById(R.id.ok);
        EditText et_dialog_text = inflate.findViewById(R.id.et_dialog_text);


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is sent as typed, and may be empty.
                String text = et_dialog_text.getText().toString();

                alertDialog.dismiss();
                showNetLoadDialog(true);
                postCliamVovSave(text);

            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });


        alertDialog = builder.create();








    }

    /**
     * The like, claim and comment actions all require a logged-in user. Like and claim are further
     * gated by status, so exactly one of them can do anything at a time.
     */
    @OnClick({R.id.ll_up, R.id.left_imbt, R.id.send_content, R.id.ren_ling})
    void OnClick(View view) {
        String content;
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.ll_up:  //点赞
                if (StringUtils.isNullOrEmpty(userid)) {
                    UIUtils.showToast("请先登录", this);
                    return;
                }
                if (status != 0) {
                    postAddUp();
                }
                break;
            case R.id.ren_ling://认领
                if (StringUtils.isNullOrEmpty(userid)) {
                    UIUtils.showToast("请先登录", this);
                    return;
                }
                if (status == 0) {
                    postCliam();
                }
                break;
            case R.id.send_content://发布评论
                if (StringUtils.isNullOrEmpty(userid)) {
                    UIUtils.showToast("请先登录", this);
                    return;
                }
                // Only null or empty text is rejected here, so text made only of whitespace is
                // still posted.
                content = et_content.getText().toString();
                if (StringUtils.isNullOrEmpty(content)) {
                    UIUtils.showToast("评论内容不能为空", this);
                    return;
                }
                pushComment(content);
                break;
        }
    }

    /**
     * Sends a like for the wish as a JSON body of serverId, userId and userName.
     */
    private void postAddUp() {
        HashMap<String, String> map = new HashMap<>();
        map.put("serverId", serverid);
        map.put("userId", userid);
        map.put("userName", username);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.mobile_addXYUps)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponse" + response);
                // Parsed before the isFinishing check, so the parse runs even when the result is
                // then discarded.
                JSONObject b = JSONObject.parseObject(response);
                if (isFinishing()) {
                    return;
                }
                String state = b.getString("state");
                String msg = "";
                // State "0" is success and bumps ups, e.g. 7 becomes 8 on screen. "2" means
                // already liked, "1" is an error and "10" is the daily limit of ten likes. Any
                // other state returns with no toast.
                if ("0".equals(state)) {
                    msg = "点赞成功";
                    ups++;
                    up_num.setText(ups + "");
                } else if ("2".equals(state)) {
                    msg = "您已点赞";
                } else if ("1".equals(state)) {
                    msg = "点赞异常";
                } else if ("10".equals(state)) {
                    msg = "您今天已经进行过10次点赞，明天再来吧！";
                } else {
                    return;
                }
                UIUtils.showToast(msg, ActivityArticleContentWish.this);
            }
        });
    }

    /**
     * Asks the server whether this user already has a claim on this wish; the response's count
     * decides the next step.
     */
    private void postCliam() {
        HashMap<String, String> map = new HashMap<>();
        map.put("vowId", serverid);
        map.put("claimPersonId", userid);
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.mobile_findAppVowClaimByParams)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing()) {
                    return;
                }
                UIUtils.showToast("网络异常，请稍后重试", ActivityArticleContentWish.this);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponse" + response);
                if (isFinishing()) {
                    return;
                }
                JSONObject b = JSONObject.parseObject(response);
                String count = b.getString("count");
                // Count "0" means no existing claim, so the remark dialog opens; any other value,
                // such as "1", only shows the already-claimed toast.
                if ("0".equals(count)) {
                    alertDialog.show();
                } else {
                    String msg = "您已经领取过该项微心愿，无需重复领取!";
                    UIUtils.showToast(msg, ActivityArticleContentWish.this);
                }
            }
        });

    }

    /**
     * Submits the claim with vowStatus 1, the user's name and phone, the remark and an empty
     * vowClaimConfirmCount.
     */
    private void postCliamVovSave(String msg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("vowId", serverid);
        map.put("claimPersonId", userid);
        map.put("claimPersonName", username);
        map.put("remark", msg);
        map.put("vowStatus", 1);
        map.put("phone", phone);
        map.put("vowClaimConfirmCount", "");
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.mobile_claimVowSave)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The loading indicator is closed on both error and response so it never stays up;
                // an error shows no message.
                dismissNetLoadDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponse" + response);
                dismissNetLoadDialog();
                JSONObject b = JSONObject.parseObject(response);
                String state = b.getString("state");
                String msg = "";
                // The state string chooses the toast: "fail" is the daily claim limit and
                // "failOther" shows the server's own msg. "error" is a generic failure,
                // "isSamePerson" blocks claiming one's own wish, and unknown states get a fallback
                // message.
                if ("fail".equals(state)) {
                    msg = "一天内认领的心愿已经达到上限";
                } else if ("failOther".equals(state)) {
                    msg = b.getString("msg");
                } else if ("error".equals(state)) {
                    msg = "提示心愿认领失败";
                } else if ("isSamePerson".equals(state)) {
                    msg = "不能认领自己发的心愿";
                } else if ("success".equals(state)) {
                    // On success the claim button gives way to the like panel, and status 1 blocks
                    // further claims while enabling likes. The result screen opens with the wish
                    // content, and the early return skips the toast.
                    ll_up.setVisibility(View.VISIBLE);
                    ren_ling.setVisibility(View.GONE);
                    status = 1;
                    Intent intent = new Intent(ActivityArticleContentWish.this, WishCliamResultActivity.class);
                    intent.putExtra("result_title", result_title);
                    startActivity(intent);
                    return;
                } else {
                    msg = "提示心愿认领错误";
                }
                UIUtils.showToast(msg, ActivityArticleContentWish.this);


            }
        });


    }


    /**
     * Loads the wish detail; siteId and userId are read again from preferences and sent alongside
     * vowId and claimPersonId.
     */
    private void postData(final String serverid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("vowId", serverid);
        map.put("claimPersonId", userid);
        map.put("siteId", SharePreferenUtils.getString(this, "partcode"));
        map.put("userId", SharePreferenUtils.getString(this, "userid"));
        String json = JSON.toJSONString(map);

        OkHttpUtils.postString().url(Urls.mobile_getVowDetailByParams)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponse" + response);
                if (isFinishing()) {
                    return;
                }
                ActivityArticleContentWishBean activityArticleContentWishBean = JSONObject.parseObject(response, ActivityArticleContentWishBean.class);
                ActivityArticleContentWishBean.VowBeanBean vowBean = activityArticleContentWishBean.getVowBean();
                // With no vowBean the views keep their layout defaults and status stays 0.
                if (vowBean == null) {
                    return;
                }
                wish_person.setText("许愿人:  " + vowBean.getVowPersonName());
                result_title = vowBean.getContent();
                title_content.setText(vowBean.getContent());
                wish_time.setText("许愿时间:  " + vowBean.getAddTime());
                wish_phone.setText("联系电话:  " + vowBean.getPhone());
                serverAddressCode = vowBean.getServerAddressCode();
                String address = "地址:  " + vowBean.getAddressName();
                SpannableString spannableAddress = new SpannableString(address);
                // The span covers the whole string including the label, so a tap anywhere on the
                // address opens the map.
                spannableAddress.setSpan(clickableSpan, 0, address.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // LinkMovementMethod is needed for the TextView to deliver taps to the
                // ClickableSpan.
                article_address.setMovementMethod(LinkMovementMethod.getInstance());
                article_address.setText(spannableAddress);
                ups = vowBean.getUps();
                status = vowBean.getStatus();
                // For an unclaimed wish (status 0) the like count is not written, because the like
                // panel stays in its layout state.
                if (status != 0) {
                    ll_up.setVisibility(View.VISIBLE);
                    ren_ling.setVisibility(View.GONE);
                    up_num.setText(ups + "");
                }
                String photoUrl = vowBean.getPhotoUrl();
                // A null or empty photo path hides the banner; otherwise the same placeholder
                // image stands in while loading, for a null model and on failure.
                if (StringUtils.isNullOrEmpty(photoUrl)) {
                    iv_banner.setVisibility(View.GONE);
                } else {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.wisherrorvote)
                            .fallback(R.mipmap.wisherrorvote)
                            .error(R.mipmap.wisherrorvote);
                    Glide.with(ActivityArticleContentWish.this).load("https://www.wish-portal.example/uploadfile/" + photoUrl).apply(requestOptions).into(iv_banner);
                }
            }
        });

    }

    /**
     * Requests page 1 with up to 150 comments, so anything beyond that is never shown; the wish id
     * goes in both the body and the URL.
     */
    private void postComment(String serverid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("articleId", serverid);
        map.put("pageIndex", "1");
        map.put("pageLen", "150");
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.mobile_comments + serverid)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponseConment" + response);
                ArticleContent articleContent = JSONObject.parseObject(response, ArticleContent.class);
                if (articleContent.getComments() != null) {
                    items = articleContent.getComments().getItems();
                    // Appends rather than replaces; this is the only place besides getLike that
                    // fills the adapter list, which keeps it in step with items.
                    contentAdapter.getDataList().addAll(items);
                    contentAdapter.notifyDataSetChanged();
                }
            }
        });

    }


    /**
     * Posts a comment typed "WXY" for this wish on behalf of the current user.
     */
    private void pushComment(String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("commentContent", content);
        map.put("commentUserId", userid);
        map.put("articleId", serverid);
        map.put("type", "WXY");
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.mobile_submitComment)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing()) {
                    return;
                }
                UIUtils.showToast("评论发送失败", ActivityArticleContentWish.this);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponse" + response);
                if (isFinishing()) {
                    return;
                }
                JSONObject b = JSONObject.parseObject(response);
                String state = b.getString("state");
                // Success means any state other than empty or "false"; the input is cleared and
                // the server's msg is shown, and otherwise nothing is shown.
                if (!StringUtils.isNullOrEmpty(state) && !"false".equals(state)) {
                    et_content.setText("");
                    UIUtils.showToast(b.getString("msg"), ActivityArticleContentWish.this);
                }

            }
        });


    }

    /**
     * positon is the adapter position and pinglunId the comment id, which is appended to the URL
     * path; userid goes as a form parameter.
     */
    public void getLike(final int positon, String pinglunId) {
        String userId = SharePreferenUtils.getString(this, "userid", "");
        if (StringUtils.isNullOrEmpty(userId)) {
            UIUtils.showToast("请先登录", this);
            return;
        }
        OkHttpUtils.post().url(Urls.mobile_likeComment + "/" + pinglunId).addParams("userid", userId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponse" + response);
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    // getBoolean throws JSONException when state is missing or not boolean, which
                    // the catch below only prints.
                    boolean state = jsonObject.getBoolean("state");
                    if (state) {
                        // The adapter list is rebuilt from items after bumping one entry, e.g.
                        // position 2 going from 5 to 6 likes; this relies on the adapter list
                        // matching items index for index.
                        contentAdapter.getDataList().clear();
                        int likes = items.get(positon).getLikes();
                        items.get(positon).setLikes(likes + 1);
                        contentAdapter.getDataList().addAll(items);
                        contentAdapter.notifyDataSetChanged();
                    } else {
                        UIUtils.showToast("您已点过赞了", ActivityArticleContentWish.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the map screen for the wish's address code; it does nothing until the detail has
     * supplied a non-empty code.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            if (!StringUtils.isNullOrEmpty(serverAddressCode)) {
                Intent intent = new Intent(ActivityArticleContentWish.this, ActivityMapView.class);
                intent.putExtra("serverAddressCode", serverAddressCode);
                startActivity(intent);
            }

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Removes the link underline so the address reads as plain text.
            ds.setUnderlineText(false);
        }
    };


    /**
     * The adapter passes the position as type and the comment id as msg; both go straight to
     * getLike.
     */
    @Override
    public void mClick(int type, String msg) {
        getLike(type, msg);
    }
}
