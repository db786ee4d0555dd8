/*
 * Runs the forgotten-password screen. It loads an image captcha, lets the user request an SMS code
 * for a phone number, and submits a new password together with that code. getPicture fetches the
 * captcha bytes and copies the JSESSIONID cookie into sessionCookie, and every later POST sends
 * that value as its Cookie header. The image request therefore has to finish before the SMS and
 * submit calls can share its session. A click on rb_get_code checks the phone's daily limit and
 * may send the SMS and start a 60-second countdown. postRegist then checks the form against the
 * phone captured at that click and posts it through registApp.
 */
package nj.haojing.jywuwei.usercenter.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import java.util.Map;
import java.util.Random;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 忘记密码页
 */

public class ForgetActivity extends BaseActivity {
    /**
     * Written on OkHttp's callback thread in getPicture and read when each later request is built.
     * It holds only the JSESSIONID name=value pair.
     */
    private String sessionCookie = "";
    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.regist_image)
    EditText regist_image;
    @BindView(R.id.register_pwd)
    EditText register_pwd;
    @BindView(R.id.register_pwd_ok)
    EditText register_pwd_ok;
    @BindView(R.id.regist_acount)
    EditText regist_acount;
    @BindView(R.id.regist_code)
    EditText regist_code;
    @BindView(R.id.tv_regist)
    TextView tv_regist;
    @BindView(R.id.get_image)
    ImageView get_image;

    /**
     * Created in InitView before getPicture runs, because the image callback posts to it.
     */
    private WeakImageHandler handler;
    @BindView(R.id.rb_get_code)
    RadioButton rb_get_code;
    /**
     * Counts down 60 s in 1 s ticks. onTick shows the remaining whole seconds (59000 ms left shows
     * "59秒") and disables the button; onFinish restores the label and re-enables it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000,1000) {
        @Override
        public void onFinish() {
            rb_get_code.setText("获取验证码");
            rb_get_code.setChecked(true);
            rb_get_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            rb_get_code.setText(millisUntilFinished/1000+"秒");
            rb_get_code.setChecked(false);
            rb_get_code.setClickable(false);
        }
    };
    /**
     * The phone number captured at the last code request. It is null until rb_get_code is clicked,
     * so postRegist then fails with the mismatch message.
     */
    private String phone;

    @Override
    public void InitView() {
        handler = new WeakImageHandler(this);
        left_imbt.setVisibility(View.GONE);
        title.setText("忘记密码");
        getPicture();
    }

    @OnClick({R.id.tv_regist, R.id.get_image, R.id.rb_get_code})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_regist:
                postRegist();
                break;
            case R.id.get_image:
                getPicture();
                break;
            case R.id.rb_get_code:
                // The SMS is requested only while the button reads checked. onTick clears that
                // state and onFinish restores it, so the countdown blocks repeated sends.
                boolean checked = rb_get_code.isChecked();;
                String code = regist_image.getText().toString();
                phone = regist_acount.getText().toString();
                // The limit check runs whenever a phone is entered, separately from the send
                // below, so both requests may be in flight at once.
                if (!StringUtils.isNullOrEmpty(phone)){
                    mobileLimitMessage(phone);
                }else{
                    UIUtils.showToast("请输入手机号", this);
                }

                if (checked && !StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(phone)){
                    mobileSms(code, phone);
                    // The countdown starts when the request is sent, not when it succeeds. The
                    // onError in mobileSms cancels it and calls onFinish to unlock the button.
                    countDownTimer.start();
                }

                break;
        }
    }

    private void postRegist() {
        //手机号
        String phoneCode = regist_acount.getText().toString();
        String capText = regist_code.getText().toString();
        String password = register_pwd.getText().toString();
        String password_ok = register_pwd_ok.getText().toString();
        String msg = "";
        // The checks run in order and only the first failure is shown. For example, an empty code
        // with matching passwords yields "验证码不能为空".
        if (StringUtils.isNullOrEmpty(phoneCode)){
            msg = "手机号不能为空";
        }else if(!phoneCode.equals(phone)){
            msg = "两次手机号不一致";
        }else if(StringUtils.isNullOrEmpty(capText)){
            msg = "验证码不能为空";
        }else if (StringUtils.isNullOrEmpty(password) || StringUtils.isNullOrEmpty(password_ok)){
            msg = "密码不能为空";
        }else if(! password.equals(password_ok)){
            msg="两次输入密码不一致";
        }else{
            Map<String,String> json = new HashMap<>();
            json.put("password",password);
            json.put("phoneCode", phoneCode);
            json.put("capText", capText);
            String content  = JSON.toJSONString(json);
            // Both callbacks in registApp dismiss this dialog.
            showNetLoadDialog(true);
            registApp(content);
            return;
        }
        UIUtils.showToast(msg, this);
    }

    @Override
    public int SetView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise update rb_get_code after the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 提交新密码
     */
    private void registApp(String content) {
        OkHttpUtils
                .postString()
                .url(Urls.app_forgetMyPassword)
                .addHeader("Cookie", sessionCookie)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissNetLoadDialog();
                        UIUtils.showToast("修改失败，请检查网络后重试", ForgetActivity.this);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }
                });
    }

    private void handleResponse(String response, int id) {
        dismissNetLoadDialog();
        // Success requires state to be exactly "200". Any other value shows the server's msg and
        // keeps the screen open.
        JSONObject jsonObject = JSONObject.parseObject(response);
        String type = jsonObject.getString("state");
        if ("200".equals(type)){
            UIUtils.showToast("修改成功", this);
            finish();
        }else{
            String msg = jsonObject.getString("msg");
            UIUtils.showToast(msg, this);
        }
    }

    /**
     * 短信验证码
     */
    private void mobileSms(String code, String phone) {
        Map<String,String> json = new HashMap<>();
        json.put("code", code);
        json.put("phone", phone);
        LogUtils.e("SMSjson" + json.toString());
        String content  = JSON.toJSONString(json);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_sms)
                .addHeader("Cookie", sessionCookie)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Calling cancel alone would leave the button disabled with its countdown
                        // text, so onFinish is called directly to restore it.
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                        UIUtils.showToast("验证码发送失败，请检查网络后重试", ForgetActivity.this);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("SMS" + response);
                        handleResponseSMS(response, id);
                    }
                });
    }

    private void handleResponseSMS(String response, int id) {
        // Skips the toast if the screen is closing when the reply arrives.
        if (isFinishing()){
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(response);
        String type = jsonObject.getString("state");
        String msg = "";
        // Maps state codes to messages: -1 is a wrong captcha, -2 shows the server's error text,
        // -3 is the daily limit and 0 means the SMS was sent. Any other state shows nothing.
        if ("-1".equals(type)){
            msg = "图形验证码错误";
        }else if("-2".equals(type)){
            msg = jsonObject.getString("error");
        }else if("-3".equals(type)){
            msg = "您好，你的申请数量已经达到今天的限额，请明天再试";
        }else if("0".equals(type)){
            msg = "短信验证码发送成功";
        }else{
            return;
        }
        UIUtils.showToast(msg, this);
    }



    /**
     * 获取图形验证码
     */
    private void getPicture(){
        // A number from 0 to 99 is appended to the URL, so successive fetches use different URLs.
        int random = new Random().nextInt(100);
        LogUtils.e("dddddd" + random);
        okhttp3.Request request = new okhttp3.Request.Builder().url( Urls.mobile_code + random).addHeader("Cookie", sessionCookie).build();
        OkHttpClient client = new OkHttpClient();                                 //创建okHttpClient对象
        Call call = client.newCall(request);                    //创建一个Call
        call.enqueue(new okhttp3.Callback() {                                 //请求加入调度
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // This runs on OkHttp's worker thread, so the bytes go to handler instead of being
                // set on the ImageView here. A what value of 1 marks a captcha image.
                byte[] bs = response.body().bytes();
                Message msg = handler.obtainMessage();
                msg.obj = bs;
                msg.what = 1;
                handler.sendMessage(msg);
                List<String> cookies = response.headers().values("Set-Cookie");
                if (cookies != null){
                    for (int i = 0; i < cookies.size(); i++){
                        String str = cookies.get(i);
                        // Takes the JSESSIONID pair from the first Set-Cookie header that contains
                        // it and cuts it at the first ';'. For example, "JSESSIONID=ab12; Path=/"
                        // becomes "JSESSIONID=ab12". Without a ';' the rest of the header is kept.
                        int indexOf = str.indexOf("JSESSIONID");
                        if (indexOf > -1){
                            String substring = str.substring(indexOf, str.length());
                            int end = substring.indexOf(";");
                            sessionCookie = end > -1 ? substring.substring(0, end) : substring;
                            LogUtils.e("-------");
                            break;
                        }
                    }
                }
            }
        }); //处理响应，当前非UI线程
    }
    //内存溢出处理
    static class WeakImageHandler extends Handler {
        /**
         * Holds the activity weakly, so a pending image message does not keep a closed screen
         * alive; once the activity is collected, messages are dropped. Built without a Looper, the
         * handler uses the looper of the thread that created it in InitView, and handleMessage
         * runs on that thread.
         */
        WeakReference<ForgetActivity> activityRef;
        WeakImageHandler(ForgetActivity activit) {
            this.activityRef = new WeakReference<>(activit);
        }
        @Override
        public void handleMessage(Message msg) {
            ForgetActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    byte[] bs= (byte[])msg.obj;
                    // decodeByteArray returns null for bytes that are not an image, and
                    // setImageBitmap then shows no image.
                    Bitmap  bm = BitmapFactory.decodeByteArray(bs, 0, bs.length);
                    activity.get_image.setImageBitmap(bm);
                    break;
            }
        }
    }

    /**
     * 验证手机号已经申请验证码个数是否达到限额
     */
    private void mobileLimitMessage(String limitMessage){
        Map<String,String> json = new HashMap<>();
        json.put("limitMessage", limitMessage);
        String content  = JSON.toJSONString(json);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_limitMessage)
                .addHeader("Cookie", sessionCookie)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("mobile_limitMessage" + response);
                        handleResponseMessage(response,id);
                    }
                });
    }

    private void handleResponseMessage(String response, int id) {
        if (isFinishing()){
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(response);
        // The daily limit is signalled by an "error" field equal to "error". Any other reply,
        // including one without that field, shows nothing.
        String error = jsonObject.getString("error");
        if ("error".equals(error)){
            UIUtils.showToast("您好，你的申请数量已经达到今天的限额，请明天再试", ForgetActivity.this);
        }
    }
}
