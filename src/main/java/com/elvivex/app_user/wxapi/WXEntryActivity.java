/*
 * Activity that receives callbacks from the WeChat SDK. onCreate creates and registers the API
 * object and passes the launching intent to it, after which the SDK calls onReq or onResp on this
 * handler. A successful authorization is posted on the default EventBus as a WXCode carrying the
 * code and state, and the activity finishes after every response.
 */
package com.elvivex.app_user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvivex.app_user.model.WXCode;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    //IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI wxAPI;
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every response is treated as an authorization response; another BaseResp type would fail
        // this cast.
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        // errCode 0 is the SDK's success code; any other result posts nothing and only closes the
        // activity.
        if (resp.errCode == 0) {//授权成功
            EventBus.getDefault().post(new WXCode(resp.code, resp.state));
        }
        finish();// 关闭本页面
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //第三个boolean参数checkSignature，含义是验证签名
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        // Needs wxAPI created first; onNewIntent uses the same object, so onCreate must have run.
        wxAPI.handleIntent(getIntent(),this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        wxAPI.handleIntent(getIntent(), this);//处理微信发送过来的请求
    }
}
