/*
 * Changes the payment password by verification code. getCode requests a code for the phone, and
 * updatePayCodePwd submits the phone with that code. The update's reply is read as a raw body, and
 * its code field decides whether the view is told of success.
 */
package com.elvivex.app_user.presenter;

import android.util.Log;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.CodeModifyPayPasswordContract;
import com.elvivex.app_user.utils.Parameters;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeModifyPayPasswordPresenter extends BasePresenter<CodeModifyPayPasswordContract> {
    public CodeModifyPayPasswordPresenter(CodeModifyPayPasswordContract baseView) {
        super(baseView);
    }

    public void getCode(String phone) {
        addDisposable(apiServer.getVerificationCode(Parameters.type,phone),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(Object result) {
                        // The raw result is written to the error log under the tag "code" before
                        // the view is signalled.
                        Log.e("code",result.toString());
                        baseView.getCodeSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void updatePayCodePwd(String phone,String code) {
        addDisposable(apiServer.updatePayCodePwd(Parameters.type,phone,code),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(Object responseBody) {
                        BufferedSource source = Okio.buffer(((ResponseBody) responseBody).source());

                        try {
                            // The int code read here is the server's status. It shadows the
                            // verification code parameter of the enclosing method and is unrelated
                            // to it.
                            String json = source.readUtf8();
                            JSONObject jsonObject = new JSONObject(json);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            // The server's msg is shown through showError on every parsed reply. A
                            // code 200 reply therefore shows its message first and then calls
                            // updatePayCodePwd.
                            baseView.showError(msg);
                            if(code==200){
                                baseView.updatePayCodePwd();
                            }
                        } catch (IOException | JSONException e) {
                            // A read or parse failure is only printed, and the view gets neither
                            // callback.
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
