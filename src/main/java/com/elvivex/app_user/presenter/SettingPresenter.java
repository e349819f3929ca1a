/*
 * Logs the user out on the server. The raw ResponseBody is read as UTF-8 JSON and its msg is
 * always shown. Only code 200 calls quitLogin on the view, so that callback runs only after the
 * server reports success.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.SettingContract;
import com.elvivex.app_user.utils.Parameters;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPresenter extends BasePresenter<SettingContract> {
    public SettingPresenter(SettingContract baseView) {
        super(baseView);
    }

    public void quitLogin() {
        addDisposable(apiServer.quitUserInfo(Parameters.type),new BaseObserver<Object>(baseView,true){

            @Override
            public void onSuccess(Object o) {
                ResponseBody responseBody = (ResponseBody) o;
                BufferedSource source = Okio.buffer(responseBody.source());
                try {
                    String string = source.readUtf8();
                    JSONObject object = new JSONObject(string);
                    // A response without code or msg throws JSONException. That, or any read
                    // error, is only printed, so neither quitLogin nor a message reaches the view.
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    baseView.showError(msg);
                    if(code == 200){
                       baseView.quitLogin();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed logout leaves the user signed in, with the message shown.
            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
