/*
 * Runs an account-binding screen that links a stored openid to a phone number through an image
 * captcha and an SMS code. On start it reads openid from preferences and fetches a captcha image.
 * The captcha response also supplies a JSESSIONID, which is kept in cookie and sent with the SMS,
 * limit and verification requests so they all share one server session. Tapping get-code checks
 * the send limit and, when the image code and phone are filled in, requests an SMS and starts a
 * 60-second countdown. Tapping register verifies the SMS code and, on success, posts the openid
 * and phone to the update endpoint. A successful update stores the user id, posts a
 * MemberInfoEventBus event, registers the device for push and opens MainActivity.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import me.jessyan.art.integration.EventBusManager;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.main.ui.MainActivity;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.bean.MemberInfoEventBus;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 账号绑定页面
 */

public class BindingActivity extends BaseActivity {
    /**
     * ButterKnife fills these fields from the ids in their annotations, and it needs them to be
     * non-private to assign them.
     */
    @BindView(R.id.get_image)
    ImageView get_image;
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.rb_get_code)
    RadioButton rb_get_code;
    @BindView(R.id.regist_acount)
    EditText regist_acount;
    @BindView(R.id.regist_image)
    EditText regist_image;
    @BindView(R.id.regist_code)
    EditText regist_code;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.tv_regist)
    TextView tv_regist;
    //校验cookie工具
    private String cookie = "";
    /**
     * openId comes from preferences in InitView, and phoneCode holds the phone text captured at
     * the last get-code tap.
     */
    private String openId;
    private String phoneCode;
    @Override
    public void InitView() {
        // If no openid was saved, this is the empty default, and that value is sent as is in the
        // update request.
        openId= SharePreferenUtils.getString(this,"openid","");
        title.setText("账号绑定");
        // The handler must exist before fetchCaptcha, because the captcha response callback posts
        // the image bytes through imageHandler. It is bound to the looper of the thread that runs
        // InitView.
        imageHandler = new BitmapHandler(this);
        fetchCaptcha();
    }

    /**
     * All four ids share this method, and the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.rb_get_code, R.id.left_imbt, R.id.get_image,R.id.tv_regist})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.rb_get_code:
                boolean checked = rb_get_code.isChecked();
                String imageCode = regist_image.getText().toString();
                // phoneCode is overwritten on every tap, even when the field is empty.
                phoneCode = regist_acount.getText().toString();
                // The limit check runs whenever a phone number is entered, whatever the button
                // state or image code. It only shows a toast and does not stop the send below.
                if (!StringUtils.isNullOrEmpty(phoneCode)) {
                    checkLimitMessage(phoneCode);
                } else {
                    UIUtils.showToast("请输入手机号",BindingActivity.this);
                }
                // The SMS is sent only when the button is checked (onFinish sets this, onTick
                // clears it) and both codes are non-empty. The countdown starts as soon as the
                // request is queued, not when it succeeds. For example, a phone with an empty
                // image code runs the limit check but sends nothing and starts no timer.
                if (checked && !StringUtils.isNullOrEmpty(imageCode) && !StringUtils.isNullOrEmpty(phoneCode)) {
                    sendSmsCode(imageCode, phoneCode);
                    countDownTimer.start();
                }
                break;
            case R.id.get_image:
                fetchCaptcha();
                break;
            case R.id.tv_regist:
                //校验短信验证码
                String msgCode=regist_code.getText().toString();
                // The code is sent even when empty, and the errcode in the reply decides the
                // outcome.
                verifyCaptcha(msgCode);
                break;
        }
    }

    @Override
    public int SetView() {
        return R.layout.activity_binding;
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so that onTick does not write to the button after the screen is
        // gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
    //图形验证码
    private BitmapHandler imageHandler;

    /**
     * Reads the phone field again at call time instead of using phoneCode, so any edit made after
     * the get-code tap is what gets sent.
     */
    private void updateOpenIdByPhone(){
        HashMap<String,String> map = new HashMap<>();
        map.put("openId",openId);
        map.put("phoneCode",regist_acount.getText().toString());
        String json=JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.app_updateOpenIdByPhone).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }
            @Override
            public void onResponse(String response, int id) {
                handleResponse(response,id);
            }
            // Branches on state. "00000" saves userid, posts the event, registers push and goes to
            // MainActivity. "-1" shows msg and goes to ActivityLogin. Any other state shows msg
            // and returns, leaving the screen open. Only the first two branches reach
            // startActivity and finish, which is why intent is assigned only in them.
            private void handleResponse(String response,int id){
                Intent intent;
                JSONObject parseObject=JSONObject.parseObject(response);
                String code=parseObject.getString("state");
                if ("00000".equals(code)) {
                    UIUtils.showToast("绑定成功",BindingActivity.this);
                    String userId=parseObject.getString("userId");
                    // The id is stored under "userid" before the event is posted and before push
                    // registration is started with it.
                    SharePreferenUtils.SaveString(BindingActivity.this, "userid", userId);
                    MemberInfoEventBus em = new MemberInfoEventBus();
                    EventBusManager.getInstance().post(em);
                    //注册极光推送
                    registPush(userId);
                    intent=new Intent(BindingActivity.this, MainActivity.class);

                } else if ("-1".equals(code)) {
                    UIUtils.showToast(parseObject.getString("msg"),BindingActivity.this);
                    intent=new Intent(BindingActivity.this, ActivityLogin.class);
                }else if("-2".equals(code)){
                    UIUtils.showToast(parseObject.getString("msg"),BindingActivity.this);
                    return;
                }else {
                    UIUtils.showToast(parseObject.getString("msg"),BindingActivity.this);
                    return;
                }
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Posts the user id, the registration id stored under JIGUANG_REGISTRATION_ID and deviceType
     * "1" to the push endpoint. The caller does not wait for the reply and moves on to the next
     * screen at once.
     */
    private  void registPush(String userId){
        String registrationID=SharePreferenUtils.getString(this, "JIGUANG_REGISTRATION_ID");
        HashMap<Object,Object> map=new HashMap<>();
        map.put("userId",userId);
        map.put("registrationId",registrationID);
        map.put("deviceType","1");
        String json=JSON.toJSONString(map);
        OkHttpUtils.postString().url(Urls.app_regist_JPUSH).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                handleResponse(response,id);
            }
            private void handleResponse(String response,int id){
                try {
                    JSONObject parseObject=JSONObject.parseObject(response);
                    String code=parseObject.getString("code");
                }catch (Exception e){

                }
            }
        });
    }

    /**
     * Sends the image code and the phone number with the cookie from the captcha fetch, so this
     * request runs in the same server session as that fetch.
     */
    private void sendSmsCode(final String code, final String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("phone", phone);
        String json = JSON.toJSONString(map);

        OkHttpUtils.postString().url(Urls.mobile_sms).addHeader("Cookie", cookie).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the timer is cancelled and onFinish is called directly, which
                // restores the button's text, checked state and clickability at once.
                countDownTimer.cancel();
                countDownTimer.onFinish();
                UIUtils.showToast("验证码发送失败，请检查网络后重试",BindingActivity.this);
            }

            @Override
            public void onResponse(String response, int id) {
                handleResponse(response, id);
            }

            private void handleResponse(String response, int id) {
                LogUtils.e("SMS" + response);
                //如果页面退出了，就不为Toast提示了
                if (BindingActivity.this.isFinishing()) {
                    return;
                }

                JSONObject parseObject = JSONObject.parseObject(response);
                String status = parseObject.getString("state");
                // "-1" and "-3" show fixed texts, "-2" shows the server's error field, and "0"
                // confirms the send. Any other state shows nothing, and in every case the
                // countdown keeps running.
                if ("-1".equals(status)) {
                    UIUtils.showToast("图形验证码错误",BindingActivity.this);
                } else if ("-2".equals(status)) {
                    String error = parseObject.getString("error");
                    UIUtils.showToast(error,BindingActivity.this);
                } else if ("-3".equals(status)) {
                    UIUtils.showToast("您好，你的申请数量已经达到今天的限额，请明天再试" ,BindingActivity.this);
                } else if ("0".equals(status)) {
                    UIUtils.showToast("短信验证码发送成功",BindingActivity.this);

                }
            }


        });
    }

    /**
     * Counts down 60 seconds in 1-second ticks. Each tick shows whole seconds left, for example
     * 59999 ms gives 59999 / 1000 = 59, shown as "59秒". Each tick also keeps the button unchecked
     * and unclickable, so no second send can start until onFinish restores it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            rb_get_code.setText((millisUntilFinished / 1000) + "秒");
            rb_get_code.setChecked(false);
            rb_get_code.setClickable(false);
        }

        @Override
        public void onFinish() {
            rb_get_code.setText("获取验证码");
            rb_get_code.setChecked(true);
            rb_get_code.setClickable(true);
        }
    };

    /**
     * Static, with only a weak reference to the activity, so a pending message does not keep a
     * closed activity in memory. Message what 1 carries the captcha image bytes.
     */
    static class BitmapHandler extends Handler {
        WeakReference<BindingActivity> activityRef;

        BitmapHandler(BindingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BindingActivity activity = activityRef.get();
            // 页面已被回收时不再更新图片
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    byte[] data = (byte[]) msg.obj;
                    // decodeByteArray returns null for bytes that are not an image, and
                    // setImageBitmap(null) then clears the view.
                    Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length);
                    activity.get_image.setImageBitmap(bm);
                    break;
            }
        }
    }

    /**
     * 网络请求一个Captcha，这一部分有一个网络编程知识点，就是我们刚开始登陆的时候无法
     * 拿到JSESSIONID的，但是在加载哪一张图片的时候服务器是会给我一制定的JSESSIONID，我们先
     * 把这个JSEESIONID保存起来，然后在手动的进行登陆，登陆的时候携带这个JSESSIONID，这样就可以
     * 避免验证码验证的时候说SESSION过期，因为session时效性
     */
    private void fetchCaptcha() {
        // A random suffix from 0 to 99 is appended to the captcha URL, for example mobile_code +
        // 42, so successive fetches usually use different URLs.
        int num = new Random().nextInt(100);
        LogUtils.e("dddddd" + num);
        Request request = new Request.Builder().url(Urls.mobile_code + num).addHeader("Cookie", cookie).build();
        // Builds a new OkHttpClient for each fetch, separate from OkHttpUtils. It sends the
        // current cookie, which is still empty on the first fetch.
        OkHttpClient client = new OkHttpClient();
        okhttp3.Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {


            }

            // Runs on an OkHttp background thread. That is why the image goes through imageHandler
            // instead of setting get_image here, while cookie is written directly from this
            // thread.
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                //验证码的图片
                byte[] Picture_bt = response.body().bytes();
                //通过handler更新UI
                Message message = imageHandler.obtainMessage();
                message.obj = Picture_bt;
                message.what = 1;
                imageHandler.sendMessage(message);

                //获取响应头中的session
                Headers headers = response.headers();
                // Takes the first Set-Cookie value that contains JSESSIONID and keeps it from that
                // name up to the next semicolon. For example, "JSESSIONID=ab12; Path=/" yields
                // "JSESSIONID=ab12", and a value with no semicolon after the name is kept whole.
                // If no header matches, cookie keeps its previous value.
                List<String> cookies = headers.values("Set-Cookie");
                if (cookies != null) {
                    for (int i = 0; i < cookies.size(); i++) {
                        String session = cookies.get(i);
                        int index = session.indexOf("JSESSIONID");
                        if (index > -1) {
                            //session = JSESSIONID=0123456."
                            session = session.substring(index, session.length());
                            int end = session.indexOf(";");
                            cookie = end > -1 ? session.substring(0, end) : session;
                            break;
                        }
                    }

                }
            }
        });

    }

    /**
     * Posts the given text as limitMessage. The only reaction is a toast when the reply's error
     * field equals "error"; other replies and network errors show nothing.
     */
    private void checkLimitMessage(final String imageCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("limitMessage", imageCode);
        String json = JSON.toJSONString(params);
        OkHttpUtils.postString().url(Urls.mobile_limitMessage).addHeader("Cookie", cookie).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                handleResponse(response, id);
            }

            private void handleResponse(String response, int id) {
                LogUtils.e("mobile_limitMessage" + response);
                if (BindingActivity.this.isFinishing()) {
                    return;
                }
                JSONObject parseObject = JSONObject.parseObject(response);
                String error = parseObject.getString("error");
                if ("error".equals(error)) {
                    UIUtils.showToast("您好，你的申请数量已经达到今天的限额，请明天再试",BindingActivity.this);
                }
            }


        });

    }
    /**
     * 校验短信验证码
     */
    private void verifyCaptcha(final String capText) {
        HashMap<String, String> params = new HashMap<>();
        params.put("capText", capText);
        String json = JSON.toJSONString(params);
        OkHttpUtils.postString().url(Urls.isVerification).addHeader("Cookie", cookie).content(json).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                handleResponse(response, id);
            }

            // errcode 0 leads to the openid update, and any other value shows the wrong-code
            // toast.
            private void handleResponse(String response, int id) {
                JSONObject parseObject = JSONObject.parseObject(response);
                LogUtils.e("postSMSCodeIsTrue" + response);
                Integer errcode = parseObject.getInteger("errcode");
                if (errcode == 0) {
                    updateOpenIdByPhone();
                } else {
                    UIUtils.showToast("短信验证码错误",BindingActivity.this);
                }
            }


        });
    }

}
