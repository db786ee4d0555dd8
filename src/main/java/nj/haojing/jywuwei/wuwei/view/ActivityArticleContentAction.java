/*
 * Shows the details of one activity, identified by the "serverid" intent extra, together with its
 * comment list. Each onResume sends two independent JSON POST requests: one fills the header views
 * and the booking button, the other refills the comment adapter. Several fields are copied from
 * the detail response and read later by click handlers, so booking, opening the linked article and
 * opening the map only carry data once that response has arrived. The user can post a comment or
 * like one through the adapter callback. Both paths need the user id saved in preferences.
 */
package nj.haojing.jywuwei.wuwei.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.adapter.ContentAdapter;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.ActivityArticleContentActionBean;
import nj.haojing.jywuwei.wuwei.bean.ArticleContent;
import nj.haojing.jywuwei.wuwei.timeselect.DateUtil;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;

//线上活动详情
public class ActivityArticleContentAction extends BaseActivity implements ContentAdapter.ConmentClickAdapter {


    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;


    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;


    @BindView(R.id.iv_article)
    ImageView iv_article;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.yu_yue)
    TextView yu_yue;
    @BindView(R.id.index_of)
    TextView index_of;

    @BindView(R.id.article_sponsor)
    TextView article_sponsor;
    @BindView(R.id.article_server)
    TextView article_server;
    @BindView(R.id.article_content)
    TextView article_content;
    @BindView(R.id.article_other)
    TextView article_other;
    @BindView(R.id.article_title)
    TextView article_title;

    @BindView(R.id.article_address)
    TextView article_address;
    @BindView(R.id.send_content)
    TextView send_content;
    @BindView(R.id.ry_comments)
    RecyclerView ry_comments;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.article_star_time)
    TextView article_star_time;


    @BindView(R.id.group_person)
    TextView group_person;
    @BindView(R.id.group_name)
    TextView group_name;
    @BindView(R.id.group_phoen)
    TextView group_phoen;

    /**
     * Created in InitView. Every network callback clears its data list and refills it, rather than
     * appending to it.
     */
    private ContentAdapter contentAdapter;
    /**
     * Taken from the intent with no default. It is sent as serverId for the details, as articleId
     * for comments and submissions, and forwarded to the booking screen.
     */
    private String serverid;
    /**
     * This field and the next three are copied from the latest detail response and read only when
     * the booking screen is opened.
     */
    private String serverAddressName;
    private String serverContent;
    private String serverName;
    private String userAddId;
    /**
     * Holds the join status from the detail response. "joined" and "nojoin" pick the button text;
     * any other value hides the button.
     */
    private String allreadlyJoin;
    /**
     * Read once in InitView. An empty string counts as not logged in and blocks comment
     * submission.
     */
    private String userid;//用户id
    /**
     * Stays null until a detail response supplies it. Taps on the article title are ignored while
     * it is null or empty.
     */
    private String articlePath;
    /**
     * The list from the last comment response. getLike indexes into it by the adapter position, so
     * the adapter must show exactly this list in the same order.
     */
    private List<ArticleContent.CommentsBean.ItemsBean> items;
    /**
     * Filled by the detail response and read by the map link span when it is tapped.
     */
    private String serverAddressCode;
    /**
     * Overwritten by each detail response and compared against today's date to decide whether the
     * activity has ended.
     */
    private String serverEndTime;

    @Override
    public void InitView() {
        // Moving focus to the title bar means the comment EditText does not start out holding
        // focus.
        title_back_layout.setFocusable(true);
        title_back_layout.setFocusableInTouchMode(true);
        title_back_layout.requestFocus();

        title.setText("微行动详情");
        serverid = getIntent().getStringExtra("serverid");
        LogUtils.e("serverid" + serverid);
        userid = SharePreferenUtils.getString(this, "userid","");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ry_comments.setLayoutManager(linearLayoutManager);

        contentAdapter = new ContentAdapter(this);
        // Registers this activity as the adapter's click listener, so like taps come back through
        // mClick.
        contentAdapter.setOnclick(this);
        ry_comments.setAdapter(contentAdapter);

    }

    @Override
    public int SetView() {
        return R.layout.activity_article_action;
    }

    /**
     * One handler covers four views and branches on the clicked view's id.
     */
    @OnClick({R.id.left_imbt, R.id.yu_yue, R.id.send_content, R.id.article_title})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:

                finish();
                break;
            case R.id.article_title:
                // articlePath is null before the detail response arrives, or when the response has
                // none, so the tap does nothing.
                if (StringUtils.isNullOrEmpty(articlePath)) {
                    return;
                }
                Intent intent1 = new Intent(this, ActivityArticleContentPlatform.class);
                intent1.putExtra("articleId", articlePath);
                startActivity(intent1);
                break;

            case R.id.yu_yue:

                // Only the label set for the "nojoin" state opens booking. The ended state
                // disables clicks, but the joined state stays clickable, so this text check is
                // what stops a joined user from booking again.
                if (!"我要预约".equals(yu_yue.getText().toString())) {
                    return;
                }

                // Reaching this line requires the booking label, and that label is only set inside
                // a detail response. So the extras below have already been filled from that
                // response.
                Intent intent = new Intent(this, ActivityActionAppointment.class);

                intent.putExtra("serverid", serverid);
                intent.putExtra("serverAddressName", serverAddressName);
                intent.putExtra("serverContent", serverContent);
                intent.putExtra("serverName", serverName);
                intent.putExtra("userAddId", userAddId);

                startActivity(intent);

                break;

            case R.id.send_content:
                // The login check runs first. A logged-out user sees the login toast even when the
                // text is empty.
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

    //点赞
    public void getLike(final int positon, String id) {
        // Reads the user id again at call time rather than using the field. The comment id goes
        // into the URL path.
        String userid = SharePreferenUtils.getString(this, "userid","");
        OkHttpUtils.post()
                .url(Urls.mobile_likeComment + "/" + id)
                .addParams("userid", userid)
                .build().execute(new StringCallback() {
            // Network failures are ignored; no toast is shown and the count does not change.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("onResponse" + response);
                // The response can arrive after the user has left, so no views are touched once
                // the activity is finishing.
                if (isFinishing()) return;
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    // getBoolean throws JSONException when "state" is missing or not a boolean.
                    // That is caught below and the count stays unchanged.
                    boolean state = jsonObject.getBoolean("state");
                    if (state) {
                        // The new count is computed on the device rather than read from the
                        // server. For example, 3 likes becomes 4 in items, and the adapter list is
                        // rebuilt from items so the change shows.
                        contentAdapter.getDataList().clear();
                        int likes = items.get(positon).getLikes();
                        int newLikes = likes + 1;
                        items.get(positon).setLikes(newLikes);
                        contentAdapter.getDataList().addAll(items);
                        contentAdapter.notifyDataSetChanged();
                    } else {
                        // A false state is taken to mean this user has already liked the comment.
                        UIUtils.showToast("您已点过赞了", ActivityArticleContentAction.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

    }


    @Override
    public void mClick(int position, String id) {
        // The adapter passes the row position and comment id straight to the like request.
        getLike(position, id);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run again every time the screen returns, for example after booking, so the
        // button state and comments refresh. The two responses may arrive in either order; each
        // touches its own views.
        postData(serverid);
        postComment(serverid);

    }

    //获取评论
    private void postComment(String articleId) {
        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        // Only page 1, with up to 150 comments, is requested. Comments beyond that are never
        // loaded here.
        params.put("pageIndex", "1");
        params.put("pageLen", "150");
        String jsonString = JSON.toJSONString(params);


        // The article id is both appended to the URL and sent in the JSON body.
        OkHttpUtils.postString().url(Urls.mobile_comments + articleId)
                .content(jsonString).mediaType(MediaType.parse("application/json; charset=utf-8"))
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
                        // A response without comments leaves both the previous list and items as
                        // they were.
                        if (articleContent.getComments() != null) {
                            items = articleContent.getComments().getItems();

                            // 每次 onResume 都会重新加载，先清掉旧数据
                            contentAdapter.getDataList().clear();
                            contentAdapter.getDataList().addAll(items);
                            contentAdapter.notifyDataSetChanged();
                        }

                    }
                });

    }

    //提交评论
    private void pushComment(String s) {
        Map<String, String> params = new HashMap<>();
        params.put("commentContent", s);
        params.put("commentUserId", userid);
        params.put("articleId", serverid);
        params.put("type", "WXD");
        String jsonString = JSON.toJSONString(params);


        OkHttpUtils.postString().url(Urls.mobile_submitComment)
                .content(jsonString).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the typed text is kept, so the user can retry without
                        // retyping.
                        if (isFinishing()) return;
                        UIUtils.showToast("评论提交失败", ActivityArticleContentAction.this);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("onResponse" + response);
                        if (isFinishing()) return;

                        // Any non-empty state other than false is treated as success: the input is
                        // cleared and msg is shown. An empty or false state leaves the input as it was.
                        JSONObject jsonObject = JSONObject.parseObject(response);

                        String state = jsonObject.getString("state");
                        if (!StringUtils.isNullOrEmpty(state) && !"false".equals(state)) {
                            //成功
                            et_content.setText("");
                            // The new comment is not added to the list here. It only appears after
                            // the next postComment, which runs on the next onResume.
                            UIUtils.showToast(jsonObject.getString("msg"), ActivityArticleContentAction.this);
                        }
                    }
                });
    }

    //微行动详情数据
    private void postData(String serverId) {

        Map<String, String> params = new HashMap<>();
        params.put("serverId", serverId);
        // Sends an empty string when no user is logged in.
        params.put("userId", userid);
        params.put("siteId", SharePreferenUtils.getString(this, "partcode"));
        String jsonObject = JSON.toJSONString(params);

        OkHttpUtils.postString().url(Urls.mobile_ServerContent)
                .content(jsonObject).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("onResponse" + response);
                        if (isFinishing()) return;

                        // Guards against a null parse result before any field is read.
                        ActivityArticleContentActionBean DetailBean = JSONObject.parseObject(response, ActivityArticleContentActionBean.class);

                        if (DetailBean != null) {
                            allreadlyJoin = DetailBean.getAllreadlyJoin();
                            serverEndTime = DetailBean.getServerEndTime();
                            // Today is formatted as year-month-day so it can be compared with the
                            // end time string.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//格式化为年月日
                            String date = sdf.format(new Date(System.currentTimeMillis()));

                            // Passes the end time first and today second. When this returns true,
                            // the ended state wins over any join status.
                            boolean date2Bigger = DateUtil.isDate2Bigger(serverEndTime, date);
                            LogUtils.e("返回" + date2Bigger);
                            if (date2Bigger) {
                                // Only this branch makes the button unclickable. The joined branch
                                // relies on the label check in OnClick instead.
                                yu_yue.setClickable(false);
                                yu_yue.setText("活动结束");
                                yu_yue.setBackground(getResources().getDrawable(R.drawable.shape_yuyue));
                                yu_yue.setVisibility(View.VISIBLE);
                            } else {
                                if ("joined".equals(allreadlyJoin)) {
                                    yu_yue.setText("您已参加");
                                    yu_yue.setBackground(getResources().getDrawable(R.drawable.shape_yuyue));
                                    yu_yue.setVisibility(View.VISIBLE);
                                } else if ("nojoin".equals(allreadlyJoin)) {
                                    yu_yue.setText("我要预约");
                                    yu_yue.setVisibility(View.VISIBLE);
                                } else {
                                    // A missing or unrecognised join status hides the booking
                                    // button entirely.
                                    yu_yue.setVisibility(View.GONE);
                                }

                            }

                            //项目地点
                            serverAddressCode = DetailBean.getServerAddressCode();
                            int serverStatus = DetailBean.getServerStatus();
                            // Status 2 reveals the three group rows. Any other status leaves them
                            // at the visibility set in the layout.
                            if (2 == serverStatus) {
                                String crFzrName = DetailBean.getCrFzrName();
                                String crName = DetailBean.getCrName();
                                String benefitPhone = DetailBean.getBenefitPhone();
                                group_person.setText("社团负责人:" + crFzrName);
                                group_name.setText("社团名称:" + crName);
                                group_phoen.setText("联系电话:" + benefitPhone);

                                group_phoen.setVisibility(View.VISIBLE);
                                group_name.setVisibility(View.VISIBLE);
                                group_person.setVisibility(View.VISIBLE);
                            }

                            int serverLimitnum = DetailBean.getServerLimitnum();//限额
                            int yqr_count = DetailBean.getYqr_count();//已确认

                            // A quota of 0 leaves the row at its layout visibility. For example, a
                            // quota of 20 with 8 confirmed shows 12 pending.
                            if (serverLimitnum != 0) {
                                index_of.setVisibility(View.VISIBLE);
                                index_of.setText("限额:  " + serverLimitnum + " 已确认:  " + yqr_count + " 待确认:  " + (serverLimitnum - yqr_count));
                            }

                            int serverIspay = DetailBean.getServerIspay();
                            // A value of 0 gets the free prefix; any other value gets the paid
                            // prefix.
                            text_title.setText((serverIspay == 0 ? "(免费)" : "(收费) ") + DetailBean.getServerName());
                            serverAddressName = DetailBean.getServerAddressName();
                            serverContent = DetailBean.getServerContent();
                            serverName = DetailBean.getServerName();
                            userAddId = DetailBean.getUserAddId();

                            String serverStartTime = DetailBean.getServerStartTime();
                            // This local shadows the field of the same name and is used only for
                            // the displayed time text.
                            String serverEndTime = DetailBean.getServerEndTime();
                            String serverCycName = DetailBean.getServerCycName();
                            String weekDay = DetailBean.getWeekDay();
                            String kssk = DetailBean.getKssk();
                            String jssk = DetailBean.getJssk();
                            // Replaces null or empty values with "", because formatting a null
                            // argument into the string resource would print "null".
                            serverStartTime = StringUtils.isNullOrEmpty(serverStartTime) ? "" : serverStartTime;
                            serverEndTime = StringUtils.isNullOrEmpty(serverEndTime) ? "" : serverEndTime;
                            serverCycName = StringUtils.isNullOrEmpty(serverCycName) ? "" : serverCycName;
                            weekDay = StringUtils.isNullOrEmpty(weekDay) ? "" : weekDay;
                            kssk = StringUtils.isNullOrEmpty(kssk) ? "" : kssk;
                            jssk = StringUtils.isNullOrEmpty(jssk) ? "" : jssk;
                            article_star_time.setText(getResources().getString(R.string.action_time, serverStartTime, serverEndTime, serverCycName,
                                    weekDay, kssk, jssk));
                            article_sponsor.setText("主办单位:  " + DetailBean.getServerSponsorName());
                            article_server.setText("服务方式:  " + DetailBean.getServerModelName());
                            article_content.setText(DetailBean.getServerContent());

                            String serverCocom = DetailBean.getServerCocom();
                            // The co-organizer row only appears when a value is present; otherwise
                            // it keeps its layout visibility.
                            if (!StringUtils.isNullOrEmpty(serverCocom)) {
                                article_other.setVisibility(View.VISIBLE);
                                article_other.setText("协办单位:  " + serverCocom);
                            }
                            article_title.setText(DetailBean.getArticleTitle());
                            articlePath = DetailBean.getArticlePath();

                            String s = "服务地点:  " + DetailBean.getServerAddressName() + "  活动地图";
                            SpannableString spannableString = new SpannableString(s);
                            // The last four characters are the map link label appended above. Both
                            // spans cover exactly that range, from length - 4 to length.
                            spannableString.setSpan(clickableSpan, spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0091FF)), spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            article_address.setMovementMethod(LinkMovementMethod.getInstance());//记得设置这个方法 要不然你无法响应点击事件
                            article_address.setText(spannableString);

                            String serverType = DetailBean.getServerType();
                            // Each known type selects an icon. Any other type leaves param at 0.
                            int param = 0;
                            if ("1524598186021921".equals(serverType)) {
                                param = R.mipmap.action_zh;
                            } else if ("1".equals(serverType)) {
                                param = R.mipmap.action_wh;
                            } else if ("2".equals(serverType)) {
                                param = R.mipmap.action_jy;
                            } else if ("3".equals(serverType)) {
                                param = R.mipmap.action_yl;
                            } else if ("4".equals(serverType)) {
                                param = R.mipmap.action_gy;
                            } else if ("1479712515971004".equals(serverType)) {
                                param = R.mipmap.action_sh;
                            }

                            RequestOptions options = new RequestOptions()
                                    .placeholder(param)//加载成功之前占位图
                                    .fallback(param)//url为空的时候,显示的图片
                                    .error(param);//加载失败显示的图片


                            // The image URL is the fixed base plus the picture name. The type icon
                            // is used as placeholder, fallback and error image alike.
                            Glide.with(ActivityArticleContentAction.this).load("https://www.files.example/uploadfile/" + DetailBean.getServerPicture()).apply(options).into(iv_article);


                        }

                    }
                });

    }

    /**
     * Created along with the activity, but it reads serverAddressCode only when tapped, so it
     * always uses the latest detail response.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            //点击事件处理
            if (!StringUtils.isNullOrEmpty(serverAddressCode)) {
                Intent intent = new Intent(ActivityArticleContentAction.this, ActivityMapView.class);
                intent.putExtra("serverAddressCode", serverAddressCode);
                startActivity(intent);
            }
        }


        //可以自定义ClickableSpan中的样式
        public void updateDrawState(@NonNull TextPaint textPaint) {
            super.updateDrawState(textPaint);
            // The link keeps the colour from the ForegroundColorSpan but drops the default
            // underline.
            textPaint.setUnderlineText(false);    //不显示下划线
        }
    };
}
