/*
 * Shows one platform article and its comment list. InitView reads the article id and an optional
 * title from the launching intent and the user id from shared preferences, then starts two POST
 * requests at once: one result is rendered as HTML in the WebView and the other fills the comment
 * list. Sending a comment and liking one are further requests, allowed only when the stored user
 * id is non-empty. Each response callback returns early once the activity is finishing. The like
 * handler edits the items list saved from the comment response.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.adapter.ContentAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.ArticleBean;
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
 * Implementing the adapter's callback interface lets a like tap in a comment row come back here
 * through mClick.
 */
public class ActivityArticleContentPlatform extends BaseActivity implements
        ContentAdapter.ConmentClickAdapter {


    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.article_title)
    TextView article_title;
    @BindView(R.id.iteam_data)
    TextView iteam_data;
    @BindView(R.id.article_author)
    TextView article_author;
    @BindView(R.id.article_content)
    TextView article_content;
    @BindView(R.id.ry_comments)
    RecyclerView ry_comments;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.send_content)
    TextView send_content;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * artivleID comes from the intent extra and userid from preferences with an empty default; an
     * empty userid is treated as not logged in by OnClick and getLike.
     */
    private String artivleID, userid;
    /**
     * Comment entries from the last comment response; getLike indexes it by the adapter position
     * it is given.
     */
    private List<ArticleContent.CommentsBean.ItemsBean> items;
    private ContentAdapter contentAdapter;

    @Override
    public void InitView() {
        // JavaScript is turned on so the javascript: URL in imgReset can run after each page load.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new MyWebViewClient());
        title.setText("微平台详情");
        Intent intent = getIntent();
        artivleID = intent.getStringExtra("articleId");
        String titels = intent.getStringExtra("title");
        // The fixed default title stays unless the intent carries a non-empty title, which
        // replaces it.
        if (!StringUtils.isNullOrEmpty(titels)){
            title.setText(titels);
        }
        userid = SharePreferenUtils.getString(this, "userid", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ry_comments.setLayoutManager(linearLayoutManager);
        contentAdapter = new ContentAdapter(this);
        contentAdapter.setOnclick(this);
        ry_comments.setAdapter(contentAdapter);
        LogUtils.e("拿到articleId" + artivleID);
        // Both requests run concurrently; their responses can arrive in either order and update
        // separate views.
        postData(artivleID);
        postComment(artivleID);
    }

    /**
     * 获取数据
     */
    private void postData(String articleID) {
        Map<String, String> map = new HashMap<>();
        map.put("articleId", articleID);
        // siteId and userId are read from stored preferences and sent with the article id as one
        // JSON object string.
        map.put("siteId", SharePreferenUtils.getString(this, "partcode"));
        map.put("userId", SharePreferenUtils.getString(this, "userid"));
        String json = JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.mobile_MArticleById).
                content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            // Failures are not reported here, so the header and WebView simply stay empty.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponseData" + response);
                // A response arriving while the screen closes is dropped so views of a finishing
                // activity are not updated.
                if (isFinishing()) return;
                ArticleBean articleBean = JSONObject.parseObject(response, ArticleBean.class);
                if (articleBean != null) {
                    article_title.setText(articleBean.getArticleTitle());
                    article_author.setText("发布人:"+articleBean.getAddUserName());
                    iteam_data.setText("发布日期:"+articleBean.getAddTime());
                    // The article body is an HTML string loaded with no base URL, so it is shown
                    // as inline data rather than fetched.
                    webview.loadDataWithBaseURL(null,articleBean.getArticleContent(), "text/html;charset=utf-8", "utf-8",null);
                }

            }
        });
    }

    /**
     * 获取评论数据
     */
    private void postComment(String articleID) {
        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleID);
        // Only the first page, with up to 150 comments, is requested; no later pages are fetched.
        params.put("pageIndex", "1");
        params.put("pageLen", "150");
        String s = JSON.toJSONString(params);
        // The article id is sent both appended to the URL and inside the JSON body.
        OkHttpUtils.postString().url(Urls.mobile_comments + articleID)
                .content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("onResponseConment" + response);
                        if (isFinishing()) return;
                        ArticleContent articleContent = JSONObject.parseObject(response, ArticleContent.class);
                        if (articleContent.getComments() != null) {
                            items = articleContent.getComments().getItems();
                            // Comments are appended to the adapter's existing list rather than
                            // replacing it, and items keeps the same entries for getLike.
                            contentAdapter.getDataList().addAll(items);
                            contentAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void pushComment(String s) {
        Map<String, String> params = new HashMap<>();
        params.put("commentContent", s);
        params.put("commentUserId", userid);
        params.put("articleId", artivleID);
        params.put("type", "WPT");
        String json = JSON.toJSONString(params);
        OkHttpUtils.postString().url(Urls.mobile_submitComment)
                .content(json).
                mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike the two load requests, a failed submit is reported to the user unless the
                // screen is closing.
                if (isFinishing()) return;
                UIUtils.showToast("评论提交失败", ActivityArticleContentPlatform.this);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponse" + response);
                if (isFinishing()) return;
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                String state = jsonObject.getString("state");
                // Success means a non-empty state other than the text false. For example, state
                // "true" clears the input and toasts the server's msg, while "false" or no state
                // leaves the typed text with no message. The new comment is not added to the list
                // here.
                if (!StringUtils.isNullOrEmpty(state) && !"false".equals(state)) {
                    et_content.setText("");
                    UIUtils.showToast(jsonObject.getString("msg"), ActivityArticleContentPlatform.this);
                }
            }
        });
    }

    /**
     * Keeps link navigation inside this WebView and resizes images after every page finishes
     * loading.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);//在WebView里打开网页。
            // Returning true marks the URL as handled, and loadUrl opens it in the same WebView
            // instead of another app.
            return true;
        }
    }

    //通过js代码调整图片大小
    private void imgReset() {
        // Sets each img to at most the container width with proportional height, so wide images in
        // the article HTML fit the screen.
        webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                      "var img = objs[i];"+
                "       img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    @Override
    public int SetView() {
        return R.layout.activity_article;
    }

    @OnClick({R.id.left_imbt, R.id.send_content})
    void OnClick(View view) {
        // Back finishes the screen. Send checks login first, then non-empty text: logged in with
        // an empty box shows the empty-content toast, and logged out shows the login prompt
        // whatever was typed.
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.send_content:
                String s = et_content.getText().toString();
                if (!StringUtils.isNullOrEmpty(userid)) {
                    if (!StringUtils.isNullOrEmpty(s)) {
                        pushComment(s);
                    } else {
                        UIUtils.showToast("评论内容不能为空", this);
                    }
                } else {
                    UIUtils.showToast("请先登录", this);
                }
                break;
        }
    }

/*
* 回调点赞按钮
* */
    @Override
    public void mClick(int positon, String id) {
        // The adapter passes the row position and the comment id; both go straight to the like
        // request.
        getLike(positon, id);
    }

    /*
    * 点击执行点赞请求
    * */
    public void getLike(final int p, String id) {
        if (!StringUtils.isNullOrEmpty(userid)) {
            // The comment id is appended to the URL path and userid is sent as a form parameter.
            OkHttpUtils.post().url(Urls.mobile_likeComment + "/" + id)
                    .addParams("userid", userid).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("onResponse" + response);
                    if (isFinishing()) return;
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                        // getBoolean throws JSONException when state is missing or not a boolean,
                        // which lands in the catch and leaves the list unchanged.
                        boolean states = jsonObject.getBoolean("state");
                        if (states) {
                            // Updates the count locally instead of refetching: the adapter list is
                            // emptied, entry p's likes rise by one (4 becomes 5) and items is
                            // copied back, so p must be a valid index into items.
                            contentAdapter.getDataList().clear();
                            int likes = items.get(p).getLikes();
                            items.get(p).setLikes(likes + 1);
                            contentAdapter.getDataList().addAll(items);
                            contentAdapter.notifyDataSetChanged();
                        } else {
                            // A false state is shown as an already-liked message.
                            UIUtils.showToast("您已点过赞了", ActivityArticleContentPlatform.this);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            UIUtils.showToast("请先登录", this);
        }
    }
}
