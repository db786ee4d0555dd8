/*
 * Shows the detail page for one item, identified by the serverid intent extra, and lets the user
 * comment, vote or like it, and like single comments. InitView reads the stored user id and name,
 * sets up the comment list, then fires two independent POST requests: postData for the item's
 * details and postComment for its comments. postData stores the parsed bean, benefitType and
 * address code, which postUpLikes and the address link rely on later. Until postData succeeds, the
 * vote/like button does nothing. Each network callback that touches views first checks
 * isFinishing, so replies that arrive after the page closes are ignored.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import nj.haojing.jywuwei.wuwei.bean.ActivityArticleContentActionBean;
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
 * The class is the adapter's click listener, so comment-like taps arrive here through mClick.
 */
public class ActivityArticleContentNews extends BaseActivity implements ContentAdapter.ConmentClickAdapter{
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.article_star_time)
    TextView article_star_time;
    @BindView(R.id.article_address)
    TextView article_address;
    @BindView(R.id.article_sponsor)
    TextView article_sponsor;
    @BindView(R.id.article_content)
    TextView article_content;
    @BindView(R.id.iv_article)
    ImageView iv_article;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.send_content)
    TextView send_content;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.get_type)
    TextView get_type;
    @BindView(R.id.ry_comments)
    RecyclerView ry_comments;
    @BindView(R.id.article_server)
    TextView article_server;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    /**
     * Filled from the details reply and read by the address link when it opens the map screen.
     */
    private String serverAddressCode;
    private String serverid;
    private String userid;
    private String name;
    /**
     * Comment items from the postComment reply. getLike indexes into this list by the position the
     * adapter reports and then re-adds the whole list to the adapter.
     */
    private List<ArticleContent.CommentsBean.ItemsBean> items;
    private ContentAdapter contentAdapter;
    /**
     * Taken from the details reply. A value of 1 makes the button count votes (likes); any other
     * value, including the default 0, makes it count ups.
     */
    private int benefitType;
    /**
     * Null until postData parses a reply. postUpLikes uses it both as a gate and as the base for
     * the updated count.
     */
    private ActivityArticleContentActionBean articleBean;
    /**
     * Endpoint chosen again by postUpLikes on each call, from benefitType.
     */
    private String Url = "";


    @Override
    public int SetView() {
        return R.layout.activity_article_news;
    }

    @Override
    public void InitView() {
        // Putting focus on the title bar keeps the comment EditText from holding focus when the
        // page opens.
        title_back_layout.setFocusable(true);
        title_back_layout.setFocusableInTouchMode(true);
        title_back_layout.requestFocus();
        title.setText("微实事详情");
        // Used as the item id in every request this screen sends.
        serverid = getIntent().getStringExtra("serverid");
        // An empty userid means nothing is stored. In that case a tap on send is ignored, and
        // votes and likes go out with an empty user id.
        userid = SharePreferenUtils.getString(ActivityArticleContentNews.this, "userid", "");
        name = SharePreferenUtils.getString(ActivityArticleContentNews.this, "username", "");

        LogUtils.e("serverid" + serverid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ry_comments.setLayoutManager(layoutManager);
        contentAdapter = new ContentAdapter(ActivityArticleContentNews.this);
        contentAdapter.setOnclick(ActivityArticleContentNews.this);
        ry_comments.setAdapter(contentAdapter);
        // The two requests run in parallel and nothing orders their replies. Either can arrive
        // first.
        postData(serverid);
        postComment(serverid);
    }

    @OnClick({R.id.left_imbt, R.id.send_content, R.id.get_type})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            // Nothing is sent unless a user id is stored, and a tap without one is silently
            // ignored. With a user id, empty text shows a toast instead of posting.
            case R.id.send_content:
                String content = et_content.getText().toString();
                if (!StringUtils.isNullOrEmpty(userid)){
                    if (!StringUtils.isNullOrEmpty(content)) {
                        pushComment(content);
                    } else {
                        UIUtils.showToast("评论内容不能为空", ActivityArticleContentNews.this);
                    }
                }

                break;
            // Votes for or likes the item itself; see postUpLikes.
            case R.id.get_type:
                postUpLikes();
                break;

        }
    }

    /**
     * Sends the comment as a JSON body tagged with type WSS and tied to serverid as articleId. A
     * successful reply only clears the input and shows the message; the comment list is not
     * reloaded here.
     */
    private void pushComment(String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("commentContent", content);
        params.put("commentUserId", userid);
        params.put("articleId", serverid);
        params.put("type", "WSS");
        String json = JSON.toJSONString(params);
        OkHttpUtils.postString()
                .url(Urls.mobile_submitComment)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        UIUtils.showToast("评论发送失败", ActivityArticleContentNews.this);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("onResponse" + response);
                        if (isFinishing()) {
                            return;
                        }
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        String state = jsonObject.getString("state");
                        String msg = jsonObject.getString("msg");
                        // Any non-empty state other than false clears the input and shows the
                        // server's msg. An empty, missing or false state leaves the typed text in place.
                        if (!StringUtils.isNullOrEmpty(state) && !"false".equals(state)) {
                            et_content.setText("");
                            UIUtils.showToast(msg, ActivityArticleContentNews.this);
                        }

                    }
                });

    }

    /**
     * Asks for page 1 with up to 150 comments. The article id is sent both as a URL suffix and in
     * the body.
     */
    private void postComment(String articleid) {

        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", articleid);
        params.put("pageIndex", "1");
        params.put("pageLen", "150");
        String json = JSON.toJSONString(params);
        OkHttpUtils.postString()
                .url(Urls.mobile_comments + articleid)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("onResponseConment" + response);
                        if (isFinishing()) {
                            return;
                        }
                        ArticleContent articleContent = JSONObject.parseObject(response, ArticleContent.class);
                        // A reply with no comments object leaves the list as it was. Otherwise the
                        // items are appended to whatever the adapter list already holds.
                        if (articleContent.getComments() != null) {
                            items = articleContent.getComments().getItems();
                            contentAdapter.getDataList().addAll(items);
                            contentAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * Returns at once until postData has produced a bean, because the endpoint and the displayed
     * count both depend on it.
     */
    private void postUpLikes() {
        if (articleBean == null) {
            return;
        }
        // benefitType 1 posts to mobile_addLikes; any other value posts to mobile_addUps.
        if (benefitType==1){
            Url = Urls.mobile_addLikes;
        }else {
            Url = Urls.mobile_addUps;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("serverId", serverid);
        params.put("userId", userid);
        params.put("userName", name);
        String json = JSON.toJSONString(params);
        OkHttpUtils.postString()
                .url(Url)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("onResponse" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        String state = jsonObject.getString("state");
                        if (isFinishing()){
                            return;
                        }
                        SpannableString spannableString = null;
                        if (benefitType==1){
                            // Only state "0" counts as success. Any other value, including a
                            // missing state, is shown as already voted.
                            if ("0".equals(state)){
                                UIUtils.showToast("投票成功",ActivityArticleContentNews.this);
                                // The new count is the loaded likes plus one, not a number from
                                // the reply. For example, 12 loaded likes shows 得票数:13.
                                String content = "得票数:"+(articleBean.getLikes()+1);
                                spannableString = new SpannableString(content);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_000000_85));
                                // Colors the first four characters, the three-character label plus
                                // its colon, so only the label gets color_000000_85.
                                spannableString.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                get_type.setText(spannableString);
                            }else {
                                UIUtils.showToast("已投票",ActivityArticleContentNews.this);
                            }
                        }else {
                            // Same rule as the vote branch: only "0" is success, and anything else
                            // is reported as already liked.
                            if ("0".equals(state)){
                                UIUtils.showToast("点赞成功",ActivityArticleContentNews.this);
                                // Likewise the loaded ups plus one. For example, 7 ups shows
                                // 点赞数:8.
                                String content = "点赞数:"+(articleBean.getUps()+1);
                                spannableString = new SpannableString(content);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_000000_85));
                                spannableString.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                get_type.setText(spannableString);
                            }else {
                                UIUtils.showToast("已点赞",ActivityArticleContentNews.this);
                            }
                        }


                    }
                });
    }


    private void postData(String serverid) {
        // Reads the user id from preferences again into a local variable instead of using the
        // field set in InitView.
        String userid = SharePreferenUtils.getString(ActivityArticleContentNews.this, "userid", "");
        //可多参
        HashMap<String, String> params = new HashMap<>();
        params.put("serverId", serverid);
        params.put("userId", userid);
        // siteId comes from the stored partcode value.
        params.put("siteId", SharePreferenUtils.getString(this, "partcode"));

        String json = JSON.toJSONString(params);

        OkHttpUtils.postString()
                .url(Urls.mobile_ServerContent)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing()) {
                            return;
                        }
                        UIUtils.showToast("加载失败", ActivityArticleContentNews.this);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("onResponse" + response);
                        if (isFinishing()) {
                            return;
                        }
                        // The parsed bean is kept for postUpLikes. A reply that parses to null
                        // leaves every view unchanged.
                        articleBean = JSONObject.parseObject(response, ActivityArticleContentActionBean.class);
                        if (articleBean != null) {
                            serverAddressCode = articleBean.getServerAddressCode();
                            benefitType = articleBean.getBenefitType();
                            SpannableString spt = null;
                            // Chooses the label by benefitType. For example, type 1 with 12 likes
                            // shows 得票数:12, while any other type shows ups as 点赞数:N. Either way
                            // the first four characters get the dark color.
                            if (benefitType==1){
                                String content = "得票数:"+articleBean.getLikes();
                                spt = new SpannableString(content);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_000000_85));
                                spt.setSpan(foregroundColorSpan,0,4, Spannable.SPAN_INCLUSIVE_INCLUSIVE );
                            }else {
                                String content = "点赞数:"+articleBean.getUps();
                                spt = new SpannableString(content);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_000000_85));
                                spt.setSpan(foregroundColorSpan,0,4, Spannable.SPAN_INCLUSIVE_INCLUSIVE );
                            }
                            get_type.setText(spt);
                            text_title.setText(articleBean.getServerName());
                            article_star_time.setText("实施时间: " + " " + articleBean.getServerStartTime());
                            money.setText("投资金额: " + articleBean.getBenefitCash());
                            phone.setText("监督电话: " + articleBean.getBenefitPhone());
                            // The last four characters, 项目地点, become a blue link to the map. The
                            // str.length() - 4 offsets depend on that suffix being exactly four
                            // characters long.
                            String content = "实施地点:  " + articleBean.getServerAddressName() + "  " + "项目地点";
                            SpannableString str = new SpannableString(content);
                            str.setSpan(clickableSpan, str.length() - 4, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0091FF)), str.length() - 4, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            // Without LinkMovementMethod the TextView would not pass taps to the
                            // ClickableSpan.
                            article_address.setMovementMethod(LinkMovementMethod.getInstance());
                            article_address.setText(str);
                            article_sponsor.setText("责任主体: " + " " + articleBean.getCrFzrName());
                            article_server.setText("上级主管部门:  " + articleBean.getCrName());
                            article_content.setText(articleBean.getServerContent());
                            // One image stands in while loading, when the model is null and when
                            // the load fails.
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.mipmap.news_hmgc)
                                    .fallback(R.mipmap.news_hmgc)
                                    .error(R.mipmap.news_hmgc);
                            if (iv_article == null)
                                return;
                            // The stored picture name is appended to a fixed upload path to form
                            // the image address.
                            Glide.with(ActivityArticleContentNews.this).load("https://www.service-portal.example/uploadfile/" + articleBean.getServerPicture()).apply(requestOptions).into(iv_article);
                        }
                    }
                });

    }

    /**
     * Opens the map screen with the address code taken from the details reply. A tap before that
     * code is filled, or when it is empty, does nothing.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            if (!StringUtils.isNullOrEmpty(serverAddressCode)) {
                Intent intent = new Intent(ActivityArticleContentNews.this, ActivityMapView.class);
                intent.putExtra("serverAddressCode", serverAddressCode);
                startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Calls super and then turns off the underline, so the link appears only as colored
            // text.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    /**
     * Sends a form POST with userid for comment cId. When the reply's state is true, it adds one
     * to the likes of the item at position p and refills the adapter from items.
     */
    public void getLike(int p, String cId){
        String userid = SharePreferenUtils.getString(ActivityArticleContentNews.this, "userid", "");
        OkHttpUtils.post()
                .url(Urls.mobile_likeComment+"/"+cId)
                .addParams("userid", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("onResponse" + response);
                        if (isFinishing()) {
                            return;
                        }
                        try {
                            org.json.JSONObject Obj=new org.json.JSONObject(response);
                            // A missing state key makes getBoolean throw JSONException. That
                            // exception is only printed, so neither the list nor a toast changes.
                            boolean month=Obj.getBoolean("state");
                            if (month){
                                // The adapter list is cleared before items is re-added, so the
                                // entries are not duplicated.
                                contentAdapter.getDataList().clear();
                                // p comes straight from the adapter and is used as an index into
                                // items. For example, a comment at position 2 with 5 likes becomes
                                // 6.
                                int like = items.get(p).getLikes();
                                items.get(p).setLikes(like+1);
                                contentAdapter.getDataList().addAll(items);
                                contentAdapter.notifyDataSetChanged();
                            }else {
                                UIUtils.showToast("您已点过赞了",ActivityArticleContentNews.this);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void mClick(int p, String cId) {
        getLike(p,cId);
    }
}
