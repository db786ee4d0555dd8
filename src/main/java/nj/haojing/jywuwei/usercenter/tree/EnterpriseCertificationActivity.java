/*
 * Screen for entering or viewing a user's enterprise details. initData reads the enterPriseUser
 * preference. When it is "1", the screen becomes read-only: the title changes, the submit button
 * is hidden, and the saved details are requested through the presenter. Otherwise the screen is a
 * form that submitEnterprise validates and posts. Presenter results come back through
 * handleMessage, where what 1 carries a submission result and what 2 a lookup result. The
 * registration date can only be entered with a year-month-day picker, which writes a yyyy-MM-dd
 * string into enterprise_time.
 */
package nj.haojing.jywuwei.usercenter.tree;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.base.JyBaseActivity;
import nj.haojing.jywuwei.usercenter.tree.entity.request.EnterpriseInfoReq;
import nj.haojing.jywuwei.usercenter.tree.entity.request.EnterpriseOperateReq;
import nj.haojing.jywuwei.usercenter.tree.entity.response.EnterpriseInfoResp;
import nj.haojing.jywuwei.usercenter.tree.entity.response.EnterpriseOperateResp;
import nj.haojing.jywuwei.usercenter.tree.presenter.TreePresenter;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.untils.StringUtils;
import nj.haojing.jywuwei.wuwei.untils.UIUtils;

/**
 * 企业认证
 */
public class EnterpriseCertificationActivity extends JyBaseActivity<TreePresenter> implements IView {
    @BindView(R.id.iv_common_title__back)
    ImageView vBack;
    @BindView(R.id.tv_common_title)
    TextView mTitle;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.enterprise_name)
    EditText enterprise_name;
    @BindView(R.id.enterprise_faren)
    EditText enterprise_faren;
    @BindView(R.id.enterprise_money)
    EditText enterprise_money;
    @BindView(R.id.enterprise_time)
    TextView enterprise_time;
    @BindView(R.id.enterprise_address)
    EditText enterprise_address;
    @BindView(R.id.enterprise_info)
    EditText enterprise_info;
    @BindView(R.id.enterprise_regist_addr)
    EditText enterprise_regist_addr;
    @BindView(R.id.enterprise_code)
    EditText enterprise_code;
    private TimePickerView timePicker;

    @Override
    public void showMessage(@NonNull String message) {
    
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Results that arrive after the screen has started finishing are ignored, so no toast is
        // shown and no field is filled on a closing activity.
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            /**企业信息填写结果*/
            case 1:
                EnterpriseOperateResp operateResp = (EnterpriseOperateResp) message.obj;
                if (operateResp != null) {
                    String msg = operateResp.getMsg();
                    String state = operateResp.getState();
                    // The server's message is toasted whatever the state, but the screen closes
                    // only when the state is "1", so on any other state the user can correct the
                    // form and submit again.
                    UIUtils.showToast(msg, EnterpriseCertificationActivity.this);
                    if ("1".equals(state)) {
                        finish();
                    }
                }
                break;
            /**企业信息查询结果*/
            case 2:
                EnterpriseInfoResp resp = (EnterpriseInfoResp) message.obj;
                if (resp != null) {
                    String state = resp.getState();
                    // Fields are filled only when the state is "100"; any other state leaves the
                    // form as it was.
                    if ("100".equals(state)) {
                        EnterpriseInfoResp.InfoBean info = resp.getInfo();
                        enterprise_name.setText(info.getEnterpriseName());
                        enterprise_faren.setText(info.getLegal());
                        enterprise_money.setText(info.getRegisterFee());
                        enterprise_time.setText(info.getRegisterDate());
                        enterprise_address.setText(info.getEnterpriseAddr());
                        enterprise_info.setText(info.getEnterpriseInfo());
                        enterprise_regist_addr.setText(info.getRegisterAddr());
                        enterprise_code.setText(info.getEnterpriseCode());
                    }
                }
                break;
        }
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_enterprise;
    }

    @Nullable
    @Override
    public TreePresenter obtainPresenter() {
        // The presenter is built from the app component obtained from this activity's context; its
        // loadEnterpriseInfo and postEnterpriseOperate calls answer through handleMessage.
        return new TreePresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing preference defaults to "0", which selects the fill-in form.
        String enterPriseUser = SharePreferenUtils.getString(this, "enterPriseUser", "0");
        if ("1".equals(enterPriseUser)) {
            //企业用户进来
            mTitle.setText("企业信息");
            submit.setVisibility(View.GONE);
            checkTranslucentWindow();
        } else {
            //非企业用户进来
            mTitle.setText("企业信息填写");
        }
        // Runs in both modes, so the date field opens the picker even in the read-only view.
        initTimePicker();
    }

    /**
     * 格式化时间
     */
    @NonNull
    private String formatDate(Date date) {
        // A new formatter is created on each call with the default locale; a date picked on 30
        // June 1995 becomes "1995-06-30".
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
        String strOfTime = timeFormat.format(date);
        return strOfTime;
    }

    private void checkTranslucentWindow() {
        EnterpriseInfoReq req = new EnterpriseInfoReq();
        String userid = SharePreferenUtils.getString(this, "userid");
        req.setUserid(userid);
        // The request carries only the stored userid; its answer arrives in handleMessage as what
        // 2.
        presenter.loadEnterpriseInfo(Message.obtain(this), req);
    }

    private void submitEnterprise() {
        String name = enterprise_name.getText().toString();
        String faren = enterprise_faren.getText().toString();
        String money = enterprise_money.getText().toString();
        String time = enterprise_time.getText().toString();
        String address = enterprise_address.getText().toString();
        String info = enterprise_info.getText().toString();
        String regist_add = enterprise_regist_addr.getText().toString();
        String code = enterprise_code.getText().toString();
        String toast = "";
        // Fields are checked in order: name, legal person, date, address. Only the first one
        // missing is reported. Capital, description, registered address and code are optional.
        if (StringUtils.isNullOrEmpty(name)) {
            toast = "请输入企业名称";
        } else if (StringUtils.isNullOrEmpty(faren)) {
            toast = "请输入企业法人";
        } else if (("注册时间").equals(time)) {
            toast = "请输入注册时间";
        } else if (StringUtils.isNullOrEmpty(address)) {
            toast = "请输入企业地址";
        } else {
            //提交企业信息
            EnterpriseOperateReq req = new EnterpriseOperateReq();
            String userid = SharePreferenUtils.getString(this, "userid");
            req.setUserId(userid);
            req.setEnterpriseName(name);
            req.setLegal(faren);
            req.setRegisterFee(money);
            req.setEnterpriseAddr(address);
            req.setEnterpriseInfo(info);
            req.setRegisterDate(time);
            req.setRegisterAddr(regist_add);
            req.setEnterpriseCode(code);
            presenter.postEnterpriseOperate(Message.obtain(EnterpriseCertificationActivity.this), req);
            // The return skips the toast below, which is reached only when a check has failed and
            // set toast.
            return;
        }
        UIUtils.showToast(toast, EnterpriseCertificationActivity.this);
    }

    private void initTimePicker() {
        // Keeps a single picker for the activity's lifetime, so a second call does not rebuild it.
        if (timePicker != null) {
            return;
        }
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so this range runs from 1 February 1949 to 12 February
        // 2036; the day-of-time fields keep the current time.
        startDate.set(1949, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2036, 1, 12);
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = formatDate(date);
                enterprise_time.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
    }

    @OnClick({R.id.iv_common_title__back, R.id.submit, R.id.enterprise_time})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_title__back:
                finish();
                break;
            case R.id.enterprise_time:
                //隐藏键盘
                ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.submit:
                submitEnterprise();
                break;
        }
    }
}
