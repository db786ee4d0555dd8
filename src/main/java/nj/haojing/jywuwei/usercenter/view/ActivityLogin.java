/*
 * Drives three ways into the app against a JSON backend: password login, self-registration, and
 * WeChat sign-in. InitView registers for EventBus, fetches a captcha image whose JSESSIONID cookie
 * is kept in sessionCookie, builds the popups and preloads top-level organizations. The limit
 * check, SMS and register requests then send that cookie, so the captcha should load before them.
 * Registration collects person type, orgCode and companyCode from the popups, then validateRegist
 * posts and a success message triggers loginWithPassword. WeChat sign-in turns an EventWxCode code
 * into an openId and either logs in or opens BindingActivity.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import me.jessyan.art.integration.EventBusManager;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.util.WeChatHelper;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.usercenter.adapter.OrganizationAdaoter;
import nj.haojing.jywuwei.usercenter.adapter.OrganizationChildAdapter;
import nj.haojing.jywuwei.usercenter.bean.EventWxCode;
import nj.haojing.jywuwei.usercenter.bean.LoginInfo;
import nj.haojing.jywuwei.usercenter.bean.MyUserInfoBean;
import nj.haojing.jywuwei.usercenter.bean.OrganizationDataBean;
import nj.haojing.jywuwei.usercenter.crypto.AesCipher;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.MemberInfoEventBus;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 这是登录页面
 *
 * 登录逻辑：
 * 1. 用户输入账号密码，调用app_loginforAPP接口验证
 * 2. 登录成功后，保存用户信息到SharePreferences
 * 3. 注册极光推送ID
 * 4. 跳转到MainActivity主页面
 *
 * 注册逻辑：
 * 1. 选择政治面貌（群众/党员）
 * 2. 点击"党工"，加载党组织列表（loadOrganizations）
 * 3. 选择组织后，加载子组织/村组织（loadOrganizations）
 * 4. 获取验证码（sendSmsCode）
 * 5. 输入信息后点击注册（registerUser）
 * 6. 注册成功后自动登录
 *
 * 快捷登录逻辑：
 * 1. 点击微信图标，检查微信是否安装
 * 2. 调用微信API获取授权码（code）
 * 3. 使用code向自己的服务器请求token和openId（WXtokne）
 * 4. 使用openId查询用户信息（app_queryUserByMap）
 * 5. 如果已绑定手机号，直接登录；否则跳转到BindingActivity绑定
 */
public class ActivityLogin extends BaseActivity implements RadioGroup.OnCheckedChangeListener, OrganizationAdaoter.OnOrganizationClickListener, OrganizationChildAdapter.OnChildClickListener {

    @BindView(R.id.tv_login)
    TextView tv_login;           // 登录按钮
    @BindView(R.id.no_acount)
    TextView no_acount;          // 免登录按钮（游客模式）
    @BindView(R.id.rb_login)
    RadioButton rb_login;        // 登录切换按钮
    @BindView(R.id.rb_regist)
    RadioButton rb_regist;       // 注册切换按钮
    @BindView(R.id.rb_get_code)
    RadioButton rb_get_code;     // 获取验证码按钮

    @BindView(R.id.et_acount)
    EditText et_acount;          // 手机号输入框
    @BindView(R.id.et_password)
    EditText et_password;        // 密码输入框
    /**
     * Hidden in InitView, so the login screen shows no back control.
     */
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;              // 标题
    @BindView(R.id.ll_login)
    LinearLayout ll_login;       // 登录区域布局
    @BindView(R.id.ll_regist)
    LinearLayout ll_regist;      // 注册区域布局
    @BindView(R.id.forgetpwd)
    TextView forgetpwd;          // 忘记密码
    @BindView(R.id.wechart)
    ImageView wechart;           // 微信登录图标

    @BindView(R.id.regist_name)
    EditText regist_name;        // 注册 - 姓名
    @BindView(R.id.regist_acount)
    EditText regist_acount;      // 注册 - 手机号
    @BindView(R.id.regist_code)
    EditText regist_code;        // 注册 - 短信验证码
    @BindView(R.id.register_pwd)
    EditText register_pwd;       // 注册 - 密码
    @BindView(R.id.register_pwd_ok)
    EditText register_pwd_ok;    // 注册 - 确认密码

    @BindView(R.id.rl_person_type)
    RelativeLayout rl_person_type;  // 政治面貌选择
    /**
     * Shows the label picked in the person-type popup; the value actually sent is kept in
     * personType.
     */
    @BindView(R.id.person_type)
    TextView person_type;

    @BindView(R.id.rl_dang_gong)
    RelativeLayout rl_dang_gong;    // 党工选择
    /**
     * Its text doubles as a sentinel: validateRegist rejects while it reads "请选择", and
     * loadOrganizations reuses it as the name of the fallback child entry.
     */
    @BindView(R.id.tv_dang_gong)
    TextView tv_dang_gong;          // 党工名称
    @BindView(R.id.rl_organization)
    RelativeLayout rl_organization; // 组织选择
    /**
     * Reset to "请选择" whenever a new top-level organization is picked, which forces the user to
     * choose a child again before validateRegist passes.
     */
    @BindView(R.id.tv_dang_organization)
    TextView tv_dang_organization;

    @BindView(R.id.get_image)
    ImageView get_image;         // 图形验证码图片
    @BindView(R.id.regist_image)
    EditText regist_image;       // 图形验证码输入框

    /**
     * Switches between the login and registration forms through onCheckedChanged.
     */
    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;

    private PopupWindow personTypePopup;   // 政治面貌选择弹窗
    private PopupWindow orgPopup;          // 一级组织选择弹窗
    private RecyclerView orgRecycler;
    private OrganizationAdaoter orgAdapter;

    private PopupWindow childOrgPopup;     // 子组织选择弹窗
    private RecyclerView childOrgRecycler;
    private OrganizationChildAdapter childOrgAdapter;

    /**
     * Set by loginWithPassword before each request. If encryption throws, they keep their earlier
     * values, null on the first attempt, and those are what get posted.
     */
    private String username, password;   // 加密后的登录账号密码
    /**
     * Cache of the top-level list, replaced only by loadOrganizations(…, true); the 党工 click
     * reuses it when non-empty instead of calling the server again.
     */
    private List<OrganizationDataBean> organizations = new ArrayList<>(); //党工机构的集合
    /**
     * Empty at start, so the first top-level load posts an empty id. Set by onOrganizationClick
     * and used as the parent id for child loads; the organization row refuses to open while it is
     * empty.
     */
    private String orgCode = "";         // 当前选中的组织代码
    /**
     * Filled only by the person-type popup and sent as "sfdy" by validateRegist.
     */
    private String personType = "";      // 政治面貌类型（0-群众，1-党员）
    /**
     * Accumulates across steps: onChildClick puts "companyCode" here first, and validateRegist
     * adds the remaining fields just before posting. Entries persist between registration attempts
     * and are overwritten, not cleared.
     */
    private HashMap<Object, Object> registParams = new HashMap<>(); //注册的必须参数集合
    /**
     * Must exist before the first captcha response arrives, which is why InitView creates it
     * before calling loadCaptchaImage.
     */
    private LoginImageHandler imageHandler; //用于显示图形验证码图片
    /**
     * Holds only the "JSESSIONID=…" pair cut from the captcha response, e.g. "JSESSIONID=AB12". It
     * stays empty until that response arrives, and is sent as the Cookie header on captcha, limit,
     * SMS and register requests.
     */
    private String sessionCookie = "";   // 图形验证码的Cookie
    /**
     * Captured, trimmed, when the get-code button is tapped. validateRegist requires the current
     * phone field to equal it, so the number cannot change after a code is requested.
     */
    private String registPhone;          // 注册时输入的手机号
    private View rootView;               // 根视图
    /**
     * 点击"获取验证码"按钮后的倒计时
     * 60秒倒计时，防止重复发送短信
     */
    private CountDownTimer codeCountDown = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 45 300 ms left shows "45秒".
            rb_get_code.setText(millisUntilFinished / 1000 + "秒");
            // Unchecked means OnClick will not send another SMS while the countdown runs.
            rb_get_code.setChecked(false);
            rb_get_code.setClickable(false);
        }

        @Override
        public void onFinish() {
            // Also called directly from sendSmsCode's error path to re-enable the button at once.
            rb_get_code.setText("获取验证码");
            rb_get_code.setChecked(true);
            rb_get_code.setClickable(true);
        }
    };



    /**
     * 微信快捷登录逻辑
     *
     */
    private void startWeChatAuth() {
        // Fire-and-forget: nothing is returned here. The authorization code comes back through an
        // EventWxCode event, which onEventMainThread handles.
        IWXAPI api = WXAPIFactory.createWXAPI(ActivityLogin.this, WeChatHelper.WECHAT_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // The scope requests user-info access, and the state value is sent along with the request
        // unchanged.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }



    /**
     * 检查用户今日是否已达短信发送限额
     * 如果达到限额，提示用户明天再试
     * @param phoneNumber 手机号
     */
    private void checkDailyLimit(String phoneNumber) {

        // The phone number is sent under the key "limitMessage", with the captcha session cookie
        // attached.
        HashMap<Object, Object> limitParams = new HashMap<>();
        limitParams.put("limitMessage", phoneNumber);
        String limitJson = JSON.toJSONString(limitParams);
        OkHttpUtils.postString().url(Urls.mobile_limitMessage)
                .addHeader("Cookie", sessionCookie)
                .content(limitJson)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {

                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 LogUtils.e("mobile_limitMessage" + response);
                                 // Skips the toast when the activity is already closing.
                                 if (isFinishing()) return;
                                 JSONObject responseJson = JSONObject.parseObject(response);
                                 String error = responseJson.getString("error");

                                 // Only the exact value "error" counts as over the limit; any
                                 // other response is silent. This check runs alongside sendSmsCode
                                 // and does not gate it.
                                 if ("error".equals(error)) {
                                     UIUtils.showToast("您好，你的申请数量已经达到今天的限额，请明天再试", ActivityLogin.this);
                                 }

                             }
                         }
                );

    }

    /**
     * 加载组织列表
     * @param parentOrgCode 父组织代码
     * @param isTopLevel 是否加载一级组织（true-一级组织，false-子组织）
     */
    private void loadOrganizations(String parentOrgCode, final boolean isTopLevel) {

        // An empty parent id requests the top level; a selected orgCode requests its children.
        HashMap<Object, Object> params = new HashMap<>();
        params.put("id", parentOrgCode);
        params.put("comvillage_logo", "1");
        String json = JSON.toJSONString(params);
        OkHttpUtils.postString().url(Urls.mobile_qryCompanyListByJD)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {

                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 if (isFinishing()) return;
                                 // The top-level path refreshes both the cache and the adapter.
                                 // Setting the adapter again makes the RecyclerView rebind with
                                 // the new items.
                                 if (isTopLevel) {
                                     organizations.clear();
                                     List<OrganizationDataBean> orgList = JSONArray.parseArray(response, OrganizationDataBean.class);
                                     if (orgList != null) {
                                         organizations.addAll(orgList);
                                     }
                                     orgAdapter.getItems().clear();
                                     orgAdapter.getItems().addAll(organizations);
                                     orgRecycler.setAdapter(orgAdapter);
                                 } else {

                                     List<OrganizationDataBean> childOrgList = JSONArray.parseArray(response, OrganizationDataBean.class);
                                     childOrgAdapter.getItems().clear();
                                     // If a top-level organization has no children, one entry is
                                     // synthesized from the chosen top-level code and name.
                                     // Example: orgCode "A1" with no children yields a single
                                     // entry "A1", and picking it stores "A1" as companyCode.
                                     if (childOrgList == null || childOrgList.size() == 0) {
                                         OrganizationDataBean bean = new OrganizationDataBean();
                                         bean.setCode(orgCode);
                                         bean.setName(tv_dang_gong.getText().toString());
                                         childOrgAdapter.getItems().add(bean);
                                     } else {
                                       childOrgAdapter.getItems().addAll(childOrgList);
                                     }
                                     childOrgRecycler.setAdapter(childOrgAdapter);

                                 }
                             }
                         }
                );
    }

    /**
     * 加载图形验证码
     * 调用mobile_code接口获取验证码图片
     * 验证码图片用于注册时获取短信验证码
     */
    private void loadCaptchaImage() {
        // A value from 0 to 99 is appended, so repeated taps usually hit a different URL, e.g.
        // mobile_code + "37".
        int randomSeed = new Random().nextInt(100);
        LogUtils.e("dddddd" + randomSeed);
        Request request = new Request.Builder().url(Urls.mobile_code + randomSeed)
                .addHeader("Cookie", sessionCookie)
                .build();
        // OkHttp runs the callback on a background thread, so the image bytes go to imageHandler
        // rather than to the view directly.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully here; message code 1 tells the handler to decode it as an
                // image.
                byte[] responseBytes = response.body().bytes();
                Message message = imageHandler.obtainMessage();
                message.obj = responseBytes;
                message.what = 1;
                imageHandler.sendMessage(message);

                // Only the first Set-Cookie header containing JSESSIONID is used. From
                // "JSESSIONID=AB12; Path=/" the code keeps "JSESSIONID=AB12"; with no ';' the
                // whole tail is kept. If no header matches, sessionCookie keeps its old value.
                List<String> cookieList = response.headers().values("Set-Cookie");
                if (cookieList != null) {
                    for (int i = 0; i < cookieList.size(); i++) {
                        String cookie = cookieList.get(i);
                        int cookieIndex = cookie.indexOf("JSESSIONID");
                        if (cookieIndex > -1) {
                            String sessionId = cookie.substring(cookieIndex, cookie.length());
                            int end = sessionId.indexOf(";");
                            sessionCookie = end > -1 ? sessionId.substring(0, end) : sessionId;
                            break;
                        }
                    }
                }


            }
        });
    }

    /**
     * 处理加载验证码图片的消息
     */
    static class LoginImageHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep a destroyed activity alive;
         * handleMessage simply returns once it has been collected.
         */
        WeakReference<ActivityLogin> activityRef;

        LoginImageHandler(ActivityLogin activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ActivityLogin activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    byte[] imageBytes = (byte[]) msg.obj;
                    // decodeByteArray returns null for bytes that are not an image, and passing
                    // null to setImageBitmap leaves the view empty.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    activity.get_image.setImageBitmap(bitmap);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 注册新用户
     * 调用app_addUserTozc接口注册
     * 注册成功后会自动调用loginWithPassword登录
     * @param registJson 注册信息的JSON字符串
     */
    private void registerUser(String registJson) {
        // The register call carries the captcha session cookie so the server can match it to the
        // SMS code request.
        OkHttpUtils.postString().url(Urls.app_addUserTozc)
                .addHeader("Cookie", sessionCookie)
                .content(registJson)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 dismissNetLoadDialog();
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 LogUtils.e("注册方法" + response);
                                 // Avoids toasting or logging in after the activity has started
                                 // finishing.
                                 if (isFinishing()) return;
                                 JSONObject responseJson = JSONObject.parseObject(response);
                                 String message = responseJson.getString("msg");
                                 LogUtils.e("注册方法" + message);
                                 UIUtils.showToast(message, ActivityLogin.this);
                                 // Success is recognised only by this exact message text. The
                                 // loading dialog is left open on success because
                                 // loginWithPassword dismisses it, and the phone and password are
                                 // read again from the form fields.
                                 if ("注册成功".equals(message)) {
                                     String password = register_pwd.getText().toString();
                                     String phone = regist_acount.getText().toString();
                                     loginWithPassword(phone, password);
                                 } else {
                                     dismissNetLoadDialog();
                                 }
                             }
                         }
                );
    }


    /**
     *
     * 验证注册信息的有效性
     * 1. 手机号不能为空
     * 2. 两次手机号必须一致
     * 3. 验证码不能为空
     * 4. 姓名不能为空
     * 5. 密码不能为空
     * 6. 两次密码必须一致
     * 7. 政治面貌必须选择
     * 8. 党工和组织必须选择
     */
    private void validateRegist() {
        // Checks run in order and only the first failure is shown. Example: if the phone differs
        // from registPhone and the name is also empty, only "两次手机号不一致" appears. The captcha field
        // is not checked here.
        String mobile = regist_acount.getText().toString();
        String wsmobile = regist_code.getText().toString();
        String name = regist_name.getText().toString();
        final String pwd_1 = register_pwd.getText().toString();
        final String pwd_2 = register_pwd_ok.getText().toString();
        String errorMsg = "";

        if (StringUtils.isNullOrEmpty(mobile)) {
            errorMsg = "手机号不能为空";
        } else if (!mobile.equals(registPhone)) {
            errorMsg = "两次手机号不一致";
        } else if (StringUtils.isNullOrEmpty(wsmobile)) {
            errorMsg = "验证码不能为空";
        } else if (StringUtils.isNullOrEmpty(name)) {
            errorMsg = "姓名不能为空";
        } else if (StringUtils.isNullOrEmpty(pwd_1) || StringUtils.isNullOrEmpty(pwd_2)) {
            errorMsg = "密码不能为空";
        } else if (!pwd_1.equals(pwd_2)) {
            errorMsg = "两次输入密码不一致";
        } else if (StringUtils.isNullOrEmpty(personType)) {
            errorMsg = "政治面貌不能为空";
        } else if ("请选择".equals(tv_dang_gong.getText().toString())) {
            errorMsg = "党工不能为空";
        } else if ("请选择".equals(tv_dang_organization.getText().toString())) {
            errorMsg = "党组织不能为空";
        } else {

            // These entries are merged with the "companyCode" already stored by onChildClick.
            registParams.put("userName", name);
            registParams.put("phoneCode", mobile);
            registParams.put("sms", wsmobile);
            registParams.put("password", pwd_1);
            registParams.put("sfdy", personType);
            String registJson = JSON.toJSONString(registParams);
            // Shown before the request; registerUser or loginWithPassword dismisses it on every
            // outcome they handle.
            showNetLoadDialog(true);
            registerUser(registJson);
            return;
        }
        UIUtils.showToast(errorMsg, ActivityLogin.this);
    }


    /**
     * 注册极光推送ID
     * 用于向用户发送消息通知
     * @param userId 用户ID
     */
    private void registerPush(String userId) {
        // Reads the push registration id from shared preferences under "JIGUANG_REGISTRATION_ID"
        // and posts it with the user id and deviceType "1".
        String registrationId = SharePreferenUtils.getString(this, "JIGUANG_REGISTRATION_ID");
        HashMap<Object, Object> pushParams = new HashMap<>();
        pushParams.put("userId", userId);
        pushParams.put("registrationId", registrationId);
        pushParams.put("deviceType", "1");
        String pushJson = JSON.toJSONString(pushParams);
        OkHttpUtils.postString().url(Urls.app_regist_JPUSH)
                .content(pushJson)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 JSONObject responseJson;
                                 String code;
                                 // The response is parsed inside a try block, so malformed JSON is
                                 // swallowed here.
                                 try {
                                     responseJson = JSONObject.parseObject(response);
                                     code = responseJson.getString("code");
                                 } catch (Exception e) {

                                 }


                             }
                         }
                );
    }




    /**
     * 发送短信验证码
     * 调用mobile_sms接口发送短信验证码
     * @param imageCode 图形验证码
     * @param mobile 手机号
     */
    private void sendSmsCode(String imageCode, String mobile) {
        // The cookie ties this request to the captcha image the user just read.
        HashMap<Object, Object> smsParams = new HashMap<>();
        smsParams.put("code", imageCode);
        smsParams.put("phone", mobile);
        LogUtils.e("SMS" + "json" + smsParams.toString());
        String smsJson = JSON.toJSONString(smsParams);
        OkHttpUtils.postString().url(Urls.mobile_sms)
                .addHeader("Cookie", sessionCookie)
                .content(smsJson)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // Cancelling alone would leave the button disabled, so onFinish
                                 // is called to restore the label and the checked and clickable
                                 // state right away.
                                 codeCountDown.cancel();
                                 codeCountDown.onFinish();
                                 UIUtils.showToast("验证码发送失败，请检查网络后重试", ActivityLogin.this);
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 LogUtils.e("SMS" + response);
                                 if (isFinishing()) return;
                                 JSONObject responseJson = JSONObject.parseObject(response);
                                 String state = responseJson.getString("state");
                                 String tipMsg = "";
                                 // States map to messages as follows: "-1" wrong captcha, "-2" the
                                 // server's own error text, "-3" daily limit, "0" sent. Any other
                                 // state returns without a toast.
                                 if ("-1".equals(state)) {
                                     tipMsg = "图形验证码错误";
                                 } else if ("-2".equals(state)) {
                                     tipMsg = responseJson.getString("error");
                                 } else if ("-3".equals(state)) {
                                     tipMsg = "您好，你的申请数量已经达到今天的限额，请明天再试";
                                 } else if ("0".equals(state)) {
                                     tipMsg = "短信验证码发送成功";
                                 } else {
                                     return;
                                 }
                                 UIUtils.showToast(tipMsg, ActivityLogin.this);
                             }
                         }
                );
    }

    /**
     * 跳转到主页并关闭登录页
     */
    private void goToMain(){
        // finish() removes the login screen, so Back from MainActivity does not return here.
        startActivity(new Intent(ActivityLogin.this, MainActivity.class));
        finish();
    }

    /**
     * 使用OpenId查询用户信息
     * 调用app_queryUserByMap接口
     * 如果返回用户信息，说明已绑定，直接登录
     * 否则跳转到BindingActivity绑定手机号
     * @param openId
     */
    private void queryUserByOpenId(String openId) {
        HashMap<Object, Object> queryParams = new HashMap<>();
        queryParams.put("openId", openId);
        String queryJson = JSON.toJSONString(queryParams);
        OkHttpUtils.postString().url(Urls.app_queryUserByMap)
                .content(queryJson)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 // A match means a non-null bean with a non-empty userId. The
                                 // (String) casts below require the party code and name to be
                                 // strings at run time.
                                 MyUserInfoBean userInfo = JSONObject.parseObject(response, MyUserInfoBean.class);
                                 if (userInfo != null && !StringUtils.isNullOrEmpty(userInfo.getUserId())) {
                                     String userId = userInfo.getUserId();
                                     SharePreferenUtils.SaveString(ActivityLogin.this, "userid", userId);
                                     SharePreferenUtils.SaveString(ActivityLogin.this, "userid", userId);
                                     SharePreferenUtils.SaveString(ActivityLogin.this, "username", userInfo.getUserName());
                                     SharePreferenUtils.SaveString(ActivityLogin.this, "userphone", userInfo.getPhoneCode());
                                     SharePreferenUtils.SaveString(ActivityLogin.this, "partcode", (String) userInfo.getPartyCode());
                                     SharePreferenUtils.SaveString(ActivityLogin.this, "partyname", (String) userInfo.getPartyName());
                                     SharePreferenUtils.SaveString(ActivityLogin.this, "memberLve", userInfo.getMemberLve() + "");
                                     // On this path the user is stored and MainActivity opens
                                     // without the push registration or member event that password
                                     // login performs.
                                     goToMain();
                                 } else {
                                     // With no matching user, the login screen is replaced by
                                     // BindingActivity.
                                     Intent bindIntent = new Intent(ActivityLogin.this, BindingActivity.class);
                                     startActivity(bindIntent);
                                     finish();
                                 }
                             }
                         }
                );
    }


    /**
     * 使用账号密码登录
     * 账号和密码加密后发送
     * @param mobile
     * @param password
     */
    private void loginWithPassword(String mobile, String password) {

        // Both values are encrypted with AesCipher before sending; on an exception only the stack
        // trace is printed and the request still goes out.
        try {
            this.password = AesCipher.encrypt(password);
            username = AesCipher.encrypt(mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HashMap<Object, Object> loginParams = new HashMap<>();
        loginParams.put("username", username);
        loginParams.put("password", this.password);
        String loginData = JSON.toJSONString(loginParams);
        OkHttpUtils.postString().url(Urls.app_loginforAPP)
                .content(loginData)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 dismissNetLoadDialog();
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 LogUtils.e("拿到的数据"+ response);
                                 if (isFinishing()) return;
                                 LoginInfo loginInfo = JSONObject.parseObject(response, LoginInfo.class);

                                 // Success is a parsed response whose error_code is empty.
                                 // Otherwise the server's error_msg is shown, or a generic message
                                 // if that is empty.
                                 if (loginInfo != null && StringUtils.isNullOrEmpty(loginInfo.getError_code())) {
                                     String userId = loginInfo.getUserId();
                                     String userName = loginInfo.getUserName();
                                     String phoneCode = loginInfo.getPhoneCode();
                                     String partyCode = loginInfo.getPartyCode();
                                     String partyName = loginInfo.getPartyName();
                                     String memberLeve = loginInfo.getMemberLve();
                                     String enterPriseUser = loginInfo.getEnterPriseUser();

                                     // Missing party data falls back to the same pair the guest
                                     // button saves.
                                     if (StringUtils.isNullOrEmpty(partyCode)) {
                                         partyCode = "100";
                                     }
                                     if (StringUtils.isNullOrEmpty(partyName)) {
                                         partyName = "示例党委";
                                     }

                                     // A success response without a userId only closes the dialog
                                     // and stays on this screen, with no toast.
                                     if (!StringUtils.isNullOrEmpty(userId)) {
                                         SharePreferenUtils.SaveString(ActivityLogin.this, "userid", userId);
                                         SharePreferenUtils.SaveString(ActivityLogin.this, "username", userName);
                                         SharePreferenUtils.SaveString(ActivityLogin.this, "userphone", phoneCode);
                                         SharePreferenUtils.SaveString(ActivityLogin.this, "partcode", partyCode);
                                         SharePreferenUtils.SaveString(ActivityLogin.this, "partyname", partyName);
                                         SharePreferenUtils.SaveString(ActivityLogin.this, "memberLve", memberLeve);

                                         // Preferences are written before the MemberInfoEventBus
                                         // post and goToMain, so code reacting to either can read
                                         // the new user.
                                         dismissNetLoadDialog();
                                         registerPush(userId);
                                         MemberInfoEventBus messageEvent = new MemberInfoEventBus();
                                         EventBusManager.getInstance().post(messageEvent);
                                         goToMain();
                                         return;
                                     }
                                     dismissNetLoadDialog();
                                     return;
                                 } else {
                                     dismissNetLoadDialog();
                                     // Covers both a null parse result and an empty server
                                     // message.
                                     String errorMsg = loginInfo != null ? loginInfo.getError_msg() : null;
                                     UIUtils.showToast(StringUtils.isNullOrEmpty(errorMsg) ? "无法登录，请稍后再试！" : errorMsg, ActivityLogin.this);
                                 }
                             }
                         }
                );

    }

    /**
     * 初始化弹窗
     * 1. 一级组织选择弹窗（党工选择）
     * 2. 子组织选择弹窗（组织选择）
     * 3. 政治面貌选择弹窗
     */
    private void initPopups() {
        //初始化党工弹窗
        View orgView = View.inflate(ActivityLogin.this, R.layout.dang_organization, null);
        // Both organization popups inflate the same layout; each gets its own RecyclerView and
        // adapter, and this activity is set as their click listener.
        orgRecycler = (RecyclerView) orgView.findViewById(R.id.recycle);
        LinearLayoutManager orgLayoutManager = new LinearLayoutManager(this);
        orgRecycler.setLayoutManager(orgLayoutManager);
        // The fourth argument makes the popup focusable. Its dismiss listener undoes the 0.6
        // dimming applied in OnClick.
        orgPopup = new PopupWindow(orgView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        orgPopup.setTouchable(true);
        orgPopup.setOutsideTouchable(true);
        orgPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        orgAdapter = new OrganizationAdaoter(ActivityLogin.this);
        orgAdapter.setListener(this);
        orgRecycler.setAdapter(orgAdapter);

        //初始化党组织/村组织弹窗
        View childOrgView = View.inflate(ActivityLogin.this, R.layout.dang_organization, null);
        childOrgRecycler = (RecyclerView) childOrgView.findViewById(R.id.recycle);
        LinearLayoutManager childOrgLayoutManager = new LinearLayoutManager(this);
        childOrgRecycler.setLayoutManager(childOrgLayoutManager);
        // The child popup restores full window opacity on dismiss, in the same way as the other
        // popups.
        childOrgPopup = new PopupWindow(childOrgView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        childOrgAdapter = new OrganizationChildAdapter(ActivityLogin.this);
        childOrgAdapter.setListener(this);
        childOrgRecycler.setAdapter(childOrgAdapter);
        childOrgPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        //初始化政治面貌弹窗
        View personTypeView = View.inflate(ActivityLogin.this, R.layout.pop_person, null);
        TextView tvMasses = (TextView) personTypeView.findViewById(R.id.person_qunzhong);
        TextView tvMember = (TextView) personTypeView.findViewById(R.id.person_dangyuan);
        tvMasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the value first, then dismissing, lets the dismiss listener restore
                // opacity before the label updates.
                personType = "0";
                personTypePopup.dismiss();
                person_type.setText("群众");
            }
        });
        tvMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                personType = "1";
                personTypePopup.dismiss();
                person_type.setText("党员");
            }
        });
        personTypePopup = new PopupWindow(personTypeView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        personTypePopup.setOutsideTouchable(true);
        personTypePopup.setTouchable(true);
        personTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

    }

    /**
     * 初始化视图
     */
    @Override
    public void InitView() {
        // Guarded because registering the same subscriber twice throws in EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created before loadCaptchaImage, whose response posts to it, and initPopups runs before
        // loadOrganizations because that response fills orgAdapter and orgRecycler.
        imageHandler = new LoginImageHandler(this);
        left_imbt.setVisibility(View.GONE);
        title.setText("登录");
        rg_group.setOnCheckedChangeListener(this);
        rootView = getWindow().getDecorView();
        loadCaptchaImage();
        initPopups();
        loadOrganizations(orgCode, true);
    }

    /**
     * 设置页面点击事件
     */
    @OnClick({R.id.tv_regist, R.id.tv_login, R.id.no_acount, R.id.wechart, R.id.rb_get_code, R.id.rl_organization, R.id.forgetpwd, R.id.rl_person_type, R.id.rl_dang_gong, R.id.get_image})
    void OnClick(View view) {
        switch (view.getId()) {

            // 登录页面 - 免登录（游客模式）
            case R.id.no_acount:
                // Guest mode stores only the default party pair, with no user id, before opening
                // MainActivity.
                SharePreferenUtils.SaveString(ActivityLogin.this, "partcode", "100");
                SharePreferenUtils.SaveString(ActivityLogin.this, "partyname", "示例党委");
                goToMain();
                break;
            case R.id.get_image:
                loadCaptchaImage();
                break;
            case R.id.forgetpwd:
                startActivity(new Intent(ActivityLogin.this, ForgetActivity.class));
                break;
            case R.id.rb_get_code:
                // The checked state is the countdown's "may send" flag. The limit check fires
                // whenever a phone is entered, while the SMS is sent only if the flag is set and
                // both captcha and phone are filled. With an empty captcha nothing is sent and no
                // toast appears.
                boolean isClickable = rb_get_code.isChecked();
                String imageCode = regist_image.getText().toString();
                registPhone = regist_acount.getText().toString().trim();
                if(!StringUtils.isNullOrEmpty(registPhone)){
                    checkDailyLimit(registPhone);
                }else {
                    UIUtils.showToast("请输入手机号", ActivityLogin.this);
                }
                 if (isClickable && !StringUtils.isNullOrEmpty(imageCode) && !StringUtils.isNullOrEmpty(registPhone)) {
                    sendSmsCode(imageCode, registPhone);
                    // The countdown starts immediately and does not wait for the SMS response; a
                    // network error resets it.
                    codeCountDown.start();
                }
                break;
            case R.id.tv_regist:
                validateRegist();
                break;
            case R.id.rl_person_type:
                // Dims the window first; each popup's dismiss listener restores full opacity.
                setWindowAlpha(0.6f);
                personTypePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
            case R.id.rl_dang_gong:
                setWindowAlpha(0.6f);
                orgPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                // Uses the cached list when present; otherwise the load fills the adapter when its
                // response arrives.
                if (organizations.size() > 0) {
                    orgAdapter.getItems().clear();
                    orgAdapter.getItems().addAll(organizations);
                    orgRecycler.setAdapter(orgAdapter);
                } else {
                    loadOrganizations(orgCode, true);
                }
                break;
            case R.id.rl_organization:
                // Children are loaded by orgCode, so a top-level organization must be chosen
                // first.
                if (StringUtils.isNullOrEmpty(orgCode)) {
                    UIUtils.showToast("请先选择党工", ActivityLogin.this);
                    return;
                }
                setWindowAlpha(0.6f);
                childOrgPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                // The old children are cleared before each fresh load, so the popup never shows
                // another parent's list while loading.
                if(null!=childOrgAdapter.getItems())
                {
                    childOrgAdapter.getItems().clear();
                }

                childOrgRecycler.setAdapter(childOrgAdapter);
                loadOrganizations(orgCode, false);
                break;
            case R.id.tv_login:
                // Only emptiness is checked locally; the credentials themselves are validated by
                // the server in loginWithPassword.
                String username = et_acount.getText().toString();
                String password = et_password.getText().toString();
                if (StringUtils.isNullOrEmpty(username)) {
                    UIUtils.showToast("账号不能为空", ActivityLogin.this);
                    return;
                }
                if (StringUtils.isNullOrEmpty(password)) {
                    UIUtils.showToast("密码不能为空", ActivityLogin.this);
                    return;
                }
                showNetLoadDialog(true);
                loginWithPassword(username, password);
                break;
            case R.id.wechart:
                // Authorization is only requested when WeChat is installed; otherwise a toast asks
                // the user to install it.
                boolean installed = WeChatHelper.isWeChatInstalled(ActivityLogin.this);

                if (installed) {
                    startWeChatAuth();
                } else {
                    UIUtils.showToast("请安装微信", ActivityLogin.this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int SetView() {
        return R.layout.activity_login;
    }

    /**
     * Changes the alpha of the whole activity window, which the popups use as a dim background.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 当用户在组织列表中选择一个组织时触发，并将用户选择的组织信息显示在UI上
     *
     * @param orgCode 组织代码
     * @param orgName 组织名称
     */
    @Override
    public void onOrganizationClick(String orgCode, String orgName) {
        // Changing the top-level organization resets the child label. Any companyCode left in
        // registParams stays until a new child is chosen, but validateRegist blocks registration
        // until then.
        orgPopup.dismiss();
        this.orgCode = orgCode;
        tv_dang_gong.setText(orgName);
        tv_dang_organization.setText("请选择");
    }

    @Override
    public void onChildClick(String orgCode, String orgName) {
        // The child code goes straight into registParams, which is the only place validateRegist
        // gets companyCode from.
        childOrgPopup.dismiss();
        tv_dang_organization.setText(orgName);
        registParams.put("companyCode", orgCode);
    }

    /**
     * 当用户切换登录/注册标签时触发，负责显示正确的表单区域
     *
     * @param radioGroup
     * @param i
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only toggles visibility and the title; field contents in the hidden form are kept.
        switch (i) {
            case R.id.rb_login:
                LogUtils.e("rb_login");
                ll_login.setVisibility(View.VISIBLE);
                ll_regist.setVisibility(View.GONE);
                title.setText("登录");
                break;
            case R.id.rb_regist:
                LogUtils.e("rb_regist");
                ll_login.setVisibility(View.GONE);
                ll_regist.setVisibility(View.VISIBLE);
                title.setText("注册");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after destroy; the EventBus
        // registration from InitView is removed here.
        codeCountDown.cancel();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 微信授权回调处理
     * 接收EventWxCode事件，获取授权码（code）
     * 然后使用code向服务器请求token和openId
     * 如果请求成功，保存openId并查询用户信息
     * @param wxCodeEvent 包含授权码的事件
     */
    @Subscribe
    public void onEventMainThread(EventWxCode wxCodeEvent) {
        // With @Subscribe and no threadMode, EventBus delivers this on the posting thread,
        // whatever the method name suggests. The code is exchanged for an openId and state "1"
        // means success; state "0" shows the server's msg, and any other value shows "未知错误".
        final String authCode = wxCodeEvent.getTag();
        LogUtils.e("拿到微信od" + authCode);
        HashMap<Object, Object> tokenParams = new HashMap<>();
        tokenParams.put("code", authCode);
        String tokenJson = JSON.toJSONString(tokenParams);
        OkHttpUtils.postString().url(Urls.WXtokne)
                .content(tokenJson)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 JSONObject responseJson = JSONObject.parseObject(response);
                                 String state = responseJson.getString("state");
                                 LogUtils.e("msg" + response);
                                 String tipMsg = "";
                                 if ("1".equals(state)) {
                                     String openId = responseJson.getString("openId");
                                     // The openId is stored under "openid" before the user lookup
                                     // runs.
                                     SharePreferenUtils.SaveString(ActivityLogin.this, "openid", openId);
                                     queryUserByOpenId(openId);
                                     return;
                                 } else if ("0".equals(state)) {
                                     tipMsg = responseJson.getString("msg");
                                 } else {
                                     tipMsg = "未知错误";
                                 }
                                 UIUtils.showToast(tipMsg, ActivityLogin.this);
                             }
                         }
                );
    }

}
