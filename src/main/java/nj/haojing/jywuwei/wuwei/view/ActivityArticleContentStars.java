/*
 * Shows a single article identified by the articleId extra. InitView blanks the title and posts
 * one JSON request. The response fills the title bar, headline, author and date, and loads the
 * HTML body into the WebView. There is no comment list or login check, and the back view is the
 * only click target, closing the activity.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.ArticleBean;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

public class ActivityArticleContentStars extends BaseActivity {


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
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public void InitView() {
        // The title bar stays empty until the response sets it to the article title.
        title.setText("");
        Intent intent = getIntent();
        // The id is kept only in this local variable and passed straight to the request.
        String artivleID = intent.getStringExtra("articleId");
        LogUtils.e("拿到articleId" + artivleID);
        postData(artivleID);
    }

    /**
     * 获取数据
     */
    private void postData(String articleID) {
        Map<String, String> map = new HashMap<>();
        map.put("articleId", articleID);
        map.put("siteId", SharePreferenUtils.getString(this, "partcode"));
        map.put("userId", SharePreferenUtils.getString(this, "userid"));
        String json = JSON.toJSONString(map);
        // Sends the same three body fields as the platform screen, but to a different endpoint.
        OkHttpUtils.postString().url(Urls.mobile_likefindArticleById).
                content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The error is logged first; the toast is skipped when the screen is already
                // finishing.
                LogUtils.e("onError" + e);
                if (isFinishing()) return;
                Toast.makeText(ActivityArticleContentStars.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponseData" + response);
                // Responses can arrive after the screen is closed, and its views are not touched
                // then. A failed request leaves the screen blank, and onError shows a short message.
                if (isFinishing()) return;
                ArticleBean articleBean = JSONObject.parseObject(response, ArticleBean.class);
                if (articleBean != null) {
                    // The article title is shown both in the bar and as the headline.
                    title.setText(articleBean.getArticleTitle());
                    article_title.setText(articleBean.getArticleTitle());
                    article_author.setText(articleBean.getAddUserName());
                    iteam_data.setText("发布日期:" + articleBean.getAddTime());
                    // No WebViewClient or JavaScript is set up on this screen, so images in the
                    // HTML keep the sizes the markup gives them.
                    webview.loadDataWithBaseURL(null,articleBean.getArticleContent(), "text/html;charset=utf-8", "utf-8",null);
                }

            }
        });
    }

    @Override
    public int SetView() {
        return R.layout.activity_article_stars;
    }

    @OnClick({R.id.left_imbt})
    void OnClick(View view) {
        // left_imbt is the only view this handler is registered for, so every click closes the
        // screen.
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
        }
    }
}
