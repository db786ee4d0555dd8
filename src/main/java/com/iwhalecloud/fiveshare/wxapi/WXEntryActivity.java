/*
 * Opens only long enough for the WeChat SDK to parse the incoming intent and dispatch it to this
 * handler, then closes, so nothing is shown to the user.
 */
package com.iwhalecloud.fiveshare.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.jessyan.art.integration.EventBusManager;
import nj.haojing.jywuwei.base.util.WeChatHelper;
import nj.haojing.jywuwei.usercenter.bean.EventWxCode;

/**
 * WeChat answers the login request here (the SDK opens {app id}.wxapi.WXEntryActivity); the
 * authorisation code goes to the login screen as an EventWxCode.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeChatHelper.WECHAT_APP_ID);
        api.handleIntent(getIntent(), this);
        // Finishing right after handleIntent leaves no screen behind; onResp also finishes, which
        // covers responses delivered through onNewIntent.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent; api is already set, because
        // onNewIntent only reaches an instance whose onCreate has run.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or denied logins and every other response type post nothing, and the screen
        // just closes.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusManager.getInstance().post(new EventWxCode(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
