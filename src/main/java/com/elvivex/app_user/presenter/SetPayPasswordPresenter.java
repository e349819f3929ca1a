/*
 * Sets, changes and submits the payment password. Each of the three calls reads the raw
 * ResponseBody as UTF-8 JSON, shows its msg through showError whatever the outcome, and calls its
 * success callback only for code 200. setPayPwd and updatePayPwd both report success through the
 * same setPayPwdSuccess callback, so the view can't tell them apart from that call alone.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.SetPayPasswordContract;
import com.elvivex.app_user.utils.Parameters;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPayPasswordPresenter extends BasePresenter<SetPayPasswordContract> {
    public SetPayPasswordPresenter(SetPayPasswordContract baseView) {
        super(baseView);
    }

    public void setPayPwd(String password) {
        addDisposable(apiServer.setPayPwd(Parameters.type, password), new BaseObserver<Object>(baseView, true) {
            @Override
            public void onSuccess(Object o) {
                // The cast relies on BaseObserver<Object> passing the raw ResponseBody. A
                // different object type would throw ClassCastException, which the catch below does
                // not cover.
                ResponseBody responseBody = (ResponseBody) o;
                BufferedSource source = Okio.buffer(responseBody.source());
                try {
                    String string = source.readUtf8();
                    JSONObject object = new JSONObject(string);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    // msg is shown before the check, so a success and a failure alike put the
                    // server's message in front of the user.
                    baseView.showError(msg);
                    if(code == 200){
                        baseView.setPayPwdSuccess();
                    }
                } catch (IOException | JSONException e) {
                    // If reading or parsing fails, the exception is only printed, and no callback
                    // tells the view the request ended.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * oldPwd and newPwd go to the API as given. Any check that they differ or follow a format is
     * left to the caller or the server.
     */
    public void updatePayPwd(String oldPwd, String newPwd) {
        addDisposable(apiServer.updatePayPwd(Parameters.type, oldPwd, newPwd),new BaseObserver<Object>(baseView,true){
            @Override
            public void onSuccess(Object object) {
                ResponseBody responseBody = (ResponseBody) object;
                BufferedSource source = Okio.buffer(responseBody.source());
                try {
                    String string = source.readUtf8();
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    baseView.showError(msg);
                    if(code == 200){
                        baseView.setPayPwdSuccess();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * pwd is sent on its own, with no old password unlike updatePayPwd, and code 200 leads to
     * updatePaySubmitPwd.
     */
    public void updatePaySubmitPwd(String pwd) {
        addDisposable(apiServer.updatePaySubmitPwd(Parameters.type, pwd),new BaseObserver<Object>(baseView,true) {
            @Override
            public void onSuccess(Object object) {
                ResponseBody responseBody = (ResponseBody) object;
                BufferedSource source = Okio.buffer(responseBody.source());
                try {
                    String string = source.readUtf8();
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    baseView.showError(msg);
                    if(code == 200){
                        baseView.updatePaySubmitPwd();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
