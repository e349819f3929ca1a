/*
 * Hosts a web page in an AgentWeb view inside mLinearLayout and lets the page call back into the
 * app. initData reads familyId, token and version from the launching Intent, and picks a debug or
 * release base URL from the app's debuggable flag. It loads the page and registers an "android"
 * JavaScript object. Through that object the page can close the screen or ask for a QR or barcode
 * scan. Scan results arrive in onActivityResult and are handed to the page's appScanCallBack
 * function as a JSON string.
 */
package com.elvivex.app_user.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.dranerex.lutilmodule.utils.AppManager;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentWebActivity extends BaseActivity {
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;

    protected AgentWeb mAgentWeb;

    /**
     * Value 0 matches the case 0 branch of onActivityResult, which reads the scanner's result.
     */
    private int REQUEST_CODE_SCAN = 0;//扫一扫请求code

    private String familyId;
    private String token;
    private String version;

    /**
     * The extras are read back in initData under these same keys; a missing one arrives there as
     * null.
     */
    public static void enterAgentWebActivity(Activity mActivity, String familyId, String token, String version) {
        mActivity.startActivity(new Intent(mActivity, AgentWebActivity.class)
                .putExtra("familyId", familyId)
                .putExtra("token", token)
                .putExtra("version", version));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_web;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        familyId = getIntent().getStringExtra("familyId");
        token = getIntent().getStringExtra("token");
        version = getIntent().getStringExtra("version");
        // The URL is getUrl's base followed by token, familyId and version, appended without
        // encoding. For example, token "t1", familyId "7" and version "2" give base +
        // "t1&familyId=7&version=2"; a null extra appears as the text "null".
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getUrl() + token + "&familyId=" + familyId + "&version=" + version);
        // Page scripts reach AndroidInterface's methods through the name "android".
        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, mContext));
        }
    }

    /**
     * FLAG_DEBUGGABLE is masked out of the application flags; a non-zero result selects the debug
     * base and zero selects the release base. If the application info is null, isDebuggable stays
     * 0 and the release base is used.
     */
    private String getUrl() {
        int isDebuggable = 0;
        if (MyApplication.mContext.getApplicationInfo() != null) {
            isDebuggable = MyApplication.mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE;
        }

        String url;
        if (isDebuggable != 0) {
            //调试状态
            url = "https://debug.example/#/User/UserLogin?token=";
        } else {
            //发布状态
            url = "https://release.example/#/User/UserLogin?token=";
        }
        return url;
    }

    @Override
    protected void addListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb != null) {
            if (mAgentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码回调
        if (resultCode == RESULT_OK) {  //RESULT_OK = -1
            switch (requestCode) {
                case 0:
                    // With no data Intent nothing is sent. A null "codedContent" sends code "0"
                    // with an empty qrCode; otherwise code "1" carries the scanned text.
                    if (data != null) {
                        String content = data.getStringExtra("codedContent");
                        if (content != null) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs("appScanCallBack", getQRJson("1", "成功", content)); // js层返回值为 1 ，成功
                        } else {
                            mAgentWeb.getJsAccessEntrace().quickCallJs("appScanCallBack", getQRJson("0", "失败", "")); // js层返回值为 0 ，失败
                        }
                    }
                    break;
                // A RESULT_OK result with request code 3 opens the scanner with beep, vibration
                // and barcode decoding off, and uses REQUEST_CODE_SCAN so its result comes back
                // through case 0.
                case 3:
                    Intent intent = new Intent(mContext, CaptureActivity.class);

                    ZxingConfig config = new ZxingConfig();
                    config.setPlayBeep(false);//是否播放扫描声音
                    config.setShake(false);//是否震动
                    config.setDecodeBarCode(false);//是否扫描条形码
                    config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                    config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                    config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                    config.setFullScreenScan(false);//是否全屏扫描

                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                    break;
            }
        }


    }

    /**
     * Builds an object with "code", "msg" and "qrCode"; for example ("1", msg, "abc") gives
     * {"code":"1","msg":msg,"qrCode":"abc"}. If a put fails, the empty string is returned.
     */
    private String getQRJson(String code, String msg, String qrCode) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("code", code);
            jsonObject.put("msg", msg);
            jsonObject.put("qrCode", qrCode);
            json = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private class AndroidInterface {
        Context context;

        public AndroidInterface(AgentWeb mAgentWeb, Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void h5BackApp() {
            // Closes the screen through AppManager rather than by calling this activity's finish.
            AppManager.getAppManager().finishActivity();
        }

        @JavascriptInterface
        public void h5Logout() {
            //退出H5
            finish();
        }

        @JavascriptInterface
        public void appScan() {
            //扫一扫
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Without camera permission this call only requests it, with code 3, and opens no
                // scanner.
                ActivityCompat.requestPermissions(AgentWebActivity.this, new String[]{Manifest.permission.CAMERA}, 3);
            } else {
                // Unlike the case 3 path, this scan has beep, vibration and barcode decoding on;
                // REQUEST_CODE_SCAN routes the result to case 0.
                Intent intent = new Intent(context, CaptureActivity.class);

                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);//是否播放扫描声音
                config.setShake(true);//是否震动
                config.setDecodeBarCode(true);//是否扫描条形码
                config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                config.setFullScreenScan(false);//是否全屏扫描

                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AgentWeb's disk cache is cleared each time this screen is destroyed.
        AgentWebConfig.clearDiskCache(this);
    }
}
