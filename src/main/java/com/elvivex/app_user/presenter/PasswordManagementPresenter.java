/*
 * Binds and unbinds a Wx account for the signed-in user. Both calls take a raw ResponseBody, read
 * it as UTF-8 JSON and pull out code and msg themselves, with no typed model. The msg is always
 * passed to showError, success included. Only code 200 goes on to boundWxSuccess or relieveWX.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.PasswordManagementContract;
import com.elvivex.app_user.utils.Parameters;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordManagementPresenter extends BasePresenter<PasswordManagementContract> {
    public PasswordManagementPresenter(PasswordManagementContract baseView) {
        super(baseView);
    }

    public void setBoundWxByToken(String code) {
        addDisposable(apiServer.setBoundWxByToken(Parameters.type, code),new BaseObserver<Object>(baseView,true){
            @Override
            public void onSuccess(Object object) {
                // The cast relies on BaseObserver<Object> delivering the raw ResponseBody. Any
                // other object type would throw ClassCastException, which the catch below does not
                // cover.
                ResponseBody responseBody = (ResponseBody) object;
                BufferedSource source = Okio.buffer(responseBody.source());
                try {
                    String string = source.readUtf8();
                    JSONObject jsonObject = new JSONObject(string);
                    // getInt and getString throw JSONException when code or msg is missing. That
                    // lands in the catch, so the view gets no callback at all.
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    baseView.showError(msg);
                    // Any other code, such as 500, has already shown its msg above and stops here.
                    if(code == 200){
                        baseView.boundWxSuccess();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void relieveWXToken() {
        addDisposable(apiServer.relieveWXToken(Parameters.type),new BaseObserver<Object>(baseView,true){

            @Override
            public void onSuccess(Object object) {
                // The parsing matches the bind call: msg is shown first, and relieveWX runs only
                // for code 200. A body that fails to read or parse is only printed.
                ResponseBody responseBody = (ResponseBody) object;
                BufferedSource source = Okio.buffer(responseBody.source());
                try {
                    String string = source.readUtf8();
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    baseView.showError(msg);
                    if(code == 200){
                        baseView.relieveWX();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
