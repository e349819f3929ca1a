/*
 * Changes the user's password in two ways: updateSubmitPwd sets a new password for a user id,
 * choosing one of two endpoints by isLogin, and updatePwd replaces an old password with a new one.
 * Every success handler reads the raw ResponseBody as UTF-8, parses it as JSON, shows its msg
 * through showError and calls the view's success callback only when code is 200. Request failures
 * also go to showError.
 */
package com.elvivex.app_user.presenter;

import android.util.Log;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ModifyPasswordContract;
import com.elvivex.app_user.utils.Parameters;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordContract> {
    public ModifyPasswordPresenter(ModifyPasswordContract mView) {
        super(mView);
    }
    //修改密码
    public void updateSubmitPwd(String token, String newPassword, int isLogin, Integer userId) {
        // isLogin 0 uses updateSubmitPwd; any other value uses updateSubmitPwd2. Both send the same
        // arguments and share the same response handling.
        if (isLogin == 0) {
            addDisposable(apiServer.updateSubmitPwd(Parameters.type,newPassword, isLogin, userId), new BaseObserver(baseView, true) {

                @Override
                public void onSuccess(Object t) {
                    // The raw observer delivers the body as an Object, so it is cast to
                    // ResponseBody and its stream is read once into a string.
                    ResponseBody responseBody = (ResponseBody) t;
                    BufferedSource source = Okio.buffer(responseBody.source());
                    try {
                        String result = source.readUtf8();
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        // msg is shown whatever the code, so a reply with code 500 shows its
                        // message and stops there, while code 200 shows the message and then calls
                        // updateSubmitPwd.
                        baseView.showError(msg);
                        if (code == 200) {
                            baseView.updateSubmitPwd();
                        }
                    } catch (IOException | JSONException e) {
                        // Read or JSON errors are only printed, which leaves the view without a
                        // success or error callback.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg) {
                    baseView.showError(msg);
                }
            });
        } else {
            // Handles the reply the same way as the branch above, since only the endpoint differs,
            // so a change to one handler should be matched in the other.
            addDisposable(apiServer.updateSubmitPwd2(Parameters.type,newPassword, isLogin, userId), new BaseObserver(baseView, true) {

                @Override
                public void onSuccess(Object t) {
                    ResponseBody responseBody = (ResponseBody) t;
                    BufferedSource source = Okio.buffer(responseBody.source());
                    try {
                        String result = source.readUtf8();
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        baseView.showError(msg);
                        if (code == 200) {
                            baseView.updateSubmitPwd();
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

    public void updatePwd(String oldPwd, String newPwd) {
        addDisposable(apiServer.updatePwd(Parameters.type, oldPwd, newPwd), new BaseObserver(baseView, true) {

            @Override
            public void onSuccess(Object t) {
                // Logs the raw reply object at error level before it is parsed.
                Log.e("adadsadas", t.toString());
                ResponseBody responseBody = (ResponseBody) t;
                BufferedSource source = Okio.buffer(responseBody.source());
                try {
                    String result = source.readUtf8();
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    baseView.showError(msg);
                    if (code == 200) {
                        // Unlike updateSubmitPwd, a success here calls updatePwdSuccess, so the
                        // view can tell the two flows apart.
                        baseView.updatePwdSuccess();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request shows its message through the view.
            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
