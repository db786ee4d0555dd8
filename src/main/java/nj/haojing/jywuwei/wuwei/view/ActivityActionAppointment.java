/*
 * Collects a name, a phone number and a date for an appointment and posts them as JSON. InitView
 * reads the service's id, name, address and user id from the launching intent and builds the date
 * picker. The picker writes the chosen date into the getTime field and into tv_time. Submitting
 * checks that the name, phone and date are filled in, shows a loading dialog and calls postData.
 * Both postData callbacks dismiss the dialog, and the screen closes when the reply's "ok" value is
 * "success".
 */
package nj.haojing.jywuwei.wuwei.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.base.BaseActivity;
import nj.haojing.jywuwei.wuwei.untils.LogUtils;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;
import nj.haojing.jywuwei.wuwei.untils.Urls;

import okhttp3.Call;
import okhttp3.MediaType;

public class ActivityActionAppointment extends BaseActivity {


    @BindView(R.id.left_imbt)
    TextView left_imbt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back_layout)
    LinearLayout title_back_layout;
    @BindView(R.id.et_name)
    EditText    et_name;
    @BindView(R.id.et_phone)
    EditText    et_phone;
    @BindView(R.id.tv_time)
    TextView    tv_time;
    @BindView(R.id.tv_success)
    TextView    tv_success;
    private TimePickerView pvSelectTimeDialog;
    /**
     * Holds the placeholder "请选择" until a date is picked. The submit check compares against the
     * same text, so the two must change together.
     */
    private String getTime = "请选择";
    /**
     * Read from the input fields only when the user submits.
     */
    private String name, phone;

    /**
     * date转str
     */

    private String getTime(Date date) {
        // A new formatter is made on each call. The result is a four-digit year, month and day
        // joined by hyphens, with no time part.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    private void postData() {
        String userid = SharePreferenUtils.getString(this, "userid", "");
        HashMap<String, Object> params = new HashMap<>();
        // Type and status are sent as numbers and the other values as strings. The from-name,
        // from-code and content fields are always sent empty.
        params.put("appointType", 1);
        params.put("appointFromName", "");
        params.put("appointFromCode", "");
        // The stored user id goes into appointToCode; if none is stored, an empty string is sent.
        params.put("appointToCode", userid);
        params.put("appointTime", getTime);
        params.put("appointStatus", 1);
        params.put("serverId", serverid);
        params.put("appointPhone", phone);
        params.put("appointToName", name);
        params.put("appointContent", "");
        params.put("appointAddress", serverAddressName);
        params.put("serverName", serverName);
        params.put("todoUserId", userAddId);
        // fastjson turns the map into the request body. HashMap gives no fixed key order, so the
        // order of keys in the JSON can vary.
        String s = JSON.toJSONString(params);
        LogUtils.e(serverid + "----" + s);
        OkHttpUtils
                .postString()
                .url(Urls.mobile_saveAppoint)
                .content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Hides the loading dialog and tells the user, who can submit again.
                        dismissNetLoadDialog();
                        if (ActivityActionAppointment.this.isFinishing()) return;
                        UIUtils.showToast("预约失败，请重试", ActivityActionAppointment.this);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissNetLoadDialog();
                        LogUtils.e("su" + response);
                        // The dialog is dismissed before this check, so it always closes; an
                        // activity that is already closing gets no toast and no finish.
                        if (ActivityActionAppointment.this.isFinishing()) return;
                        // The reply is parsed as a JSON object. Only an "ok" value of "success"
                        // shows a toast and closes the screen; any other value leaves it open with
                        // no message.
                        String isOk = JSONObject.parseObject(response).getString("ok");
                        if ("success".equals(isOk)) {
                            UIUtils.showToast("预约成功", ActivityActionAppointment.this);
                            finish();
                        }
                    }
                });
    }

    /**
     * Set from intent extras in InitView; postData copies these into the request.
     */
    private String serverAddressName, serverContent,serverid,userAddId,serverName;

    @Override
    public void InitView() {
        title.setText("预约信息");
        Intent intent = getIntent();
        serverid = intent.getStringExtra("serverid");
        serverAddressName = intent.getStringExtra("serverAddressName");
        serverContent = intent.getStringExtra("serverContent");
        serverName = intent.getStringExtra("serverName");
        userAddId = intent.getStringExtra("userAddId");
        // The picker is built up front, so a tap on tv_time only has to show it.
        selectTime();

    }

    @OnClick({R.id.left_imbt, R.id.tv_time, R.id.tv_success})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_imbt:
                finish();
                break;
            case R.id.tv_time:
                InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden first so that it does not cover the picker.
                systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (pvSelectTimeDialog != null) pvSelectTimeDialog.show();
                break;
            case R.id.tv_success:
                name = et_name.getText().toString();
                phone = et_phone.getText().toString();
                // The date counts as missing while getTime still holds the placeholder.
                if (StringUtils.isNullOrEmpty(name) || StringUtils.isNullOrEmpty(phone) || "请选择".equals(getTime)) {
                    UIUtils.showToast("请完善信息", this);
                    return;
                }
                // Both callbacks in postData dismiss this dialog.
                showNetLoadDialog(true);
                postData();
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void selectTime() {
        // Built only once; later calls keep the existing picker.
        if (pvSelectTimeDialog == null) {
            Calendar startDate = Calendar.getInstance();
            //起始时间
            startDate.set(1949, 1, 1);
            Calendar endDate = Calendar.getInstance();
            //终止时间
            endDate.set(2036, 1, 12);

            //时间选择器
            pvSelectTimeDialog = new com.bigkoo.pickerview.builder.TimePickerBuilder(this,
                    new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            String time = getTime(date);
                            getTime = time;
                            tv_time.setText(time);
                        }
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(Calendar.getInstance())
                    .setLabel("年", "月", "日", "时",
                            "分", "秒")
                    .build();

        }
    }

    @Override
    public int SetView() {
        return R.layout.activity_appointment;
    }

}
